/*
 * Checks that the post detail header changes with the post's attachment type. One creator makes
 * five posts: a VIP photo, a video link to a page, a YouTube attachment, a photo with a product
 * link, and a music link. The feed lists them in reverse order, so rows 1 to 5 are music, product,
 * YouTube, embed and VIP. header() opens one feed row's detail and returns the CommentAdapter's
 * header view. shown() and PostDetailTest.text then check what that header displays.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.view.CommentAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.feed.PostDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5, the header by post type: music and product links, YouTube and embedded video, and a VIP post seen by a non-fan. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailKindsTest {
    /**
     * Goes back first when a detail is on top, so consecutive calls each start from the feed and
     * open the requested row.
     */
    private static View header(MainActivity main, int feedRow) {
        if (!(Ui.top(main) instanceof com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment)) {
            Ui.tap(main.findViewById(R.id.rlBack));
        }
        Ui.tap(Ui.row(main, main.findViewById(R.id.feedRecyclerView), feedRow).findViewById(R.id.llItem));
        return ((CommentAdapter) ((RecyclerView) main.findViewById(R.id.rcvPostDetail)).getAdapter()).getPostView();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    @Test
    public void headerFollowsPostType() {
        Peer bob = Peer.creator("kinds-detail-bob");
        // Creates a tier and reads its id from the first listed tier; it is the creator's only
        // tier here.
        bob.call("POST", "core/tiers", "{\"title\":\"Gold\",\"purchaseType\":\"RECURRING\",\"currency\":\"USD\",\"price\":5}");
        long tier = bob.call("GET", "core/tiers", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        // vipTiers limits the post to that tier; the viewer is not a fan, so the header must show
        // the locked version.
        bob.post("vip", Posts.photo(), "\"content\":\"secret\",\"vipTiers\":[" + tier + "]");
        // links as the app sends them: type, path and metadata
        bob.post("Clip", "[{\"type\":\"VIDEO\",\"path\":\"https://www.youtube.com/watch?v=abc123\",\"metadata\":{}}]", "\"content\":\"watch this\"");
        bob.post("", "[{\"type\":\"YOUTUBE\",\"path\":\"https://youtu.be/abc\",\"youtubeVideo\":{\"videoId\":\"abc\"}}]", "\"content\":\"watch\"");
        // Splices a PRODUCT entry after the photo: "}]" becomes "},{...}]", giving a two-entry
        // array with the photo first.
        bob.post("Merch", Posts.photo().replace("}]", "},{\"type\":\"PRODUCT\",\"path\":\"https://shop.example.com/shirt\",\"metadata\":{}}]"), "\"content\":\"\"");
        bob.post("", "[{\"type\":\"MUSIC\",\"path\":\"https://music.example.com/my-song\",\"metadata\":{}}]", "\"content\":\"\"");
        Peer.member("kinds-detail-alice").follow(bob);
        MainActivity main = Ui.openFeed("kinds-detail-alice");

        View music = header(main, 1);
        assertTrue(shown(music, R.id.llMusicContainer));
        // The title comes from the link's last path segment with the hyphen read as a space:
        // "my-song" becomes "my song".
        assertEquals("my song", text(music, R.id.tvMusicTitle));
        // A music post shows no YouTube button.
        assertFalse(shown(music, R.id.btnShowOnYoutube));

        View product = header(main, 2);
        assertEquals("Merch", text(product, R.id.tvProductTitle));
        ViewGroup products = product.findViewById(R.id.productDetailsContainer);
        assertEquals(1, products.getChildCount());
        // Exactly one product row, titled from the link's last segment, "shirt"; the photo stays
        // visible.
        assertEquals("shirt", text(products.getChildAt(0), R.id.ivProductDetailsTitle));
        assertTrue(shown(product, R.id.iscvShowImage));

        View youtube = header(main, 3);
        assertTrue(shown(youtube, R.id.btnShowOnYoutube));
        // A YOUTUBE attachment shows both the YouTube button and the in-app video view.
        assertTrue(shown(youtube, R.id.postVideoView));

        // an embedded video is a page, not a video file for the player
        View embed = header(main, 4);
        assertEquals("Clip", text(embed, R.id.tvTitlePost));
        assertEquals("watch this", text(embed, R.id.tvDescriptionPost));
        // The VIDEO entry points at a watch page, so the player view stays hidden while title and
        // text still show.
        assertFalse(shown(embed, R.id.postVideoView));

        View vip = header(main, 5);
        assertEquals("vip", text(vip, R.id.tvTitlePost));
        assertTrue(shown(vip, R.id.imgThumbnailPhoto));
        // The locked header shows the photo, the tier-only message, the tier's title and a like
        // count of "0".
        assertEquals(main.getString(R.string.post_only_for_tier), text(vip, R.id.tvOnlyForTier));
        assertEquals("Gold", text(vip, R.id.tvBecomeVipTierTitle));
        assertEquals("0", text(vip, R.id.tvLikeCount));
    }

    @Test
    public void postWithoutAttachmentsOpensItsDetail() {
        Peer bob = Peer.creator("kinds-words-bob");
        // An empty attachment array still has to open a detail with its title and text.
        bob.post("Just words", "[]", "\"content\":\"no pictures here\"");
        Peer.member("kinds-words-alice").follow(bob);
        MainActivity main = Ui.openFeed("kinds-words-alice");

        View words = header(main, 1);
        assertEquals("Just words", text(words, R.id.tvTitlePost));
        assertEquals("no pictures here", text(words, R.id.tvDescriptionPost));
    }
}
