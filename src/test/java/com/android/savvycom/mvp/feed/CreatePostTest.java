/*
 * Creates a photo post with text, two photos, a hashtag, a content category and a country, then
 * checks what the backend stored and what the feed shows. The post is read back through the
 * author's feeds-ALL, whose first entry is taken to be this post. The first attachment's path and
 * thumbnail must both lie under the backend's uploads, and fetching the path must answer HTTP 200,
 * so the image really was uploaded. Finally the feed adapter's first post must carry the same
 * content.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedAdapter;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 14: create a post from the create menu; its photos go up through the signed upload links; the feed shows it. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {
    @Test
    public void photoPostWithTagsTypesAndCountryUploadsAndShowsInFeed() throws Exception {
        Peer alice = Peer.member("create-alice");
        MainActivity main = Ui.openFeed("create-alice");
        Ui.create(main, R.id.llPhotos);
        assertTrue(Ui.top(main) instanceof CreatePostFragment);

        ((EditText) main.findViewById(R.id.edtPostContent)).setText("by the sea");
        Ui.addPhoto(main, "beach.jpg");
        Ui.addPhoto(main, "sun.jpg");
        // For a photo post the change-thumbnail link stays hidden even after photos are added.
        assertFalse(main.findViewById(R.id.tvChangeThumbnail).isShown());
        RecyclerView photos = main.findViewById(R.id.rcvUploadPhoto);
        // The photo list holds one entry beyond the two photos picked.
        assertEquals(1 + 2, photos.getAdapter().getItemCount());

        ((EditText) main.findViewById(R.id.edtAddHashTag)).setText("summer");
        Ui.tap(main.findViewById(R.id.tvCreatorType));
        // The category is the account's first content category, read at run time, so the test does
        // not depend on its name.
        String category = com.android.savvycom.mvp.data.AccountManager.INSTANCE.getContentCategories().get(0).getDisplayName();
        Ui.tick(category);
        Ui.tap(main.findViewById(R.id.rlCountryContainer));
        // Picking Vietnam is stored as the country code "VN", checked below.
        Ui.tick("Vietnam");

        Ui.tap(main.findViewById(R.id.btnPost));
        // The 4000 ms pump gives both photo uploads and the post call time to finish before the
        // feed is expected back.
        AppHarness.pump(4000);
        assertTrue(Ui.top(main) instanceof FeedFragment);
        JsonObject post = alice.call("GET", "social/posts/feeds-ALL", null).getAsJsonObject().getAsJsonArray("posts").get(0).getAsJsonObject();
        assertEquals("by the sea", post.get("content").getAsString());
        // Tags and countries are compared as JSON text, so order and exact spelling both matter.
        assertEquals("[\"summer\"]", post.get("tags").toString());
        assertEquals("[\"VN\"]", post.get("countries").toString());
        assertEquals(1, post.getAsJsonArray("creatorTypes").size());
        assertEquals(2, post.getAsJsonArray("attachments").size());
        JsonObject first = post.getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertTrue(first.get("path").getAsString().startsWith(AppHarness.backend.url() + "uploads/"));
        // The thumbnail is uploaded as well as the full image.
        assertTrue(first.getAsJsonObject("metadata").get("thumbnail").getAsString().startsWith(AppHarness.backend.url() + "uploads/"));
        // Fetching the stored path over HTTP must answer 200, so the upload actually reached the
        // backend.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(first.get("path").getAsString()).openConnection()).getResponseCode());

        FeedAdapter feed = (FeedAdapter) ((RecyclerView) main.findViewById(R.id.feedRecyclerView)).getAdapter();
        assertEquals("by the sea", feed.getListPostFeed().get(0).getContent());
    }
}
