/*
 * Pairs a friend's id, name and avatar with a mutable selection flag that equals and hashCode
 * ignore.
 */
package com.android.savvycom.mvp.data.network.response

data class FriendViewModel(val id: Int?, val name: String?, val avatar: String?) {
    var isSelected: Boolean = false

    fun getFullName(): String {
        // A null name gives the text "null", not an empty string.
        return name.toString()
    }
}
