// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.tiktok.api.TikTokOpenApi), which no registry here serves.
package com.bytedance.sdk.open.tiktok.api;

import com.bytedance.sdk.open.aweme.share.Share;

public interface TikTokOpenApi {
    boolean share(Share.Request request);
}
