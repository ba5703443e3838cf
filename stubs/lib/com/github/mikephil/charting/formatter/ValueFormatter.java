// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
