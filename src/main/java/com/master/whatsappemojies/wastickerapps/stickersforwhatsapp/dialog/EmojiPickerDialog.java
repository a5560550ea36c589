/*
 * A bottom sheet fills a five-column grid with emoji strings from PhotoEditor.getEmojis and
 * dismisses itself when swiped hidden. The host activity passed to setCreateActivity receives each
 * tapped emoji through OnEmojiSelectedListener. If setCreateActivity was never called, a tap only
 * closes the sheet.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.CreateOwnStickerActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.ArrayList;

/**
 * Bottom sheet that shows emojis in a grid. A tap sends the emoji to the listener, if one is set,
 * and then always calls dismiss().
 */
public class EmojiPickerDialog extends BottomSheetDialogFragment {
    /**
     * Null until setCreateActivity is called, and a tap checks it before use.
     */
    private OnEmojiSelectedListener listener;

    /**
     * Only STATE_HIDDEN is handled, so swiping the sheet fully away calls dismiss(). Sliding and other
     * states are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }
            };


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container inside a CoordinatorLayout, so its
        // layout params carry the sheet behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // The hide callback is attached only when the parent's behavior is a BottomSheetBehavior.
        // Otherwise a swipe-to-hide never reaches dismiss().
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        int gridColumns = 5;
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), gridColumns));
        rvEmoji.setAdapter(new EmojiAdapter());
    }

    /**
     * Assigning the activity as the listener requires that it implements OnEmojiSelectedListener.
     */
    public void setCreateActivity(CreateOwnStickerActivity_new activity) {
        this.listener = activity;
    }

    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
        /**
         * Loaded once, when the adapter is created in setupDialog.
         */
        ArrayList<String> emojis = PhotoEditor.getEmojis(EmojiPickerDialog.this.getActivity());

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);

            View rowView = layoutInflater.inflate(R.layout.row_emojies, parent, false);

            EmojiViewHolder emojiViewHolder = new EmojiViewHolder(rowView);
            return emojiViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            holder.emojiText.setText(emojis.get(position));
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        class EmojiViewHolder extends RecyclerView.ViewHolder {
            TextView emojiText;

            EmojiViewHolder(@NonNull View itemView) {
                super(itemView);
                emojiText = itemView.findViewById(R.id.txtEmoji);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            // getAdapterPosition gives the row's current position, so the emoji
                            // passed on matches the tapped row.
                            listener.onEmojiSelected(emojis.get(getAdapterPosition()));
                        }
                        dismiss();
                    }
                });
            }
        }
    }


    public interface OnEmojiSelectedListener {
        void onEmojiSelected(String emoji);
    }
}
