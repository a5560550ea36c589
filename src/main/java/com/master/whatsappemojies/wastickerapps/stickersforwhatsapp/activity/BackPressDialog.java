/*
 * Shows a confirmation dialog in which the yes button finishes the owning activity and the no
 * button only closes the dialog. A native ad is also loaded into a template view inside the
 * dialog. onCreate inflates the layout, routes both buttons to the dialog's own onClick,
 * initializes Mobile Ads and starts one ad request. The template view is filled and made visible
 * only when an ad arrives.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.nativetemplates.TemplateView;

public class BackPressDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Activity passed to the constructor; it supplies the ad context and is the one finished by
     * the yes button.
     */
    public Activity activity;
    public Button yesButton, noButton;

    public BackPressDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id picks the action; whatever the id, the dismiss after the switch runs for
        // every click, so the dialog also closes on yes.
        switch (v.getId()) {
            case R.id.btn_yes:
                activity.finish();
                break;
            case R.id.btn_no:
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pk_dialog_back_press);

        yesButton = (Button) findViewById(R.id.btn_yes);
        noButton = (Button) findViewById(R.id.btn_no);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // The ad setup reads the activity's string resources for the app and native unit ids, so
        // the constructor must have set the activity before show() triggers onCreate.
        MobileAds.initialize(activity, activity.getResources().getString(R.string.appIDAdmob));
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.adMobNativeId));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // No failure listener is set, so if no ad arrives the template keeps the
                // visibility the layout gives it.
                TemplateView template = findViewById(R.id.my_template);
                template.setNativeAd(nativeAd);
                template.setVisibility(View.VISIBLE);
            }

        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
