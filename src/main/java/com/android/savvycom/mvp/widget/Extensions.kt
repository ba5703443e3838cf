/*
 * Small extension helpers for the widget layer: word capitalisation, string-resource lookup with a
 * fallback, de-duplicated input filters on a TextView, deep copies made by a Gson JSON round trip,
 * and a lambda wrapper around UploadFileManagerHelper's upload listener. The functions keep no
 * shared state, and each copy helper builds its own Gson instance.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.text.InputFilter
import android.widget.TextView

import androidx.annotation.StringRes

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import com.google.gson.Gson

/**
 * Splits on single spaces, so runs of spaces survive: "hello  world" splits into ["hello", "",
 * "world"], is rebuilt as "Hello  World " and is trimmed to "Hello  World".
 */
fun String.capFirstWord(): String {
    val array = this.split(" ").toMutableList()
    var string = ""
    array.forEach { word ->
        string += word.capitalize() + " "
    }
    return string.trim()
}

fun Context.getStringSafe(@StringRes stringRes: Int?, s: String? = null) =
    stringRes?.let { this@getStringSafe.getString(it) } ?: s


fun TextView.addFilter(filter: InputFilter) {
    val newFilters = if (filters.isNullOrEmpty()) {
        arrayOf(filter)
    } else {
        filters.toMutableList().apply {
            // Any filter of the same class is dropped first, so a new LengthFilter replaces the
            // old one instead of stacking with it.
            removeAll { it.javaClass == filter.javaClass }
            add(filter)
        }.toTypedArray()
    }
    filters = newFilters
}

inline fun <reified T> Any.duplicate(): T {
    val gs = Gson()
    val des = gs.toJson(this)
    // Deserializes into the receiver's runtime class, not into T, and returns the result as T.
    return gs.fromJson<T>(des, this.javaClass)
}

inline fun <reified T : Any> ArrayList<T>.duplicateArrayList(): ArrayList<T> {
    val newList = arrayListOf<T>()
    val gs = Gson()
    this.forEach {
        val des = gs.toJson(it)
        val json = gs.fromJson(des, it::class.java) as T
        newList.add(json)
    }
    return newList
}

fun UploadFileManagerHelper.upload(
    context: Context?,
    attachments: ArrayList<PostAttachment>,
    onSucess: () -> Unit = {},
    onFail: () -> Unit = {}
) {
    // With a null context no upload starts and neither callback runs.
    context?.let {
        this.start(it, attachments, object : UploadFileManager.UploadFileListener {
            override fun onUploadFileSuccessful() {
                onSucess.invoke()
            }

            override fun onUploadFileFailed() {
                onFail.invoke()
            }

        })
    }
}
