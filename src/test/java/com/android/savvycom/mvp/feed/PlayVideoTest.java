package com.android.savvycom.mvp.feed;

import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostVideoView;
import com.google.android.exoplayer2.MediaItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 16: playing a post's video: the video API's entry when it is READY, else the attachment's own path. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    static String video(String path) {
        return "[{\"type\":\"VIDEO\",\"linkType\":\"FILE\",\"path\":\"" + path + "\",\"metadata\":{\"width\":16,\"height\":9}}]";
    }

    private static MediaItem play(MainActivity main, RecyclerView feed, int position) {
        PostVideoView v = Ui.row(main, feed, position).findViewById(R.id.postVideoView);
        Ui.tap(v.findViewById(R.id.btnPlay));
        AppHarness.pump(1000);
        return v.getExoPlayer().getCurrentMediaItem();
    }

    @Test
    public void readyEntryPlaysFromVideoApiElseAttachmentPath() {
        Peer bob = Peer.creator("video-bob");
        // an uploaded file becomes a READY entry of the video API (a playlist here, so its source shows)
        String uploaded = AppHarness.backend.url() + "uploads/v1/clip.m3u8";
        bob.post("ready", video(uploaded));
        String plain = AppHarness.backend.url() + "media/plain.mp4";
        bob.post("plain", video(plain));
        Peer.member("video-alice").follow(bob);
        MainActivity main = Ui.openFeed("video-alice");
        RecyclerView feed = main.findViewById(R.id.feedRecyclerView);

        MediaItem ready = play(main, feed, 2);
        assertEquals(uploaded, ready.playbackProperties.uri.toString());
        assertEquals("application/x-mpegURL", ready.playbackProperties.mimeType);

        MediaItem fallback = play(main, feed, 1);
        assertEquals(plain, fallback.playbackProperties.uri.toString());
        assertNull(fallback.playbackProperties.mimeType);
        // one player at a time: the first video went back to its thumbnail
        assertNull(((PostVideoView) Ui.row(main, feed, 2).findViewById(R.id.postVideoView)).getExoPlayer());
    }
}
