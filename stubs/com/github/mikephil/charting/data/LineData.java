// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The chart's x labels and its lines. */
public class LineData {
    private final List<String> xVals;
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private int valueTextColor;

    public LineData(List<String> xVals, ILineDataSet dataSet) {
        this.xVals = xVals != null ? xVals : new ArrayList<>();
        dataSets.add(dataSet);
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<ILineDataSet> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueTextColor(int color) {
        // The color is only kept here, unlike MPAndroidChart, which passes it on to the value text
        // of each data set.
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
