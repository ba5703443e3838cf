/*
 * Hosts a video player view and a web overlay view in one fragment, loading content from an Entry
 * passed in arguments or from a numeric id fetched through EntryApi. Once an entry is known,
 * fetchEntry loads the overlay page, the thumbnail, the player source and the subtitle menu, then
 * reports the content to the composite listener. onMessage links overlay and player: named events
 * become runnables that drive the player or push JSON into the overlay page, and until the overlay
 * sends "webpage.ready" those runnables wait in callbackList and later run on the UI thread in
 * arrival order. Playback position survives pause and resume as an extra on the host activity's
 * intent.
 */
package com.talnevex.playersdk.ivx.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.talnevex.playersdk.R;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.Entry;
import com.talnevex.playersdk.ivx.api.models.Subtitle;
import com.talnevex.playersdk.ivx.api.requests.EntryApi;
import com.talnevex.playersdk.network.images.ImageRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlayerFragment extends Fragment {

    /**
     * Intent extra key under which pausePlayer stores the playback position and resumePlayer reads
     * it back.
     */
    private final String PLAYER_POS = "PLAYER_POS";
    protected ImageView ivThumbnail;
    protected FrameLayout loadingView;
    protected PlayerEventListener listener;
    protected String thumnailUrl;

    private String TAG = PlayerFragment.class.getSimpleName();
    /**
     * Cached host activity, first set in onAttach and refreshed by getBaseActivity.
     */
    private Activity baseActivity;

    private PlayerView mPlayerView;
    private OverlayView mOverlayView;
    private View mRootView = null;
    private ImageView ivVideoThumbnail;
    private ImageButton mCCIbt;

    private PopupMenu mPopupMenu;
    private Entry mEntry;
    private String videoUrl;

    /**
     * Set only by the "webpage.ready" message and never reset to false here; while it is false,
     * onMessage queues work instead of posting it.
     */
    private boolean isOverlayReady = false;
    /**
     * Read again in onCreateView and fetchEntry, so enabling debugging before the view exists
     * still reaches the overlay; it also adds a timestamp parameter to the overlay URL.
     */
    private boolean isOverlayDebuggingEnabled = false;
    /**
     * Runnables queued by onMessage before the overlay is ready, kept in insertion order and
     * drained once on "webpage.ready".
     */
    private List<Runnable> callbackList = new ArrayList();

    /**
     * Volume captured on "content.mute" so "content.unmute" can restore it; it stays 0 until a
     * mute arrives, so an unmute with no earlier mute sets volume 0.
     */
    private float playerVolume = 0;

    public PlayerFragment() {
    }

    /**
     * Only the id is stored, so onCreate finds no entry and fetchEntry loads it through EntryApi.
     */
    public static PlayerFragment newInstance(int videoId) {
        Bundle args = new Bundle();
        args.putInt("PARAM_VIDEO_ID", videoId);

        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With an entry in the arguments fetchEntry uses it directly and makes no network request.
     */
    public static PlayerFragment newInstance(Entry entry) {
        Bundle args = new Bundle();
        args.putParcelable("PARAM_ENTRY", entry);

        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int videoId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys are read whichever factory was used: a missing entry gives null and a missing
        // id gives 0. getArguments() must not be null, so the fragment has to be created through a
        // newInstance factory.
        mEntry = getArguments().getParcelable("PARAM_ENTRY");
        videoId = getArguments().getInt("PARAM_VIDEO_ID", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_player, container, false);
        mPlayerView = mRootView.findViewById(R.id.player_view);
        mOverlayView = mRootView.findViewById(R.id.overlay_view);

        // Both views are initialised before fetchEntry runs below, because fetchEntry loads the
        // overlay URL and prepares the player through them.
        mPlayerView.init(this);
        mOverlayView.init(this);
        if (isOverlayDebuggingEnabled) mOverlayView.enableDebugging();

        ivVideoThumbnail = mRootView.findViewById(R.id.iv_video_thumbnail);
        // The current orientation is applied right away, since onConfigurationChanged only reports
        // later changes.
        handleConfigurationChanged(getResources().getConfiguration().orientation);

        if (mPlayerView != null) {
            mPlayerView.handleConfigurationChanged(getResources().getConfiguration().orientation);
        }
        // Runs after mRootView is assigned, because fetchEntry shows the thumbnail from that root.
        fetchEntry();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // The player is released while its view still exists, before the fragment's view hierarchy
        // is torn down.
        destroyPlayer();
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleConfigurationChanged(newConfig.orientation);
    }

    public Activity getBaseActivity() {
        // The cache is replaced when nothing is cached or a live, non-finishing activity is
        // attached; otherwise the last activity is kept, which can be a finishing one.
        if (baseActivity == null || (getActivity() != null && !getActivity().isFinishing())) {
            baseActivity = getActivity();
        }

        return baseActivity;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public View getPlayerView() {
        return mPlayerView;
    }

    /**
     * <p>Enable Overlay WebView debugging</p>
     */
    public void enableOverlayDebugging() {
        isOverlayDebuggingEnabled = true;

        // If the view does not exist yet, the flag alone carries the setting and onCreateView
        // applies it.
        if (mOverlayView != null) mOverlayView.enableDebugging();
    }

    /**
     * <p>Set custom Overlay view options</p>
     *
     * @param options Map with options which should be sent to Overlay view
     */
    public void setOverlayOptions(Map<String, Object> options) {
        // Routed through onMessage so the options wait until the overlay is ready and are also
        // forwarded to the composite listener.
        Message msg = new Message("webpage.options", options);
        onMessage(msg);
    }

    public void startPlayer() {
        if (mPlayerView != null)
            mPlayerView.startPlayer();
    }

    public void stopPlayer() {
        if (mPlayerView != null)
            mPlayerView.stopPlayer();
    }

    public void pausePlayer() {
        // Without an intent there is nowhere to store the position, so the player is not paused
        // either.
        if (getBaseActivity().getIntent() == null) return;

        Player player = mPlayerView.getPlayer();
        // Position 0 is stored when the player has not been created yet.
        long pos = player == null ? 0 : player.getCurrentPosition();
        getBaseActivity().getIntent().putExtra(PLAYER_POS, pos);
        if (mPlayerView != null)
            mPlayerView.pausePlayer();

    }

    public void resumePlayer() {
        if (getBaseActivity().getIntent() == null) return;

        // Reads the position saved by pausePlayer, or 0 if none was saved; pausing at 42000 ms and
        // resuming passes 42000 to resumePlayer.
        long playerPos = getBaseActivity().getIntent().getLongExtra(PLAYER_POS, 0);

        if (mPlayerView != null) {
            mPlayerView.resumePlayer(playerPos);
        }
    }

    public void destroyPlayer() {
        if (mPlayerView != null) {
            mPlayerView.destroyPlayer();
        }
    }

    public CompositePlayerEventListener getCompositePlayerEventListener() {
        return mPlayerView.getCompositePlayerEventListener();
    }

    /**
     * Views are looked up inside the given root, and thumnailUrl must be set first, as fetchEntry
     * does before calling this.
     */
    public void showThumbnail(View view) {
        loadingView = view.findViewById(R.id.view_loading);
        ivThumbnail = view.findViewById(R.id.iv_video_thumbnail);
        ImageRequest.load(getContext(), ivThumbnail, thumnailUrl, loadingView,
                ImageRequest.ImageTransform.NONE);
    }

    public void hideThumbnail() {
        // Null checks let this run safely before showThumbnail has found the views.
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (ivThumbnail != null) ivThumbnail.setVisibility(View.GONE);
    }

    /**
     * <p>Get video duration</p>
     *
     * @return Video duration
     */
    public long getDuration() {
        // Returns 0 both when there is no view and when the player is not created yet.
        if (mPlayerView != null) {
            Player player = mPlayerView.getPlayer();
            return player == null ? 0 : player.getDuration();
        }
        return 0;
    }

    /**
     * <p>Get current playing video position</p>
     *
     * @return Current playing video position
     */
    public long getCurrentPosition() {
        // Same fallback as getDuration: 0 without a view or player.
        if (mPlayerView != null) {
            Player player = mPlayerView.getPlayer();
            return player == null ? 0 : player.getCurrentPosition();
        }
        return 0;
    }

    public void onMessage(Message message) {
        // Each known event queues or posts its own action; afterwards every message, known or not,
        // is also sent to the composite listener.
        switch (message.getEvent()) {
            case "webpage.ready":
                // WebPage in OverlayView is initialized and ready
                isOverlayReady = true;

                Log.d(TAG, "WebPage in Overlay initialized");

                // run all saved callbacks
                for (Runnable r : callbackList) {
                    // Posted in insertion order, so if options arrived before content ready, the
                    // page gets options first, each followed by its listener dispatch.
                    getActivity().runOnUiThread(r);
                }

                // like we've used them all, let's clear the list
                callbackList.clear();
                // The list is cleared after posting, so no queued runnable runs twice.
                break;
            case "webpage.options":
                // send Options to WebPage in OverlayView
                final Runnable optionsRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String js = "app.sendMessageToWebPage(" + message.toJsonString() + ");";
                        mOverlayView.runJavascript(js);
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(optionsRunnable);
                else
                    callbackList.add(optionsRunnable);
                break;

            case "content.ready":
                // Missing entry params default to null, which is written into the message as the
                // JSON literal null.
                final Entry entry = (Entry) message.getParam("entry", null);
                // Built from the entry's raw JSON instead of message.toJsonString, so the page
                // receives the entry as it was loaded.
                final String msg = "{ event: \"content.ready\", params: { entry: " +
                        (entry == null ? "null" : entry.getRawJson()) + "}}";
                final Runnable contentReadyRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String js = "app.sendMessageToWebPage(" + msg + ");";
                        mOverlayView.runJavascript(js);
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(contentReadyRunnable);
                else
                    callbackList.add(contentReadyRunnable);
                break;

            case "content.time":
                final Runnable timeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String js = "app.sendMessageToWebPage(" + message.toJsonString() + ");";
                        mOverlayView.runJavascript(js);
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(timeRunnable);
                else
                    callbackList.add(timeRunnable);

                break;

            case "content.play":
                final Runnable playRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayerView.startPlayer();
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(playRunnable);
                else
                    callbackList.add(playRunnable);
                break;
            case "content.stop":
                final Runnable stopRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayerView.stopPlayer();
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(stopRunnable);
                else
                    callbackList.add(stopRunnable);
                break;
            case "content.pause":
                final Runnable pauseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayerView.pausePlayer();
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(pauseRunnable);
                else
                    callbackList.add(pauseRunnable);
                break;

            case "content.resume":
                final Runnable resumeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayerView.resumePlayer();
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(resumeRunnable);
                else
                    callbackList.add(resumeRunnable);
                break;
            // These two events have no player action; they reach only the listener dispatch below.
            case "content.fullscreen":
                break;
            case "content.normalscreen":
                break;
            case "content.seekto":
                final Runnable seekToRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The parameter is read when the runnable runs, and the Number cast
                        // accepts any numeric type, so 1500.0 becomes 1500 ms.
                        long positionMs = ((Number) message.getParam("positionMs", 0)).longValue();
                        mPlayerView.seekInPlayer(positionMs);
                    }
                };
                if (isOverlayReady)
                    getActivity().runOnUiThread(seekToRunnable);
                else
                    callbackList.add(seekToRunnable);
                break;

            case "content.mute":

                try {
                    // The volume is captured when the message arrives, not when the queued
                    // runnable runs; if getPlayer() returns null the call throws and 0 is saved.
                    playerVolume = mPlayerView.getPlayer().getVolume();
                } catch (Exception e) {
                    playerVolume = 0;
                }

                final Runnable muteRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayerView.setPlayerVolume(0);
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(muteRunnable);
                else
                    callbackList.add(muteRunnable);

                break;

            case "content.unmute":

                final Runnable unmuteRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Restores the volume saved by the latest mute message.
                        mPlayerView.setPlayerVolume(playerVolume);
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(unmuteRunnable);
                else
                    callbackList.add(unmuteRunnable);

                break;

            case "content.volume":

                final Runnable volumeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A missing volume parameter gives 0; a page value of 0.5 is passed on as
                        // 0.5f.
                        float volume = ((Number) message.getParam("volume", 0)).floatValue();
                        mPlayerView.setPlayerVolume(volume);
                    }
                };

                if (isOverlayReady)
                    getActivity().runOnUiThread(volumeRunnable);
                else
                    callbackList.add(volumeRunnable);

                break;
        }

        // sending message to listener
        final Runnable dispatchRunnable = new Runnable() {
            @Override
            public void run() {
                getCompositePlayerEventListener().onMessage(message);
            }
        };

        if (isOverlayReady)
            getActivity().runOnUiThread(dispatchRunnable);
        else
            callbackList.add(dispatchRunnable);
    }


    /**
     * Landscape makes the thumbnail fill its parent; portrait keeps full width with the height
     * from the video_height dimension. Only the thumbnail is resized here, and the player view
     * handles its own layout.
     */
    private void handleConfigurationChanged(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            ivVideoThumbnail.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.video_height));

            ivVideoThumbnail.setLayoutParams(params);
        }
    }

    private void fetchEntry() {
        if (mEntry != null) {
            SdkPreferences preferences = SdkPreferences.getInstance();
            Activity activity = getActivity();
            // When detached the package name is empty. It becomes the appid of the overlay URL,
            // next to the session id from SdkPreferences; with debugging a current timestamp is
            // added, giving overlayUrl?appid=...&sessionid=...&timestamp=... .
            String packageName = (activity == null ? "" : activity.getApplicationContext().getPackageName());

            // load OverlayView
            mOverlayView.loadUrl(mEntry.getOverlayUrl() +
                    "?appid=" + packageName +
                    "&sessionid=" + preferences.getSessionId() +
                    (isOverlayDebuggingEnabled ? "&timestamp=" + System.currentTimeMillis() : ""));

            // load video
            thumnailUrl = mEntry.getThumbnailUrl();
            // loadPlayer checks this URL before it prepares the player.
            videoUrl = mEntry.getVideo().getUrl();

            showThumbnail(mRootView);
            // The thumbnail is shown before the player source is prepared.
            loadPlayer();

            // init subtitles
            initSubtitles(mEntry.getSubtitles());

            // Reported only after the overlay, player and subtitles have been set up.
            getCompositePlayerEventListener().onContentReady(mEntry);
        } else {
            // Asynchronous: a non-null entry re-enters fetchEntry, which then takes the first
            // branch.
            EntryApi.load(videoId, new ApiCallback<Entry>() {
                @Override
                public void onResponse(Entry entry, ApiError apiError) {
                    // On an API error, a null entry or a view that is gone by now nothing is
                    // loaded, and the thumbnail is never shown.
                    if (apiError != null) {
                        // dont handle api error
                        return;
                    }

                    // The view may have been destroyed while the request was running.
                    if (getView() == null) return;

                    if (entry != null) {
                        mEntry = entry;

                        fetchEntry();
                    }
                }
            });
        }
    }

    private void initSubtitles(List<Subtitle> subtitles) {
        // The CC button is looked up in the player view's layout; without it no subtitle menu is
        // built.
        mCCIbt = mPlayerView.findViewById(R.id.exo_cc);

        if (mCCIbt == null) return;

        // An empty or null list hides the button and builds no menu.
        if (subtitles == null || subtitles.size() == 0) {
            mCCIbt.setVisibility(View.GONE);
            return;
        }

        mCCIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupMenu != null) mPopupMenu.show();
            }
        });

        // The menu is anchored to the CC button and opened by its click listener above.
        mPopupMenu = new PopupMenu(getBaseActivity(), mCCIbt);

        // Sets the theme on the whole host activity, not only on the menu.
        getBaseActivity().setTheme(R.style.PlayerTheme);

        // Item 0 is the "off" entry; subtitles follow in list order, so subtitle i becomes menu
        // item i+1.
        mPopupMenu.getMenu().add(getString(R.string.subtitle_off));
        for (int i = 0; i < subtitles.size(); i++) {
            Subtitle subtitle = subtitles.get(i);
            mPopupMenu.getMenu().add(subtitle.getLangName());
        }

        // Items added by title alone fall in group 0, which becomes exclusively checkable, so
        // exactly one item shows as checked.
        mPopupMenu.getMenu().setGroupCheckable(0, true, true);

        mPopupMenu.getMenu().getItem(0).setChecked(true);

        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Choosing the item that is already checked changes nothing.
                    if (item.isChecked()) return true;

                    item.setChecked(true);
                    // The item title identifies the track: a language name from getLangName, or
                    // the "off" label.
                    String langName = item.toString();

                    mPlayerView.prepareSubtitleSource(langName);

                    return true;
                }
        });
    }

    public void showError(String errorMessage) {
    }

    private void loadPlayer() {
        // A null or empty URL stops before the player source is prepared, and the error text goes
        // to showError, which a subclass can override.
        if (TextUtils.isEmpty(videoUrl)) {
            showError(getString(R.string.error_cant_play_video));
            return;
        }

        // The player is prepared from the whole entry, not from videoUrl alone.
        mPlayerView.preparePlayerSource(mEntry);
    }
}
