// Stand-in for the Instagram login dialog (com.dyhdyh.instagram.login.InstagramAuthDialog), which no registry here serves.
// Sign-in: the dialog shows the caller's toolbar and a note that Instagram sign-in is not available;
// it never reports a token. Cancel and back close it.
package com.dyhdyh.instagram.login;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InstagramAuthDialog extends Dialog {
    private String clientId;
    private String clientSecret;
    private String redirectUri;
    private AuthToolbarCallback toolbarCallback;
    private InstagramRequest instagramRequest;

    public interface AuthToolbarCallback {
        View onSetupToolbar(ViewGroup rootFrameLayout, View.OnClickListener onCancelClickListener,
                            View.OnClickListener onBackClickListener);
    }

    public InstagramAuthDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    public InstagramAuthDialog setup(String clientId, String clientSecret, String redirectUri) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        return this;
    }

    public InstagramAuthDialog setupToolbar(AuthToolbarCallback callback) {
        this.toolbarCallback = callback;
        return this;
    }

    /**
     * The request, like the values given to setup, is only stored here and never used; the
     * library's dialog uses them to run Instagram's sign-in.
     */
    public InstagramAuthDialog setInstagramRequest(InstagramRequest request) {
        this.instagramRequest = request;
        return this;
    }

    @Override
    public void show() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout toolbarFrame = new FrameLayout(getContext());
        root.addView(toolbarFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (toolbarCallback != null) {
            View.OnClickListener close = v -> dismiss();
            View toolbar = toolbarCallback.onSetupToolbar(toolbarFrame, close, close);
            if (toolbar != null && toolbar.getParent() == null) {
                toolbarFrame.addView(toolbar);
            }
        }
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setText("Instagram sign-in is not available.");
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        super.show();
    }
}
