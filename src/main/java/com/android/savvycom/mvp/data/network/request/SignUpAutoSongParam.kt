/*
 * Holds only a password, kept private so other code cannot read it back.
 */
package com.android.savvycom.mvp.data.network.request

class SignUpAutoSongParam(
    private val password: String
)
