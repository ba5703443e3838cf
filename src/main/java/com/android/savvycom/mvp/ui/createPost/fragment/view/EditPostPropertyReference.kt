/*
 * A bound mutable property reference that exposes a CreatePostFragment's editPost through Kotlin
 * reflection. Get and set go straight to that fragment. Name, owner class and getter signature are
 * reported so reflective callers can identify the property.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import com.android.savvycom.mvp.data.network.response.PostFeed

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class EditPostPropertyReference(fragment: CreatePostFragment) : MutablePropertyReference0(fragment) {
    /**
     * Returns whatever editPost currently holds, null included.
     */
    override fun get(): Any? {
        return (this.receiver as CreatePostFragment).editPost
    }

    /**
     * Any value that is not a PostFeed, null included, throws.
     */
    override fun set(value: Any?) {
        (this.receiver as CreatePostFragment).editPost = value as PostFeed
    }

    override val name: String get() {
        return "editPost"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CreatePostFragment::class.java)
    }

    /**
     * This JVM descriptor has to match the fragment's getEditPost getter, which returns PostFeed.
     */
    override fun getSignature(): String {
        return "getEditPost()Lcom/android/savvycom/mvp/data/network/response/PostFeed;"
    }
}
