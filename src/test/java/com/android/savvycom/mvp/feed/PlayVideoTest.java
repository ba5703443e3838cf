package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostVideoView;
import com.google.android.exoplayer2.MediaItem;
import com.talnevex.playersdk.ivx.api.ApiClient;
import com.talnevex.playersdk.ivx.api.ApiInterface;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 16: playing a post's video in the feed and in its detail: a READY entry of the video API plays the entry's URL;
 * any other video plays from its own path; one player at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    static String video(String path) {
        return "[{\"type\":\"VIDEO\",\"linkType\":\"FILE\",\"path\":\"" + path + "\",\"metadata\":{\"width\":16,\"height\":9}}]";
    }

    private static PostVideoView play(MainActivity main, RecyclerView feed, int position) {
        PostVideoView v = Ui.row(main, feed, position).findViewById(R.id.postVideoView);
        assertTrue(v.findViewById(R.id.btnPlay).isShown());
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

    /**
     * On a device Retrofit hands the video API's callback to the main thread (its Android platform, chosen when
     * java.vm.name is "Dalvik"); on the JVM it calls back on OkHttp's thread, where the player refuses it. The shared
     * client gets the device's main-thread executor.
     */
    private static void callbacksOnMainThread() {
        try {
            ApiClient client = ApiClient.getSharedInstance();
            Field retrofit = ApiClient.class.getDeclaredField("retrofit");
            Field api = ApiClient.class.getDeclaredField("apiInterface");
            retrofit.setAccessible(true);
            api.setAccessible(true);
            Handler main = new Handler(Looper.getMainLooper());
            api.set(client, ((Retrofit) retrofit.get(client)).newBuilder().callbackExecutor(main::post).build()
                    .create(ApiInterface.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void readyVideoPlaysTheEntryOfTheVideoApi() {
        Peer cid = Peer.creator("video-cid");
        // a file uploaded to the backend becomes a READY entry of the video API, here an HLS playlist
        String path = AppHarness.backend.url() + "uploads/x/clip.m3u8";
        cid.post("ready", video(path));
        Peer.member("video-dee").follow(cid);
        MainActivity main = Ui.openFeed("video-dee");
        callbacksOnMainThread();

        // played by Play in the post's detail
        Ui.openFirstPost(main);
        RecyclerView detail = main.findViewById(R.id.rcvPostDetail);
        PostVideoView v = play(main, detail, 0);
        assertTrue(v.findViewById(R.id.videoPlayerContainer).isShown());
        MediaItem item = v.getExoPlayer().getCurrentMediaItem();
        assertEquals(path, item.playbackProperties.uri.toString());
        // only the entry's branch reads the URL as HLS; the path branch plays it as a plain file
        assertEquals(com.google.android.exoplayer2.util.MimeTypes.APPLICATION_M3U8, item.playbackProperties.mimeType);
    }
}
