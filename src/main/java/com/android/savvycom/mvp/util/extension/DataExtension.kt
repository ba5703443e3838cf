/*
 * Lookup tables keyed by currency code give the symbol to append and the number of fraction digits
 * to use when formatting amounts; codes missing here fall back in the formatting functions.
 */
package com.android.savvycom.mvp.util.extension

object DataExtension {

    val CURRENCY_SYMBOL_MAPPING = mapOf(
        "VND" to "₫",
        "THB" to "฿",
        "TWD" to "NT$",
        "KRW" to "₩",
        "JPY" to "¥",
        "BRL" to "R$",
        "PHP" to "₱",
        "IDR" to "Rp",
        "USD" to "$",
    )

    val CURRENCY_FRACTION_DIGIT_MAPPING = mapOf(
        "VND" to 0,
        "THB" to 2,
        "TWD" to 2,
        "KRW" to 0,
        "JPY" to 0,
        "BRL" to 2,
        "PHP" to 2,
        "IDR" to 2,
        "USD" to 2,
    )

}
