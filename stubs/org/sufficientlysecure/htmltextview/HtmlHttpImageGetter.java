// Stand-in for HtmlHttpImageGetter (org.sufficientlysecure:html-textview): fetches the <img> sources
// of the HTML over HTTP (relative ones against a base URL) and shows them in the TextView.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "html-image-loader");
        t.setDaemon(true);
        return t;
    });
    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable placeholder = new UrlDrawable();
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                URL url = baseUrl != null ? new URL(new URL(baseUrl), source) : new URL(source);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception ignored) {
                // the image stays empty, as a browser shows a broken image
            }
            final Bitmap loaded = bitmap;
            if (loaded == null) return;
            container.post(() -> {
                BitmapDrawable d = new BitmapDrawable(container.getResources(), loaded);
                int w = loaded.getWidth(), h = loaded.getHeight();
                int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                // Here an image wider than the text area is shrunk to fit even when
                // matchParentWidth is false; the library's getter scales an image only when
                // matchParentWidth is true.
                if (available > 0 && (matchParentWidth || w > available)) {
                    h = Math.round(h * (available / (float) w));
                    w = available;
                }
                d.setBounds(0, 0, w, h);
                placeholder.drawable = d;
                placeholder.setBounds(0, 0, w, h);
                // lays the text out again, now with the image's size
                container.setText(container.getText());
            });
        });
        return placeholder;
    }

    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
