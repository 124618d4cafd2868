// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the description text in a chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
