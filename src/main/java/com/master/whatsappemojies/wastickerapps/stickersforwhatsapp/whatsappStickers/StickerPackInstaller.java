package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerFileHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.Sticker;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.io.IOException;

/**
 * Fills in what a fetched pack lacks before it is shown: whether WhatsApp has it already, and the
 * size of each sticker file as the provider serves it.
 */
public class StickerPackInstaller {

    public static void prepareStickerPack(Context context, StickerPack pack) throws IOException {
        pack.setAddedToWhatsApp(StickerFileHelper.isWhitelistedWithWhatsApp(context, pack.identifier)
                || StickerFileHelper.isWhitelistedWithWhatsAppBusiness(context, pack.identifier));
        for (Sticker sticker : pack.getStickers()) {
            try (AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(
                    StickerContentUris.getStickerUri(pack.identifier, sticker.imageFileName), "r")) {
                sticker.setSize(descriptor.getLength());
            }
        }
    }
}
