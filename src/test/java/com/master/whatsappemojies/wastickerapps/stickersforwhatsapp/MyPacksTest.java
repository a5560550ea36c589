/*
 * Covers the user's own sticker packs, made in MakerActivity and in StickerPackListFragment hosted
 * in a plain AppCompatActivity. Each test starts with a fresh in-memory StickerPackStore.packs
 * list and creates packs directly through addPack, the create dialog, or image results sent to
 * onActivityResult. The checks cover the visible list, the details screens the new packs open, the
 * packs ShareIntentHelper reads back as saved, and the dynamic shortcuts the fragment publishes.
 * Tray files are filled in off the main thread, so await polls while idling the main looper, and
 * permission answers are fed back through the shadow's recorded request.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ShareIntentHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.StickerPackListFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The user's own packs: the lists in MakerActivity and StickerPackListFragment, the create dialog,
 * images turned into packs, saving across restarts and the launcher shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPacksTest {
    /**
     * The test application, used for files, preferences, services and resources.
     */
    private Context context;
    /**
     * The bundled resource URI that addPack gives every pack as its tray source.
     */
    private Uri defaultTray;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        defaultTray = Uri.parse("android.resource://" + context.getPackageName() + "/2131820544");
        // The store list is static and lives across tests, so each test swaps in an empty list.
        StickerPackStore.packs = new ArrayList<>();
        // The first-run intro is another screen's business; mark it shown.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isAlreadyShown", false).commit();
    }

    @Test
    public void makerListsOwnPacksAndKeepsThemAcrossRestart() throws Exception {
        // Cats is the user's own pack. Dogs is a default pack, which the maker list leaves out, so
        // the list holds one row.
        StickerPack own = addPack("Cats", false);
        addPack("Dogs", true);
        // Clearing the tray name lets the test see the list load regenerate it.
        own.trayImageFile = null;
        ActivityController<MakerActivity> maker = Robolectric.buildActivity(MakerActivity.class).setup();
        RecyclerView list = maker.get().findViewById(R.id.sticker_pack_list);
        assertEquals(View.VISIBLE, maker.get().findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, maker.get().findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // The tray is written off the main thread, so the test waits until its file name is set
        // before reading it.
        await(() -> own.trayImageFile != null);
        // The regenerated name is the pack identifier followed by -tray.webp.
        assertEquals(own.identifier + "-tray.webp", own.trayImageFile);
        assertEquals("Cats", rowTitle(list, 0));

        // Pausing saves the store, so both packs, the default one included, read back as saved.
        maker.pause();
        assertEquals(2, ShareIntentHelper.getStickerPacks(context).size());
        // A pack added after the pause is saved again when the activity stops or is destroyed,
        // giving three.
        addPack("Birds", false);
        maker.stop().destroy();
        assertEquals(3, ShareIntentHelper.getStickerPacks(context).size());

        // A restart: the store is empty until the activity loads the saved packs.
        StickerPackStore.packs = new ArrayList<>();
        MakerActivity again = Robolectric.buildActivity(MakerActivity.class).setup().get();
        RecyclerView againList = again.findViewById(R.id.sticker_pack_list);
        // After reload, only the two own packs, Cats and Birds, are listed, in the order they were
        // added.
        assertEquals(2, againList.getAdapter().getItemCount());
        assertEquals("Cats", rowTitle(againList, 0));
    }

    @Test
    public void makerDialogCreatesPackWithDefaultTray() throws Exception {
        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class).setup().get();
        maker.findViewById(R.id.fabCreatePack).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText name = dialogField(dialog, 0);
        EditText creator = dialogField(dialog, 1);
        // Submitting with both fields blank marks each one with an error and keeps the dialog
        // open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(name.getError());
        assertNotNull(creator.getError());
        name.setText("Cats");
        // The name's error is cleared by hand; the next submit shows that a filled name gets no
        // new error.
        name.setError(null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull(name.getError());
        assertTrue(dialog.isShowing());
        // A missing creator alone still blocks creation, and the dialog stays open.
        assertTrue(StickerPackStore.getPacks().isEmpty());

        creator.setText("Me");
        // With both fields filled, the dialog closes and exactly one pack is added.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, StickerPackStore.getPacks().size());
        StickerPack pack = StickerPackStore.getPacks().get(0);
        assertFalse(pack.isDefault());
        // The new pack opens its details screen, flagged as newly created.
        assertDetailsOpened(maker, StickerPackStore.getPacks());
        // The tray file lands in a folder named after the pack identifier, under the app's files
        // directory.
        File folder = new File(context.getFilesDir(), pack.identifier);
        assertTrue(new File(folder, pack.identifier + "-tray.webp").isFile());
        // The tray source is the bundled image itself, not some other resource under that id.
        assertNotNull(BitmapFactory.decodeStream(context.getContentResolver().openInputStream(defaultTray)));

        // Removing the pack takes it out of the store and deletes its folder from disk.
        StickerPackStore.removePack(pack.identifier);
        assertTrue(StickerPackStore.getPacks().isEmpty());
        assertFalse(folder.exists());
    }

    @Test
    public void makerTurnsImagesIntoPacks() throws Exception {
        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class).setup().get();
        maker.findViewById(R.id.fabCreatePack).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialogField(dialog, 0).setText("Cats");
        dialogField(dialog, 1).setText("Me");
        // The dialog is filled before the image results, because the image packs below take this
        // name and creator, as assertDetailsOpened checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Discards the dialog pack's details start, so later checks see only starts made by image
        // results.
        shadowOf(maker).getNextStartedActivity();
        // The dialog pack is dropped from the store, so the counts below cover image packs only.
        StickerPackStore.packs.clear();

        // Every image makes its own pack. One here, two from the clip data, and one more from a
        // single URI under the same code add up to four.
        maker.onActivityResult(2319, Activity.RESULT_OK, new Intent().setData(image("a")));
        Intent several = new Intent();
        several.setClipData(new ClipData("images", new String[]{"image/png"}, new ClipData.Item(image("b"))));
        several.getClipData().addItem(new ClipData.Item(image("c")));
        maker.onActivityResult(3000, Activity.RESULT_OK, several);
        maker.onActivityResult(3000, Activity.RESULT_OK, new Intent().setData(image("d")));
        assertEquals(4, StickerPackStore.getPacks().size());
        assertDetailsOpened(maker, StickerPackStore.getPacks());

        // The sticker editor's result needs read access to the storage first.
        StickerPackStore.packs.clear();
        // This result first asks for storage access, and when that is denied no pack is made.
        maker.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(image("e")));
        answerStorageRequest(maker, PackageManager.PERMISSION_DENIED);
        assertTrue(StickerPackStore.getPacks().isEmpty());
        maker.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(image("e")));
        // Granting the same request makes the pack right away.
        answerStorageRequest(maker, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, StickerPackStore.getPacks().size());
        // Once the permission is already held, the result makes a pack with no request at all.
        shadowOf(maker.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        maker.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(image("f")));
        assertEquals(2, StickerPackStore.getPacks().size());

        // A cancelled result that carries a validation error shows no toast. An OK result with
        // null data shows the toast checked next.
        maker.onActivityResult(200, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "bad tray"));
        assertNull(ShadowToast.getTextOfLatestToast());
        maker.onActivityResult(200, Activity.RESULT_OK, null);
        assertEquals("Show Ads", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fragmentCreatesPacksFromDialogAndImages() throws Exception {
        // A plain AppCompatActivity hosts the fragment, so everything seen comes from the fragment
        // itself.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        StickerPackListFragment fragment = showFragment(host, false);
        fragment.getView().findViewById(R.id.fabCreatePack).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialogField(dialog, 1).setText("Me");
        // Only the blank name gets an error; the filled creator does not, and no pack is made.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(dialogField(dialog, 0).getError());
        assertNull(dialogField(dialog, 1).getError());
        assertTrue(StickerPackStore.getPacks().isEmpty());
        dialogField(dialog, 0).setText("Cats");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, StickerPackStore.getPacks().size());
        assertDetailsOpened(host.get(), StickerPackStore.getPacks());

        // Two clipped images and one single image add three packs to the one from the dialog.
        Intent several = new Intent();
        several.setClipData(new ClipData("images", new String[]{"image/png"}, new ClipData.Item(image("b"))));
        several.getClipData().addItem(new ClipData.Item(image("c")));
        fragment.onActivityResult(3000, Activity.RESULT_OK, several);
        fragment.onActivityResult(2319, Activity.RESULT_OK, new Intent().setData(image("d")));
        assertEquals(4, StickerPackStore.getPacks().size());
        // The dialog pack's details start was already consumed above, so only the three image
        // packs are matched against the remaining starts.
        assertDetailsOpened(host.get(), StickerPackStore.getPacks().subList(1, 4));

        // The permission result goes where the request came from, as the framework routes it.
        // An interrupted request comes back empty and makes no pack.
        fragment.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(image("e")));
        // The fragment's permission request goes through the host. Answering it cancelled and with
        // no data models an interrupted request.
        shadowOf(host.get()).receiveResult(shadowOf(host.get()).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(4, StickerPackStore.getPacks().size());
        fragment.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(image("e")));
        // Denied and then granted behave as in MakerActivity: only the grant adds a pack.
        answerStorageRequest(host.get(), PackageManager.PERMISSION_DENIED);
        assertEquals(4, StickerPackStore.getPacks().size());
        fragment.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(image("e")));
        answerStorageRequest(host.get(), PackageManager.PERMISSION_GRANTED);
        assertEquals(5, StickerPackStore.getPacks().size());
    }

    @Test
    public void fragmentListsOwnOrDefaultPacksAndSearchesByName() throws Exception {
        // Dogs is a default pack, so the own-packs fragment still shows its empty layout.
        addPack("Dogs", true);
        ActivityController<AppCompatActivity> ownHost = Robolectric.buildActivity(AppCompatActivity.class).setup();
        StickerPackListFragment own = showFragment(ownHost, false);
        assertEquals(View.VISIBLE, own.getView().findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, own.getView().findViewById(R.id.listLayout).getVisibility());

        StickerPack cats = addPack("Cats", false);
        addPack("Cows", false);
        cats.trayImageFile = null;
        // Pause and resume make the fragment reload its list, which now holds the two own packs.
        ownHost.pause().resume();
        RecyclerView list = own.getView().findViewById(R.id.sticker_pack_list);
        assertEquals(View.VISIBLE, own.getView().findViewById(R.id.listLayout).getVisibility());
        await(() -> cats.trayImageFile != null);
        assertEquals(2, list.getAdapter().getItemCount());
        SearchView search = (SearchView) toolbar(ownHost.get()).getMenu().findItem(R.id.ic_menu_search).getActionView();
        // The search matches names regardless of case, so CA keeps Cats and drops Cows. Filtering
        // runs asynchronously, so the test waits on the count.
        search.setQuery("CA", false);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Lets the filtered rows bind before the title is read from the first holder.
        ShadowLooper.idleMainLooper();
        assertEquals("Cats", rowTitle(list, 0));
        // Making the fragment visible again clears the filter and brings back both packs.
        own.setUserVisibleHint(true);
        await(() -> list.getAdapter().getItemCount() == 2);

        ActivityController<AppCompatActivity> defaultHost = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The default-pack fragment lists only default packs, hides the create button and adds no
        // search item to the toolbar.
        StickerPackListFragment defaults = showFragment(defaultHost, true);
        RecyclerView defaultList = defaults.getView().findViewById(R.id.sticker_pack_list);
        assertEquals(1, defaultList.getAdapter().getItemCount());
        assertEquals("Dogs", rowTitle(defaultList, 0));
        assertTrue(own.getView().findViewById(R.id.fabCreatePack).isShown());
        assertFalse(defaults.getView().findViewById(R.id.fabCreatePack).isShown());
        assertNull(toolbar(defaultHost.get()).getMenu().findItem(R.id.ic_menu_search));
    }

    @Test
    public void fragmentPauseAndDestroySetOneShortcutPerPack() throws Exception {
        // One own pack and one default pack; the fragment publishes shortcuts for both.
        StickerPack cats = addPack("Cats", false);
        StickerPack dogs = addPack("Dogs", true);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        showFragment(host, false);
        ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
        // Pausing the host publishes the dynamic shortcuts.
        host.pause();
        List<ShortcutInfo> set = shortcuts.getDynamicShortcuts();
        assertEquals(2, set.size());
        for (ShortcutInfo shortcut : set) {
            // Shortcut order is not fixed, so each shortcut is matched to its pack by identifier.
            StickerPack pack = shortcut.getId().equals(cats.identifier) ? cats : dogs;
            assertEquals(pack.identifier, shortcut.getId());
            assertEquals(pack.name, shortcut.getShortLabel());
            assertEquals(StickerPackDetailsActivity_new.class.getName(), shortcut.getIntent().getComponent().getClassName());
            assertEquals(pack.identifier, shortcut.getIntent().getStringExtra("sticker_pack"));
        }
        // A new process starts with an empty store; the shortcut still opens its pack.
        StickerPackStore.packs = new ArrayList<>();
        ShortcutInfo first = set.get(0);
        StickerPack opened = first.getId().equals(cats.identifier) ? cats : dogs;
        Activity details = Robolectric.buildActivity(StickerPackDetailsActivity_new.class, first.getIntent()).setup().get();
        assertEquals(opened.name, ((TextView) details.findViewById(R.id.pack_name)).getText().toString());
        assertEquals(opened.publisher, ((TextView) details.findViewById(R.id.author)).getText().toString());

        // After a pack is removed, destroying the host republishes the shortcuts, leaving one.
        StickerPackStore.removePack(dogs.identifier);
        host.stop().destroy();
        assertEquals(1, shortcuts.getDynamicShortcuts().size());
    }

    /**
     * Builds the list fragment with the flag that selects default packs or own packs, stored under
     * the key named by a string resource.
     */
    private StickerPackListFragment showFragment(ActivityController<AppCompatActivity> host, boolean defaults) {
        StickerPackListFragment fragment = new StickerPackListFragment();
        Bundle args = new Bundle();
        args.putBoolean(context.getString(R.string.txt_isLoadDefaultPackList), defaults);
        fragment.setArguments(args);
        // commitNow attaches the fragment and creates its view before returning, so callers can
        // read getView at once.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work the fragment posted while starting, such as list loading.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Answers the storage request (code 2) the way the system hands the answer back. */
    private static void answerStorageRequest(Activity activity, int answer) {
        // Takes the newest recorded start, which has to be the permission request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
        // The mask keeps the low 16 bits. A request sent from a fragment has its code widened by
        // the host activity with higher bits, and the mask still lets it compare as 2.
        assertEquals(2, request.requestCode & 0xffff);
        String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Delivers the result as the system would, echoing the asked names and giving the same
        // answer in each of two result slots.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer, answer}));
    }

    private static EditText dialogField(AlertDialog dialog, int index) {
        // The dialog's custom view is a ViewGroup with the name field at index 0 and the creator
        // field at index 1.
        return (EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(index);
    }

    /** Every pack has its tray and opened its details; the shadow hands back the newest start first. */
    private static void assertDetailsOpened(Activity activity, List<StickerPack> packs) {
        // Starts come back newest first, so the identifiers are compared as sets and the order
        // does not matter.
        Set<String> opened = new HashSet<>();
        for (StickerPack pack : packs) {
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(StickerPackDetailsActivity_new.class.getName(), details.getComponent().getClassName());
            // Every details start must carry the newly-created flag.
            assertTrue(details.getBooleanExtra("isNewlyCreated", false));
            opened.add(details.getStringExtra("sticker_pack"));
            assertEquals("Cats", pack.name);
            assertEquals("Me", pack.publisher);
            assertEquals(pack.identifier + "-tray.webp", pack.trayImageFile);
        }
        Set<String> ids = new HashSet<>();
        for (StickerPack pack : packs) {
            ids.add(pack.identifier);
        }
        assertEquals(ids, opened);
    }

    private static Toolbar toolbar(Activity activity) {
        // The action bar view that AppCompat installs, whose menu holds the fragment's search
        // item.
        return activity.findViewById(androidx.appcompat.R.id.action_bar);
    }

    /** A picked image: a small PNG file. */
    private Uri image(String name) throws Exception {
        // Writes an 8 by 8 PNG into the cache directory and returns it as a file URI, standing in
        // for an image the user picked.
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private StickerPack addPack(String name, boolean isDefault) {
        // A random UUID identifier keeps packs in one test distinct.
        String id = UUID.randomUUID().toString();
        // Every pack gets the publisher "Me" and the bundled tray URI; the isDefault flag decides
        // which list it belongs to.
        StickerPack pack = new StickerPack(id, name, "Me", defaultTray, "", "", "", "", context, isDefault);
        StickerPackStore.addPack(pack);
        return pack;
    }

    private static String rowTitle(RecyclerView list, int position) {
        // Reads the title from the view holder bound at that position. It only works once that row
        // has been laid out and bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sticker_pack_title)).getText().toString();
    }

    /**
     * Polls up to 500 times, 10 ms apart, for about five seconds, idling the main looper each time
     * so results posted back from background work are delivered. It then asserts the condition,
     * failing if it never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
