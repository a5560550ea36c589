/*
 * Robolectric tests of the app's ad hooks, its start-up setup, the URL download task, the progress
 * dialog and the Glide request manager. Each test starts from setUp, which clears AdsHelper's
 * static interstitialAd and registers StickerContentProvider so screens that read packs find a
 * provider. The tests drive real activities with Robolectric.buildActivity(...).setup() and reach
 * private members through ReflectionHelpers, so renaming a reflected member such as
 * interstitialAd, showProgress, dismissProgress, loadCallback or mActivityLifecycleCallbacks
 * breaks them at run time rather than at build time.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycling;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.PrivacyPolicyActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.SplashActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackListActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.GlideRequestBuilder;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.GlideRequestManager;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.GlideUtil;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.UrlDownloadTask;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.AppOpenManager;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.Main_Activity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseProgressActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentProvider;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The ads glue on the stand-in, start-up, download, progress and Glide. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndUtilsTest {

    @Before
    public void setUp() {
        // The static field outlives a single test in the same JVM; clearing it keeps an ad loaded
        // by an earlier test from changing what the next one sees.
        ReflectionHelpers.setStaticField(AdsHelper.class, "interstitialAd", null);
        // Without this registration resolver queries made by the activities under test would find
        // no provider for the authority.
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentUris.AUTHORITY);
    }

    /**
     * Visibility of the native ad view with id my_template; a layout without that id makes
     * findViewById return null and this throw.
     */
    private static int templateVisibility(Activity activity) {
        return activity.findViewById(R.id.my_template).getVisibility();
    }

    @Test
    public void adsStandInKeepsTemplatesBannersHiddenAndSplashMovesOn() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // Back on the main screen shows a dialog holding its own my_template view; idling the main
        // looper runs pending ad callbacks before the visibility checks.
        main.onBackPressed();
        Dialog backDialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, templateVisibility(splash));
        assertEquals(View.GONE, templateVisibility(main));
        assertEquals(View.GONE, backDialog.findViewById(R.id.my_template).getVisibility());

        // Online, the banner is requested and hidden when the load fails.
        for (Class<? extends Activity> screen : new Class[] {MakerActivity.class, StickerPackListActivity_new.class}) {
            Activity online = Robolectric.buildActivity(screen).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, online.findViewById(R.id.adView).getVisibility());
        }
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection; the offline screens are checked
        // straight after setup, with no looper idle, so the banner must already be GONE then.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : new Class[] {MakerActivity.class, StickerPackListActivity_new.class}) {
            Activity offline = Robolectric.buildActivity(screen).setup().get();
            assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
        }

        // A one-element array lets the lambda set a flag; with interstitialAd cleared in setUp,
        // the assert requires showInterstitial to call the completion before it returns.
        boolean[] completed = {false};
        new AdsHelper().showInterstitial(main, () -> completed[0] = true);
        assertTrue(completed[0]);

        // Advancing the main looper 7 seconds runs the splash's delayed hand-off; the test expects
        // MakerActivity started and the splash finishing by then, so a splash delay longer than 7
        // seconds would fail here.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(MakerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appStartRunsEveryInitAndAppOpenManagerAsksForAnAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyAppClass);
        assertSame(app, ReflectionHelpers.getField(
                ReflectionHelpers.getStaticField(io.fabric.sdk.android.Fabric.class, "instance"), "context"));
        assertSame(app, ReflectionHelpers.getStaticField(d.a.a_2.class, "context"));
        assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
        assertTrue(Fresco.hasBeenInitialized());
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());

        // Registered under "<package>.lifecycle-process" so the process lifecycle exists before
        // PrivacyPolicyActivity_new starts and AppOpenManager is looked up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        Robolectric.buildActivity(PrivacyPolicyActivity_new.class).setup();
        // The application's own list of registered activity lifecycle callbacks; the loop keeps
        // the last AppOpenManager found in it.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = null;
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
        assertNotNull(manager);
        // The wrapper Lifecycling picks for AppOpenManager is checked by its simple name, so this
        // depends on the androidx lifecycle class name SingleGeneratedAdapterObserver.
        Object observer = ReflectionHelpers.callStaticMethod(Lifecycling.class, "lifecycleEventObserver",
                ClassParameter.from(Object.class, manager));
        assertEquals("SingleGeneratedAdapterObserver", observer.getClass().getSimpleName());

        // A "Can not show ad." line under the AppOpenManager tag shows the manager tried to show
        // an ad while none was loaded; the non-null loadCallback shows a load was started, and
        // after idling no ad is available.
        boolean asked = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            asked |= item.msg.equals("Can not show ad.");
        }
        assertTrue(asked);
        assertNotNull(ReflectionHelpers.getField(manager, "loadCallback"));
        ShadowLooper.idleMainLooper();
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void urlDownloadSavesUnderANewNameOrHandsEmpty() throws Exception {
        byte[] image = {1, 2, 3, 4, 5};
        // Binding the loopback address to port 0 lets the system pick a free port, read back
        // below; only /sticker.png has a handler, answering 200 with the five bytes, and other
        // paths get the server's 404.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sticker.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(image);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Context context = RuntimeEnvironment.getApplication();
            File tempDir = context.getDir("TempAllSticker", Context.MODE_PRIVATE);
            Object[] got = new Object[2];
            // get waits up to 10 seconds for the background work; the result callback runs through
            // the main looper, so got is read only after idling it.
            new UrlDownloadTask(context, base + "/sticker.png", (path, dir) -> {
                got[0] = path;
                got[1] = dir;
            }).execute().get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            File saved = new File((String) got[0]);
            assertEquals(tempDir, saved.getParentFile());
            assertEquals(tempDir, got[1]);
            // The saved file keeps the .png extension but gets a new name in the TempAllSticker
            // dir, and the callback receives that dir too.
            assertTrue(saved.getName().endsWith(".png"));
            assertNotEquals("sticker.png", saved.getName());
            assertArrayEquals(image, Files.readAllBytes(saved.toPath()));

            // No handler exists for /missing.png, so the server answers 404 and the task hands ""
            // as the path.
            new UrlDownloadTask(context, base + "/missing.png", (path, dir) -> got[0] = path)
                    .execute().get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", got[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void progressDialogIsOneSpinnerWhoseMessageChanges() {
        BaseProgressActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity_new.class).setup().get();
        // showProgress and dismissProgress are called by reflection because the test cannot call
        // them directly.
        ReflectionHelpers.callInstanceMethod(activity, "showProgress", ClassParameter.from(String.class, "Saving"));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(ProgressDialog.STYLE_SPINNER, shadowOf(dialog).getProgressStyle());
        ReflectionHelpers.callInstanceMethod(activity, "showProgress", ClassParameter.from(String.class, "Still saving"));
        // A second showProgress reuses the dialog already shown: the set of shown dialogs holds
        // one and only its message changes.
        assertEquals(1, new HashSet<>(ShadowDialog.getShownDialogs()).size());
        assertEquals("Still saving", shadowOf(dialog).getMessage().toString());
        activity.setProgressMessage("Almost");
        assertEquals("Almost", shadowOf(dialog).getMessage().toString());
        ReflectionHelpers.callInstanceMethod(activity, "dismissProgress");
        assertFalse(dialog.isShowing());

        // The asserts pin nextSequence's results: from 1 it gives 2 on both calls, so
        // sequenceNumber is left at 1, and from -3 it gives 1. The last line puts back 1 because
        // the static field outlives this test.
        BaseProgressActivity.sequenceNumber = 1;
        assertEquals(2, BaseProgressActivity.nextSequence());
        assertEquals(2, BaseProgressActivity.nextSequence());
        BaseProgressActivity.sequenceNumber = -3;
        assertEquals(1, BaseProgressActivity.nextSequence());
        BaseProgressActivity.sequenceNumber = 1;
    }

    @Test
    public void glideHandsTheAppsTypedRequestManager() {
        // Clearing the Glide singleton makes this test build Glide afresh for the activity below.
        Glide.tearDown();
        Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity_new.class).setup().get();
        GlideRequestManager manager = GlideUtil.getRequestManager((PrivacyPolicyActivity_new) activity);
        // assertSame on the class requires both loadUri and loadString to return exactly
        // GlideRequestBuilder, not a subclass or another builder type.
        assertSame(GlideRequestBuilder.class, manager.loadUri(Uri.parse("file:///tray.png")).getClass());
        assertSame(GlideRequestBuilder.class, manager.loadString("file:///tray.png").getClass());
    }
}
