/*
 * Runs the creator and agency sides of talent-agency management through the UI, checking the
 * outcome on the backend. In the first test a creator applies through the drawer's talent agency
 * entry. The same entry then opens a pending screen, and, once the agency approves through the
 * API, a screen for the current agency from which the creator ends the assignment. In the second
 * test two creators apply through the API, and the agency approves one and denies the other on the
 * pending tab of its manage-creators pager. Each decision must then appear on its own tab and in
 * the backend request lists.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment;
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment;
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment;
import com.google.gson.JsonArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 15 and 16: a creator applies to a talent agency and later ends the assignment; an agency approves and denies creators. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {
    @Test
    public void creatorSelectsAgencyAppliesThenCancelsAssignment() {
        // The agency's id is kept so that the ended request can be matched to this agency at the
        // end.
        long agency = add("AGENCY", "ag-agency", "Star Agency");
        add("CREATOR", "ag-creator", "Managed Creator");
        MainActivity main = started("ag-creator");

        drawer(main, main.getString(R.string.talent_agency));
        // With no request yet, the drawer entry opens the screen whose apply button leads to the
        // agency list.
        tap(await(main, ManageAgencyFragment.class).requireView(), "btnApply");
        View select = await(main, SelectAgencyFragment.class).requireView();
        RecyclerView list = (RecyclerView) id(select, "rvAgency");
        // Laying out the root view first gets the rows built, so the list's text and its first
        // child can be read.
        layout(select.getRootView());
        assertTrue(texts(list), texts(list).contains("Star Agency"));
        // The only agency is in the first row; the positive dialog button confirms the
        // application.
        tap(list.getChildAt(0), "btnApply");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(await(main, RequestSentFragment.class).requireView(), "tvBackToHome");

        drawer(main, main.getString(R.string.talent_agency));
        // The drawer entry opens a different screen for each request state; now that a request
        // exists, it shows the pending screen.
        await(main, PendingRequestFragment.class);
        main.onBackPressed();
        String agencyBearer = login("ag-agency");
        JsonArray pending = call("GET", "core/delegate/list-requests?status=PENDING", agencyBearer, null).getAsJsonArray();
        // Exactly one request is pending, so the first entry is this creator's, and RESOLVE
        // approves it.
        call("POST", "core/delegate/confirm-request", agencyBearer, json("requestId", pending.get(0).getAsJsonObject().get("id").getAsLong(), "status", "RESOLVE"));

        drawer(main, main.getString(R.string.talent_agency));
        // After approval, the same drawer entry opens the creator's current agency, which names
        // "Star Agency".
        View yours = await(main, YourAgencyFragment.class).requireView();
        assertTrue(text(yours, "tvMessage"), text(yours, "tvMessage").contains("Star Agency"));
        tap(yours, "btnCancel");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming the cancel must close the agency screen.
        assertFalse(top(main) instanceof YourAgencyFragment);
        // The ended assignment shows up as the agency's single rejected request, and it carries
        // this agency's id.
        assertEquals(1, call("GET", "core/delegate/list-requests?status=REJECT", agencyBearer, null).getAsJsonArray().size());
        assertEquals(agency, call("GET", "core/delegate/list-requests?status=REJECT", agencyBearer, null).getAsJsonArray()
                .get(0).getAsJsonObject().get("agencyId").getAsLong());
    }

    @Test
    public void agencyApprovesOneCreatorAndDeniesAnother() {
        long agency = add("AGENCY", "am-agency", "Big Agency");
        add("CREATOR", "am-yes", "Approved Artist");
        add("CREATOR", "am-no", "Denied Artist");
        // Both creators apply straight through the API, so the agency's pending tab starts with
        // two rows.
        call("POST", "core/delegate", login("am-yes"), json("agencyId", agency));
        call("POST", "core/delegate", login("am-no"), json("agencyId", agency));
        MainActivity main = started("am-agency");

        drawer(main, main.getString(R.string.manage_creators));
        View root = await(main, ManageCreatorFragment.class).requireView();
        // Pager position 0 is the pending tab that holds the creator rows.
        RecyclerView list = (RecyclerView) id(FollowListsTest.page(main, root, 0), "rvCreator");
        assertTrue(texts(list), texts(list).contains("Approved Artist") && texts(list).contains("Denied Artist"));
        tap(rowWith(list, "Approved Artist"), "tvApprove");
        tap(rowWith(list, "Denied Artist"), "tvDeny");
        // The positive button confirms the dialog opened by the decisions before the list is laid
        // out again.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        layout(root.getRootView());
        // Once decided, neither artist stays on the pending tab.
        assertFalse(texts(list), texts(list).contains("Artist"));

        // Both changes happened on the pending tab: each other tab shows its fresh list when opened.
        String approved = texts(FollowListsTest.page(main, root, 1));
        assertTrue(approved, approved.contains("Approved Artist") && !approved.contains("Denied Artist"));
        String denied = texts(FollowListsTest.page(main, root, 2));
        assertTrue(denied, denied.contains("Denied Artist") && !denied.contains("Approved Artist"));

        String bearer = login("am-agency");
        // The backend's resolved and rejected lists each hold one request, and their creator names
        // match the UI's decisions.
        assertEquals("Approved Artist", call("GET", "core/delegate/list-requests?status=RESOLVE", bearer, null).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("creatorInfo").get("name").getAsString());
        assertEquals("Denied Artist", call("GET", "core/delegate/list-requests?status=REJECT", bearer, null).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("creatorInfo").get("name").getAsString());
    }

    /**
     * Only rows laid out as children are searched, so a row scrolled off screen is not found; on
     * no match, the error lists the text the list does show.
     */
    private static View rowWith(RecyclerView list, String text) {
        layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
