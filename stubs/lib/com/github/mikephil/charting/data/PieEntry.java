// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieEntry), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry {
    private final float value;
    private final String label;
    /**
     * Unlike MPAndroidChart, no getIcon is offered, so icons go unread.
     */
    private final Drawable icon;

    public PieEntry(float value) {
        this(value, null, null);
    }

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Drawable icon) {
        this.value = value;
        this.label = label;
        this.icon = icon;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
