/*
 * Sends a sticker pack to WhatsApp or WhatsApp Business with the ENABLE_STICKER_PACK intent, then
 * reacts to the result. addStickerPack reads the install checks and the per-app whitelist checks.
 * It then opens a chooser or targets one app by package. Both paths start the activity with
 * request code 200, which onActivityResult matches. A cancelled result with no data shows
 * StickerPackNotAddedDialog, which offers a store link. Subclasses supply the screen and call
 * addStickerPack.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerFileHelper;

public abstract class AddStickerPackActivity extends BaseActivity {

    /**
     * Builds the untargeted intent both launch paths share, carrying the pack id, the provider
     * authority from StickerContentUris and the display name; callers add a package when they need
     * one.
     */
    private Intent buildStickerPackIntent(String identifier, String stickerPackName) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", StickerContentUris.AUTHORITY);
        intent.putExtra("sticker_pack_name", stickerPackName);
        return intent;
    }

    /**
     * Routes by the two whitelist checks: neither true opens a chooser, exactly one true sends the
     * intent to the other app, and both true leaves no target, so an error toast shows. Any
     * exception is logged and shown as that same toast, so callers never see it.
     */
    public void addStickerPack(String stickerPackIdentifier, String stickerPackName) {
        try {
            // With both install checks false there is no target, so it stops before the whitelist
            // lookups.
            if (!StickerFileHelper.isWhatsAppInstalled(getPackageManager()) && !StickerFileHelper.isWhatsAppBusinessInstalled(getPackageManager())) {
                Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
                return;
            }
            boolean isWhitelistedFromWhatsApp = StickerFileHelper.isWhitelistedWithWhatsApp(this, stickerPackIdentifier);
            boolean isWhitelistedFromWBusiness = StickerFileHelper.isWhitelistedWithWhatsAppBusiness(this, stickerPackIdentifier);
            if (!isWhitelistedFromWhatsApp && !isWhitelistedFromWBusiness) {
                launchChooser(stickerPackIdentifier, stickerPackName);
            } else if (!isWhitelistedFromWhatsApp) {
                launchForPackage(stickerPackIdentifier, stickerPackName, StickerFileHelper.WHATSAPP_PACKAGE_NAME);
            } else if (!isWhitelistedFromWBusiness) {
                launchForPackage(stickerPackIdentifier, stickerPackName, StickerFileHelper.WHATSAPP_BUSINESS_PACKAGE_NAME);
            } else {
                Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("AddStickerPackActivity_dev", "error adding sticker pack to WhatsApp", e);
            Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wraps the intent in a chooser titled add_to_whatsapp so the user picks the app; a missing
     * handler becomes a toast instead of a crash.
     */
    private void launchChooser(String stickerPackIdentifier, String stickerPackName) {
        Intent intent = buildStickerPackIntent(stickerPackIdentifier, stickerPackName);
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.add_to_whatsapp)), 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * setPackage pins the intent to one app and skips the chooser; if that app has no matching
     * activity, the exception is caught and shown as a toast.
     */
    private void launchForPackage(String stickerPackIdentifier, String stickerPackName, String whatsappPackageName) {
        Intent intent = buildStickerPackIntent(stickerPackIdentifier, stickerPackName);
        intent.setPackage(whatsappPackageName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shown after a cancelled add with no result data. It is a public static nested class, which
     * lets the fragment manager recreate it without an outer activity instance.
     */
    public static final class StickerPackNotAddedDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.add_pack_fail_prompt_update_whatsapp);
            builder.setCancelable(true);
            builder.setPositiveButton(android.R.string.ok, (dialog, id) -> dismiss());
            builder.setNegativeButton(R.string.add_pack_fail_prompt_update_play_link, (dialog, id) -> openPlayStoreListing());
            return builder.create();
        }

        /**
         * Both apps installed opens the developer page, and exactly one opens that app's page;
         * with neither installed nothing happens. The getActivity check skips everything once the
         * fragment is detached.
         */
        private void openPlayStoreListing() {
            if (getActivity() != null) {
                PackageManager packageManager = getActivity().getPackageManager();
                boolean isWhatsAppInstalled = StickerFileHelper.isPackageInstalled(StickerFileHelper.WHATSAPP_PACKAGE_NAME, packageManager);
                boolean isWBusinessInstalled = StickerFileHelper.isPackageInstalled(StickerFileHelper.WHATSAPP_BUSINESS_PACKAGE_NAME, packageManager);
                if (isWhatsAppInstalled && isWBusinessInstalled) {
                    openPlayStore("https://play.google.com/store/apps/developer?id=WhatsApp+Inc.");
                } else if (isWhatsAppInstalled) {
                    openPlayStore("http://play.google.com/store/apps/details?id=" + StickerFileHelper.WHATSAPP_PACKAGE_NAME);
                } else if (isWBusinessInstalled) {
                    openPlayStore("http://play.google.com/store/apps/details?id=" + StickerFileHelper.WHATSAPP_BUSINESS_PACKAGE_NAME);
                }
            }
        }

        private void openPlayStore(String url) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(url));
            // Limited to the Play Store package, so a device without it throws
            // ActivityNotFoundException, which shows the cannot_find_play_store toast.
            marketIntent.setPackage("com.android.vending");
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.cannot_find_play_store, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only cancelled results for request 200 are handled.
        if (requestCode == 200 && resultCode == RESULT_CANCELED) {
            // A cancel that carries data returns without the dialog, whether or not it has a
            // validation_error extra, which is only logged. Only a cancel with null data reaches
            // the dialog.
            if (data != null) {
                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.e("AddStickerPackActivity_dev", "Validation failed:" + validationError);
                    return;
                }
                return;
            }
            new StickerPackNotAddedDialog().show(getSupportFragmentManager(), "sticker_pack_not_added");
        }
    }
}
