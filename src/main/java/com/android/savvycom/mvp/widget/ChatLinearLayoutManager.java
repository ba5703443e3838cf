package com.android.savvycom.mvp.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the chat message list. Messages come and go while the list animates, so
 * predictive item animations are turned off.
 */
public class ChatLinearLayoutManager extends LinearLayoutManager {

    public ChatLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
