package com.android.savvycom.mvp.chat;

import android.widget.EditText;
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
        ChatPeer bob = ChatPeer.connect("Bob Stone");
        ChatPeer carol = ChatPeer.connect("Carol King");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.group("Hikers", ChatKit.me(), carol.id);
        RecyclerView room = ChatKit.openChat(main, "Hikers");
        Object frag = ChatKit.top(main);
        java.lang.reflect.Field fl = frag.getClass().getDeclaredField("mOtherUserList"); fl.setAccessible(true);
        System.out.println("USERS " + fl.get(frag));
        EditText input = main.findViewById(R.id.edt_input_msg_text);
        input.setText("hi @Car");
        input.setSelection(input.length());
        AppHarness.pump(500);
        Object pop = com.android.savvycom.mvp.chat.ChatKit.class; 
        java.lang.reflect.Field pf = com.torletor.richview.ui.RichEditText.class.getDeclaredField("mPopup"); pf.setAccessible(true);
        android.widget.ListPopupWindow p = (android.widget.ListPopupWindow) pf.get(input);
        System.out.println("POPUP " + p.isShowing() + " adapter " + (p.getListView() == null ? null : p.getListView().getAdapter().getCount()));
        java.lang.reflect.Field af = com.torletor.richview.ui.RichEditText.class.getDeclaredField("mSuggestionsAdapter"); af.setAccessible(true);
        System.out.println("SUGG " + ((android.widget.Adapter) af.get(input)).getCount());
        System.out.println(ChatKit.texts(main));
        ChatKit.signOut(bob, carol);
    }
}
