// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.aweme.base.VideoObject), which no registry here serves.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}
