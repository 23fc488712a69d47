// Stand-in for the Qiyu video module's JSON helpers (class "b" of package com.qiyukf.videomodule.a,
// named b_2 beside the package of the same name).
package com.qiyukf.videomodule.a;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public static JSONObject a(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int a(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static String c(JSONObject json, String key) {
        return json.optString(key);
    }
}
