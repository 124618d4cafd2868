package com.my.carey.cm.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtTest {

    @Test
    fun md5IsLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", "abc".md5())
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", "".md5())
    }

    @Test
    fun imageListsSplitOnDelimiterAndEmptyGivesNothing() {
        assertEquals(emptyList<String>(), "".images())
        assertEquals(listOf("a", "", "b"), "a||b".images())
        assertEquals(listOf("a", "b"), "a,b".images(","))
        assertEquals("", "".firstImage())
        assertEquals("a.png", "a.png|b.png".firstImage())
    }

    @Test
    fun wideCharactersCountDouble() {
        assertEquals(3, "a中".actualLength())
        assertEquals(0, "".actualLength())
    }
}
