package com.android.savvycom.mvp.feed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.network.request.SearchUserParam;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.widget.AppHeaderView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 13: picking a contact to send in a chat. The chat room opens this screen with creators sorted by recent
 * activity; handing the pick to the room is the chat room's part (it is not under the feed tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareContactTest {
    @Test
    public void listsCreatorsThenMembersAndPicksOne() {
        Peer.creator("contact-cara").call("POST", "core/users/profile", "{\"name\":\"Quokka Cara\"}");
        SearchPeopleTest.named("contact-mo", "Quokka Mo", "VN");
        MainActivity main = Ui.openFeed("contact-alice");
        // as the chat room's attach menu does
        main.pushFragment(SearchShareContactFragment.Companion.newInstance(new SearchUserParam(0, 20, "", "CREATOR",
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "RECENTLY_ACTIVE")));
        com.android.savvycom.mvp.AppHarness.pump(1500);
        RecyclerView rv = main.findViewById(R.id.rvSearchResult);
        android.widget.EditText keyword = main.findViewById(R.id.edtSearchInput);
        keyword.setText("quokka");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        com.android.savvycom.mvp.AppHarness.pump(1500);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Quokka Cara", ((TextView) Ui.row(main, rv, 0).findViewById(R.id.tvName)).getText().toString());

        SearchPeopleTest.choose(main.findViewById(R.id.pcvUserType), "MEMBER");
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = Ui.row(main, rv, 0);
        assertEquals("Quokka Mo", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        Ui.tap(row.findViewById(R.id.imgSelect));
        assertTrue(Ui.row(main, rv, 0).findViewById(R.id.imgSelect).isSelected());

        Ui.tap(((AppHeaderView) main.findViewById(R.id.appHeaderView)).getRightTextView());
        assertTrue(Ui.top(main) instanceof FeedFragment);
    }
}
