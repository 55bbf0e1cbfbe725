/*
 * Acts as the entry screen after the splash: it fills two containers with native ads, opens the
 * privacy link, and routes the start button through an interstitial. After the interstitial it
 * opens either otherActivity1 or CategoryActivity. The back key is replaced by a confirmation
 * dialog that carries its own native ad. Only its Yes button really leaves the screen. The
 * interstitial helper is initialised in onCreate, before any click can call showInterstrialAd.
 */
package com.belviria.flixseries7;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.OtherActivity.otherActivity1;
import com.belviria.flixseries7.Utils.DisplayUtil;
import com.belviria.flixseries7.Utils.Utils;

public class StartActivity extends BaseActivity {


    public ProgressBar connection_progressbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        FrameLayout native_ad_container2 = findViewById(R.id.native_ad_container2);
        loadNativeAd(1, native_ad_container2);

        FrameLayout native_container1 = findViewById(R.id.native_container1);
        loadNativeAd(4, native_container1);

        InterstrialUtils.getSharedInstance().init(this);
        connection_progressbar = findViewById(R.id.connection_progressbar);
        LinearLayout startbtn = findViewById(R.id.startbtn);
        TextView privacyTv = findViewById(R.id.privacyTv);

        privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // privacy_policy is set by SplashActivity only after a successful fetch. Otherwise
                // Utils keeps whatever value it already held.
                String url = Utils.privacy_policy;
                Utils.openURL(StartActivity.this, url);
            }
        });

        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNext();
            }
        });

        connection_progressbar = findViewById(R.id.connection_progressbar);


    }

    private void openNext() {
        // Navigation happens only inside onAdClosed, so the next screen opens only when the helper
        // calls the listener back.
        InterstrialUtils.getSharedInstance().showInterstrialAd(this, false, new InterstrialUtils.AdCloseListener() {
            @Override
            public void onAdClosed() {


                // Goes to otherActivity1 only when VPNCONNECT is non-empty and isIntroFinished has
                // not been set. For example, an empty VPNCONNECT always leads to CategoryActivity.
                // StartActivity is not finished, so back returns here.
                if (!Utils.VPNCONNECT.isEmpty() && !pref.getBoolean("isIntroFinished", false)) {
                    Intent intent = new Intent(StartActivity.this, otherActivity1.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StartActivity.this, CategoryActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The default back behaviour happens only through the dialog's Yes button.
        openBackDialoge();
    }

    private void openBackDialoge() {
        final Dialog dialog = new Dialog(StartActivity.this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.backlayoutdialoge);
        dialog.setCanceledOnTouchOutside(true);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Makes the dialog 100 px narrower than the display, with a height that wraps its content.
        window.setLayout(DisplayUtil.getDisplayWidthPixels(this) - 100, LinearLayout.LayoutParams.WRAP_CONTENT);


        Button close = window.findViewById(R.id.buttonNo);
        Button ok = window.findViewById(R.id.buttonYes);
        FrameLayout nativeAdView = window.findViewById(R.id.native_ad_container);

        loadNativeAd(2, nativeAdView);


        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                // The No path closes the dialog and stays on this screen. The listener is empty,
                // so nothing follows the interstitial.
                InterstrialUtils.getSharedInstance().showInterstrialAd(StartActivity.this, true, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                    }
                });
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Calls the inherited back handling directly, because calling onBackPressed would
                // reopen this dialog.
                StartActivity.super.onBackPressed();

            }
        });
        dialog.show();
    }
}
