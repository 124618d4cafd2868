// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the lines of a LineChart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
