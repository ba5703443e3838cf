// Stand-in for Fabric (io.fabric.sdk.android.Kit), discontinued and served by no registry here.
package io.fabric.sdk.android;

public abstract class Kit {
}
