/*
 * Caches the views of one sticker pack row, found once by id in the constructor, so binding in
 * StickerPackListAdapter does not search the view tree on every bind.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;

public class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public TextView fileSize;
    public ImageView addButton;
    public LinearLayout previewContainer;
    public View root;
    public TextView title;
    public TextView publisher;

    public StickerPackViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.title = (TextView) itemView.findViewById(R.id.sticker_pack_title);
        this.publisher = (TextView) itemView.findViewById(R.id.sticker_pack_publisher);
        this.fileSize = (TextView) itemView.findViewById(R.id.sticker_pack_filesize);
        this.addButton = (ImageView) itemView.findViewById(R.id.add_button_on_list);
        // The container must be a LinearLayout: thumbnails inflated into it get
        // LinearLayout.LayoutParams, and the adapter casts their params to that type.
        this.previewContainer = (LinearLayout) itemView.findViewById(R.id.sticker_packs_list_item_image_list);
    }
}
