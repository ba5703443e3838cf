/*
 * Empty class with no fields; an instance carries no data.
 */
package com.android.savvycom.mvp.data.network.request

class SignUpParam
