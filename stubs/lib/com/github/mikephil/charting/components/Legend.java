// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
