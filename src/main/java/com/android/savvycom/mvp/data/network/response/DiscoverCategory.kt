/*
 * Holds a category name, empty by default, in a Java-serializable form.
 */
package com.android.savvycom.mvp.data.network.response

import java.io.Serializable

class DiscoverCategory : Serializable {
    var name: String = ""
}
