/*
 * Pairs a URL with a type string, and neither may be null.
 */
package com.android.savvycom.mvp.data.network.request

class UrlLinkProfileParam(var url:String, var type:String) {
}
