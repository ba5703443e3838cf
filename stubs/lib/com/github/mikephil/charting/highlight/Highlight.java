// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight), served only by JitPack, which is not reachable here.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
