/*
 * Wraps a possibly null value; of(null) acts like none(). get() throws NoSuchElementException when
 * the value is empty.
 */
package com.android.savvycom.mvp.util

class Optional<V : Any?> private constructor(private val value: V?) {

    fun isEmpty(): Boolean {
        return value == null
    }

    fun get(): V {
        return value ?: throw NoSuchElementException("No value present")
    }


    companion object {

        private val NONE: Optional<Any?> = Optional(null)

        fun <V : Any?> of(value: V): Optional<V> {
            return Optional(value)
        }

        fun <V : Any?> none(): Optional<V> {
            return NONE as Optional<V>
        }
    }
}
