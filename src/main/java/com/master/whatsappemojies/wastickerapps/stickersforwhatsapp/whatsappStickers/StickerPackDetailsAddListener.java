/*
 * Adds the pack held by a StickerPackDetailsActivity_new through its addStickerPack. It reads
 * stickerPack when onComplete runs, not when the listener is built, so it uses whatever pack the
 * activity holds at that moment.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;

public class StickerPackDetailsAddListener implements OnCompleteListener {
    final StickerPackDetailsActivity_new activity;

    public StickerPackDetailsAddListener(StickerPackDetailsActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        this.activity.addStickerPack(this.activity.stickerPack.identifier, this.activity.stickerPack.name);
    }
}
