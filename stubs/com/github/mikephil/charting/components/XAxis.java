// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): the members the app calls.
package com.github.mikephil.charting.components;

/** The x axis: where its labels go and how many are skipped between two drawn ones. */
public class XAxis extends AxisBase {
    public enum XAxisPosition {TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE}

    /**
     * Only stored: x labels are always drawn below the plot, whereas the library draws them on top
     * by default.
     */
    private XAxisPosition position = XAxisPosition.TOP;
    private int spaceBetweenLabels = 4;
    private int labelsToSkip = -1;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setSpaceBetweenLabels(int characters) {
        this.spaceBetweenLabels = characters;
    }

    public void setLabelsToSkip(int count) {
        this.labelsToSkip = Math.max(0, count);
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }
}
