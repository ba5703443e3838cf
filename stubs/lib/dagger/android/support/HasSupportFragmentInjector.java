// Stand-in for dagger-android-support 2.23 (dagger.android.support.HasSupportFragmentInjector) on AndroidX.
// The 2.22-2.23 artifact that Maven Central serves is built on the old support library
// (android.support.v4.app.Fragment); the code uses it with androidx.fragment.app.Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
