/*
 * Email and password pair for login. The private properties have no getters.
 */
package com.android.savvycom.mvp.data.network.request

class LoginParam(private val email: String, private val password: String)
