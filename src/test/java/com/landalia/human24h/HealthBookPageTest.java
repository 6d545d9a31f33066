/*
 * Opens the health book page and checks that its WebView starts on the index asset, that the index
 * links to shichen.html, that links stay in the WebView, and that the fab steps back through the
 * history and stops at its first entry.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HealthBookPageTest {
    private static final String INDEX = "file:///android_asset/htmls/index.html";
    private static final String LINKED = "file:///android_asset/htmls/shichen.html";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
    }

    @Test
    public void loadsIndexFollowsLinkInPageAndGoesBack() throws Exception {
        MainActivity activity = AppTestSupport.startMain(7).get();
        // The page's WebView is taken as the first child of healthFrameLayout.
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.healthFrameLayout)).getChildAt(0);
        assertEquals(INDEX, webView.getUrl());
        try (InputStream index = activity.getAssets().open("htmls/index.html");
             InputStream linked = activity.getAssets().open("htmls/shichen.html")) {
            // The link is relative, so it resolves to LINKED beside the index.
            assertTrue(new String(index.readAllBytes(), StandardCharsets.UTF_8).contains("href=\"shichen.html\""));
            assertTrue(linked.available() > 0);
        }

        // A link opens inside the page's WebView, not in another app; the WebView then keeps both
        // pages in its history, as Robolectric's WebView is told here.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, LINKED));
        shadowOf(webView).pushEntryToHistory(INDEX);
        shadowOf(webView).pushEntryToHistory(LINKED);
        assertEquals(LINKED, webView.getUrl());
        // One click goes back from LINKED to INDEX.
        activity.findViewById(R.id.fab).performClick();
        assertEquals(INDEX, webView.getUrl());
        // With INDEX as the first history entry, a further click leaves the URL as it is.
        activity.findViewById(R.id.fab).performClick();
        assertEquals(INDEX, webView.getUrl());
    }
}
