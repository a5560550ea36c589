package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON form of a list of packs: {"sticker_packs": [...]}, as StickerPackListActivity_new
 * reads it from its "StickerPackList" extra.
 */
public class StickerPackList {
    List<StickerPack> sticker_packs = new ArrayList<>();

    public List<StickerPack> getStickerPacks() {
        return sticker_packs;
    }
}
