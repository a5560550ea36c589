/*
 * Binds a list of sticker packs into RecyclerView rows. Each row shows the publisher, total size
 * and name, up to previewCount thumbnails spread across the preview strip, a background picked by
 * pack name, and an add button. Tapping a row builds a details-screen intent and routes it through
 * an interstitial ad via StartActivityCallback. Tapping the add button hands the pack to
 * OnStickerPackClickListener. previewCount starts at zero, so no thumbnails show until
 * setPreviewCount is called; that call rebinds every row when the value changes.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;

import java.util.List;

public class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {
    AdsHelper adsHelper;
    private final OnStickerPackClickListener listener;
    /**
     * Number of thumbnail slots per row, and the base of the gap calculation in onBindViewHolder.
     */
    private int previewCount;
    private List<StickerPack> stickerPacks;

    /**
     * Fired by the add button with the bound pack; the owning screen decides what adding means.
     */
    public interface OnStickerPackClickListener {
        void onStickerPackClick(StickerPack stickerPack);
    }

    public StickerPackListAdapter(List<StickerPack> stickerPacks, OnStickerPackClickListener listener) {
        this.stickerPacks = stickerPacks;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack pack = this.stickerPacks.get(position);
        Context context = holder.publisher.getContext();
        holder.publisher.setText(pack.publisher);
        // getTotalSize is formatted as a short readable size, such as 1.2 MB, in the context's
        // locale.
        holder.fileSize.setText(Formatter.formatShortFileSize(context, pack.getTotalSize()));
        holder.title.setText(pack.name);
        // The lambda captures this row's pack, so a recycled holder gets a fresh listener for its
        // new pack on each bind.
        holder.root.setOnClickListener(view -> {
            adsHelper = new AdsHelper();
            Intent intent = new Intent(view.getContext(), StickerPackDetailsActivity_new.class);
            intent.putExtra("show_up_button", true);
            // The pack goes in as an extra, so StickerPack has to be Parcelable or Serializable
            // for this putExtra call.
            intent.putExtra("sticker_pack", pack);
            try {
                // The ad helper gets a callback that starts the intent; if showing the ad throws,
                // the catch opens the details screen directly so the tap still works.
                adsHelper.showInterstitial(view.getContext(), new StartActivityCallback(StickerPackListAdapter.this, view, intent));
            } catch (Exception e) {
                view.getContext().startActivity(intent);
            }
        });
        // Holders are recycled, so thumbnails and the background from a previously bound pack
        // must be cleared first.
        holder.previewContainer.removeAllViews();
        holder.previewContainer.setBackground(null);
        // Never more thumbnails than the pack has: previewCount 5 with 3 stickers adds 3 images,
        // and previewCount 0 adds none.
        int totalImages = Math.min(this.previewCount, pack.getStickers().size());

        for (int i = 0; i < totalImages; ++i) {

            SimpleDraweeView stickerImage = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.sticker_pack_list_item_image_eli, holder.previewContainer, false);
            // Each image loads through a content URI built from the pack identifier and the
            // sticker's file name.
            Uri stickerUri = StickerContentUris.getStickerUri(pack.identifier, pack.getStickers().get(i).imageFileName);
            stickerImage.setImageURI(stickerUri);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) stickerImage.getLayoutParams();
            // Width left after reserving previewCount full-size images. For example, a 600px strip
            // with 5 slots of 100px leaves 100px, or 4 gaps of 25px. Before the first layout pass
            // getMeasuredWidth is 0, so this goes negative and the margin step below is skipped.
            int totalSpace = holder.previewContainer.getMeasuredWidth() - this.previewCount * holder.previewContainer.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            // With one slot there is no gap to split, and dividing by zero would throw.
            int padding = totalSpace / Math.max(this.previewCount - 1, 1);
            int leftMargin = lp.leftMargin;
            int rightMargin = lp.rightMargin;
            // Margins from the layout count toward the gap, and only the rest is added: a 25px gap
            // with 4px left and 4px right adds 17px to the right margin.
            int extraPadding = padding - leftMargin - rightMargin;
            // The last image gets no extra margin, so the row ends flush; lp belongs to this
            // inflated image only, so other images are unaffected.
            if (i != totalImages - 1 && extraPadding > 0) {
                lp.setMargins(leftMargin, lp.topMargin, rightMargin + extraPadding, lp.bottomMargin);
                stickerImage.setLayoutParams(lp);
            }
            // The name-based background below is set inside this loop, once per added image; a
            // pack with no thumbnails keeps the null background set before the loop.
            holder.previewContainer.addView(stickerImage);

            // Pack names are matched exactly and case-sensitively to a fixed background. Unmatched
            // names leave the container without one.
            if (pack.name.equals("Islamic")) {
                // api compatibility
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // setBackgroundDrawable serves versions before Jelly Bean and setBackground
                    // serves later ones; each branch below repeats this split.
                    holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.islamic));
                    continue;
                } else {
                    holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.islamic));
                    continue;
                }
            }

            // The remaining names form an if-else chain, so at most one of them sets a background
            // per iteration.
            if (pack.name.equals("Baby")) {
                // api compatibility
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.baby));
                } else {
                    holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.baby));
                }
            } else {
                if (pack.name.equals("Funny")) {
                    // api compatibility
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.funny));
                    } else {
                        holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.funny));
                    }
                } else {
                    if (pack.name.equals("Heart")) {
                        // api compatibility
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.heart));
                        } else {
                            holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.heart));
                        }
                    } else {
                        if (pack.name.equals("New Year")) {
                            // api compatibility
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_year));
                            } else {
                                holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.new_year));
                            }
                        } else {
                            if (pack.name.equals("Mr.Bean")) {
                                // api compatibility
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.mrbean));
                                } else {
                                    holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.mrbean));
                                }
                            } else {
                                if (pack.name.equals("Text")) {
                                    // api compatibility
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.text));
                                    } else {
                                        holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.text));
                                    }
                                } else {
                                    if (pack.name.equals("Love")) {
                                        // api compatibility
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                            holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.love));
                                        } else {
                                            holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.love));
                                        }
                                    } else {
                                        if (pack.name.equals("Love")) {
                                            // api compatibility
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                                holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.love));
                                            } else {
                                                holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.love));
                                            }
                                        } else if (pack.name.equals("Food")) {
                                            // api compatibility
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                                holder.previewContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.food));
                                            } else {
                                                holder.previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.food));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after the loop for every pack, including ones with no previews, so the button
        // always matches the current pack.
        updateAddButton(holder.addButton, pack);
    }

    @Override
    public int getItemCount() {
        // The constructor stores the caller's list as given, so changes to it appear only after a
        // notify call.
        return this.stickerPacks.size();
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sticker_icon, parent, false);
        return new StickerPackViewHolder(layout);
    }

    /**
     * An added pack gets the added icon, no click handling and no background. Otherwise the row
     * gets the add icon, a Listener for this pack and the theme's selectableItemBackground. Both
     * branches set icon, click and background, so a recycled button keeps nothing from its
     * previous pack.
     */
    private void updateAddButton(ImageView addButton, StickerPack pack) {
        if (pack.isAddedToWhatsApp()) {
            addButton.setImageResource(R.drawable.sticker_3rdparty_added);
            addButton.setClickable(false);
            addButton.setOnClickListener(null);
            setPreviewBackground(addButton, null);
            return;
        }
        addButton.setImageResource(R.drawable.sticker_3rdparty_add);
        addButton.setOnClickListener(new Listener(pack));
        TypedValue outValue = new TypedValue();
        // With resolveRefs true, outValue.resourceId holds the drawable id the theme attribute
        // points to.
        addButton.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        addButton.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Ties one pack to one add button and forwards clicks to the adapter's shared listener.
     */
    private class Listener implements View.OnClickListener {
        final StickerPack pack;

        Listener(StickerPack stickerPack) {
            this.pack = stickerPack;
        }

        @Override
        public void onClick(View view) {
            listener.onStickerPackClick(this.pack);
        }
    }

    /**
     * Same version split as the row backgrounds, for any view; passing null clears the background.
     */
    private void setPreviewBackground(View view, Drawable drawable) {
        // api compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Rebinds only when the count changes, because notifyDataSetChanged redraws the whole list;
     * the same value again does nothing.
     */
    public void setPreviewCount(int previewCount) {
        if (this.previewCount != previewCount) {
            this.previewCount = previewCount;
            notifyDataSetChanged();
        }
    }
}
