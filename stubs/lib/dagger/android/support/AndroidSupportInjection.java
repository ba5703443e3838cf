// Stand-in for dagger-android-support 2.23 (dagger.android.support.AndroidSupportInjection) on AndroidX.
// The 2.22-2.23 artifact that Maven Central serves is built on the old support library.
// Same lookup as the library: parent fragments, then the activity, then the application.
package dagger.android.support;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {
    private static final String TAG = "dagger.android.support";

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        if (fragment == null) throw new NullPointerException("fragment");
        HasSupportFragmentInjector hasInjector = findHasSupportFragmentInjector(fragment);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "An injector for " + fragment.getClass().getCanonicalName() + " was found in "
                    + hasInjector.getClass().getCanonicalName());
        }
        AndroidInjector<Fragment> injector = hasInjector.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(hasInjector.getClass() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasSupportFragmentInjector(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
}
