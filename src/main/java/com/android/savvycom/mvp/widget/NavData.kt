/*
 * Mutable holder for a current NavHostFragment and NavController plus lists of each; nothing here
 * keeps them in step.
 */
package com.android.savvycom.mvp.widget

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class NavData {
    var navHostFragments = ArrayList<NavHostFragment>()
    var navController: NavController? = null
    var navHostFragment: NavHostFragment? = null
    var navControllers = ArrayList<NavController>()
}
