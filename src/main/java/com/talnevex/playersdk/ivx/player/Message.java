package com.talnevex.playersdk.ivx.player;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class Message {
    private final String TAG = Message.class.getSimpleName();

    public static final String EVENT_WEBPAGE_READY = "webpage.ready";       // fired when the webpage content is ready
    public static final String EVENT_WEBPAGE_OPTIONS = "webpage.options";     // set webpage options, example follows
        /*
        {
            "event":"webpage.options",
            "params": {
                "showFullscreenButton": true,
                "alwaysShowPlayerControls": false,
                "customCss": "body { background-color:transparent; backgroundColor:transparent; }"
            }
        }
         */
    public static final String EVENT_CONTENT_READY = "content.ready";       // fired when the content becomes ready, params carry the entry
    public static final String EVENT_CONTENT_TIME = "content.time";         // fired during video playing, params carry positionMs and durationMs
    public static final String EVENT_CONTENT_PLAY = "content.play";         // play the current content
    public static final String EVENT_CONTENT_PAUSE = "content.pause";       // pause the player
    public static final String EVENT_CONTENT_RESUME = "content.resume";     // resume player play after a pause
    public static final String EVENT_CONTENT_STOP = "content.stop";         // stop the player
    public static final String EVENT_CONTENT_SEEKTO = "content.seekto";     // seek the player
    public static final String EVENT_CONTENT_MUTE = "content.mute";         // mute player
    public static final String EVENT_CONTENT_UNMUTE = "content.unmute";     // unmute player
    public static final String EVENT_CONTENT_VOLUME = "content.volume";     // set player volume, example follows
        /*
        {
            "event":"content.volume",
            "params":{"volume":0.5}
        }
         */
    public static final String EVENT_CONTENT_FULLSCREEN = "content.fullscreen";     // set fullscreen the player
    public static final String EVENT_CONTENT_NORMALSCREEN = "content.normalscreen"; // set player to its normal screen mode

    public static final String KEY_EVENT = "event";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_VOLUME = "volume";
    public static final String KEY_ENTRY = "entry";
    public static final String KEY_POSITION_MS = "positionMs";
    public static final String KEY_DURATION_MS = "durationMs";

    public static final String OPTION_ALWAYS_SHOW_PLAYER_CONTROLS = "alwaysShowPlayerControls";
    public static final String OPTION_SHOW_FULLSCREEN_BUTTON = "showFullscreenButton";
    public static final String OPTION_CUSTOM_CSS = "customCss";

    private String event = "";
    public String getEvent() {
        return event;
    }

    private Map<String, Object> params = null;
    public Map<String, Object> getParams() {
        return params;
    }

    public Object getParam(String key, Object defaultValue)
    {
        if (params == null)
            return defaultValue;

        if (!params.containsKey(key))
            return defaultValue;

        return params.get(key);
    }

    public Message(String event) {
        this.event = event.toLowerCase();
        this.params = null;
    }

    public Message(String event, Map<String, Object> params) {
        this.event = event.toLowerCase();
        this.params = params;
    }

    public static Message fromJsonString(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        }
        catch (Exception e)
        {}
        if (jsonObject == null) {
            return null;
        }

        String event = "";
        try {
            event = jsonObject.getString("event");
        }
        catch (Exception e)
        {}
        if (event.isEmpty()) {
            return null;
        }

        Map<String, Object> params = null;
        try {
            JSONObject jsonParams = jsonObject.getJSONObject("params");
            Iterator<String> jsonParamsKeys = jsonParams.keys();

            Map<String, Object> paramsMap = new HashMap<>();
            while (jsonParamsKeys.hasNext()) {
                String key = jsonParamsKeys.next();
                Object val = jsonParams.get(key);
                paramsMap.put(key, val);
            }

            if (!paramsMap.isEmpty())
                params = paramsMap;
        }
        catch (Exception e) {}
        return new Message(event, params);
    }

    public String toJsonString()
    {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put(KEY_EVENT, this.event);
        jsonMap.put(KEY_PARAMS, this.params);

        //
        // IMPORTANT: a null params entry is left out of the json unless serializeNulls is used on the builder
        //
        final Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        String jsonString = gson.toJson(jsonMap);
        return jsonString;
    }


}
