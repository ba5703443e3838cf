/*
 * Creates the other kinds of post through the create menu and checks, as the author, the newest
 * post the backend returns: its attachment types, paths and VIP tiers. newest reads the author's
 * feeds-ALL and takes the first post, and postAndWait taps Post and waits for the feed to come
 * back. Links (video, music, product) are stored with the link itself as the path, while a picked
 * video file ends up under the backend's uploads. The product test also checks that a member
 * outside the chosen tier gets the post flagged hidden.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14, the other kinds of post: embedded video link with its preview, music link, video file, products for VIP fans. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostKindsTest {
    private static JsonObject newest(Peer who) {
        // Assumes the post just created is first in the author's feeds-ALL list, since each test
        // creates exactly one post with a fresh peer.
        return who.call("GET", "social/posts/feeds-ALL", null).getAsJsonObject().getAsJsonArray("posts").get(0).getAsJsonObject();
    }

    /**
     * Taps Post and pumps 3000 ms; landing back on FeedFragment is taken as the sign the post went
     * through, and a refused post would fail here.
     */
    private static void postAndWait(MainActivity main) {
        Ui.tap(main.findViewById(R.id.btnPost));
        AppHarness.pump(3000);
        assertTrue(Ui.top(main) instanceof FeedFragment);
    }

    @Test
    public void embeddedVideoLinkShowsPreviewThenPosts() {
        Peer alice = Peer.member("kinds-embed-alice");
        MainActivity main = Ui.openFeed("kinds-embed-alice");
        Ui.create(main, R.id.llVideo);
        // The tap goes to the parent of the view whose text matches the menu label, that is, the
        // row holding it.
        Ui.tap((View) AppHarness.withText(AppHarness.layout(main), "Embed a video link").getParent());
        assertTrue(Ui.top(main) instanceof CreatePostFragment);
        View change = main.findViewById(R.id.tvChangeThumbnail);
        // The change-thumbnail link stays hidden until a thumbnail has been picked; it shows once
        // cover.jpg is chosen.
        assertFalse(change.isShown());
        Ui.tap(main.findViewById(R.id.tvUploadThumbnail));
        Ui.gallery(main, "cover.jpg");
        assertTrue(change.isShown());
        View link = main.findViewById(R.id.inputLinkPreviewVideo);
        Ui.input(link).setText("https://www.youtube.com/watch?v=abc123");
        // The 2500 ms pump gives the link preview time to load before its title and domain are
        // checked.
        AppHarness.pump(2500);
        assertTrue(link.findViewById(R.id.rlPreviewLink).isShown());
        assertEquals("YouTube video abc123", ((TextView) link.findViewById(R.id.tvLinkPreviewTitle)).getText().toString());
        assertEquals("YouTube", ((TextView) link.findViewById(R.id.tvLinkPreviewDomain)).getText().toString());

        postAndWait(main);
        JsonObject a = newest(alice).getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("VIDEO", a.get("type").getAsString());
        // The attachment's path is the typed link itself, not an uploaded copy.
        assertEquals("https://www.youtube.com/watch?v=abc123", a.get("path").getAsString());
        // the feed shows it as a link, not a video to play; its detail carries the link's preview
        assertFalse(Ui.row(main, main.findViewById(R.id.feedRecyclerView), 1).findViewById(R.id.postVideoView).isShown());
        // Opening the post detail brings back the preview title seen while composing.
        Ui.openFirstPost(main);
        View title = AppHarness.withText(AppHarness.layout(main), "YouTube video abc123");
        // The null check comes first, because withText finding no view would otherwise throw on
        // isShown.
        assertTrue(title != null && title.isShown());
    }

    @Test
    public void musicLinkPosts() {
        Peer alice = Peer.member("kinds-music-alice");
        MainActivity main = Ui.openFeed("kinds-music-alice");
        Ui.create(main, R.id.llMusic);
        assertTrue(Ui.top(main) instanceof CreatePostFragment);
        // A music post uses the same link input view as the embedded video.
        Ui.input(main.findViewById(R.id.inputLinkPreviewVideo)).setText("not a link");
        Ui.tap(main.findViewById(R.id.btnPost));
        // With text that is not a link, tapping Post leaves the create screen in place.
        assertTrue("an invalid link is refused", Ui.top(main) instanceof CreatePostFragment);
        Ui.confirm();
        Ui.input(main.findViewById(R.id.inputLinkPreviewVideo)).setText("https://music.example.com/my-song");
        ((EditText) main.findViewById(R.id.edtPostContent)).setText("listen");
        postAndWait(main);
        JsonObject post = newest(alice);
        assertEquals("listen", post.get("content").getAsString());
        JsonObject a = post.getAsJsonArray("attachments").get(0).getAsJsonObject();
        // A music link is stored as a MUSIC attachment whose path is the link.
        assertEquals("MUSIC", a.get("type").getAsString());
        assertEquals("https://music.example.com/my-song", a.get("path").getAsString());
    }

    @Test
    public void videoFileFromGalleryUploadsAndBecomesAVideoEntry() throws Exception {
        Peer alice = Peer.member("kinds-file-alice");
        MainActivity main = Ui.openFeed("kinds-file-alice");
        // Storage read and write permissions are granted before the gallery option is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.create(main, R.id.llVideo);
        Ui.tap((View) AppHarness.withText(AppHarness.layout(main), "Choose a video from the gallery").getParent());
        java.io.File clip = new java.io.File(main.getCacheDir(), "clip.mp4");
        // Only the file's existence and URI are used; its length comes from the shadow metadata
        // registered next, 5000 ms under the platform's duration key.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // the device's media framework reads the clip's length
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // The gallery option started an activity for result; the test answers that request with
        // RESULT_OK and an intent whose data is the clip's file URI.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(clip)));
        AppHarness.pump(1000);
        // After the pick, the create screen is still on top, ready for a title.
        assertTrue(Ui.top(main) instanceof CreatePostFragment);

        ((EditText) main.findViewById(R.id.edtPostTitle)).setText("My clip");
        postAndWait(main);
        JsonObject a = newest(alice).getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("VIDEO", a.get("type").getAsString());
        // A local file is uploaded, so its path lies under the backend's uploads, unlike the link
        // posts above.
        assertTrue(a.get("path").getAsString().startsWith(AppHarness.backend.url() + "uploads/"));
        // ivxStatus is read from the attachment's metadata as the backend returns it.
        assertEquals("READY", a.getAsJsonObject("metadata").get("ivxStatus").getAsString());
    }

    @Test
    public void productPostForVipTierIsHiddenFromOthers() {
        // A creator is needed here because tiers are created with core/tiers, and a Gold tier must
        // exist for the post to be limited to it.
        Peer alice = Peer.creator("kinds-product-alice");
        alice.call("POST", "core/tiers", "{\"title\":\"Gold\",\"purchaseType\":\"RECURRING\",\"currency\":\"USD\",\"price\":5}");
        MainActivity main = Ui.openFeed("kinds-product-alice");
        Ui.create(main, R.id.llDrop);
        assertTrue(Ui.top(main) instanceof CreatePostFragment);
        ((EditText) main.findViewById(R.id.edtPostTitle)).setText("Merch");
        Ui.addPhoto(main, "shirt.jpg");
        Ui.input(main.findViewById(R.id.addProductView)).setText("https://shop.example.com/shirt");
        Ui.tap(main.findViewById(R.id.rlSelectVIPTier));
        // Ticking Gold limits the post to that single tier, hence the vipTiers size of 1 checked
        // below.
        Ui.tick("Gold");
        postAndWait(main);

        JsonObject post = newest(alice);
        JsonArray att = post.getAsJsonArray("attachments");
        // Attachment order follows the form: the photo first, then the product link.
        assertEquals("IMAGE", att.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("PRODUCT", att.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals("https://shop.example.com/shirt", att.get(1).getAsJsonObject().get("path").getAsString());
        assertEquals(1, post.getAsJsonArray("vipTiers").size());
        Peer carol = Peer.member("kinds-product-carol");
        JsonObject seen = carol.call("GET", "social/posts/" + post.get("id").getAsString(), null).getAsJsonObject();
        // carol is a member who never joined Gold, so reading the post by id comes back with
        // isHidden true.
        assertTrue(seen.get("isHidden").getAsBoolean());
    }
}
