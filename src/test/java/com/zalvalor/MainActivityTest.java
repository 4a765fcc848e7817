/*
 * Checks, under Robolectric, that each of three activity classes opens its WebView on the local
 * start page, and that the WebView's client answers a request for that page with the bytes of the
 * bundled asset.
 */
package com.zalvalor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void eachMainActivityLoadsTheStartPageFromConfig() throws Exception {
	for (Class<? extends Activity> main : List.of(MainActivity.class, in.jalnenia.MainActivity.class, in.valvitec.MainActivity.class)) {
	    Activity activity = Robolectric.setupActivity(main);
	    // Runs the tasks queued on the main looper, so the page load has happened before the last
	    // loaded URL is read.
	    shadowOf(Looper.getMainLooper()).idle();
	    WebView webView = activity.findViewById(100); // Cordova's id for its WebView
	    String url = shadowOf(webView).getLastLoadedUrl();
	    assertEquals("https://localhost/index.html", url);
	    // Every method called on this proxy returns the parsed start URL, so the request points at
	    // the start page.
	    WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
		new Class<?>[] { WebResourceRequest.class }, (proxy, method, args) -> Uri.parse(url));
	    // The response body must match the asset byte for byte.
	    assertArrayEquals(activity.getAssets().open("www/index.html").readAllBytes(),
		shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request).getData().readAllBytes());
	}
    }
}
