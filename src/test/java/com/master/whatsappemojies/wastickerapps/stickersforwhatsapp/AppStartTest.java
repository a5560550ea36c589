/*
 * Starts the app as a device would and checks where the start ends up. The test registers the
 * lifecycle and sticker content providers by hand, then runs two splash screens. The first is
 * closed with back and must start nothing. The second must wait out its delay and hand over to
 * MakerActivity. That screen is then built from the splash's intent, checked for its empty-state
 * layout, and its visible texts and a PNG image are written out. The static pack store is cleared
 * first, because an earlier test in the same sandbox may have filled it.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.SplashActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentProvider;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start, as the device runs it: the Application from the manifest, its providers, the
 * launcher, the splash delay, then the screen the splash hands over to. It prints that screen's
 * texts and writes it to target/start-screen.png; README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensMakerAfterSplashDelay() throws Exception {
        // The store is static and outlives other tests in this sandbox; a first start has no packs.
        StickerPackStore.packs.clear();
        // Robolectric does not register manifest providers by itself, so the process lifecycle
        // provider is set up under its package-based authority, as a merged manifest would declare
        // it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.lifecycle-process");
        // The sticker provider is registered under the authority that the app's content URIs use,
        // so queries made during start resolve to it.
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentUris.AUTHORITY);
        // Back before the delay ends closes the splash, and nothing follows it.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed right after setup, while the splash delay is still pending.
        left.get().onBackPressed();
        // The splash is driven through its full teardown before the clock moves, so a delayed
        // handover would have to survive destroy to show up below.
        left.pause().stop().destroy();
        // Moving the main looper seven seconds ahead lets any posted delayed start run, whether or
        // not the activity is still alive.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The Application comes from the manifest, so this shows the manifest's application class
        // was the one created.
        assertTrue(splash.getApplication() instanceof MyAppClass);

        // Same seven-second advance as above; here the splash is left alone, so its delayed start
        // should fire.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MakerActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself when it hands over, so back from the maker does not return to
        // it.
        assertTrue(splash.isFinishing());

        // The maker is built from the exact intent the splash sent, so any extras it carries reach
        // onCreate.
        Activity maker = Robolectric.buildActivity(MakerActivity.class, next).setup().get();
        // Drains work posted during setup before any view state is read.
        ShadowLooper.idleMainLooper();
        View screen = maker.getWindow().getDecorView();
        // The store was cleared above, so the maker should show its empty layout and hide the
        // list.
        assertEquals(View.VISIBLE, maker.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, maker.findViewById(R.id.listLayout).getVisibility());
        assertTrue(maker.findViewById(R.id.navigation).isShown());

        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("On screen: " + maker.getClass().getName());
        System.out.println("Texts: " + texts);
        // The decor view has been measured and laid out by setup, so its width and height are
        // nonzero; native graphics mode lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream creates
        // no folders, so target must already exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first, in child order, and gathers the text of each shown TextView
     * that has any.
     */
    private static void collectTexts(View view, List<String> texts) {
        // A view that is not shown hides its whole subtree, so the walk stops here instead of
        // visiting children that cannot be seen.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels and empty edit fields add nothing to the
        // printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
