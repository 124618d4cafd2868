package com.netease.nimlib.search.analyzer;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits text into the words that are indexed and searched: each run of letters or digits of an
 * alphabetic script is one word (lower case), each CJK character is a word of its own.
 */
public final class TextSegmenter {

    public static final class Holder {
        public static final TextSegmenter INSTANCE = new TextSegmenter();
    }

    /**
     * @param unique give each word once
     */
    public ArrayList<String> segment(String text, boolean unique) {
        ArrayList<String> words = new ArrayList<>();
        if (text == null) {
            return words;
        }
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (isCjk(cp)) {
                add(words, word, unique);
                word.appendCodePoint(cp);
                add(words, word, unique);
            } else if (Character.isLetterOrDigit(cp)) {
                word.appendCodePoint(cp);
            } else {
                add(words, word, unique);
            }
        }
        add(words, word, unique);
        return words;
    }

    private static void add(ArrayList<String> words, StringBuilder word, boolean unique) {
        if (word.length() > 0) {
            String w = word.toString().toLowerCase(Locale.ROOT);
            if (!unique || !words.contains(w)) {
                words.add(w);
            }
            word.setLength(0);
        }
    }

    private static boolean isCjk(int cp) {
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL;
    }
}
