/*
 * Holds the prediction list that an autocomplete response is parsed into.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.model

class SearchPredictions {
    var predictions: ArrayList<SearchLocation>? = null
}
