/*
 * Holds shared string constants: one snackbar type value and a set of PARAM_ keys whose values
 * repeat their own names.
 */
package com.talnevex.playersdk.ivx.utils;

public class Constants {

    public static final String SNACKBAR_TYPE_ERROR = "ERROR";

    public static final String PARAM_PARTNER_ID = "PARAM_PARTNER_ID";
    public static final String PARAM_VIDEO_ID = "PARAM_VIDEO_ID";
    /**
     * Unlike the other keys, its value is "PLAYLIST" rather than its own name.
     */
    public static final String PARAM_PLAYLIST_ENTRY = "PLAYLIST";
    public static final String PARAM_ID = "PARAM_ID";
    public static final String PARAM_THUMBNAIL_URL = "PARAM_THUMBNAIL_URL";
    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_QUERY = "PARAM_QUERY";
    public static final String PARAM_ENTRY = "PARAM_ENTRY";
    public static final String PARAM_VIDEO_URL = "PARAM_VIDEO_URL";
}
