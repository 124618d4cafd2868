// Stand-in for zxing-lite 1.x's CaptureActivity (com.king.zxing): the scanner screen. Its camera is a
// device, so a plain stand-in: it shows the subclass's layout and never sees a frame; decoded text
// reaches onResultCallback (as from an image, through CodeUtils).
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    /** The scanner's layout; subclasses give their own. */
    public int getLayoutId() {
        return 0;
    }

    /** Receives decoded text (null when nothing was found); true means the subclass handled it. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
