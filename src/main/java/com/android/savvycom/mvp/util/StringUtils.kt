/*
 * Validates text against regular expressions and Android Patterns and formats strings for display:
 * hashtags, short counts, SHA-256 hex, HTML font tags and accent removal. Each method is a pure
 * function of its arguments and keeps no state.
 */
package com.android.savvycom.mvp.util

import android.text.TextUtils
import android.util.Patterns

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringUtils {
    fun isValidUserName(target: CharSequence): Boolean {
        // The * quantifier also accepts an empty string, so "" counts as a valid user name.
        return target.toString().matches("[a-zA-Z0-9._]*".toRegex())
    }

    fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun isValidPhoneNumber(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.PHONE.matcher(target).matches()
    }

    fun isValidLink(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.WEB_URL.matcher(target).matches()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun encryptSHA256(text: String): String? {
        // toByteArray uses UTF-8; the 32-byte digest gives a format width of 64 hex digits.
        val sha256 = MessageDigest.getInstance("SHA-256").let {
            it.update(text.toByteArray())
            it.digest()
        }
        // Zero-padded hex, two digits per digest byte
        return String.format("%0" + sha256.size * 2 + "x", BigInteger(1, sha256));
    }

    fun getStringWithoutNull(text: String): String {
        return if (TextUtils.isEmpty(text)) {
            return ""
        } else {
            text
        }
    }

    /**
     * Cuts at the last dot only, so "a.b.mp3" gives "a.b", ".hidden" gives an empty string and a
     * name without a dot is returned unchanged.
     */
    fun getFileNameWithoutExtension(fileName: String?): String? {
        if (fileName == null) return null
        val pos = fileName.lastIndexOf(".")
        return if (pos != -1) {
            fileName.substring(0, pos)
        } else fileName
    }

    fun formatFirstLowerCaseString(name: String): String {
        // Lower-cases only the first character: "RockPop" gives "#rockPop", and an empty name
        // gives "#".
        return "#" + if (TextUtils.isEmpty(name)) "" else name.substring(0, 1).lowercase(Locale.getDefault()) + name.substring(1)
    }

    fun formatTagString(name: String): String {
        return "#" + if (TextUtils.isEmpty(name)) "" else name.lowercase(Locale.getDefault())
    }

    /**
     * Values under 1000, negatives included, are printed as plain integers; larger values are
     * scaled to one decimal with the trailing ".0" removed, e.g. 1500 gives "1.5k" and 2000000
     * gives "2m".
     */
    fun formatNumberString(number: Int): String {
        val df = DecimalFormat("##.0", DecimalFormatSymbols(Locale.US))
        return when {
            number < 1000 -> {
                number.toString()
            }

            number < 1000000 -> {
                (df.format(number / 1000.0).toString().replace(".0", "") + "k")
            }

            else -> {
                (df.format(number / 1000000.0).toString().replace(".0", "") + "m")
            }
        }
    }

    /**
     * Returns the first URL-like match in content, or an empty string when content is empty, is a
     * whole e-mail address or contains no match.
     */
    fun getContainUrl(content: String): String {
        val text = content.run {
            if (!TextUtils.isEmpty(this) && !isValidEmail(this)) {
                val pattern: Pattern = Pattern.compile(
                    "(http(s)?:\\/\\/.)?(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)"
                )
                val matcher: Matcher = pattern.matcher(this)
                if (matcher.find()) {
                    println("String contains URL")
                    return@run matcher.group()
                }
            }
            // Because run is inline, this return leaves getContainUrl itself rather than only the
            // lambda.
            return ""
        }
        return text
    }

    fun formatNumber(number: Int?): String {
        // A null number yields the string "null".
        return number.toString()
    }

    fun getColoredSpanned(text: String?, color: String?): String {
        // Both arguments go into the tag unescaped, and a null argument appears as "null".
        return "<font color=$color>$text</font>"
    }

    fun removeAccent(unicodeString: String): String {
        // NFD splits an accented letter into its base letter and combining marks, which the
        // pattern then deletes, so "é" becomes "e"; đ and Đ have no decomposition and are mapped
        // by hand.
        val nfdNormalizedString: String = Normalizer.normalize(unicodeString, Normalizer.Form.NFD)
        val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(nfdNormalizedString).replaceAll("")
            .replace("đ", "d").replace("Đ", "D")
    }
}
