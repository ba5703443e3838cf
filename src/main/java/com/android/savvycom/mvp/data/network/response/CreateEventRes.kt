/*
 * Declares no fields or members, so it holds no data.
 */
package com.android.savvycom.mvp.data.network.response

class CreateEventRes
