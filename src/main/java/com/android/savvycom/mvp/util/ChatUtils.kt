/*
 * Reads and writes chat message metadata, held as a JSON object string with a "mention" array and
 * a "quote" object. Every function treats null or unparsable metadata as an empty object. The
 * readers fall back to "[]" or "", and the writers return the re-serialized object. A writer
 * returns "" when the new content itself is not valid JSON.
 */
package com.android.savvycom.mvp.util

import org.json.JSONArray
import org.json.JSONObject

object ChatUtils {
    fun parseMentionMetadata(metadata: String?): String {
        val ret = JSONArray().toString()
        try {
            var jObj: JSONObject
            try {
                val meta = metadata ?: ""
                jObj = JSONObject(meta)
            } catch (e: Exception) {
                jObj = JSONObject()
            }

            // optJSONArray gives null when "mention" is missing or is not an array, which yields
            // "[]".
            return jObj.optJSONArray("mention")?.toString() ?: ret
        } catch (e: Exception) {
        }

        return ret
    }

    fun parseQuoteMetadata(metadata: String?): String {
        val ret = ""
        try {
            var jObj: JSONObject
            try {
                val meta = metadata ?: ""
                jObj = JSONObject(meta)
            } catch (e: Exception) {
                jObj = JSONObject()
            }

            // optJSONObject gives null when "quote" is missing or is not an object, which yields
            // "".
            return jObj.optJSONObject("quote")?.toString() ?: ""
        } catch (e: Exception) {
        }

        return ret
    }

    fun updateMentionMetadata(metadata: String?, mentionContent: String): String {
        try {
            var jObj: JSONObject
            try {
                val meta = metadata ?: ""
                jObj = JSONObject(meta)
            } catch (e: Exception) {
                jObj = JSONObject()
            }

            jObj.remove("mention")
            // mentionContent must parse as a JSON array, or the outer catch returns "". For
            // example, "abc" gives "", while "[1]" with null metadata gives {"mention":[1]}.
            jObj.put("mention", JSONArray(mentionContent))

            return jObj.toString()
        } catch (e: Exception) {
        }

        return ""
    }

    fun generateMentionMetadata(mentionContent: String): String {
        // Empty metadata fails to parse, so the result holds only the mention key.
        return updateMentionMetadata("", mentionContent)
    }

    fun updateQuoteMetadata(metadata: String?, quoteMetadata: String): String {
        try {
            var jObj: JSONObject
            try {
                val meta = metadata ?: ""
                jObj = JSONObject(meta)
            } catch (e: Exception) {
                jObj = JSONObject()
            }

            jObj.remove("quote")
            // quoteMetadata must parse as a JSON object; otherwise "" is returned.
            jObj.put("quote", JSONObject(quoteMetadata))

            return jObj.toString()
        } catch (e: Exception) {
        }

        return ""
    }

    fun generateQuoteMetadata(quoteMetadata: String): String {
        return updateQuoteMetadata("", quoteMetadata)
    }
}
