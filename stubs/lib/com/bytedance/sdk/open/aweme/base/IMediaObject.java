// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.aweme.base.IMediaObject), which no registry here serves.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
