// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
