/*
 * Searches people with a keyword, a user type, two countries and the second sort option, then
 * follows one result. named() creates a member with a display name and a country. Four users share
 * the keyword: Ann in VN, Bo in TH and Cy in US are members, and Dee in VN is a creator. The
 * filters MEMBER and VN or TH leave Ann and Bo, and sort index 1 lists Bo first. choose() picks a
 * filter option by its tag.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment;
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceView;
import com.android.savvycom.mvp.widget.radiogroup.PowerItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 12: search people by keyword, type, locations and sort; follow from the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleTest {
    /**
     * Sets the display name and country through the profile endpoint and returns the peer for
     * later checks.
     */
    static Peer named(String social, String name, String country) {
        Peer p = Peer.member(social);
        p.call("POST", "core/users/profile", "{\"name\":\"" + name + "\",\"country\":\"" + country + "\"}");
        return p;
    }

    /**
     * Finds the item with the given tag and taps the child view at the same index, so item order
     * must match child order.
     */
    static void choose(PowerChoiceView group, String tag) {
        for (int i = 0; i < group.getAllItems().size(); i++) {
            PowerItem item = group.getAllItems().get(i);
            if (tag.equals(item.getTag())) {
                Ui.tap(group.getChildAt(i));
                return;
            }
        }
        // A tag with no matching option fails the test here instead of searching without that
        // filter.
        throw new AssertionError("no choice " + tag);
    }

    @Test
    public void searchWithFiltersThenFollow() {
        Peer ann = named("search-ann", "Zebra Ann", "VN");
        Peer bo = named("search-bo", "Zebra Bo", "TH");
        // Cy is left out by location.
        named("search-cy", "Zebra Cy", "US");
        Peer creator = Peer.creator("search-dee");
        // Dee is in VN but is left out by the MEMBER type filter.
        creator.call("POST", "core/users/profile", "{\"name\":\"Zebra Dee\",\"country\":\"VN\"}");
        Peer alice = Peer.member("search-alice");
        MainActivity main = Ui.openFeed("search-alice");

        Ui.tap(Ui.top(main).requireView().findViewById(R.id.btnSearchPeople)); // the feed's own (the home tab's is hidden)
        assertTrue(Ui.top(main) instanceof SearchFragment);
        ((EditText) main.findViewById(R.id.edtSearchInput)).setText("zebra");
        choose(main.findViewById(R.id.pcvUserType), "MEMBER");
        choose(main.findViewById(R.id.pcvLocation), "VN");
        // Choosing a second location keeps VN selected as well; both Ann and Bo appear.
        choose(main.findViewById(R.id.pcvLocation), "TH");
        ((Spinner) main.findViewById(R.id.spinnerSortBy)).setSelection(1);
        Ui.tap(main.findViewById(R.id.btnSearch));

        assertTrue(Ui.top(main) instanceof SearchResultFragment);
        RecyclerView rv = main.findViewById(R.id.rvSearchResult);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Zebra Bo", ((TextView) Ui.row(main, rv, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Zebra Ann", ((TextView) Ui.row(main, rv, 1).findViewById(R.id.tvName)).getText().toString());

        Ui.tap(Ui.row(main, rv, 0).findViewById(R.id.tvFollow));
        // Alice followed no one before, so the first user in her following list is the one just
        // followed.
        assertEquals(bo.id, alice.call("GET", "core/users/following", null).getAsJsonObject()
                .getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(View.VISIBLE, Ui.row(main, rv, 0).findViewById(R.id.tvFollowing).getVisibility());
        // Ann's row still offers Follow, so only the tapped row changed.
        assertEquals(View.VISIBLE, Ui.row(main, rv, 1).findViewById(R.id.tvFollow).getVisibility());
    }
}
