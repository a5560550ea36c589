/*
 * Robolectric tests of the path a sticker pack takes to WhatsApp, using packs built by pack() with
 * real files under filesDir and put into StickerPackStore or passed in intents. install()
 * registers a WhatsApp package and can also set up WhitelistProvider, which answers the whitelist
 * check and so decides which app, if any, the enable-pack intent goes to. The details screen, two
 * list screens and Entry_Activity are started from intents, and settle() runs their main-looper
 * work before assertions. The app's StickerContentProvider is registered in setUp and queried as
 * WhatsApp would, reading packs saved through ShareIntentHelper. The static pack list is replaced
 * before each test, so no pack leaks between them.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackListActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ShareIntentHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.Sticker;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.Entry_Activity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentProvider;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackListActivity_;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Sticker packs on their way to WhatsApp: the details and list screens, the add-to-WhatsApp
 * exchange, the sticker provider WhatsApp reads, and the saved-packs screens. WhatsApp's side is
 * an installed package, optionally with a whitelist-check provider that says it has pack "p1".
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppPacksTest {
    /**
     * The action of the intent that asks WhatsApp to add a pack.
     */
    private static final String ENABLE = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    private Application app;

    /** WhatsApp's whitelist check: it has pack "p1" of this app's provider, nothing else. */
    public static class WhitelistProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // A single column named "result", one row, 1 when the pack is present and 0 otherwise.
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            // True only for the /is_whitelisted path with identifier p1 and this app's sticker
            // authority; any other query returns 0.
            boolean has = uri.getPath().equals("/is_whitelisted") && "p1".equals(uri.getQueryParameter("identifier"))
                    && StickerContentUris.AUTHORITY.equals(uri.getQueryParameter("authority"));
            cursor.addRow(new Object[]{has ? 1 : 0});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new list replaces the static one so that no pack carries over from another test.
        StickerPackStore.packs = new ArrayList<>();
        // EntryFragment's task then runs as soon as it is started; its result still goes
        // through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers the app's sticker provider so resolver calls on its authority reach it.
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentUris.AUTHORITY);
    }

    /**
     * Makes pkg an installed, enabled package; with hasPackP1 it also exposes the whitelist
     * provider that says p1 is present.
     */
    private void install(String pkg, boolean hasPackP1) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.enabled = true;
        if (hasPackP1) {
            ProviderInfo provider = new ProviderInfo();
            // The authority the app checks is the package name plus this suffix, so each package
            // gets its own provider.
            provider.authority = pkg + ".provider.sticker_whitelist_check";
            provider.packageName = pkg;
            provider.name = WhitelistProvider.class.getName();
            provider.applicationInfo = info.applicationInfo;
            info.providers = new ProviderInfo[]{provider};
            // The provider must also be set up by Robolectric, or resolver calls to the authority
            // would find nothing.
            Robolectric.setupContentProvider(WhitelistProvider.class, provider.authority);
        }
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** A pack with its tray and n sticker files (sizes 100, 101...) in filesDir/id/. */
    private StickerPack pack(String id, String name, int n) throws IOException {
        // The pack's boolean argument is false, and the publisher and web fields are what the
        // provider test reads back.
        StickerPack pack = new StickerPack(id, name, "Ann", null, "ann@mail.test", "https://ann.test",
                "https://ann.test/privacy", "https://ann.test/licence", app, false);
        File dir = new File(app.getFilesDir(), id);
        dir.mkdirs();
        // The tray file is 10 bytes, the length the provider test expects from it.
        Files.write(new File(dir, id + "-tray.webp").toPath(), new byte[10]);
        pack.setTrayImageFile(id + "-tray.webp");
        for (int i = 0; i < n; i++) {
            // Sticker i has 100 + i bytes, so two stickers total 201 bytes and sticker 1 has 101.
            Files.write(new File(dir, i + ".webp").toPath(), new byte[100 + i]);
            // Each sticker carries the same two emojis, which the provider joins with a comma.
            pack.getStickers().add(new Sticker(i + ".webp", null, Arrays.asList("😀", "🎉")));
        }
        return pack;
    }

    private static void settle() {
        // Runs main-looper tasks due within the next 100 ms, including posted and delayed work.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private StickerPackDetailsActivity_new details(Intent intent) {
        StickerPackDetailsActivity_new details = Robolectric.buildActivity(StickerPackDetailsActivity_new.class, intent).setup().get();
        settle();
        return details;
    }

    private StickerPackDetailsActivity_new detailsOf(String id) {
        // Passes the pack id as a string, so the details screen looks it up in StickerPackStore.
        return details(new Intent(app, StickerPackDetailsActivity_new.class).putExtra("sticker_pack", id));
    }

    private static Intent clickAdd(Activity activity, View addButton) {
        addButton.performClick();
        // Every add goes out for a result with request code 200, which the cancel test feeds back
        // to.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, sent.requestCode);
        return sent.intent;
    }

    private static void assertEnables(Intent intent, String id, String name) {
        assertEquals(ENABLE, intent.getAction());
        assertEquals(id, intent.getStringExtra("sticker_pack_id"));
        assertEquals(StickerContentUris.AUTHORITY, intent.getStringExtra("sticker_pack_authority"));
        assertEquals(name, intent.getStringExtra("sticker_pack_name"));
    }

    /**
     * Only rows already laid out have a view holder here; an off-screen position returns null.
     */
    private static StickerPackViewHolder row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.sticker_pack_list);
        return (StickerPackViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void detailsShowStoredPackAndAddItThroughChooser() throws Exception {
        StickerPackStore.addPack(pack("p2", "Cats", 2));
        // com.whatsapp is installed without the whitelist provider, so it doesn't report having
        // p2.
        install("com.whatsapp", false);
        StickerPackDetailsActivity_new details = detailsOf("p2");
        assertEquals("Cats", text(details, R.id.pack_name));
        assertEquals("Ann", text(details, R.id.author));
        // Both stickers of the pack are shown.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.sticker_list)).getChildCount());

        Intent chooser = clickAdd(details, details.findViewById(R.id.add_to_whatsapp_button));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The enable intent is wrapped in a chooser, inside EXTRA_INTENT.
        assertEnables(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "p2", "Cats");
    }

    @Test
    public void addToWhatsAppGoesToTheAppThatLacksThePack() throws Exception {
        StickerPackStore.addPack(pack("p1", "Cats", 1));
        install("com.whatsapp", true);
        // The consumer app already has p1 and the business app doesn't, so the intent goes only to
        // the business app.
        install("com.whatsapp.w4b", false);
        StickerPackDetailsActivity_new details = detailsOf("p1");
        Intent sent = clickAdd(details, details.findViewById(R.id.add_to_whatsapp_button));
        // A targeted intent has its package set instead of being wrapped in a chooser.
        assertEquals("com.whatsapp.w4b", sent.getPackage());
        assertEnables(sent, "p1", "Cats");
    }

    @Test
    public void addToWhatsAppToastsWhenNoAppIsInstalledOrBothHaveThePack() throws Exception {
        StickerPackStore.addPack(pack("p1", "Cats", 1));
        // Nothing is installed yet, so there is no app to add to.
        StickerPackDetailsActivity_new details = detailsOf("p1");
        String error = app.getString(R.string.error_adding_sticker_pack);
        details.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertEquals(error, ShadowToast.getTextOfLatestToast());

        // Both apps report having p1, which gives the same error toast as having no app.
        install("com.whatsapp", true);
        install("com.whatsapp.w4b", true);
        ShadowToast.reset();
        details.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // Neither error case starts an activity.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void cancelledAddShowsNotAddedDialogWhoseUpdateOpensStorePage() throws Exception {
        StickerPackStore.addPack(pack("p1", "Cats", 1));
        install("com.whatsapp", false);
        StickerPackDetailsActivity_new details = detailsOf("p1");
        // The add must be sent first, so the cancel results below match that request.
        Intent sent = clickAdd(details, details.findViewById(R.id.add_to_whatsapp_button));
        // A cancel that carries WhatsApp's validation error is only logged.
        shadowOf(details).receiveResult(sent, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "bad"));
        // Lets any dialog the result posts be shown before the check.
        settle();
        // A cancel with a validation error shows no dialog.
        assertNull(details.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added"));

        // A plain cancel with no data shows the not-added dialog.
        shadowOf(details).receiveResult(sent, Activity.RESULT_CANCELED, null);
        settle();
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the store launch from the negative button run.
        settle();
        Intent store = shadowOf(details).getNextStartedActivity();
        // The negative button opens the store app on com.whatsapp's details page.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp"), store.getData());
    }

    @Test
    public void providerServesSavedPacksStickersAndFiles() throws Exception {
        // Saves p1 with two stickers and p2 with none, but doesn't add them to StickerPackStore.
        ShareIntentHelper.savePacks(Arrays.asList(pack("p1", "Cats", 2), pack("p2", "Dogs", 0)), app);
        ContentResolver resolver = app.getContentResolver();
        // The provider is resolvable through the package manager under the app's authority, as
        // WhatsApp resolves it.
        assertEquals(StickerContentProvider.class.getName(),
                app.getPackageManager().resolveContentProvider(StickerContentUris.AUTHORITY, 0).name);
        Uri base = Uri.parse("content://" + StickerContentUris.AUTHORITY);

        // The store is empty, as after a restart: the provider reads the saved packs.
        try (Cursor all = resolver.query(Uri.withAppendedPath(base, "metadata"), null, null, null, null)) {
            // Metadata without an id lists both saved packs.
            assertEquals(2, all.getCount());
        }
        try (Cursor one = resolver.query(Uri.withAppendedPath(base, "metadata/p1"), null, null, null, null)) {
            assertTrue(one.moveToFirst());
            // Values in the same order as the columns below: identifier, name, publisher, tray
            // file, then email and the three web fields.
            String[] expected = {"p1", "Cats", "Ann", "p1-tray.webp", "ann@mail.test", "https://ann.test",
                    "https://ann.test/privacy", "https://ann.test/licence"};
            String[] columns = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
                    "sticker_pack_icon", "sticker_pack_publisher_email", "sticker_pack_publisher_website",
                    "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website"};
            for (int i = 0; i < columns.length; i++) {
                assertEquals(expected[i], one.getString(one.getColumnIndexOrThrow(columns[i])));
            }
        }
        // An unknown id gives an empty cursor, not an error.
        try (Cursor none = resolver.query(Uri.withAppendedPath(base, "metadata/nope"), null, null, null, null)) {
            assertEquals(0, none.getCount());
        }
        try (Cursor stickers = resolver.query(Uri.withAppendedPath(base, "stickers/p1"), null, null, null, null)) {
            // Rows follow the pack's sticker order, so the last row is sticker 1.
            assertEquals(2, stickers.getCount());
            stickers.moveToLast();
            assertEquals("1.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            // The emoji list comes back as one string joined by commas.
            assertEquals("😀,🎉", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        try (AssetFileDescriptor sticker = resolver.openAssetFileDescriptor(StickerContentUris.getStickerUri("p1", "1.webp"), "r");
             AssetFileDescriptor tray = resolver.openAssetFileDescriptor(StickerContentUris.getStickerUri("p1", "p1-tray.webp"), "r")) {
            // Lengths match the files pack() wrote: 101 bytes for sticker 1 and 10 for the tray.
            assertEquals(101, sticker.getLength());
            assertEquals(10, tray.getLength());
        }
    }

    @Test
    public void makerBottomBarOpensSavedPacksWhichListsPreparedPacks() throws Exception {
        StickerPackStore.addPack(pack("p1", "Cats", 2));
        StickerPackStore.addPack(pack("p2", "Dogs", 1));
        // com.whatsapp reports only p1, so p1 counts as added and p2 doesn't.
        install("com.whatsapp", true);
        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class).setup().get();
        maker.findViewById(R.id.navigation_stickersList).performClick();
        Intent entry = shadowOf(maker).getNextStartedActivity();
        assertEquals(Entry_Activity.class.getName(), entry.getComponent().getClassName());
        // The maker finishes when it hands over to the saved-packs screen.
        assertTrue(maker.isFinishing());

        Entry_Activity host = Robolectric.buildActivity(Entry_Activity.class, entry).setup().get();
        // Entry_Activity's loading task runs inline through the override in setUp; its result
        // still needs the main looper.
        settle();
        // With more than one pack Entry_Activity opens the list screen and passes the packs.
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(StickerPackListActivity_.class.getName(), list.getComponent().getClassName());
        ArrayList<StickerPack> packs = list.getParcelableArrayListExtra("sticker_pack_list");
        assertEquals("p1", packs.get(0).identifier);
        // Entry_Activity marks each pack as added according to the whitelist check.
        assertTrue(packs.get(0).isAddedToWhatsApp());
        assertFalse(packs.get(1).isAddedToWhatsApp());
        // Total size is 100 + 101 for p1's two stickers; the 10-byte tray isn't counted.
        assertEquals(201, packs.get(0).getTotalSize());
        assertTrue(host.isFinishing());
    }

    @Test
    public void savedPacksShowErrorWithoutPacksAndOpenTheOnlyPackWithoutUpButton() throws Exception {
        Entry_Activity empty = Robolectric.buildActivity(Entry_Activity.class).setup().get();
        settle();
        // With no packs the progress bar goes and an error message shows.
        assertEquals(View.GONE, empty.findViewById(R.id.entry_activity_progress).getVisibility());
        // The error text is the error_message string formatted with this reason.
        assertEquals(app.getString(R.string.error_message, "could not find any packs"), text(empty, R.id.error_message));
        // The empty case stays open to show the error.
        assertFalse(empty.isFinishing());

        StickerPackStore.addPack(pack("p1", "Cats", 1));
        Entry_Activity host = Robolectric.buildActivity(Entry_Activity.class).setup().get();
        settle();
        // With a single pack Entry_Activity goes straight to its details and finishes.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertTrue(host.isFinishing());
        // The details screen shows the pack it was handed as a whole.
        StickerPackDetailsActivity_new details = details(open);
        assertEquals("Cats", text(details, R.id.pack_name));
        // Opened this way the details screen has no up arrow.
        assertEquals(0, details.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void packListShowsRowsAddsAPackAndOpensItsDetails() throws Exception {
        install("com.whatsapp", false);
        StickerPack added = pack("p1", "Cats", 1);
        added.setAddedToWhatsApp(true);
        StickerPack fresh = pack("p2", "Dogs", 3);
        // Only sticker 0 has its size set, and the row below shows exactly that size.
        fresh.getStickers().get(0).setSize(2048);
        Intent intent = new Intent(app, StickerPackListActivity_.class)
                .putParcelableArrayListExtra("sticker_pack_list", new ArrayList<>(Arrays.asList(added, fresh)));
        StickerPackListActivity_ list = Robolectric.buildActivity(StickerPackListActivity_.class, intent).setup().get();
        settle();

        StickerPackViewHolder row = row(list, 1);
        assertEquals("Dogs", row.title.getText().toString());
        assertEquals("Ann", row.publisher.getText().toString());
        // The size is formatted the platform's short way.
        assertEquals(Formatter.formatShortFileSize(app, 2048), row.fileSize.getText().toString());
        // All three stickers get a thumbnail when the row is wide enough.
        assertEquals(3, row.previewContainer.getChildCount());
        // A pack already added has no add action on its row.
        assertFalse(row(list, 0).addButton.hasOnClickListeners());
        // Tapping add on the fresh pack sends the chooser-wrapped enable intent, as from the
        // details screen.
        assertEnables(clickAdd(list, row.addButton).getParcelableExtra(Intent.EXTRA_INTENT), "p2", "Dogs");

        // Tapping a row opens details with the whole pack as a Parcelable extra, not an id.
        row(list, 0).root.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity_new.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", ((StickerPack) open.getParcelableExtra("sticker_pack")).identifier);
    }

    @Test
    @Config(qualifiers = "w100dp-h400dp")
    public void packListRowTooNarrowForTwoThumbnailsShowsOne() throws Exception {
        // At a 100dp screen width the row only has room for one thumbnail.
        Intent intent = new Intent(app, StickerPackListActivity_.class)
                .putParcelableArrayListExtra("sticker_pack_list", new ArrayList<>(Arrays.asList(pack("p2", "Dogs", 3))));
        StickerPackListActivity_ list = Robolectric.buildActivity(StickerPackListActivity_.class, intent).setup().get();
        settle();
        assertEquals(1, row(list, 0).previewContainer.getChildCount());
    }

    private StickerPackListActivity_new packListNew(String packsJson) {
        // This list takes its packs as JSON, wrapped here under a sticker_packs array.
        Intent intent = new Intent(app, StickerPackListActivity_new.class)
                .putExtra("StickerPackList", "{\"sticker_packs\":[" + packsJson + "]}");
        StickerPackListActivity_new list = Robolectric.buildActivity(StickerPackListActivity_new.class, intent).setup().get();
        settle();
        return list;
    }

    @Test
    public void packListNewSearchFiltersByNameAndRowOpensItsStickers() throws Exception {
        StickerPackListActivity_new list = packListNew(
                "{\"identifier\":\"a\",\"name\":\"Funny\",\"publisher\":\"Bo\",\"stickers\":[]},"
                        + "{\"identifier\":\"b\",\"name\":\"Love\",\"publisher\":\"Ann\","
                        + "\"stickers\":[{\"imageFileName\":\"0.webp\"},{\"imageFileName\":\"1.webp\"}]}");
        RecyclerView rows = list.findViewById(R.id.sticker_pack_list);
        // Both packs are listed before the search.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The search field is the action view of the menu's search item.
        SearchView search = (SearchView) shadowOf(list).getOptionsMenu().findItem(R.id.ic_menu_search).getActionView();
        // LOV in upper case matches Love, so the filter ignores case.
        search.setQuery("LOV", false);
        // The filter runs on its own thread and publishes on the main one.
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() != 1; i++) {
            // Polls up to 200 times, 10 ms apart, for the result to reach the adapter.
            Thread.sleep(10);
            settle();
        }
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Love", row(list, 0).title.getText().toString());

        // Tapping the row opens that pack's details with its two stickers.
        row(list, 0).root.performClick();
        StickerPackDetailsActivity_new details = details(shadowOf(list).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.sticker_list)).getChildCount());
        // A pack opened from this list has no add to WhatsApp button.
        assertEquals(View.GONE, details.findViewById(R.id.add_to_whatsapp_button).getVisibility());
    }

    @Test
    public void packListNewWithoutPacksShowsEmptyLayout() {
        // An empty string gives an empty sticker_packs array.
        StickerPackListActivity_new list = packListNew("");
        // With no packs the empty layout shows and the list layout is hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.listLayout).getVisibility());
    }
}
