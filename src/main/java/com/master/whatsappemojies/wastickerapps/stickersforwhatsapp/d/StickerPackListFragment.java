/*
 * Lists sticker packs from StickerPackStore, keeping either only default packs or only user-made
 * ones depending on a fragment argument, and lets the user create a pack through a name and
 * creator dialog that then opens the details activity. Each resume rebuilds the list and adapter,
 * and LoadPacksTask then sets tray image files in the background before refreshing the adapter.
 * onActivityResult routes intro, image pick, crop and sticker-creation results by request code,
 * and every pack it creates takes the static packName and creatorName last entered in the dialog.
 * Pause and destroy both refresh shortcuts and save the packs.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.CreateOwnStickerActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.NewUserIntroActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity.StickerPackDetailsActivity_new;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ShareIntentHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerFileHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerPackStore;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.adapter.StickerPackAdapter;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackViewHolder;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Listens to the toolbar SearchView built in onCreateOptionsMenu, so typed text filters the
 * adapter.
 */
public class StickerPackListFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    RecyclerView packRecycler;
    StickerPackAdapter packAdapter;
    private LinearLayoutManager layoutManager;
    // One listener, so reloading the list on every resume does not stack them up.
    private final ViewTreeObserver.OnGlobalLayoutListener columnsListener = this::updatePreviewColumns;

    LinearLayout emptyLayout;
    RelativeLayout listLayout;

    /**
     * The list the adapter is built on; loadStickerPacks clears and refills it in place on every
     * resume.
     */
    ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    FloatingActionButton createButton;

    private final StickerPackAdapter.OnPackClickListener packClickListener = stickerPack -> openPackDetails(stickerPack);
    private StickerPackAdapter.OnPackActionListener selectionListener = new StickerPackAdapter.OnPackActionListener() {
    };

    /**
     * Latest load task, kept so onPause can cancel it.
     */
    LoadPacksTask loadTask;
    /**
     * Static, so they keep the last names entered in the create dialog and are still readable when
     * an activity result or a permission result later calls createPack.
     */
    public static String packName;
    public static String creatorName;
    /**
     * Image URI held while the storage permission request from the 1000 result is open; request
     * code 2 uses it once granted.
     */
    Uri pendingUri;

    AdsHelper adHelper;

    /**
     * Set from the fragment argument in initViews: true keeps only default packs and hides
     * creation, false keeps only non-default packs.
     */
    boolean showingDefaultList;

    /**
     * The OK listener is attached after show() instead of through setPositiveButton, because a
     * listener given to the builder closes the dialog on any tap; this way the dialog stays open
     * and shows field errors until both fields have text.
     */
    private void showCreatePackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Create New Sticker Pack");
        builder.setMessage("Please specify title and creator for the pack.");

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        final EditText packNameInput = new EditText(getActivity());
        packNameInput.setLines(1);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so the visible inset varies with screen density.
        layoutParams.setMargins(50, 0, 50, 10);
        packNameInput.setLayoutParams(layoutParams);
        packNameInput.setHint("Pack Name");
        packNameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        layout.addView(packNameInput);
        final EditText creatorInput = new EditText(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            creatorInput.setAutofillHints("name");
        }
        creatorInput.setLines(1);
        creatorInput.setLayoutParams(layoutParams);
        creatorInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        creatorInput.setHint("Creator");
        layout.addView(creatorInput);
        builder.setView(layout);

        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();

        // getButton returns a button only once the dialog has been shown, so this lookup has to
        // follow show().
        final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The two checks are separate, so both fields can show their error at the same
                // time.
                if (TextUtils.isEmpty(packNameInput.getText())) {
                    packNameInput.setError("Package name is required!");
                }
                if (TextUtils.isEmpty(creatorInput.getText())) {
                    creatorInput.setError("Creator is required!");
                }
                if (!TextUtils.isEmpty(packNameInput.getText()) && !TextUtils.isEmpty(creatorInput.getText())) {
                    dialog.dismiss();
                    packName = packNameInput.getText().toString();
                    creatorName = creatorInput.getText().toString();
                    Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131820544");
                    createPack(packName, creatorName, uri);
                }
            }
        });

        creatorInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or IME Done acts like OK; Enter on key down only, since key up reports it
                // again. Returning false leaves the editor's default action handling in place.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    positiveButton.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Each call adds a new pack under a fresh random UUID with the given name, creator and tray
     * URI, then opens the details activity on that UUID flagged as newly created. The multi-select
     * result therefore makes one pack per picked image.
     */
    private void createPack(String name, String creator, Uri uri) {
        String uuid = UUID.randomUUID().toString();

        StickerPackStore.addPack(new StickerPack(uuid, name, creator, uri, "",
                "", "", "", getActivity(), false));

        Intent intent = new Intent(getActivity(), StickerPackDetailsActivity_new.class);
        intent.putExtra("show_up_button", true);
        intent.putExtra("sticker_pack", uuid);
        intent.putExtra("isNewlyCreated", true);
        startActivity(intent);
    }

    /**
     * Writes false only when the key reads false here, which includes the case where it was never
     * stored. Because shouldShowIntro defaults to true, storing false is what makes it return
     * false afterwards. A stored true is left untouched.
     */
    private void markIntroShown() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isShown = sharedPref.getBoolean("isAlreadyShown", false);

        if (!isShown) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("isAlreadyShown", false);
            editor.commit();
        }
    }

    private void openPackDetails(StickerPack pack) {
        Intent intent = new Intent(getActivity(), StickerPackDetailsActivity_new.class);
        intent.putExtra("show_up_button", true);
        intent.putExtra("sticker_pack", pack.identifier);
        startActivity(intent);
    }

    /**
     * Runs on each global layout pass. It measures the preview container of the first visible row
     * and fits as many preview images as it can, from 1 to 5. For example, a 1000 px container
     * with 220 px images gives 1000/220 = 4 columns, and a 100 px container gives 0, which is
     * raised to 1. If no holder is bound for that position yet, the column count stays as it was.
     */
    private void updatePreviewColumns() {
        int desiredImageWidth = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        StickerPackViewHolder item = (StickerPackViewHolder) packRecycler.findViewHolderForAdapterPosition(firstVisible);
        if (item != null) {
            int measuredWidth = item.previewContainer.getMeasuredWidth();
            int max = measuredWidth / desiredImageWidth;
            int preferredView = Math.max(max, 1);
            packAdapter.setColumnCount(Math.min(5, preferredView));
        }
    }

    /**
     * Returns {true} if the new user intro should be shown, based on sharedpref property.
     */
    private boolean shouldShowIntro() {
        // With nothing stored the key reads true, so a first run shows the intro; once
        // markIntroShown stores false, this returns false.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isShown = sharedPref.getBoolean("isAlreadyShown", true);
        return isShown;
    }

    /**
     * Asks for read and write together under request code 2, and only when write access is not
     * already granted. The fragment asks, so the result comes back to its own
     * onRequestPermissionsResult rather than to the host activity's.
     */
    public static void requestStoragePermission(Fragment fragment) {
        // Only write access is checked, while read is requested alongside it.
        int permissionCheck = ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            fragment.requestPermissions(perms, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request comes back with no results, which answers neither way.
        // Code 1: on denial, a notice offers to ask for storage access again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setPositiveButton("Let's Go", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NewUserIntroActivity_new.askStoragePermission(getActivity());
                            }
                        })
                        .create();
                dialog.setTitle("Notice!");
                dialog.setMessage("We've recognized you denied the storage access permission for this app.\n\nIn order for this app to work, storage access is required.");
                dialog.show();
            }
        } else if (requestCode == 2) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE in the array built
            // by requestStoragePermission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the static names from the last dialog and the URI parked by the 1000
                // result.
                createPack(packName, creatorName, pendingUri);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ownstickermakerlist;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list and adapter every time. The task then sets tray image files on those
        // same pack objects in the background, walking a copy of the list, which the next resume
        // clears.
        loadStickerPacks();

        loadTask = new LoadPacksTask(this);
        loadTask.execute(new ArrayList<>(stickerPacks));
    }

    @Override
    protected void initViews() {
        setHasOptionsMenu(true);
        // The store is loaded here, in onViewCreated, before onResume's loadStickerPacks reads
        // StickerPackStore.getPacks().
        StickerPackStore.loadPacks(getActivity());
        adHelper = new AdsHelper();
        packRecycler = getView().findViewById(R.id.sticker_pack_list);

        emptyLayout = getView().findViewById(R.id.emptyLayout);
        listLayout = getView().findViewById(R.id.listLayout);

        createButton = getView().findViewById(R.id.fabCreatePack);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while showing the interstitial falls back to opening the dialog
                // directly, so the button still creates packs.
                try {
                    adHelper.showInterstitial(getActivity(), new OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            showCreatePackDialog();
                        }
                    });
                } catch (Exception e) {
                    showCreatePackDialog();
                }

            }
        });


        if (getArguments() != null) {
            // The argument key is the text of a string resource, and a missing key reads as false.
            showingDefaultList = getArguments().getBoolean(getString(R.string.txt_isLoadDefaultPackList), false);
            if (showingDefaultList) {
                //Do Not Show this for default sticker packs
                createButton.hide();
                // Undoes the setHasOptionsMenu(true) made at the start of initViews.
                setHasOptionsMenu(false);
            }


        }
        /** If the Intro is not yet shown, launch it now.  */
        if (!showingDefaultList && shouldShowIntro()) {
            Intent introIntent = new Intent(getActivity(), NewUserIntroActivity_new.class);
            // The 1114 result calls markIntroShown whatever the result code, so closing the intro
            // in any way stops it from showing again.
            startActivityForResult(introIntent, 1114);
        }
    }

    /**
     * Keeps the packs whose isDefault() equals showingDefaultList and switches between the list
     * and the empty layout. It builds a new adapter and layout manager on every call, and re-adds
     * the column listener only after removing it, so a single copy stays registered.
     */
    public void loadStickerPacks() {
        stickerPacks.clear();


        for (StickerPack stickerPack : StickerPackStore.getPacks()) {
            if (showingDefaultList == stickerPack.isDefault())
                stickerPacks.add(stickerPack);
        }

        if (stickerPacks.size() == 0) {
            listLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        packAdapter = new StickerPackAdapter(stickerPacks,
                selectionListener, packClickListener, getContext());

        packRecycler.setAdapter(packAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        packRecycler.setLayoutManager(layoutManager);

        packRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(columnsListener);
        packRecycler.getViewTreeObserver().addOnGlobalLayoutListener(columnsListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Any other 200 outcome, including a cancel with no data, shows the toast.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.e("StickerPackList", "Validation failed:" + validationError);
                }
            } else {
                Toast.makeText(getContext(), "Show Ads", Toast.LENGTH_SHORT).show();
            }
        } else if (data != null && requestCode == 2319) {
            Uri selectedImage = data.getData();

            ContentResolver resolver = getContext().getContentResolver();
            // The persistable read grant keeps the picked URI readable after the app restarts.
            // requireNonNull throws if the result carries no URI.
            resolver.takePersistableUriPermission(Objects.requireNonNull(selectedImage), Intent.FLAG_GRANT_READ_URI_PERMISSION);

            createPack(packName, creatorName, selectedImage);

        } else if (requestCode == 1114) {
            markIntroShown();
        } else if (requestCode == 3000) {
            //Multiple selection of own stickers
            if (data == null) return;
            // Several picked images arrive as ClipData and a single one as getData(). Each image
            // becomes its own pack with the same name and creator.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri selectedImage = item.getUri();
                    ContentResolver resolver = getContext().getContentResolver();
                    resolver.takePersistableUriPermission(Objects.requireNonNull(selectedImage), Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    createPack(packName, creatorName, selectedImage);
                }
                //Single selection of own sticker
            } else {
                Uri selectedImage = data.getData();

                ContentResolver resolver = getContext().getContentResolver();
                resolver.takePersistableUriPermission(Objects.requireNonNull(selectedImage), Intent.FLAG_GRANT_READ_URI_PERMISSION);

                createPack(packName, creatorName, selectedImage);
            }

        } else if (requestCode == 203) {
            /**
             This is crop result
             */
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // A result code of 204 is treated as the error case, and the exception is read from
            // the crop result. Any other code is ignored.
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = result.getUri();
                Intent intent = new Intent(getActivity(), CreateOwnStickerActivity_new.class);
                intent.putExtra("resultUri", uri.toString());
                intent.putExtra("Shape", result.getCropShape());
                // The cropped image and its crop shape go to the creation screen, whose result
                // returns here under request code 1000.
                startActivityForResult(intent, 1000);
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Toast.makeText(getContext(), "Fail : " + error, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                Uri uri = data.getData();
                // Without read access, the URI is parked in pendingUri and createPack runs later
                // from the code 2 permission result.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    pendingUri = uri;
                    requestStoragePermission(this);
                } else {
                    createPack(packName, creatorName, uri);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu and its search appear only for the non-default list.
        if (!showingDefaultList) {
            inflater.inflate(R.menu.sticker_list_activity, menu);
            MenuItem search = menu.findItem(R.id.ic_menu_search);
            SearchView searchView = (SearchView) search.getActionView();
            searchView.setQueryHint(getString(R.string.search));
            // Lets the expanded search field use the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setOnQueryTextListener(this);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        // Shortcuts are rebuilt from every stored pack, not just the filtered list, and the packs
        // are saved as on pause.
        ShareIntentHelper.updateShortcuts(StickerPackStore.getPacks(), getActivity());
        ShareIntentHelper.savePacks(StickerPackStore.getPacks(), getActivity());
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke. Returning false leaves the SearchView's default handling in
        // place.
        packAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because filtering already happened as the text changed.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            try {
                if (packAdapter != null) {
                    packAdapter.getFilter().filter("");
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Shortcuts are refreshed, the packs saved so those shortcuts still find them, and a running
        // load task is cancelled so its onPostExecute does not run.
        ShareIntentHelper.updateShortcuts(StickerPackStore.getPacks(), getContext());
        ShareIntentHelper.savePacks(StickerPackStore.getPacks(), getContext());
        if (loadTask != null && !loadTask.isCancelled()) {
            // cancel(true) may interrupt the background loop.
            loadTask.cancel(true);
        }

    }

    /**
     * Holds the fragment only through a WeakReference, so a running task does not keep a destroyed
     * fragment alive.
     */
    static class LoadPacksTask extends AsyncTask<List<StickerPack>, Void, List<StickerPack>> {

        private final WeakReference<StickerPackListFragment> fragmentRef;

        LoadPacksTask(StickerPackListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @SafeVarargs
        @Override
        protected final List<StickerPack> doInBackground(List<StickerPack>... lists) {
            List<StickerPack> packs = lists[0];
            StickerPackListFragment listFragment = fragmentRef.get();
            // If the fragment is gone, the list is returned unchanged and no tray files are set.
            if (listFragment == null) {
                return packs;
            }

            for (StickerPack stickerPack : packs) {
                stickerPack.setTrayImageFile(StickerFileHelper.getTrayImageFile(listFragment.getActivity(), stickerPack.identifier));
            }

            return packs;
        }

        @Override
        protected void onPostExecute(List<StickerPack> packs) {
            StickerPackListFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            // The adapter holds the same pack objects that were just updated, even though the task
            // walked a copy of the list, so a notify is all that is needed.
            fragment.packAdapter.notifyDataSetChanged();
        }
    }
}
