/*
 * Binds each shown pack to a StickerPackViewHolder row with its name, publisher, formatted total
 * size and up to columnCount preview images loaded through StickerContentUris. The work is split
 * across two lists: the filter searches packs, the rows read shownPacks, and publishResults swaps
 * shownPacks for the filter's matches. A tap on a row goes to OnPackClickListener with that row's
 * pack. Previews depend on setColumnCount, which rebinds every row whenever the count changes.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the app's own pack lists. The given list stays the source; the filter only changes
 * which of its packs are shown.
 */
public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackViewHolder> implements Filterable {

    /**
     * No pack actions are offered on these rows yet; callers pass an empty implementation.
     */
    public interface OnPackActionListener {
    }

    /**
     * Receives the pack that is bound to the tapped row.
     */
    public interface OnPackClickListener {
        void onPackClick(StickerPack pack);
    }

    /**
     * The filter always searches this list, so editing the query starts again from every pack, not
     * from the previous matches.
     */
    private final List<StickerPack> packs;
    /**
     * Starts as the same list object as packs; after each filter it is a new list holding only the
     * matches.
     */
    private List<StickerPack> shownPacks;
    private final OnPackClickListener clickListener;
    /**
     * Starts at 0, so rows show no previews until setColumnCount gives a positive count.
     */
    private int columnCount;

    public StickerPackAdapter(List<StickerPack> packs, OnPackActionListener actionListener,
                              OnPackClickListener clickListener, Context context) {
        this.packs = packs;
        this.shownPacks = packs;
        this.clickListener = clickListener;
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sticker_icon, parent, false);
        return new StickerPackViewHolder(row);
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack pack = shownPacks.get(position);
        Context context = holder.root.getContext();
        holder.title.setText(pack.name);
        holder.publisher.setText(pack.publisher);
        // formatShortFileSize turns the byte total into a short, locale-aware string, so 1536000
        // bytes shows as roughly 1.5 MB.
        holder.fileSize.setText(Formatter.formatShortFileSize(context, pack.getTotalSize()));
        // These rows never offer adding, so the row layout's add button is always hidden.
        holder.addButton.setVisibility(View.GONE);
        // The lambda captures this bind's pack, so a recycled holder gets a fresh listener each
        // time it is bound.
        holder.root.setOnClickListener(view -> clickListener.onPackClick(pack));
        // A recycled row still holds the previous pack's previews, so they are cleared before the
        // new ones are added.
        holder.previewContainer.removeAllViews();
        // With columnCount 4, a pack of 3 stickers gets 3 previews and a pack of 10 stickers gets
        // 4.
        for (int i = 0; i < Math.min(columnCount, pack.getStickers().size()); i++) {
            SimpleDraweeView preview = (SimpleDraweeView) LayoutInflater.from(context)
                    .inflate(R.layout.sticker_pack_list_item_image_eli, holder.previewContainer, false);
            preview.setImageURI(StickerContentUris.getStickerUri(pack.identifier, pack.getStickers().get(i).imageFileName));
            holder.previewContainer.addView(preview);
        }
    }

    @Override
    public int getItemCount() {
        return shownPacks.size();
    }

    public void setColumnCount(int columnCount) {
        // Calling again with the same count does not rebind every row.
        if (this.columnCount != columnCount) {
            this.columnCount = columnCount;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the packs whose name holds the query, ignoring case; an empty query shows them all.
     */
    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and publishResults on the UI thread, so only
        // publishResults touches shownPacks and notifies.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                List<StickerPack> matches = new ArrayList<>();
                // Both sides are lowercased before contains, so the query "Cat" matches a pack
                // named "funny cats".
                String wanted = query.toString().toLowerCase();
                for (StickerPack pack : packs) {
                    if (pack.name.toLowerCase().contains(wanted)) {
                        matches.add(pack);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Swapping the list and notifying the whole set redraws every row, including rows
                // that did not change.
                shownPacks = (List<StickerPack>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
