/*
 * Holds the sticker packs in one static list shared by every caller, filled from
 * ShareIntentHelper.getStickerPacks through loadPacks. The find methods load lazily when the list
 * is empty and match identifiers with exact equals. removePack also deletes the pack's folder on
 * disk.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.util.Log;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.io.File;
import java.util.ArrayList;

public class StickerPackStore {
    static Context appContext;
    /**
     * During class initialization packs is still null, so getPackListOrEmpty takes its else branch
     * and the list starts empty.
     */
    public static ArrayList<StickerPack> packs = getPackListOrEmpty();

    public static void addPack(StickerPack pack) {
        packs.add(pack);
    }

    private static ArrayList<StickerPack> getPackListOrEmpty() {
        if (packs != null) {
            Log.w("IS PACKS NULL?", "NO");

            return packs;
        } else {
            Log.w("IS PACKS NULL?", "YES");
            return new ArrayList<StickerPack>();
        }

    }

    public static void removePack(String identifier) {
        try {
            // An unknown identifier yields null, so the getFileLocation call throws and the empty
            // catch swallows it; nothing on disk is touched.
            StickerPack stickerPack = findPackById(identifier);
            packs.remove(stickerPack);
            // The folder deleted is the parent of the pack's file location, so any other files in
            // that folder go with it.
            File folderLocation = new File(stickerPack.getFileLocation().getPath()).getParentFile();
            AppActionHelper.deleteFolder(folderLocation);
        } catch (Exception e) {

        }
    }

    public static ArrayList<StickerPack> getPacks() {
        return packs;
    }

    //take the identifier and find the pack from the list
    public static StickerPack findPackById(String identifier) {
        if (packs.isEmpty()) {
            // appContext is null until loadPacks has run once, so this lazy load depends on an
            // earlier loadPacks call.
            loadPacks(appContext);
        }

        Log.w("THIS IS THE ALL STICKER", packs.toString());

        for (final StickerPack pack : packs) {
            if (pack.getIdentifier().equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    public static StickerPack findPackByIdWithContext(String identifier, Context context) {
        if (packs.isEmpty()) {
            loadPacks(context);
        }

        Log.w("THIS IS THE ALL STICKER", packs.toString());

        for (final StickerPack pack : packs) {
            if (pack.getIdentifier().equals(identifier)) {
                return pack;
            }
        }
        return null;
    }


    public static void loadPacks(Context context) {
        appContext = context;
        ArrayList<StickerPack> loaded = ShareIntentHelper.getStickerPacks(context);
        // A null or empty result keeps the current list. A non-empty one replaces the reference,
        // so a list obtained earlier from getPacks stops reflecting the store.
        if (loaded != null && loaded.size() != 0) {
            packs = loaded;
        }

    }

}
