// Stand-in for the CleverTap SDK's JavaScript interface (not served by any registry here), not the
// real SDK: lets a web page push events and profile values (as JSON objects) into the CleverTap
// stand-in.
package com.clevertap.android.sdk;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CTWebInterface {
    private final CleverTapAPI cleverTapAPI;

    public CTWebInterface(CleverTapAPI cleverTapAPI) {
        this.cleverTapAPI = cleverTapAPI;
    }

    @JavascriptInterface
    public void pushEvent(String eventName) {
        cleverTapAPI.pushEvent(eventName, new HashMap<>());
    }

    @JavascriptInterface
    public void pushEvent(String eventName, String eventActions) {
        cleverTapAPI.pushEvent(eventName, toMap(eventActions));
    }

    @JavascriptInterface
    public void pushProfile(String profile) {
        cleverTapAPI.pushProfile(toMap(profile));
    }

    private static Map<String, Object> toMap(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException | NullPointerException e) {
            // not a JSON object: nothing to record
        }
        return map;
    }
}
