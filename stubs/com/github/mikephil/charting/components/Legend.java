// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the legend of a chart (its data sets' labels and colours).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
