// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview): a TextView that shows HTML,
// with its images from an Html.ImageGetter and its links clickable.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    private boolean removeTrailingWhiteSpace = true;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getRemoveTrailingWhiteSpace() {
        return removeTrailingWhiteSpace;
    }

    public void setRemoveTrailingWhiteSpace(boolean removeTrailingWhiteSpace) {
        this.removeTrailingWhiteSpace = removeTrailingWhiteSpace;
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // Tags that Android's Html does not handle get no special treatment here, because the tag
        // handler is null, unlike the library, which passes its own tag handler for lists and code
        // blocks.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        CharSequence text = spanned;
        if (removeTrailingWhiteSpace) {
            int end = spanned.length();
            while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) end--;
            text = spanned.subSequence(0, end);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
