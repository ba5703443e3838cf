/*
 * Covers events and bookmarks through MainActivity. MoneyKit API calls create the creators, fans,
 * posts, events, follows and payments, and each event fragment is then pushed directly. Most UI
 * effects are checked by reading the event back from the detail endpoint with the acting user's
 * token, so a tap only counts once the backend reflects it. Two helpers drive the platform date
 * and time picker dialogs by setting values and pressing the positive button. One test checks that
 * a parsed EventDetail with nested objects can be Java-serialized.
 */
package com.android.savvycom.mvp.money;

import android.content.Intent;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment;
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment;
import com.android.savvycom.mvp.ui.creator_event.CreatorEventFragment;
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment;
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Events (calendar, lists, detail, create/edit/cancel) and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    /**
     * Fetches the event as the given user, so per-user flags such as going and isBookmark describe
     * that user.
     */
    private static JsonObject detail(String access, String eventId) {
        return MoneyKit.call("GET", "social/events/detail/" + eventId, access, null).getAsJsonObject();
    }

    @Test
    public void bookmarksPostsAndEventsTabs() {
        String creator = MoneyKit.creator("bm-creator");
        String post = MoneyKit.call("POST", "social/posts/create", creator, MoneyKit.json("content", "Saved post text",
                "attachments", new com.google.gson.JsonArray())).getAsJsonObject().get("id").getAsString();
        String event = MoneyKit.event(creator, "Saved concert", 48);
        String fan = MoneyKit.login("bm-fan");
        // Both bookmarks are made through the API, so the screen only has to list them.
        MoneyKit.call("POST", "social/bookmarks", fan, MoneyKit.json("type", "POST", "referenceId", post, "status", "BOOKMARK"));
        MoneyKit.call("POST", "social/bookmarks", fan, MoneyKit.json("type", "EVENT", "referenceId", event, "status", "BOOKMARK"));
        MainActivity main = MoneyKit.main("bm-fan");
        MoneyKit.push(main, BookmarkFragment.Companion.newInstance());
        // The Posts tab opens first and shows the post's creator name.
        assertTrue(MoneyKit.texts(main).contains("Creator bm-creator"));

        MoneyKit.click(main, "Events");
        assertTrue(MoneyKit.texts(main).contains("Saved concert"));
        // The event was already bookmarked, so tapping its save icon removes the bookmark.
        MoneyKit.tap(MoneyKit.id(main, "ivSave"));
        assertFalse(detail(fan, event).get("isBookmark").getAsBoolean());
    }

    @Test
    public void eventListsUpcomingYouMayLikeMineAndACreators() {
        String vipOf = MoneyKit.creator("lists-vip-of");
        MoneyKit.event(vipOf, "VIP gig", 24);
        String other = MoneyKit.creator("lists-other");
        MoneyKit.event(other, "Other gig", 30);
        String me = MoneyKit.creator("lists-me");
        MoneyKit.event(me, "My gig", 36);
        // lists-me pays for a tier of lists-vip-of and follows lists-other, so those two creators
        // reach the upcoming list in different ways.
        MoneyKit.paid(me, MoneyKit.tier(vipOf, "Gig pass", "ONE_TIME", 2, ""), "", "");
        MoneyKit.call("PUT", "core/users/follow", me, MoneyKit.json("toUserId", MoneyKit.idOf(other), "follow", true));

        MainActivity main = MoneyKit.main("lists-me");
        MoneyKit.push(main, ManageEventFragment.Companion.newInstance());
        String upcoming = MoneyKit.texts(main);
        // Position in the flattened text shows the section. The paid creator's event sits before
        // the You may like header, and the followed creator's event after it.
        assertTrue(upcoming, upcoming.indexOf("VIP gig") < upcoming.indexOf("You may like"));
        assertTrue(upcoming, upcoming.indexOf("Other gig") > upcoming.indexOf("You may like"));
        assertTrue(upcoming, upcoming.contains("My gig"));

        // The creator's id is narrowed to int for newInstance, and the list must hold only that
        // creator's events.
        MoneyKit.push(main, CreatorEventFragment.Companion.newInstance((int) MoneyKit.idOf(other)));
        String creators = MoneyKit.texts(main);
        assertTrue(creators, creators.contains("Other gig") && !creators.contains("My gig"));
    }

    @Test
    public void eventDetailGoingBookmarkShareDirectionsTicket() {
        String creator = MoneyKit.creator("detail-creator");
        String event = MoneyKit.event(creator, "Detail night", 72, "https://tickets.service.example/e/1");
        String fan = MoneyKit.login("detail-fan");
        MainActivity main = MoneyKit.main("detail-fan");
        MoneyKit.push(main, EventDetailFragment.Companion.newInstance(event));
        String page = MoneyKit.texts(main);
        assertTrue(page, page.contains("Detail night") && page.contains("About Detail night") && page.contains("Opera House"));

        MoneyKit.click(main, "Going");
        assertTrue(detail(fan, event).get("going").getAsBoolean());
        MoneyKit.tap(MoneyKit.id(main, "ivSave"));
        assertTrue(detail(fan, event).get("isBookmark").getAsBoolean());
        // Clears intents already queued, so the next started activity read below is the one the
        // share button starts.
        MoneyKit.drainStarted();
        MoneyKit.tap(MoneyKit.id(main, "btnShare"));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent wraps the real share intent in EXTRA_INTENT, and that intent's text
        // must carry the event's share link.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(shared.getExtras()), shared.getStringExtra(Intent.EXTRA_TEXT).contains("share/event/" + event));
        MoneyKit.tap(MoneyKit.id(main, "ivDirection"));
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent route = maps.getParcelableExtra(Intent.EXTRA_INTENT);
        // The directions intent is wrapped the same way, and its URI must end with the event
        // location's coordinates given as daddr.
        assertTrue(String.valueOf(route), route.getDataString().endsWith("daddr=21.0245,105.8572"));
        MoneyKit.tap(MoneyKit.id(main, "btnViewTicket"));
        AppHarness.pump(1000);
        assertTrue(MoneyKit.top(main) instanceof WebViewFragment);
    }

    @Test
    public void eventCalendarMonthMarkersDayEventsGoingBookmark() {
        String creator = MoneyKit.creator("cal-creator");
        String event = MoneyKit.event(creator, "Calendar show", 1);
        String fan = MoneyKit.login("cal-fan");
        MoneyKit.call("PUT", "core/users/follow", fan, MoneyKit.json("toUserId", MoneyKit.idOf(creator), "follow", true));
        MainActivity main = MoneyKit.main("cal-fan");
        MoneyKit.push(main, EventCalendarFragment.Companion.newInstance());
        CompactCalendarView calendar = (CompactCalendarView) MoneyKit.id(main, "calendarView");
        // 3600_000 ms is one hour ahead. The calendar must hold exactly one marked event on the
        // day of that instant.
        assertEquals(1, calendar.getEvents(new java.util.Date(System.currentTimeMillis() + 3600_000L)).size());
        assertTrue(MoneyKit.texts(main).contains("Calendar show"));

        MoneyKit.click(main, "Going");
        assertTrue(detail(fan, event).get("going").getAsBoolean());
        MoneyKit.tap(MoneyKit.id(main, "ivSave"));
        assertTrue(detail(fan, event).get("isBookmark").getAsBoolean());
    }

    @Test
    public void createEditAndCancelAnEvent() {
        String creator = MoneyKit.creator("make-creator");
        MainActivity main = MoneyKit.main("make-creator");
        // Granted before the form opens, because picking the event image reads external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MoneyKit.push(main, CreateEditEventFragment.Companion.newInstance(CreateEditEventFragment.TYPE_CREATE, null));
        MoneyKit.type(main, "edtEventName", "Rooftop set");
        MoneyKit.type(main, "edtDescription", "Sunset music");
        // Start and end both fall on the day ten days from now, with 19:00 to 22:30 picked below.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, 10);
        MoneyKit.tap(MoneyKit.id(main, "tvStartDate"));
        pickDate(day);
        MoneyKit.tap(MoneyKit.id(main, "tvStartTime"));
        pickTime(19, 0);
        MoneyKit.tap(MoneyKit.id(main, "tvEndDate"));
        pickDate(day);
        MoneyKit.tap(MoneyKit.id(main, "tvEndTime"));
        pickTime(22, 30);
        MoneyKit.tap(MoneyKit.id(main, "tvLocation"));
        MoneyKit.type(main, "edtSearchLocation", "Taipei");
        // Waits for the location search to return its places before one is tapped.
        AppHarness.pump(2500);
        MoneyKit.click(main, "Taipei 101");
        AppHarness.pump(2000);
        MoneyKit.tap(MoneyKit.id(main, "btnUploadImage"));
        Intent pick = shadowOf(main).getNextStartedActivity();
        // The image picker is answered with a file Uri for a generated photo, which the form
        // uploads as the single attachment checked below.
        shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(MoneyKit.photo())));
        AppHarness.pump(500);
        MoneyKit.tap(MoneyKit.id(main, "btnSubmit"));
        AppHarness.pump(3000);
        com.google.gson.JsonArray mine = MoneyKit.call("GET", "social/events/my-events?limit=15&offset=0", creator, null).getAsJsonArray();
        assertEquals(1, mine.size());
        JsonObject made = mine.get(0).getAsJsonObject();
        assertEquals("Rooftop set", made.get("name").getAsString());
        // The picked 19:00 comes back as T11:00 in the stored start date: an eight-hour gap
        // between the picker's local time and the string the server keeps.
        assertTrue(made.get("startDate").getAsString(), made.get("startDate").getAsString().contains("T11:00:"));
        assertEquals("Taipei 101", made.getAsJsonObject("location").get("name").getAsString());
        assertEquals(1, made.getAsJsonArray("attachments").size());
        String id = made.get("id").getAsString();

        MoneyKit.push(main, EventDetailFragment.Companion.newInstance(id));
        MoneyKit.tap(MoneyKit.id(main, "ivEdit"));
        AppHarness.pump(1500);
        MoneyKit.type(main, "edtEventName", "Rooftop set II");
        MoneyKit.tap(MoneyKit.id(main, "btnSave"));
        AppHarness.pump(3000);
        assertEquals("Rooftop set II", detail(creator, id).get("name").getAsString());

        MoneyKit.push(main, EventDetailFragment.Companion.newInstance(id));
        MoneyKit.tap(MoneyKit.id(main, "ivEdit"));
        AppHarness.pump(1500);
        MoneyKit.tap(MoneyKit.id(main, "btnCancel"));
        // Cancelling needs the Yes confirmation, after which the backend keeps the event with
        // status CANCELED.
        MoneyKit.inDialog("Yes");
        AppHarness.pump(2500);
        assertEquals("CANCELED", detail(creator, id).get("status").getAsString());
    }

    @Test
    public void eventDetailWithTicketPreviewSerializes() throws Exception {
        com.android.savvycom.mvp.data.model.EventDetail event = new com.google.gson.Gson().fromJson(
                "{\"name\":\"Ticketed\",\"melonTicketPreview\":{\"title\":\"Tickets\"},\"location\":{\"name\":\"Hall\",\"geos\":{\"latitude\":1.0}},"
                + "\"attachments\":[{\"path\":\"a.jpg\",\"metadata\":{\"width\":1,\"height\":1}}]}", com.android.savvycom.mvp.data.model.EventDetail.class);
        // ObjectOutputStream.writeObject throws NotSerializableException if any object reached
        // from EventDetail is not Serializable. The JSON fills the ticket preview, the location
        // with geos, and the attachment metadata, so those nested types are written too.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(event);
    }

    private static void pickDate(java.util.Calendar day) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) MoneyKit.dialog();
        // Calendar.MONTH is zero-based, the same as updateDate expects, so the month passes
        // through unchanged.
        d.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        AppHarness.tappable(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(800);
    }

    private static void pickTime(int hour, int minute) {
        android.app.TimePickerDialog d = (android.app.TimePickerDialog) MoneyKit.dialog();
        // Hours are on the 24-hour clock, so 19 and 22 are evening times.
        d.updateTime(hour, minute);
        AppHarness.tappable(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(800);
    }
}
