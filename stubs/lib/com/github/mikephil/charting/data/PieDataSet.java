// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieDataSet), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    /**
     * The icon flag and offset are only stored and no icon is ever drawn, unlike MPAndroidChart,
     * which draws entry icons by default.
     */
    private boolean drawIcons = true;
    private float sliceSpace = 0f;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(ColorTemplate.getHoloBlue());
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        this.colors = list;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float spaceDp) {
        this.sliceSpace = Math.max(0f, Math.min(spaceDp, 20f));
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public void setIconsOffset(MPPointF offset) {
        this.iconsOffset = offset;
    }

    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }

    public void setXValuePosition(ValuePosition position) {
        this.xValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        this.yValuePosition = position;
    }
}
