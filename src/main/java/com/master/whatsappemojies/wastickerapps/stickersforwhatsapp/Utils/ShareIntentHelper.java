/*
 * Stores the whole pack list under one preference key as Gson JSON. savePacks replaces every pack
 * at once, and getStickerPacks rebuilds fresh StickerPack objects on each call. updateShortcuts
 * publishes launcher shortcuts whose intents reopen StickerPackDetailsActivity_new by pack
 * identifier. handleSharedUri sends an incoming image Uri to CreateOwnStickerActivity_new for
 * editing.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.CreateOwnStickerActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the packs across restarts as JSON in the default shared preferences, mirrors them as
 * launcher shortcuts, and opens images shared into the app in the sticker editor.
 */
public class ShareIntentHelper {
    /**
     * The single key that holds the JSON array of all packs.
     */
    private static final String PACKS_KEY = "sticker_packs";

    public static ArrayList<StickerPack> getStickerPacks(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(PACKS_KEY, null);
        // With no JSON saved yet, callers get an empty list they can add to, not null.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken subclass keeps the generic element type, so Gson builds StickerPack
        // objects rather than maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<StickerPack>>() {
        }.getType());
    }

    public static void savePacks(List<StickerPack> packs, Context context) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PACKS_KEY, new Gson().toJson(packs)).apply();
    }

    /**
     * One dynamic shortcut per pack, each opening that pack's details. The launcher takes only so
     * many, so the list is cut at its limit rather than rejected whole.
     */
    public static void updateShortcuts(List<StickerPack> packs, Context context) {
        // The shortcut APIs exist only from API 25, so earlier devices get no shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (StickerPack pack : packs) {
            // With a limit of 4 and six packs, the first four packs become shortcuts and the other
            // two are skipped.
            if (shortcuts.size() == shortcutManager.getMaxShortcutCountPerActivity()) {
                break;
            }
            Intent intent = new Intent(context, StickerPackDetailsActivity_new.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("show_up_button", true);
            // Only the identifier goes into the intent; the details screen looks the pack up
            // again.
            intent.putExtra("sticker_pack", pack.identifier);
            // Using the pack identifier as the shortcut id gives each pack one stable shortcut.
            shortcuts.add(new ShortcutInfo.Builder(context, pack.identifier)
                    .setShortLabel(pack.name)
                    .setIntent(intent)
                    .build());
        }
        // setDynamicShortcuts replaces the whole previous set, so packs that are no longer in the
        // list lose their shortcuts.
        shortcutManager.setDynamicShortcuts(shortcuts);
    }

    public static void handleSharedUri(Uri uri, Activity activity) {
        Intent intent = new Intent(activity, CreateOwnStickerActivity_new.class);
        intent.putExtra("resultUri", uri.toString());
        // 1000 is the request code under which the calling activity receives the sticker Uri in
        // onActivityResult.
        activity.startActivityForResult(intent, 1000);
    }
}
