// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.aweme.share.Share), which no registry here serves.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;

public class Share {
    public static class Request {
        public MediaContent mMediaContent;
    }
}
