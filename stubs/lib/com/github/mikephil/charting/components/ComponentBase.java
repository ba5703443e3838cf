// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.ComponentBase), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
