// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.tiktok.TikTokOpenConfig), which no registry here serves.
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    public String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
