package com.android.savvycom.mvp.chat;

import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatProbeTest {
    @Test
    public void probe() throws Exception {
        String tok = ChatKit.token("me");
        ChatPeer bob = ChatPeer.connect(ChatKit.token("bob"));
        MainActivity main = ChatKit.main(tok);
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hello from bob");
        androidx.fragment.app.Fragment f = ChatKit.chatsTab(main);
        System.out.println("TOP " + f);
        AppHarness.pump(2000);
        System.out.println(ChatKit.tree(main));
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        System.out.println("ROWS " + ChatKit.rows(rv));
        ChatKit.signOut(bob);
    }
}
