package com.android.savvycom.mvp.chat;

import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomMessageAdapter;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatProbeTest {
    @Test
    public void probe() throws Exception {
        ChatPeer bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        for (int i = 1; i <= 25; i++) bob.say(conv, "m" + i);
        ChatKit.chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("row for bob", () -> ChatKit.rows(rv).contains("m25"));
        ((android.view.View) ChatKit.withText(rv, "Bob Stone").getParent()).performClick();
        AppHarness.pump(3000);
        RecyclerView room = main.findViewById(R.id.rv_messenger_chat);
        ChatRoomMessageAdapter ad = (ChatRoomMessageAdapter) room.getAdapter();
        System.out.println("COUNT " + ad.getItemCount());
        for (int i = 0; i < ad.getItemCount(); i++) System.out.print(ad.getItem(i).content + " ");
        System.out.println();
        System.out.println("ROOMROWS " + ChatKit.rows(room));
        AppHarness.pump(500); System.out.println("EVENTS " + bob.events.size());
        Object frag = ChatKit.top(main);
        java.lang.reflect.Field fl = frag.getClass().getDeclaredField("mScrollRecycleListener"); fl.setAccessible(true);
        com.android.savvycom.mvp.widget.EndlessScrollRecycleListener l = (com.android.savvycom.mvp.widget.EndlessScrollRecycleListener) fl.get(frag);
        System.out.println("LOADING " + l.isLoading());
        AppHarness.layout(main);
        System.out.println("H " + room.getHeight() + " children " + room.getChildCount() + " vis " + room.getVisibility());
        room.smoothScrollToPosition(ad.getItemCount() - 1);
        for (int k = 0; k < 30; k++) { AppHarness.layout(main); AppHarness.pump(100); }
        System.out.println("STATE " + room.getScrollState() + " first " + ((androidx.recyclerview.widget.LinearLayoutManager) room.getLayoutManager()).findFirstVisibleItemPosition() + " children " + room.getChildCount());
        AppHarness.pump(3000);
        System.out.println("COUNT2 " + ad.getItemCount());
        ChatKit.signOut(bob);
    }
}
