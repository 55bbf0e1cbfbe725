/*
 * Checks CategoryActivity with link 1 set and link 2 empty. The empty link's entry is hidden, and
 * link 1 opens WebViewActivity. There, a tapped link waits until a dialog button confirms it, and
 * back steps through history before closing. The video entry opens VideoFolderTypeActivity.
 */
package com.belviria.flixseries7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.belviria.flixseries7.Utils.Utils;
import com.belviria.flixseries7.Videoplayer.VideoFolderTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private CategoryActivity category;

    @Before
    public void setUp() {
        // Utils fields are static and outlive each test, so they are set before the screen is
        // built.
        Utils.Link1 = "https://example.org/one";
        Utils.Link2 = "";
        category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    @Test
    public void linkOpensInTheWebScreenWhichAsksBeforeATappedLink() throws Exception {
        assertEquals(View.GONE, category.findViewById(R.id.link2).getVisibility());
        category.findViewById(R.id.link1).performClick();
        WebViewActivity web = (WebViewActivity) Screens.openNext(category);
        assertEquals("Link 1", ((Toolbar) web.findViewById(R.id.toolbar_download)).getTitle().toString());
        ShadowWebView page = shadowOf(web.tips);
        assertEquals(Utils.Link1, page.getLastLoadedUrl());
        // Robolectric's WebView keeps no history by itself, so entries are pushed by hand to give
        // back a page to return to.
        page.pushEntryToHistory(Utils.Link1);

        // Returning true means the WebView does not load the URL itself. The last URL stays at
        // link 1 until the dialog's button is tapped.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.tips, "https://example.org/two"));
        assertEquals(Utils.Link1, page.getLastLoadedUrl());
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_call_to_action).performClick();
        assertEquals("https://example.org/two", page.getLastLoadedUrl());
        page.pushEntryToHistory("https://example.org/two");

        web.onBackPressed();
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void videoPlayerEntryOpensTheVideoMenu() throws Exception {
        category.findViewById(R.id.videoplayer).performClick();
        assertTrue(Screens.openNext(category) instanceof VideoFolderTypeActivity);
    }
}
