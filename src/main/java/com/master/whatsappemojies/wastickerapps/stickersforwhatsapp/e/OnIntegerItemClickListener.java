package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e;

import android.view.View;

/**
 * Same shape as OnItemClickListener, but viewType is a boxed Integer and so may be null.
 */
public interface OnIntegerItemClickListener {
    /**
     * General purpose callback for when an item is clicked.
     */
    void onItemClick(View view, Integer viewType, int dataObject);
}
