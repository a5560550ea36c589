/*
 * Groups the drawer actions as intent launches on the given Activity, plus a recursive delete of a
 * folder tree. Each action starts an activity and returns at once; none of them waits for a
 * result.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.PrivacyPolicyActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;

import java.io.File;

/**
 * The drawer's actions, and removing a folder with all it holds.
 */
public class AppActionHelper {

    /**
     * The store app's page when one takes it, else the same page on the web.
     */
    public void rateApp(Activity activity, String packageName) {
        // The market: scheme throws ActivityNotFoundException when no store app handles it, which
        // sends control to the web fallback.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share text is the app name followed by a store web address built from this app's own
        // package name.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the picker, titled with the share_app string, even when only one app
        // can take the text.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    public void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity_new.class));
    }

    public void openMoreApps(Activity activity) {
        // The address comes from the txt_more_apps_url string resource.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.txt_more_apps_url))));
    }

    /**
     * Works depth first, removing children before their folder, because delete() does not remove a
     * folder that still holds files.
     */
    public static void deleteFolder(File folder) {
        // listFiles returns null for a plain file, which ends the recursion so that only the file
        // itself is deleted.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        folder.delete();
    }
}
