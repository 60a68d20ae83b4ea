// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line chart view: it draws each line of its data over the x labels, scaled between the left
 * axis minimum and the highest value (plus the axis' top space), with the axis labels the
 * formatter gives. Without data it shows the no-data text.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataTextDescription;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        requestLayout();
    }

    /** The stand-in draws the chart at once; the animation time is not used. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
    }

    /**
     * Touch, drag, scale and pinch flags are only stored: this view handles no gestures, whereas
     * the library chart pans and zooms by touch.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /**
     * Grid background and borders are never drawn, though the library fills a grey grid background
     * by default.
     */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        if (data == null || data.getDataSets().isEmpty()) {
            if (noDataTextDescription != null) {
                paint.setColor(Color.GRAY);
                paint.setStyle(Paint.Style.FILL);
                // Only the description is drawn, at the left; the library also draws its own
                // no-data text, so here nothing shows without a description.
                canvas.drawText(noDataTextDescription, getPaddingLeft(), getHeight() / 2f, paint);
            }
            return;
        }
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? textSize * 5 : 0);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? textSize * 5 : 0);
        float top = getPaddingTop() + textSize;
        float bottom = getHeight() - getPaddingBottom() - textSize * 2;
        if (right <= left || bottom <= top) return;

        float min = axisLeft.getAxisMinValue() != null ? axisLeft.getAxisMinValue() : Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                max = Math.max(max, entry.getVal());
                if (axisLeft.getAxisMinValue() == null) min = Math.min(min, entry.getVal());
            }
        }
        if (max == -Float.MAX_VALUE) {
            max = 1;
            if (min == Float.MAX_VALUE) min = 0;
        }
        // Only top space is added; the library also leaves bottom space under the lowest value
        // when no minimum is set.
        max += (max - min) * axisLeft.getSpaceTop() / 100f;
        if (max <= min) max = min + 1;
        int points = Math.max(2, data.getXVals().size());
        float stepX = (right - left) / (points - 1);
        float range = max - min;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        // A negative skip draws every label, whereas the library then picks the skip itself from
        // the space between labels, which is never read here.
        int skip = xAxis.getLabelsToSkip() < 0 ? 0 : xAxis.getLabelsToSkip();
        List<String> xVals = data.getXVals();
        for (int i = 0; i < xVals.size(); i += skip + 1) {
            canvas.drawText(xVals.get(i), left + i * stepX, bottom + textSize * 1.5f, paint);
        }
        if (axisLeft.isEnabled()) {
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = min + range * i / (count - 1);
                canvas.drawText(axisLeft.getFormattedLabel(value), getPaddingLeft(),
                        bottom - (bottom - top) * i / (count - 1), paint);
            }
        }
        // Grid lines and right-axis labels are never drawn here, unlike the library's defaults.
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStrokeWidth(1);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry entry : set.getEntries()) {
                float x = left + entry.getXIndex() * stepX;
                float y = bottom - (entry.getVal() - min) / range * (bottom - top);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            if (set instanceof LineDataSet && ((LineDataSet) set).getDashedLine() != null) {
                float[] dash = ((LineDataSet) set).getDashedLine();
                paint.setPathEffect(new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            }
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCirclesEnabled()) {
                LineDataSet lineSet = (LineDataSet) set;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(lineSet.getCircleColor());
                for (Entry entry : set.getEntries()) {
                    canvas.drawCircle(left + entry.getXIndex() * stepX,
                            bottom - (entry.getVal() - min) / range * (bottom - top),
                            lineSet.getCircleRadius(), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(data.getValueTextColor());
                for (Entry entry : set.getEntries()) {
                    canvas.drawText(axisLeft.getFormattedLabel(entry.getVal()), left + entry.getXIndex() * stepX,
                            bottom - (entry.getVal() - min) / range * (bottom - top) - textSize / 2, paint);
                }
            }
        }
    }
}
