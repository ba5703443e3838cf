// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), discontinued and served by no registry here.
// Crash reporting: reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
