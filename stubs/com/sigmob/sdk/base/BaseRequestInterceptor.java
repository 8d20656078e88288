// Stand-in for the Sigmob ad SDK (not served): the base of its WebView request interceptors.
// An ad page's own MRAID bridge script is blocked (the SDK injects it itself); the rest loads as usual.
package com.sigmob.sdk.base;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class BaseRequestInterceptor {

    public static boolean isBlockedUrl(String url) {
        if (url == null) {
            return false;
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name != null && name.equalsIgnoreCase("mraid.js");
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }
}
