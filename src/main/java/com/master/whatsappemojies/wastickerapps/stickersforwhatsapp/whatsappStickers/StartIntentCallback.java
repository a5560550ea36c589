/*
 * Holds an intent and a view, and onComplete starts the intent from the view's context, so that
 * context must still be able to start activities.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.content.Intent;
import android.view.View;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;

class StartIntentCallback implements OnCompleteListener {
    final Intent intent;
    final View view;

    StartIntentCallback(StickerPackListAdapter adapter, View view, Intent intent) {
        this.view = view;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        this.view.getContext().startActivity(this.intent);
    }
}
