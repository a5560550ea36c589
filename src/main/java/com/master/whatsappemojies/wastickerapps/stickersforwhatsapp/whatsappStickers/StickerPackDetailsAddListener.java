package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;

/**
 * Adds the details screen's pack, which is read from the activity when the callback completes, not
 * when it is built.
 */
class StickerPackDetailsAddListener implements OnCompleteListener {
    final StickerPackDetailsActivity_ activity;

    StickerPackDetailsAddListener(StickerPackDetailsActivity_ activity2) {
        this.activity = activity2;
    }

    @Override
    public void onComplete() {
        this.activity.addStickerPack(this.activity.stickerPack.identifier, this.activity.stickerPack.name);
    }
}
