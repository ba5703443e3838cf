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
        System.out.println("SEEN " + bob.await("seenConvInfo", r -> true));
        room.smoothScrollToPosition(ad.getItemCount() - 1);
        AppHarness.pump(3000);
        System.out.println("COUNT2 " + ad.getItemCount());
        ChatKit.signOut(bob);
    }
}
