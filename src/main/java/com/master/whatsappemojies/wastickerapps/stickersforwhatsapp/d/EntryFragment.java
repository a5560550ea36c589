/*
 * Startup screen fragment that fetches the available sticker packs off the main thread and then
 * hands off to the next screen. initViews sets up the views and starts LoadStickerPacksTask, which
 * fetches the packs and prepares each one in the background. Back on the main thread the task
 * calls showError with a message or openPacks with the list. openPacks starts a list screen for
 * several packs or a details screen for one, then finishes the host activity; onDestroy cancels a
 * task still running.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackListActivity_;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackInstaller;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerContentUris;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EntryFragment extends BaseFragment {
    RecyclerView stickerPackList;
    LinearLayout emptyLayout;
    RelativeLayout listLayout;
    private View progressView;
    private LoadStickerPacksTask loadTask;

    public EntryFragment() {
        // allocates a list that is never kept
        new ArrayList<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_entry_eli;
    }

    @Override
    protected void initViews() {
        setHasOptionsMenu(true);
        StickerPackStore.loadPacks(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(getView().getResources().getDrawable(R.drawable.toolbar));
        ProgressBar progressBar = getView().findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        // Passing 0 for both animations turns off the activity transition animation.
        getActivity().overridePendingTransition(0, 0);
        // getActionBar is the framework action bar, separate from the support action bar styled
        // above, and it can be null, hence the check.
        if (getActivity().getActionBar() != null) {
            getActivity().getActionBar().hide();
        }
        stickerPackList = getView().findViewById(R.id.sticker_pack_list);
        emptyLayout = getView().findViewById(R.id.emptyLayout);
        listLayout = getView().findViewById(R.id.listLayout);
        progressView = getView().findViewById(R.id.entry_activity_progress);
        // The view fields must be assigned before execute, because the task's callbacks use
        // progressView; the task holds this fragment only weakly.
        loadTask = new LoadStickerPacksTask(this);
        loadTask.execute();
    }

    /**
     * Hides the spinner, logs the message and formats it into the error_message string resource
     * for display.
     */
    private void showError(String errorMessage) {
        progressView.setVisibility(View.GONE);
        Log.e("EntryActivity_eli", "error fetching sticker packs, " + errorMessage);
        TextView errorMessageTV = getView().findViewById(R.id.error_message);
        errorMessageTV.setText(getString(R.string.error_message, errorMessage));
    }

    /**
     * The list is never empty here, since doInBackground returns an error instead of an empty
     * list, so get(0) below always has a pack.
     */
    private void openPacks(ArrayList<StickerPack> stickerPacks) {
        progressView.setVisibility(View.GONE);
        Intent intent;
        // Two or more packs go to the list screen as a parcelable list; exactly one goes straight
        // to its details screen without an up button.
        if (stickerPacks.size() > 1) {
            intent = new Intent(getContext(), StickerPackListActivity_.class);
            intent.putParcelableArrayListExtra("sticker_pack_list", stickerPacks);
        } else {
            intent = new Intent(getContext(), StickerPackDetailsActivity_new.class);
            intent.putExtra("show_up_button", false);
            intent.putExtra("sticker_pack", stickerPacks.get(0));
        }
        startActivity(intent);
        // Finishing the host means back does not return to this screen, and the 0, 0 transition
        // after finish suppresses the closing animation.
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) may interrupt the background thread, and a cancelled AsyncTask skips
        // onPostExecute, so the destroyed fragment's views are not touched.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    static class LoadStickerPacksTask extends AsyncTask<Void, Void, Pair<String, ArrayList<StickerPack>>> {
        /**
         * The weak reference lets the fragment be collected while the fetch runs.
         */
        private final WeakReference<EntryFragment> fragmentRef;

        LoadStickerPacksTask(EntryFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Returns either an error message in first, or the prepared packs in second. Every pack is
         * prepared before the list is returned, and any exception becomes its message, or its name
         * when it has none.
         */
        @Override
        protected Pair<String, ArrayList<StickerPack>> doInBackground(Void... params) {
            try {
                // A collected fragment becomes an error result rather than an exception.
                EntryFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    ArrayList<StickerPack> stickerPackList = StickerContentUris.fetchStickerPacks(fragment.getActivity());
                    if (stickerPackList.size() == 0) {
                        return new Pair<>("could not find any packs", null);
                    }
                    // Preparation runs on the background thread; one failing pack stops the loop,
                    // so no partial list is returned.
                    for (StickerPack stickerPack : stickerPackList) {
                        StickerPackInstaller.prepareStickerPack(fragment.getActivity(), stickerPack);
                    }
                    return new Pair<>(null, stickerPackList);
                } else {
                    return new Pair<>("could not fetch sticker packs", null);
                }
            } catch (Exception e) {
                Log.e("EntryActivity_eli", "error fetching sticker packs", e);
                return new Pair<>(e.getMessage() != null ? e.getMessage() : e.toString(), null);
            }
        }

        @Override
        protected void onPostExecute(Pair<String, ArrayList<StickerPack>> stringListPair) {
            // If the fragment is gone by now, the result is dropped and no screen changes.
            EntryFragment fragment = fragmentRef.get();
            if (fragment != null) {
                if (stringListPair.first != null) {
                    fragment.showError(stringListPair.first);
                } else {
                    fragment.openPacks(stringListPair.second);
                }
            }
        }
    }

}
