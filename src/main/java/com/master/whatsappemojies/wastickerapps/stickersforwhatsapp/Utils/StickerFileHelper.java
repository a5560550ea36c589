package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;

import java.io.File;

/**
 * Asks the package manager and WhatsApp's own whitelist-check provider about the two WhatsApp
 * apps, and finds a pack's tray file in its folder.
 */
public class StickerFileHelper {
    public static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";
    public static final String WHATSAPP_BUSINESS_PACKAGE_NAME = "com.whatsapp.w4b";

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWhatsAppInstalled(PackageManager packageManager) {
        return isPackageInstalled(WHATSAPP_PACKAGE_NAME, packageManager);
    }

    public static boolean isWhatsAppBusinessInstalled(PackageManager packageManager) {
        return isPackageInstalled(WHATSAPP_BUSINESS_PACKAGE_NAME, packageManager);
    }

    public static boolean isWhitelistedWithWhatsApp(Context context, String identifier) {
        return isWhitelisted(context, identifier, WHATSAPP_PACKAGE_NAME);
    }

    public static boolean isWhitelistedWithWhatsAppBusiness(Context context, String identifier) {
        return isWhitelisted(context, identifier, WHATSAPP_BUSINESS_PACKAGE_NAME);
    }

    /**
     * The app answers through its provider whether it already has the pack. An app that is
     * missing, has no such provider or fails to answer counts as not having it.
     */
    private static boolean isWhitelisted(Context context, String identifier, String whatsappPackageName) {
        String authority = whatsappPackageName + ".provider.sticker_whitelist_check";
        if (!isPackageInstalled(whatsappPackageName, context.getPackageManager())
                || context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            return false;
        }
        Uri uri = new Uri.Builder().scheme("content").authority(authority).appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerContentUris.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The tray file's name inside the pack's folder, or null while the pack has none.
     */
    public static String getTrayImageFile(Context context, String identifier) {
        File tray = new File(context.getFilesDir(), identifier + File.separator + identifier + "-tray.webp");
        return tray.exists() ? tray.getName() : null;
    }
}
