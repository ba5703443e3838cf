/*
 * Holds an email and password pair for login. Both properties are private and expose no getters.
 */
package com.android.savvycom.mvp.data.network.request

class LoginAutoSongParam (private val email: String, private val password: String)
