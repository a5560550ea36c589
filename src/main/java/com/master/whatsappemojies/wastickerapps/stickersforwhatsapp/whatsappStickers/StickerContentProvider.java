package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.Sticker;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;

/**
 * Serves the stored packs to WhatsApp (and to EntryFragment): the packs' metadata, each pack's
 * stickers, and the sticker and tray files from the pack's folder in the files dir.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * Codes the matcher returns for the four uri shapes; they only need to differ from each other
     * and from UriMatcher.NO_MATCH.
     */
    private static final int METADATA_ALL = 1;
    private static final int METADATA_ONE = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;
    /**
     * Empty until onCreate runs, so before that every uri matches NO_MATCH.
     */
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        // With "*" standing for exactly one segment: metadata maps to METADATA_ALL, metadata/pack1
        // to METADATA_ONE, stickers/pack1 to STICKERS and stickers_asset/pack1/01.webp to
        // STICKERS_ASSET, while stickers_asset/pack1 alone matches nothing.
        matcher.addURI(StickerContentUris.AUTHORITY, StickerContentUris.METADATA, METADATA_ALL);
        matcher.addURI(StickerContentUris.AUTHORITY, StickerContentUris.METADATA + "/*", METADATA_ONE);
        matcher.addURI(StickerContentUris.AUTHORITY, StickerContentUris.STICKERS + "/*", STICKERS);
        matcher.addURI(StickerContentUris.AUTHORITY, StickerContentUris.STICKERS_ASSET + "/*/*", STICKERS_ASSET);
        return true;
    }

    /**
     * The store is read from disk only while empty, as findPackByIdWithContext does, so packs
     * made since the last save are not dropped.
     */
    private List<StickerPack> packs() {
        if (StickerPackStore.getPacks().isEmpty()) {
            StickerPackStore.loadPacks(getContext());
        }
        return StickerPackStore.getPacks();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Uris the matcher does not know reach default and throw IllegalArgumentException; a
        // stickers_asset uri does too, since its files are served only by openAssetFile.
        switch (matcher.match(uri)) {
            case METADATA_ALL:
                return packCursor(packs());
            case METADATA_ONE:
                // An unknown identifier gives a cursor with all the columns and no rows rather
                // than null, so a reader's moveToNext just returns false.
                StickerPack pack = StickerPackStore.findPackByIdWithContext(uri.getLastPathSegment(), getContext());
                return packCursor(pack == null ? Collections.<StickerPack>emptyList() : Collections.singletonList(pack));
            case STICKERS:
                // Emojis travel as one comma-joined string, so ["a", "b"] becomes "a,b" and a null
                // list becomes ""; StickerContentUris.fetchStickers splits that string on commas
                // again.
                MatrixCursor cursor = new MatrixCursor(new String[]{StickerContentUris.STICKER_FILE_NAME, StickerContentUris.STICKER_FILE_EMOJI});
                StickerPack owner = StickerPackStore.findPackByIdWithContext(uri.getLastPathSegment(), getContext());
                if (owner != null) {
                    for (Sticker sticker : owner.getStickers()) {
                        cursor.addRow(new Object[]{sticker.imageFileName,
                                sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis)});
                    }
                }
                return cursor;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private MatrixCursor packCursor(List<StickerPack> packs) {
        // The column order here must match the value order of each row added below; the icon
        // column carries trayImageFile as the pack stores it.
        MatrixCursor cursor = new MatrixCursor(new String[]{StickerContentUris.STICKER_PACK_IDENTIFIER,
                StickerContentUris.STICKER_PACK_NAME, StickerContentUris.STICKER_PACK_PUBLISHER,
                StickerContentUris.STICKER_PACK_ICON, StickerContentUris.PUBLISHER_EMAIL,
                StickerContentUris.PUBLISHER_WEBSITE, StickerContentUris.PRIVACY_POLICY_WEBSITE,
                StickerContentUris.LICENSE_AGREEMENT_WEBSITE});
        for (StickerPack pack : packs) {
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                    pack.publisherEmail, pack.publisherWebsite, pack.privacyPolicyWebsite, pack.licenseAgreementWebsite});
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Only a stickers_asset uri names a file; any other uri fails with FileNotFoundException,
        // the exception a resolver's open call declares.
        if (matcher.match(uri) != STICKERS_ASSET) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        // For stickers_asset/pack1/01.webp the segments are [stickers_asset, pack1, 01.webp], so
        // the file read is filesDir/pack1/01.webp, inside the folder StickerPack copies its tray
        // into.
        List<String> segments = uri.getPathSegments();
        File file = new File(new File(getContext().getFilesDir(), segments.get(1)), segments.get(2));
        // A missing file makes open throw FileNotFoundException; the descriptor spans the whole
        // file, and StickerPackInstaller reads that length as the sticker's size.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return new AssetFileDescriptor(descriptor, 0, file.length());
    }

    @Override
    public String getType(Uri uri) {
        // Lists (all packs, or one pack's stickers) get a cursor.dir type, a single pack gets
        // cursor.item, and asset uris report image/webp.
        switch (matcher.match(uri)) {
            case METADATA_ALL:
                return "vnd.android.cursor.dir/vnd." + StickerContentUris.AUTHORITY + "." + StickerContentUris.METADATA;
            case METADATA_ONE:
                return "vnd.android.cursor.item/vnd." + StickerContentUris.AUTHORITY + "." + StickerContentUris.METADATA;
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + StickerContentUris.AUTHORITY + "." + StickerContentUris.STICKERS;
            case STICKERS_ASSET:
                return "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only; insert, delete and update all refuse.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
