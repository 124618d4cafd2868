// Stand-in for JCameraView (com.cjt2325.cameralibrary, CameraView), a camera: a device, so a plain view
// with a close button and a shutter. There is no camera here: while resumed, the shutter hands the
// listener the frame the preview shows (an empty one), and nothing can be recorded.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private int duration;
    private String saveVideoPath;
    private boolean previewing;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        Button close = new Button(context);
        close.setText("\u00d7");
        close.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        Button shutter = new Button(context);
        shutter.setText("\u25cf");
        shutter.setOnClickListener(v -> capture());
        addView(shutter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    /** The longest video in milliseconds, 0 for no cap; with nothing recorded here, it caps nothing. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFeatures(int state) {
        this.features = state;
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    private void capture() {
        if (!previewing || features == BUTTON_STATE_ONLY_RECORDER || cameraListener == null) return;
        int w = getWidth() > 0 ? getWidth() : 1, h = getHeight() > 0 ? getHeight() : 1;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        cameraListener.captureSuccess(frame);
    }
}
