/*
 * Drives the two home activities, Main_Activity and DashboardActivity_new, through their drawer
 * items, bottom controls, back handling and incoming shares. It also exercises the app action
 * helper that the drawer items use. pickDrawerItem opens the drawer, fires an item as a tap would,
 * waits for the animated close and returns the activity start that the item made. Each test builds
 * fresh activities. The sticker provider is registered before each one, because Robolectric resets
 * providers between tests.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.CreateOwnStickerActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.DashboardActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.PrivacyPolicyActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AppActionHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.BackPressDialog;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.Main_Activity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.adapter.FragmentTabAdapter;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.EntryFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.StickerPackListFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentProvider;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The home screens, their drawer and dialogs, and images shared in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Web store page prefix. It is what rateApp falls back to, and it is the link that shareApp
     * puts in its text.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Providers are not carried over between tests, so each test registers the sticker
        // provider again before any activity queries it.
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentUris.AUTHORITY);
    }

    /** Picks a drawer item the way a tap does and returns what it started. */
    private static Intent pickDrawerItem(Activity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.mDrawerLayout);
        // The drawer is opened without animation so the item acts on a drawer that is already
        // fully open, as it would be when tapped.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.drawerNavigationBar);
        // performIdentifierAction runs the NavigationView's item listener as a tap would,
        // including the drawer close that the listener triggers.
        nav.getMenu().performIdentifierAction(itemId, 0);
        assertDrawerClosed(drawer);
        // Returns the newest start. That is null if the item started nothing, so callers that
        // dereference it expect every item here to start an activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The close is animated: lets the slide run to its end before asking. */
    private static void assertDrawerClosed(DrawerLayout drawer) {
        // Advancing the clock by one second lets the close animation's frames run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll moves the drawer's scroller to where the advanced clock puts it, which the
        // looper alone does not do.
        drawer.computeScroll();
        // Runs anything the final scroll position posted, such as the drawer-closed callbacks,
        // before the state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void mainActivityDrawerSavedMakeAndBack() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        String pkg = main.getPackageName();

        // Rate opens the store app's market link for this package. The market intent is used as is
        // here, because no activity check is on in this test.
        assertEquals(Uri.parse("market://details?id=" + pkg), pickDrawerItem(main, R.id.menu_rateapp).getData());
        // Share goes through a chooser, so the started intent is the chooser and not the text
        // intent itself.
        assertEquals(Intent.ACTION_CHOOSER, pickDrawerItem(main, R.id.menu_shareapp).getAction());
        assertEquals(PrivacyPolicyActivity_new.class.getName(),
                pickDrawerItem(main, R.id.menu_privacypolicy).getComponent().getClassName());
        assertEquals(Uri.parse(main.getString(R.string.txt_more_apps_url)),
                pickDrawerItem(main, R.id.menu_findmoreapps).getData());

        // Saved swaps an EntryFragment into the fragment1 container and puts that change on the
        // back stack, hence exactly one entry.
        main.findViewById(R.id.saved).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment1);
        assertTrue(shown instanceof EntryFragment);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        main.findViewById(R.id.make).performClick();
        assertEquals(MakerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the drawer open, the first back only closes it, and no exit dialog appears.
        DrawerLayout drawer = main.findViewById(R.id.mDrawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertDrawerClosed(drawer);
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the BackPressDialog, stretched to the full window
        // width.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BackPressDialog && dialog.isShowing());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        ((Button) dialog.findViewById(R.id.btn_no)).performClick();
        assertFalse(dialog.isShowing());
        // No dismisses the dialog and keeps the activity running.
        assertFalse(main.isFinishing());

        // Yes on a fresh dialog finishes the activity.
        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        ((Button) again.findViewById(R.id.btn_yes)).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dashboardPagerBottomBarDrawerAndBack() {
        // The dashboard is a two-page pager, with EntryFragment first and the pack list second,
        // driven by the bottom bar and not by swipes.
        DashboardActivity_new dashboard = Robolectric.buildActivity(DashboardActivity_new.class).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.mViewPager);
        FragmentTabAdapter adapter = (FragmentTabAdapter) pager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof EntryFragment);
        assertTrue(adapter.getItem(1) instanceof StickerPackListFragment);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Both touch handlers refuse a down event, so a swipe can never start a page change and
        // only the bottom bar moves pages.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        BottomNavigationView bottom = dashboard.findViewById(R.id.navigation);
        // Selecting the item that is already selected leaves page 0 in place; the next two
        // selections show which item maps to which page.
        bottom.setSelectedItemId(R.id.navigation_stickersList);
        assertEquals(0, pager.getCurrentItem());
        bottom.setSelectedItemId(R.id.navigation_stickermaker);
        assertEquals(1, pager.getCurrentItem());
        bottom.setSelectedItemId(R.id.navigation_stickersList);
        assertEquals(0, pager.getCurrentItem());

        assertEquals(PrivacyPolicyActivity_new.class.getName(),
                pickDrawerItem(dashboard, R.id.menu_privacypolicy).getComponent().getClassName());

        DrawerLayout drawer = dashboard.findViewById(R.id.mDrawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        // As in Main_Activity, back first closes an open drawer. A second back then finishes at
        // once, because the dashboard shows no exit dialog.
        dashboard.onBackPressed();
        assertDrawerClosed(drawer);
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void appActionsOpenStoreShareAndPrivacyAndDeleteFolders() throws Exception {
        // Any AppCompatActivity can host the helper; the privacy page is used only as a context to
        // start things from.
        AppCompatActivity host = Robolectric.buildActivity(PrivacyPolicyActivity_new.class).setup().get();
        AppActionHelper actions = new AppActionHelper();

        // No store app takes market:// here; only a browser takes the web page.
        shadowOf(host.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + "some.app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(web, browser);
        actions.rateApp(host, "some.app");
        assertEquals(web.getData(), shadowOf(host).getNextStartedActivity().getData());
        // Checks are turned off again so the later starts need no registered resolver.
        shadowOf(host.getApplication()).checkActivities(false);

        actions.shareApp(host);
        // The chooser wraps the real share intent in EXTRA_INTENT; the text must carry the store
        // page for this app's own package.
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE + host.getPackageName()));

        actions.openPrivacyPolicy(host);
        Intent policy = shadowOf(host).getNextStartedActivity();
        // The policy page is built from the helper's own intent, so anything the helper adds
        // reaches the page.
        PrivacyPolicyActivity_new page = Robolectric.buildActivity(PrivacyPolicyActivity_new.class, policy).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        String url = page.getString(R.string.txt_privacy_policy_url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(page.getString(R.string.labal_privacy_policy), page.getSupportActionBar().getTitle());
        View progress = page.findViewById(R.id.progressBar);
        // The spinner shows while the page loads and is hidden only by the WebViewClient's
        // onPageFinished, which the test calls by hand.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, progress.getVisibility());

        actions.openMoreApps(host);
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        // The folder holds a nested folder with a file plus a top-level file, so deleteFolder must
        // clear the contents at every depth before the folder itself can go.
        File folder = temp.newFolder("pack");
        assertTrue(new File(folder, "inner").mkdirs());
        assertTrue(new File(folder, "inner/sticker.webp").createNewFile());
        assertTrue(new File(folder, "tray.png").createNewFile());
        AppActionHelper.deleteFolder(folder);
        assertFalse(folder.exists());
    }

    @Test
    public void sharedImageOpensStickerEditorOnlyWithAStream() {
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Both home activities accept a shared image, and each is checked with the same three
        // intents.
        for (Class<? extends Activity> home : new Class[] {Main_Activity.class, DashboardActivity_new.class}) {
            Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, image);
            Intent editor = startedEditor(Robolectric.buildActivity(home, send).setup().get());
            // The stream URI reaches the editor as a string extra, not as a Uri.
            assertEquals(image.toString(), editor.getStringExtra("resultUri"));

            // A send without EXTRA_STREAM, whether empty or carrying only text, opens no editor.
            assertNull(startedEditor(Robolectric.buildActivity(home, new Intent(Intent.ACTION_SEND)).setup().get()));
            Intent textOnly = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello");
            assertNull(startedEditor(Robolectric.buildActivity(home, textOnly).setup().get()));
        }
    }

    /** The dashboard's pack page may open the intro first, so every start is looked at. */
    private static Intent startedEditor(Activity activity) {
        // Drains the recorded starts from newest to oldest and returns the first editor start,
        // skipping the intro or any other start made alongside it. It returns null once none
        // remain.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (CreateOwnStickerActivity_new.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
