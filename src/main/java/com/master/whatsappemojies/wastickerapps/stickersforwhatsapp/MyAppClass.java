package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.AppOpenManager;

import d.a.b_2;

import f.a.a.a.c_2;

public class MyAppClass extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // super.attachBaseContext must run first, so this application has a base context before it
        // is passed to the call below.
        c_2.x(this, new com.crashlytics.android.a_2());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Fresco.initialize(this);
        d.a.a_2.b(this, b_2.f().a());


        // The initialization status is ignored, and nothing here waits for this callback before
        // going on.
        MobileAds.a(this, new com.google.android.gms.ads.y.c_2() {
            @Override
            public void a(com.google.android.gms.ads.y.b_2 initializationStatus) {

            }
        });

        new AppOpenManager(this);

    }
}
