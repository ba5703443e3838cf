package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.AppHarness;

/** Attachment lists (JSON) for posts made by other users in the feed tests. */
final class Posts {
    private Posts() {}

    static String photo() {
        String img = AppHarness.backend.url() + "uploads/x/p.jpg";
        return "[{\"type\":\"IMAGE\",\"path\":\"" + img + "\",\"metadata\":{\"thumbnail\":\"" + img + "\",\"width\":4,\"height\":3}}]";
    }
}
