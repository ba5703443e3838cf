// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
