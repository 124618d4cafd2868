// Stand-in for JCameraListener (com.cjt2325.cameralibrary, CameraView): told what the camera took.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
