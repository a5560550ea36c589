/*
 * Resolves the pack from the "sticker_pack" extra, either as an identifier looked up through
 * StickerPackStore or as the StickerPack object itself. Without a pack, the stickers come from the
 * "DetailStickersList" extra instead. The chosen list feeds a four-column grid whose adapter reads
 * the final stickers local. The presence of a pack decides both the header text and whether the
 * add button is shown at all.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.Sticker;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.AddStickerPackActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackDetailsAddListener;

import java.util.ArrayList;

/**
 * One pack with its stickers and the add-to-WhatsApp button. "sticker_pack" holds the pack or its
 * identifier; "DetailStickersList" holds only stickers, and then there is no pack to add.
 */
public class StickerPackDetailsActivity_new extends AddStickerPackActivity {
    /**
     * Null when the intent carried only a loose sticker list; onBindViewHolder checks it to choose
     * where each image loads from.
     */
    public StickerPack stickerPack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        // The up arrow shows only when the caller asks for it; the launcher shortcuts built in
        // ShareIntentHelper set the flag to true.
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_up_button", false));

        // ShareIntentHelper's shortcuts put the identifier String here, while other callers put
        // the StickerPack itself, which the cast expects.
        Object extra = getIntent().getExtras().get("sticker_pack");
        if (extra instanceof String) {
            stickerPack = StickerPackStore.findPackByIdWithContext((String) extra, this);
        } else {
            stickerPack = (StickerPack) extra;
        }
        // Whenever stickerPack is null, whichever way it was resolved, the stickers come from
        // "DetailStickersList"; the local is final so the anonymous adapter below can read it.
        final ArrayList<Sticker> stickers = stickerPack != null
                ? stickerPack.getStickers() : getIntent().<Sticker>getParcelableArrayListExtra("DetailStickersList");

        View addButton = findViewById(R.id.add_to_whatsapp_button);
        if (stickerPack != null) {
            ((TextView) findViewById(R.id.pack_name)).setText(stickerPack.name);
            ((TextView) findViewById(R.id.author)).setText(stickerPack.publisher);
            // Creating a new AdsHelper costs little because the interstitial lives in a static
            // field shared by every instance.
            addButton.setOnClickListener(view -> new AdsHelper().showInterstitial(this, new StickerPackDetailsAddListener(this)));
        } else {
            // GONE also gives up the button's space in the layout.
            addButton.setVisibility(View.GONE);
        }

        RecyclerView stickerList = findViewById(R.id.sticker_list);
        // Four stickers per row.
        stickerList.setLayoutManager(new GridLayoutManager(this, 4));
        stickerList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated item; the item's root must be a SimpleDraweeView for the cast in
                // onBindViewHolder.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.sticker_pack_list_item_image_eli, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Sticker sticker = stickers.get(position);
                // A stored pack's stickers come through the provider, as WhatsApp reads them.
                ((SimpleDraweeView) holder.itemView).setImageURI(stickerPack != null
                        ? StickerContentUris.getStickerUri(stickerPack.identifier, sticker.imageFileName) : sticker.getUri());
            }

            @Override
            public int getItemCount() {
                // The count follows the chosen list, so an empty pack shows an empty grid.
                return stickers.size();
            }
        });
    }
}
