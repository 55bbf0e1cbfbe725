/*
 * Checks StartActivity with native and interstitial unit ids stored and an ad interval of one. The
 * first time, the start button leads through three intro screens to CategoryActivity, and later it
 * goes straight there. The privacy entry opens the configured URL, back asks for confirmation, and
 * one native container fills while the other hides.
 */
package com.belviria.flixseries7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belviria.flixseries7.OtherActivity.otherActivity1;
import com.belviria.flixseries7.OtherActivity.otherActivity2;
import com.belviria.flixseries7.OtherActivity.otherActivity3;
import com.belviria.flixseries7.Utils.Pref;
import com.belviria.flixseries7.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start;

    @Before
    public void setUp() {
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.putString(Utils.ADMOBNATIVEID, "native-unit");
        pref.putString(Utils.ADMOBINTERID, "interstitial-unit");
        // SHOWADCOUNT is static and another test may have changed it, so it is reset here.
        Utils.SHOWADCOUNT = 1;
        Utils.VPNCONNECT = "yes";
        // The unit ids are stored before the screen is built, since its native ads read them from
        // the preferences when they load.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Taps a button and opens whatever screen it starts, waiting through any ad step first.
     */
    private static Activity next(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        return Screens.openNext(screen);
    }

    @Test
    public void startLeadsThroughTheIntroOnceThenToTheCategories() throws Exception {
        Activity intro = next(start, R.id.startbtn);
        assertTrue(intro instanceof otherActivity1);
        intro = next(intro, R.id.nextbtn);
        assertTrue(intro instanceof otherActivity2);
        intro = next(intro, R.id.nextbtn);
        assertTrue(intro instanceof otherActivity3);
        Activity category = next(intro, R.id.nextbtn);
        assertTrue(category instanceof CategoryActivity);

        // Back finishes the category screen, and a second start skips the intro, so finishing the
        // intro is remembered.
        category.onBackPressed();
        assertTrue(category.isFinishing());
        assertTrue(next(start, R.id.startbtn) instanceof CategoryActivity);
    }

    @Test
    public void privacyLinkOpensTheConfiguredUrl() throws Exception {
        Utils.privacy_policy = "https://example.org/privacy";
        start.findViewById(R.id.privacyTv).performClick();
        Intent view = Screens.next(start);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Utils.privacy_policy, view.getDataString());
    }

    @Test
    public void backAsksToExit() {
        start.onBackPressed();
        // Tapping No must leave the screen open; Yes on a fresh dialog then finishes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNo).performClick();
        assertFalse(start.isFinishing());

        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonYes).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void nativeAdsFillTheirContainersOrHide() {
        FrameLayout first = start.findViewById(R.id.native_ad_container2);
        assertEquals(View.VISIBLE, first.getVisibility());
        // The headline names the unit id, showing this container loaded from the ADMOBNATIVEID
        // unit. The other container, whose ADMOBNATIVEID2 key was never stored, ends hidden.
        assertEquals("Ad native-unit", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, start.findViewById(R.id.native_container1).getVisibility());
    }
}
