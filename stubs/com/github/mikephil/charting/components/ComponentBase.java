// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// what every part of a chart has: on or off, its text colour and offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
