/*
 * Answers WebView resource requests: any URL that BaseRequestInterceptor.isBlockedUrl matches gets
 * a response built in memory here, and every other URL is handed to the parent interceptor
 * unchanged.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;

import com.sigmob.sdk.base.BaseRequestInterceptor;
import unnamed.StringDecoder;

public class BlockedResourceInterceptor extends BaseRequestInterceptor {

    private final static String contentType = StringDecoder.huren("");
    private final static String encoding = StringDecoder.huren("");
    private final static String blockedBody = StringDecoder.huren("");

    /**
     * A new stream is made on every call, so each intercepted request reads the body from its
     * start; getBytes() encodes with the platform default charset.
     */
    private WebResourceResponse buildBlockedResponse() {
        ByteArrayInputStream stream = new ByteArrayInputStream(blockedBody.getBytes());
        return new WebResourceResponse(StringDecoder.huren(""), StringDecoder.huren(""), stream);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // Matching URLs get a fixed local response instead of being loaded
        if (BaseRequestInterceptor.isBlockedUrl(url)) {
            return buildBlockedResponse();
        }
        return super.shouldInterceptRequest(view, url);
    }
}
