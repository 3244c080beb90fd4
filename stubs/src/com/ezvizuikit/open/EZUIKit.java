/*
 * Stand-in for the EZVIZ player kit (a camera service and renderer, not rebuilt): it keeps the
 * app key and the access token that EZUIPlayer needs before it reports playing.
 */
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {
    static String appKey;
    static String accessToken;

    public static void setDebug(boolean debug) {
    }

    public static void initWithAppKey(Application application, String key) {
        appKey = key;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}
