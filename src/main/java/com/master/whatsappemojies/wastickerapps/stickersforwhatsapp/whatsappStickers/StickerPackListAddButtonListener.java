/*
 * Adds one pack through StickerPackListActivity_.addStickerPack, using the identifier and name of
 * the pack captured when the listener was built.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

class StickerPackListAddButtonListener implements OnCompleteListener {
    final StickerPackListActivity_ activity;
    final StickerPack pack;

    StickerPackListAddButtonListener(StickerPackListActivity_ activity, StickerPack stickerPack) {
        this.activity = activity;
        this.pack = stickerPack;
    }

    @Override
    public void onComplete() {
        this.activity.addStickerPack(this.pack.identifier, this.pack.name);
    }
}
