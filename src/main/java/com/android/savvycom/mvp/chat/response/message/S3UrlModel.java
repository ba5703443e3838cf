/*
 * Plain holder for a URL, a storage path and an expiry time.
 */
package com.android.savvycom.mvp.chat.response.message;

public class S3UrlModel {

    public int expireTime;

    public String url;

    public String path;
}
