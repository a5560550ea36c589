/*
 * Shows the privacy policy page from a string-resource URL in a WebView, with an up arrow and
 * title on the action bar, and hides a progress bar once the page finishes loading.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseProgressActivity;

public class PrivacyPolicyActivity_new extends BaseProgressActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicyactivity);

        // getSupportActionBar() may return null, so both calls are guarded and the title is set only when it is
        // present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.labal_privacy_policy);
        }


        // Both views are final so the WebViewClient below can reach the progress bar. JavaScript
        // and zoom controls are set before any load starts.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        final WebView view = (WebView) findViewById(R.id.webView);

        final WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);

        // Set WebView Client,

        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // GONE also removes the bar's layout space. Later page loads in the same WebView
                // do not bring it back.
                progressBar.setVisibility(View.GONE);
            }
        });

        // The load starts only after the client is set, so the finish callback is in place for
        // this page.
        view.loadUrl(getString(R.string.txt_privacy_policy_url));
    }

}
