/*
 * Drives a WebView that shows search content. After each page load it measures the content height
 * and reports it through heightCallback. When interception is on, it answers with an empty body
 * every request whose scheme is not data, cid or about. It also keeps link taps inside the app by
 * passing them to urlCallback. Both callbacks must be set before the client is used.
 */
package app.lansalin.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.lansalin.web.UrlSchemes;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.Set;

public final class SearchWebViewClient extends WebViewClient {
    private static final WebViewClientCompanion Companion = new WebViewClientCompanion();
    public static final int DEFAULT_FLAG = 0;
    public boolean interceptEnabled;
    public kotlin.jvm.functions.Function1 heightCallback;
    public kotlin.jvm.functions.Function1 urlCallback;

    // Reports the content height once two checks in a row agree, or when no checks remain; otherwise checks again later.
    public static final void waitForContentHeight(int remaining, WebView view, SearchWebViewClient client, kotlin.jvm.internal.Ref.IntRef maxHeightPx, kotlin.jvm.internal.Ref.IntRef lastHeightPx) {
        SlopWebView sw;
        // A view that is no longer attached stops the polling without reporting.
        if (view.getParent() == null) return;
        if (view instanceof SlopWebView) {
            sw = (SlopWebView) view;
        } else {
            sw = null;
        }

        // Uses the scroll range when the view is a SlopWebView; otherwise it scales
        // getContentHeight by the display density, so a content height of 500 at density 2.0 gives
        // 1000 px.
        int h = sw != null ? sw.verticalScrollRange() : (int) (view.getContentHeight() * view.getResources().getDisplayMetrics().density);
        if (h > maxHeightPx.element) {
            maxHeightPx.element = h;
        }
        int last = lastHeightPx.element;
        int max = maxHeightPx.element;
        int live = view.getHeight();
        Object action = HeightPending.INSTANCE;
        // Requiring h > 0 means a zero reading never counts as stable, even when the previous
        // value was also zero.
        if (h > 0 && h == last) {
            action = new Report(h, true);
        } else if (remaining <= 0) {
            // Fallback when the checks run out: with max still -1 and a live height of 0, this
            // reports 1, so the callback never receives a value below 1.
            action = new Report(Math.max(max, Math.max(live, 1)), false);
        }

        if (action instanceof Report) {
            client.heightCallback.invoke(((Report) action).px);
        } else {
            if (!action.equals(HeightPending.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            lastHeightPx.element = h;
            // Stores this reading so the next check 32 ms later can compare against it; remaining
            // is passed on unchanged here.
            view.postDelayed(new HeightRetryRunnable(remaining, view, client, maxHeightPx, lastHeightPx), 32L);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (view == null) {
            return;
        }
        kotlin.jvm.internal.Ref.IntRef maxHeightPx = new kotlin.jvm.internal.Ref.IntRef();
        // Starts at -1 so that any real reading, including 0, replaces it; lastHeightPx starts at
        // 0.
        maxHeightPx.element = -1;
        kotlin.jvm.internal.Ref.IntRef lastHeightPx = new kotlin.jvm.internal.Ref.IntRef();
        view.post(new HeightCheckRunnable(maxHeightPx, lastHeightPx, view, this, 0));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // With interception off, returning null lets the WebView load every request itself.
        if (!interceptEnabled) {
            return null;
        }
        Set set = UrlSchemes.ALLOWED;
        String scheme = null;
        Uri url = request != null ? request.getUrl() : null;
        String rawScheme = url != null ? url.getScheme() : null;
        if (rawScheme != null) {
            scheme = rawScheme.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        }
        // only inline content may load; anything else gets an empty response
        if ((kotlin.jvm.internal.Intrinsics.areEqual(scheme, "data") ? 1 : 0) == 0 && (kotlin.jvm.internal.Intrinsics.areEqual(scheme, "cid") ? 1 : 0) == 0 && (kotlin.jvm.internal.Intrinsics.areEqual(scheme, "about") ? 1 : 0) == 0) {
            // A URL with no scheme also ends up here, because a null scheme matches none of the
            // three names.
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        } else {
            return null;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                // Returning true blocks the WebView from navigating itself, so every non-null URL
                // is handled or dropped here and never loaded in place.
                Iterable allowedSchemes = UrlSchemes.ALLOWED;
                String scheme = uri.getScheme();
                String str = null;
                if (scheme != null) {
                    str = scheme.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                }
                if (!kotlin.collections.CollectionsKt.Y(allowedSchemes, str)) {
                    return true;
                }
                if (!request.hasGesture()) {
                    // ignore navigations without a user gesture
                    return true;
                }
                urlCallback.invoke(uri);
                return true;
            }
        }
        // Only a null request or URL falls through to the WebView's default handling.
        return false;
    }
}
