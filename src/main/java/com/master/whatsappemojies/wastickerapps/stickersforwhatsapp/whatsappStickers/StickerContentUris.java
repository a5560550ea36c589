/*
 * Holds the provider's authority, path segments and cursor column names, builds uris from them,
 * and reads every pack back through the provider. fetchStickerPacks queries the metadata uri,
 * makes a StickerPack per row and, for each one, runs a second query on that pack's stickers uri
 * through fetchStickers, so n packs cost n + 1 queries. The packs it builds copy no tray image and
 * have isDefault false.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.Sticker;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The sticker provider's addresses and columns, in the form WhatsApp reads them, and the app's
 * own way of reading the packs back through it.
 */
public class StickerContentUris {
    /**
     * StickerContentProvider's matcher and every uri built here use this authority, and
     * AdsAndUtilsTest registers the provider under it as well.
     */
    public static final String AUTHORITY = "com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.MyStickerMakerCombineAppContentProviderTest";
    /**
     * First path segment of each uri; the provider adds one "*" segment for a pack id and two for
     * an id plus a file name.
     */
    static final String METADATA = "metadata";
    static final String STICKERS = "stickers";
    static final String STICKERS_ASSET = "stickers_asset";

    /**
     * Column names shared by the provider's cursors and the getColumnIndexOrThrow calls below;
     * renaming one side only makes those calls throw IllegalArgumentException.
     */
    static final String STICKER_PACK_IDENTIFIER = "sticker_pack_identifier";
    static final String STICKER_PACK_NAME = "sticker_pack_name";
    static final String STICKER_PACK_PUBLISHER = "sticker_pack_publisher";
    static final String STICKER_PACK_ICON = "sticker_pack_icon";
    static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    static final String STICKER_FILE_NAME = "sticker_file_name";
    static final String STICKER_FILE_EMOJI = "sticker_emoji";

    static Uri baseUri() {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).build();
    }

    public static Uri getStickerUri(String identifier, String stickerName) {
        return baseUri().buildUpon().appendPath(STICKERS_ASSET).appendPath(identifier).appendPath(stickerName).build();
    }

    public static ArrayList<StickerPack> fetchStickerPacks(Context context) {
        Cursor cursor = context.getContentResolver().query(baseUri().buildUpon().appendPath(METADATA).build(), null, null, null, null);
        // A null cursor means the resolver reached no provider; that is raised as an error rather
        // than read as zero packs.
        if (cursor == null) {
            throw new IllegalStateException("could not fetch from content provider, " + AUTHORITY);
        }
        ArrayList<StickerPack> packs = new ArrayList<>();
        while (cursor.moveToNext()) {
            String identifier = cursor.getString(cursor.getColumnIndexOrThrow(STICKER_PACK_IDENTIFIER));
            // A null tray uri makes the constructor skip the copy, leaving fileLocation and
            // trayImageFile unset; the tray name is filled in from the icon column just after.
            StickerPack pack = new StickerPack(identifier,
                    cursor.getString(cursor.getColumnIndexOrThrow(STICKER_PACK_NAME)),
                    cursor.getString(cursor.getColumnIndexOrThrow(STICKER_PACK_PUBLISHER)),
                    null,
                    cursor.getString(cursor.getColumnIndexOrThrow(PUBLISHER_EMAIL)),
                    cursor.getString(cursor.getColumnIndexOrThrow(PUBLISHER_WEBSITE)),
                    cursor.getString(cursor.getColumnIndexOrThrow(PRIVACY_POLICY_WEBSITE)),
                    cursor.getString(cursor.getColumnIndexOrThrow(LICENSE_AGREEMENT_WEBSITE)),
                    context, false);
            pack.setTrayImageFile(cursor.getString(cursor.getColumnIndexOrThrow(STICKER_PACK_ICON)));
            pack.getStickers().addAll(fetchStickers(context, identifier));
            packs.add(pack);
        }
        cursor.close();
        return packs;
    }

    private static ArrayList<Sticker> fetchStickers(Context context, String identifier) {
        ArrayList<Sticker> stickers = new ArrayList<>();
        Uri uri = baseUri().buildUpon().appendPath(STICKERS).appendPath(identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String emojis = cursor.getString(cursor.getColumnIndexOrThrow(STICKER_FILE_EMOJI));
                // An emoji column of "" maps to an empty list and "a,b" to [a, b]; Arrays.asList
                // gives a fixed-size list.
                stickers.add(new Sticker(cursor.getString(cursor.getColumnIndexOrThrow(STICKER_FILE_NAME)), null,
                        emojis.isEmpty() ? new ArrayList<>() : Arrays.asList(emojis.split(","))));
            }
        }
        return stickers;
    }
}
