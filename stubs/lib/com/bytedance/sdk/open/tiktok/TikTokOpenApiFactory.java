// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory), which no registry here serves.
// Sharing needs the TikTok app: the stand-in's api reports every share as not sent.
package com.bytedance.sdk.open.tiktok;

import android.content.Context;

import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {
    private static TikTokOpenConfig sConfig;

    public static boolean init(TikTokOpenConfig config) {
        if (config == null) return false;
        sConfig = config;
        return true;
    }

    public static TikTokOpenApi create(Context context) {
        return new TikTokOpenApi() {
            @Override
            public boolean share(Share.Request request) {
                return false;
            }
        };
    }
}
