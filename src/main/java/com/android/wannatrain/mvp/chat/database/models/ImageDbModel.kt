/*
 * Plain mutable record of one image's path, dimensions, order and thumbnail, full and local
 * references.
 */
package com.android.wannatrain.mvp.chat.database.models

data class ImageDbModel(
    var path: String,
    var width: Int,
    var height: Int,
    var order: Int,
    var thumb: String,
    var full: String,
    var pathLocal: String
)
