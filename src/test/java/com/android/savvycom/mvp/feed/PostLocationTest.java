/*
 * Creates a photo post through the UI and attaches a location picked from the place search. Typing
 * "opera" into the search yields one place, and tapping that place returns to the create screen
 * with its address filled in. After posting, the test reads the member's feed from the server and
 * checks the place id, name and coordinates saved with the post.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: a location added to a post through the place search. */
@RunWith(RobolectricTestRunner.class)
public class PostLocationTest {
    @Test
    public void placeSearchedPickedAndSavedWithPost() {
        Peer alice = Peer.member("place-alice");
        MainActivity main = Ui.openFeed("place-alice");
        // Opens the create-post screen through the photos entry before the text and photo are
        // filled in.
        Ui.create(main, R.id.llPhotos);
        ((EditText) main.findViewById(R.id.edtPostContent)).setText("Night out");
        Ui.addPhoto(main, "night.jpg");

        // The location row opens the place search on top of the create screen.
        Ui.tap(main.findViewById(R.id.rlLocation));
        assertTrue(Ui.top(main) instanceof SearchLocalFragment);
        ((EditText) main.findViewById(R.id.edtSearchLocation)).setText("opera");
        // No search button is tapped; typing starts the search, and the pump gives its results
        // time to arrive.
        AppHarness.pump(2500);
        RecyclerView places = main.findViewById(R.id.rvSearchLocal);
        assertEquals(1, places.getAdapter().getItemCount());
        // startsWith allows the row to show more after the place name.
        assertTrue(((TextView) Ui.row(main, places, 0).findViewById(R.id.tvCountry)).getText().toString().startsWith("Saigon Opera House"));
        Ui.tap(Ui.row(main, places, 0));
        AppHarness.pump(1000);

        // Picking a place pops the search and leaves the create screen on top.
        assertTrue(Ui.top(main) instanceof CreatePostFragment);
        assertEquals("7 Cong Truong Lam Son, Ben Nghe, District 1, Ho Chi Minh City, Vietnam",
                ((TextView) main.findViewById(R.id.tvLocation)).getText().toString());
        Ui.tap(main.findViewById(R.id.btnPost));
        // Gives the upload and post request time to finish before the feed is read.
        AppHarness.pump(3000);
        // The member follows no one and made only this post, so it is the first entry of her feed.
        JsonObject location = alice.call("GET", "social/posts/feeds-ALL", null).getAsJsonObject().getAsJsonArray("posts")
                .get(0).getAsJsonObject().getAsJsonObject("location");
        assertEquals("pl-operahouse", location.get("placeId").getAsString());
        assertEquals("Saigon Opera House", location.get("name").getAsString());
        // Coordinates are doubles and are compared within 1e-6.
        assertEquals(10.7764, location.getAsJsonObject("geos").get("latitude").getAsDouble(), 1e-6);
        assertEquals(106.7031, location.getAsJsonObject("geos").get("longitude").getAsDouble(), 1e-6);
    }
}
