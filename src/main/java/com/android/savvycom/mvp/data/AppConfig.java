/*
 * Constants for paging sizes, image dimensions and upload limits; as static final ints set by
 * constant expressions they are inlined into callers at compile time, so changing one requires
 * recompiling every user.
 */
package com.android.savvycom.mvp.data;

public class AppConfig {
    public static final int DEFAULT_LOADMORE_LIMIT = 20;
    public static final int DEFAULT_LOADMORE_LIMIT_5 = 5;
    public static final int DEFAULT_LOADMORE_LIMIT_10 = 10;
    public static final int DEFAULT_LOADMORE_LIMIT_15 = 15;
    public static final int DEFAULT_LOADMORE_LIMIT_TALENTS = 24;
    public static final int DEFAULT_THUMBNAIL_SIZE_MAX = 800;
    public static final int DEFAULT_PHOTO_WIDTH_MAX = 1920;
    /**
     * Counted in seconds: 60 * 60 = 3600.
     */
    public static final int UPLOAD_VIDEO_MAX_DURATION = (60 * 60);//60 minutes
    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes, which still fits in an int (max 2,147,483,647);
     * doubling it would overflow.
     */
    public static final int UPLOAD_VIDEO_MAX_LENGTH = (1024 * 1024 * 1024);//1 Gb
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes.
     */
    public static final int UPLOAD_FILE_MAX_LENGTH = (1024 * 1024 * 20);//20 Mb

    public static final int DEFAULT_UPLOAD_PHOTO_NUMBER_MAX = 20;
    public static final int DEFAULT_UPLOAD_PRODUCT_LINK_NUMBER_MAX = 30;

    public static final int DEFAULT_CREATE_POST_HASH_TAG_LENGTH_MAX = 25;
    public static final int DEFAULT_CREATE_POST_HASH_TAG_NUMBER_MAX = 30;
}
