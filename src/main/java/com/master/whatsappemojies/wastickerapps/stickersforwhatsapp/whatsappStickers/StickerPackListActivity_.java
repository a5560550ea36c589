package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.util.ArrayList;

/**
 * Lists the packs handed over in "sticker_pack_list"; each row's add button adds its pack to
 * WhatsApp once the interstitial is done.
 */
public class StickerPackListActivity_ extends AddStickerPackActivity {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StickerPackListAdapter adapter;
    private final AdsHelper adsHelper = new AdsHelper();

    private final StickerPackListAdapter.OnStickerPackClickListener addListener = pack -> {
        // If showing the ad throws, the pack is added at once, so the tap still works.
        try {
            adsHelper.showInterstitial(this, new StickerPackListItemAddListener(this, pack));
        } catch (Exception e) {
            new StickerPackListAddButtonListener(this, pack).onComplete();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        ArrayList<StickerPack> packs = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        recyclerView = findViewById(R.id.sticker_pack_list);
        adapter = new StickerPackListAdapter(packs, addListener);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::updatePreviewCount);
    }

    // As many previews as fit into the first visible row, at least 1 and at most 5.
    private void updatePreviewCount() {
        StickerPackViewHolder holder = (StickerPackViewHolder) recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition());
        if (holder != null) {
            int size = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            adapter.setPreviewCount(Math.min(5, Math.max(holder.previewContainer.getMeasuredWidth() / size, 1)));
        }
    }
}
