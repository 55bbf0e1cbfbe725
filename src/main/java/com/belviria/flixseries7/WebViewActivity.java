/*
 * Shows a web page in a WebView. The "heading" extra becomes the toolbar title and the "link"
 * extra is the first page loaded. Every link the user taps is intercepted: a dialog with a native
 * ad appears, and only its button leads, through an interstitial, to loading the tapped URL. The
 * inner client shows the progress bar from page start to page finish. Back first walks the WebView
 * history and only then falls to showAdsOnBack.
 */
package com.belviria.flixseries7;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.belviria.flixseries7.Ads.InterstrialUtils;
import com.belviria.flixseries7.Base.BaseActivity;
import com.belviria.flixseries7.Utils.DisplayUtil;

public class WebViewActivity extends BaseActivity {

    public WebView tips;
    public ProgressBar connection_progressbar;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        tips = findViewById(R.id.tips);
        connection_progressbar = findViewById(R.id.connection_progressbar);
        FrameLayout native_ad_container1 = findViewById(R.id.native_container1);
        loadNativeAd(4, native_ad_container1);

        // Both extras come from the launching intent. heading titles the toolbar and link is the
        // page loaded below.
        Bundle b = getIntent().getExtras();
        String heading = b.getString("heading");
        String link = b.getString("link");

        Toolbar toolbar = findViewById(R.id.toolbar_download);
        toolbar.setTitle(heading);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

        }

        // JavaScript is on, and the wide viewport with overview mode scales the page to fit the
        // screen width.
        tips.getSettings().setJavaScriptEnabled(true);
        tips.getSettings().setLoadWithOverviewMode(true);
        tips.getSettings().setUseWideViewPort(true);
        tips.getSettings().setPluginState(WebSettings.PluginState.ON);
        tips.loadUrl(link);
        tips.getSettings().setDomStorageEnabled(true);
        tips.setWebViewClient(new webviewclient());

    }


    @Override
    public void onBackPressed() {
        // Back steps through the pages visited in the WebView before it leaves the screen.
        if (tips.canGoBack()) {
            tips.goBack();
        } else {
            showAdsOnBack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow goes through the same history-then-ad back logic.
        if (itemId == android.R.id.home) {  // Press Back Icon
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows connection_progressbar from each onPageStarted until onPageFinished. It also diverts
     * tapped links into showMovieDialoge.
     */
    public class webviewclient extends WebViewClient {

        private webviewclient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            connection_progressbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            connection_progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            showMovieDialoge(view, url);


            // Returning true stops the WebView from opening the link itself. The URL is loaded
            // later only if the dialog button is pressed, so closing the dialog keeps the current
            // page.
            return true;


        }
    }

    private void showMovieDialoge(WebView view, String url) {
            final Dialog dialog = new Dialog(WebViewActivity.this);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.movielayoutdialoge);
            dialog.setCanceledOnTouchOutside(true);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Makes the dialog 50 px narrower than the display, with a height that wraps its
            // content.
            window.setLayout(DisplayUtil.getDisplayWidthPixels(this) - 50, LinearLayout.LayoutParams.WRAP_CONTENT);


            Button ok = window.findViewById(R.id.ad_call_to_action);
            FrameLayout nativeAdView = window.findViewById(R.id.native_ad_container);

            loadNativeAd(2, nativeAdView);


            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The tapped URL loads only in onAdClosed, so the page changes after the
                    // interstitial flow ends.
                    InterstrialUtils.getSharedInstance().showInterstrialAd(WebViewActivity.this,false, new InterstrialUtils.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            view.loadUrl(url);
                        }
                    });

                    // The dialog is dismissed right after the interstitial is requested, without
                    // waiting for the ad to close.
                    dialog.dismiss();


                }
            });
            dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
