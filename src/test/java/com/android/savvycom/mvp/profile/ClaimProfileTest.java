/*
 * Walks a member through claiming a creator page that was added straight on the backend. The page
 * is found the way a user finds it: through the home search, the result row, and then the claim
 * button on its profile header. The claim form and social account step send the request.
 * Afterwards the backend must mark the page as being claimed and hold a pending claim for the
 * member.
 */
package com.android.savvycom.mvp.profile;

import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment;
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: a member finds a system-created page by search and claims it: claim button, form, the page's YouTube link, submit, sent request. */
@RunWith(RobolectricTestRunner.class)
public class ClaimProfileTest {
    @Test
    public void memberClaimsASystemCreatedPage() {
        AppHarness.servers();
        // The page's id is kept for the public profile lookup at the end.
        long page = AppHarness.backend.addUser("CREATOR", "Famous Band", true);
        add("MEMBER", "cp-member", "Band Manager");
        String me = login("cp-member");
        // The member's e-mail and phone are verified beforehand.
        AppHarness.verifiedEmailAndPhone(me, "manager@band.example", "923456789");
        MainActivity main = started("cp-member");

        // The page found as a user finds it: the home screen's search, its name typed, its row in the results.
        tap(main.findViewById(android.R.id.content), "btnSearchPeople");
        View search = await(main, SearchFragment.class).requireView();
        type(search, "edtSearchInput", "Famous Band");
        tap(search, "btnSearch");
        View results = await(main, SearchResultFragment.class).requireView();
        // The results must be laid out before the first row's name can be read and tapped.
        AppHarness.layout(main);
        assertEquals("Famous Band", text(results, "tvName"));
        tap(results, "tvName");
        await(main, ProfileFragment.class);
        // The header of this page shows a visible claim button with the label "Claim this page".
        assertTrue(visible(header(main), "btnClaimThisPage"));
        assertEquals("Claim this page", text(header(main), "btnClaimThisPage"));
        tap(header(main), "btnClaimThisPage");
        View form = await(main, ClaimProfileFragment.class).requireView();
        // The claim form opens with the page's name filled in.
        assertEquals("Famous Band", text(form, "tvName"));
        countryTypeNext(form);

        View social = await(main, SocialAccountFragment.class).requireView();
        View links = id(social, "layoutSocialAccountClaimProfile");
        View sent = youtubeLinkedAndSent(main, social, links);
        assertEquals("Your claim request has been sent.", text(sent, "tvMessage"));
        // Read without a bearer, the page's claim status is CLAIMING, while the member's own claim
        // request is PENDING.
        JsonObject target = call("GET", "core/users/" + page + "/profile", null, null).getAsJsonObject();
        assertEquals("CLAIMING", target.get("claimStatus").getAsString());
        assertEquals("PENDING", call("GET", "core/users/claim/request", me, null).getAsJsonObject().get("status").getAsString());
    }
}
