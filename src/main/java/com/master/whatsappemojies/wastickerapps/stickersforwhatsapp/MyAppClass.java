/*
 * Sets up process-wide libraries before any activity runs: multidex support when the context is
 * attached, then crash reporting, vector resource support, Fresco image loading, the mobile ads
 * SDK and an AppOpenManager built with this application.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.AppOpenManager;

import d.a.b_2;

import io.fabric.sdk.android.Fabric;

public class MyAppClass extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new com.crashlytics.android.Crashlytics());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Fresco.initialize(this);
        d.a.a_2.b(this, b_2.f().a());


        // The completion listener is empty, so nothing here waits for the ads SDK to finish
        // initializing or reacts when it does.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {

            }
        });

        new AppOpenManager(this);

    }
}
