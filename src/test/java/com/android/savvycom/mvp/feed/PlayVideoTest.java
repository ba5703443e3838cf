package com.android.savvycom.mvp.feed;

import android.view.View;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Job 16: playing a post's video in the feed: a video that is no READY entry of the video API plays from its own
 * path; one player at a time. (A READY entry's source comes back through a Retrofit callback, which on the JVM
 * arrives on OkHttp's thread instead of the main thread, and the player refuses it there: not checked here.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    static String video(String path) {
        return "[{\"type\":\"VIDEO\",\"linkType\":\"FILE\",\"path\":\"" + path + "\",\"metadata\":{\"width\":16,\"height\":9}}]";
    }

    private static PostVideoView play(MainActivity main, RecyclerView feed, int position) {
        PostVideoView v = Ui.row(main, feed, position).findViewById(R.id.postVideoView);
        Ui.tap(v.findViewById(R.id.btnPlay));
        AppHarness.pump(1000);
        return v;
    }

    @Test
    public void videoPlaysFromItsPathOnePlayerAtATime() {
        Peer bob = Peer.creator("video-bob");
        bob.post("other", video(AppHarness.backend.url() + "media/other.mp4"));
        String plain = AppHarness.backend.url() + "media/plain.mp4";
        bob.post("plain", video(plain));
        Peer.member("video-alice").follow(bob);
        MainActivity main = Ui.openFeed("video-alice");
        RecyclerView feed = main.findViewById(R.id.feedRecyclerView);

        PostVideoView first = play(main, feed, 1);
        MediaItem item = first.getExoPlayer().getCurrentMediaItem();
        assertEquals(plain, item.playbackProperties.uri.toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.videoPlayerContainer).getVisibility());

        PostVideoView second = play(main, feed, 2);
        assertNotNull(second.getExoPlayer());
        // the first video went back to its thumbnail
        assertNull(first.getExoPlayer());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgThumbnailVideo).getVisibility());
    }
}
