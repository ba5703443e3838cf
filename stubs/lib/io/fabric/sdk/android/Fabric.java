// Stand-in for Fabric (io.fabric.sdk.android.Fabric), discontinued and served by no registry here.
// Crash reporting: it only keeps the kits it is given and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric sInstance;
    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        sInstance = new Fabric(kits);
        return sInstance;
    }
}
