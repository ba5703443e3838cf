// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.aweme.base.MediaContent), which no registry here serves.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
