/*
 * Lists the user's sticker packs from StickerPackStore, creates new packs and opens a details
 * screen for a pack. onCreate wires the bottom navigation, the banner ad, the store load and the
 * create button. Each onResume rebuilds the list, filtered by the default flag, and starts a
 * LoadPacksTask that fills tray image files in the background and then notifies the adapter.
 * onPause and onDestroy save the store's packs through ShareIntentHelper, and onPause also cancels
 * the task. The create dialog stores the name and creator in static fields, which the
 * activity-result and permission callbacks reuse whenever an image URI arrives later.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.Entry_Activity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackViewHolder;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import pl.droidsonroids.gif.GifImageView;

public class MakerActivity extends AppCompatActivity {
    /**
     * The same list instance is handed to each new adapter; refreshPackList clears and refills it
     * in place rather than replacing it.
     */
    ArrayList<StickerPack> packs = new ArrayList<>();
    StickerPackAdapter packAdapter;
    BottomNavigationView bottomNavigation;
    RecyclerView packRecyclerView;
    FloatingActionButton addPackButton;
    AdsHelper adHelper;
    /**
     * Clicking a pack row goes through the interstitial ad before the details screen opens.
     */
    private final StickerPackAdapter.OnPackClickListener packClickListener = pack -> openPackDetails(pack);
    GifImageView gifView;
    /**
     * Static, so the name and creator typed in the dialog survive until a later result callback
     * builds the pack; every pack created from one batch of results shares them.
     */
    public static String packName;
    public static String packCreator;

    private LinearLayoutManager layoutManager;
    // One listener, so refreshing the list on every resume does not stack them up.
    private final ViewTreeObserver.OnGlobalLayoutListener columnCountListener = () -> updateColumnCount();
    LinearLayout emptyLayout;
    RelativeLayout listLayout;
    boolean showWhatsAppPacks;
    private StickerPackAdapter.OnPackActionListener packActionListener = new StickerPackAdapter.OnPackActionListener() {
    };

    /**
     * Task started by the latest onResume; onPause cancels it.
     */
    LoadPacksTask loadTask;
    /**
     * URI held while the storage permission request is pending; case 2 of
     * onRequestPermissionsResult consumes it.
     */
    Uri pendingUri;

    /**
     * Builds a two-field dialog in code; an empty field keeps the dialog open and shows an error
     * on that field.
     */
    private void showCreatePackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Create New Sticker Pack");
        builder.setMessage("Please specify title and creator for the pack.");
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final EditText packName_et = new EditText(this);
        packName_et.setLines(1);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(50, 0, 50, 10);
        packName_et.setLayoutParams(lp);
        packName_et.setHint("Pack Name");
        packName_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        linearLayout.addView(packName_et);
        final EditText creator_et = new EditText(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            creator_et.setAutofillHints("name");
        }
        creator_et.setLines(1);
        creator_et.setLayoutParams(lp);
        creator_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        creator_et.setHint("Creator");
        linearLayout.addView(creator_et);
        builder.setView(linearLayout);
        // A null listener here, with the real one attached after show(), stops the dialog from
        // closing automatically, so failed validation can keep it on screen.
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();

        // getButton only returns the button once the dialog has been shown, so this lookup must
        // follow show().
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both checks run before the combined test, so both empty fields get their errors
                // at the same time.
                if (TextUtils.isEmpty(packName_et.getText())) {
                    packName_et.setError("Package name is required!");
                }

                if (TextUtils.isEmpty(creator_et.getText())) {
                    creator_et.setError("Creator is required!");
                }

                if (!TextUtils.isEmpty(packName_et.getText()) && !TextUtils.isEmpty(creator_et.getText())) {
                    dialog.dismiss();
                    packName = packName_et.getText().toString();
                    packCreator = creator_et.getText().toString();
                    // A new pack made from the dialog starts with this resource URI under the
                    // app's package as its image.
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820544");
                    createPack(packName, packCreator, uri);
                }
            }
        });

        creator_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or the IME Done action on the creator field runs the same validation as
                // OK. Enter counts on key down only, since key up reports it again. Returning false
                // keeps the editor's default handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    okButton.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Each pack gets a random UUID identifier, so two packs with the same name and creator stay
     * distinct.
     */
    private void createPack(String name, String creator, Uri pathImage) {
        String packId = UUID.randomUUID().toString();
        StickerPack pack = new StickerPack(
                packId,
                name,
                creator,
                pathImage,
                "", "", "", "", this, false);

        // The pack is added to the store before the details screen starts, and that screen
        // receives only the identifier in its extras.
        StickerPackStore.addPack(pack);
        Intent i = new Intent(this, StickerPackDetailsActivity_new.class);
        i.putExtra("show_up_button", true);
        i.putExtra("sticker_pack", packId);
        i.putExtra("isNewlyCreated", true);
        startActivity(i);
    }


    /**
     * Runs when request 1114 returns; commit() writes the preference synchronously on the calling
     * thread.
     */
    private void markIntroShown() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isAlreadyShown = sharedPreferences.getBoolean("isAlreadyShown", false);
        if (!isAlreadyShown) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isAlreadyShown", false);
            editor.commit();
        }
    }

    /**
     * The same intent is started either when the interstitial completes or when showInterstitial
     * throws, so an ad error still leads to the details screen.
     */
    private void openPackDetails(StickerPack pack) {
        final Intent i = new Intent(this, StickerPackDetailsActivity_new.class);
        i.putExtra("show_up_button", true);
        i.putExtra("sticker_pack", pack.identifier);


        try {
            adHelper.showInterstitial(this, new OnCompleteListener() {
                @Override
                public void onComplete() {
                    startActivity(i);
                }
            });
        } catch (Exception ex) {
            startActivity(i);
        }

    }

    // Fits as many preview images into a row as the first visible row allows, at most 5.
    private void updateColumnCount() {
        // Worked example: with a unit of 100 px, a 430 px container gives 4 columns, a 60 px
        // container gives 0, raised to 1, and an 800 px container gives 8, capped to 5.
        final int unit = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        StickerPackViewHolder stickerPackItem = (StickerPackViewHolder) packRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        // The holder is null when nothing at that position is laid out yet, for example on an
        // empty list; the adapter then keeps its current column count.
        if (stickerPackItem != null) {
            final int itemViewWidth = stickerPackItem.previewContainer.getMeasuredWidth();
            int columns = Math.max(itemViewWidth / unit, 1);
            columns = Math.min(5, columns);
            packAdapter.setColumnCount(columns);
        }
    }

    /**
     * Picking the maker item returns true and stays here. Picking the stickers list opens
     * Entry_Activity and finishes this activity. Any other id returns false, so the item is not
     * shown as selected.
     */
    private void setupNavigation() {

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.navigation_stickermaker:
                        return true;
                    case R.id.navigation_stickersList:
                        Intent intent = new Intent(getApplicationContext(), Entry_Activity.class);
                        startActivity(intent);
                        finish();
                        return true;
                }
                return false;
            }
        });
    }


    /**
     * Requests both storage permissions with code 2, so the answer arrives in case 2 of
     * onRequestPermissionsResult.
     */
    public static void requestStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
        }
    }


    /**
     * The suppression covers the restricted androidx DrawableWrapper used for the action bar
     * background.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.activity_maker);

        gifView = (pl.droidsonroids.gif.GifImageView) findViewById(R.id.gif);

        getSupportActionBar().setBackgroundDrawable(new DrawableWrapper(getResources().getDrawable(R.drawable.toolbar)));

        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);
        setupNavigation();

        // Load Ads
        adHelper = new AdsHelper();

        final AdView adView = (AdView) this.findViewById(R.id.adView);
        // The banner is requested only when a network is available; otherwise it stays hidden. If
        // the request is made, the listener hides it on failure and shows it once an ad loads.
        if (AdsHelper.isNetworkAvailable(this)) {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            adView.setVisibility(View.GONE);
        }

        // Loaded here because onResume, which lists the store's packs, runs after onCreate.
        StickerPackStore.loadPacks(this);

        packRecyclerView = (RecyclerView) findViewById(R.id.sticker_pack_list);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        listLayout = (RelativeLayout) findViewById(R.id.listLayout);

        addPackButton = findViewById(R.id.fabCreatePack);
        // Tapping the create button opens the dialog and hides the gif.
        addPackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreatePackDialog();
                gifView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Saving in onPause as well as here keeps the stored packs current when the activity is
        // paused without being destroyed.
        ShareIntentHelper.savePacks(StickerPackStore.getPacks(), this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareIntentHelper.savePacks(StickerPackStore.getPacks(), this);

        // cancel(true) may interrupt the background work, and a cancelled task never reaches
        // onPostExecute, so it no longer notifies an adapter after this point.
        if (loadTask != null) {
            if (!loadTask.isCancelled()) {
                loadTask.cancel(true);
            }
        }
    }

    /**
     * Only packs whose isDefault() equals showWhatsAppPacks are listed. While that field
     * stays false, this means packs not flagged as default.
     */
    public void refreshPackList() {
        packs.clear();
        for (StickerPack pack : StickerPackStore.getPacks()) {
            if (showWhatsAppPacks == pack.isDefault())
                packs.add(pack);
        }

        // Exactly one of the list layout and the empty layout is visible, depending on whether any
        // pack passed the filter.
        if (packs.size() == 0) {
            listLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are built on every refresh. The column-count listener
        // is removed before it is added, so only one copy stays registered.
        packAdapter = new StickerPackAdapter(packs, packActionListener, packClickListener, this);
        packRecyclerView.setAdapter(packAdapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        packRecyclerView.setLayoutManager(layoutManager);
        packRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(columnCountListener);
        packRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(columnCountListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // A canceled result from request 200 only logs the validation_error extra when one is
            // present.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                final String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.e("StickerPackList", "Validation failed:" + validationError);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Show Ads", Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (requestCode == 2319) {
            if (data != null) {
                Uri contentUri = data.getData();
                ContentResolver contentResolver = getApplicationContext().getContentResolver();
                // Taking a persistable read grant keeps the URI readable after restarts.
                // requireNonNull throws if the result carries no URI.
                contentResolver.takePersistableUriPermission(
                        Objects.requireNonNull(contentUri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                createPack(packName, packCreator, contentUri);
            }
            return;
        } else if (requestCode == 1114) {
            markIntroShown();
            return;
        }
        else if (requestCode == 3000) {

            if (data == null) {
                return;
            }
            // A multi-item selection arrives as ClipData, and each item becomes its own pack with
            // the same name and creator. A single selection comes through getData instead.
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();

                    ContentResolver contentResolver = getContentResolver();
                    contentResolver.takePersistableUriPermission(Objects.requireNonNull(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    createPack(packName, packCreator, uri);
                }
            } else {
                ContentResolver contentResolver = getContentResolver();
                Uri imageUri = data.getData();
                contentResolver.takePersistableUriPermission(Objects.requireNonNull(imageUri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                createPack(packName, packCreator, imageUri);
            }
            return;
        }

        if (requestCode == 203) {
            // With resultCode RESULT_OK the crop result supplies the image URI and crop shape for
            // the next screen; with resultCode 204 it supplies the error shown in the toast.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                Intent intent = new Intent(MakerActivity.this, CreateOwnStickerActivity_new.class);
                intent.putExtra("resultUri", resultUri.toString());
                intent.putExtra("Shape", result.getCropShape());
                startActivityForResult(intent, 1000);
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Toast.makeText(getApplicationContext(), "Fail : " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        else if (requestCode == 1000) {
            if (resultCode == RESULT_OK)
            {
                if (data == null) {
                    return;
                }
                final Uri uri = data.getData();
                // Without read access, the URI is kept in pendingUri and permission is requested.
                // The pack is then created in case 2 of onRequestPermissionsResult once access is
                // granted.
                final int flag = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (flag != PackageManager.PERMISSION_GRANTED) {
                    pendingUri = uri;
                    requestStoragePermission(this);
                } else {
                    createPack(packName, packCreator, uri);
                }
            }
        }
    }

    /**
     * Case 1 shows a notice when the first permission in the answer was denied, and its button
     * asks again through NewUserIntroActivity_new. Case 2 creates the pending pack only when the
     * first permission was granted; otherwise pendingUri stays set and no pack is made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 1:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog alertDialog = new AlertDialog.Builder(MakerActivity.this)
                            .setPositiveButton("Let's Go", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    NewUserIntroActivity_new.askStoragePermission(MakerActivity.this);
                                }
                            }).create();
                    alertDialog.setTitle("Notice!");
                    alertDialog.setMessage("We've recognized you denied the storage access permission for this app." + "\n\n" +
                            "In order for this app to work, storage access is required.");
                    alertDialog.show();
                }
                break;

            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createPack(packName, packCreator, pendingUri);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so packs created or changed on other screens appear
        // on return.
        refreshPackList();

        // The task is given a copy of the list the adapter holds, since the next resume clears that
        // list while an earlier task may still walk it. The packs are the same objects, so its
        // setTrayImageFile updates appear once the adapter is notified.
        loadTask = new LoadPacksTask(this);
        loadTask.execute(new ArrayList<>(packs));
    }

    /**
     * Static and holding only a WeakReference, so a running task does not keep a finished activity
     * in memory.
     */
    static class LoadPacksTask extends AsyncTask<List<StickerPack>, Void, List<StickerPack>> {
        private final WeakReference<MakerActivity> activityRef;

        LoadPacksTask(MakerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        // Refreshes the stored info of every pack off the main thread
        @SafeVarargs
        @Override
        protected final List<StickerPack> doInBackground(List<StickerPack>... packs) {
            // Only the first list passed to execute is used.
            List<StickerPack> packList = packs[0];
            MakerActivity activity = this.activityRef.get();
            // If the activity has already been collected, the packs are returned without being
            // updated.
            if (activity == null) {
                return packList;
            }
            for (StickerPack pack : packList) {
                String trayImageFile = StickerFileHelper.getTrayImageFile(activity.getApplication(), pack.identifier);
                pack.setTrayImageFile(trayImageFile);
            }
            return packList;
        }

        @Override
        protected void onPostExecute(List<StickerPack> packList) {
            // onPostExecute runs on the main thread. It notifies whichever adapter the activity
            // holds at that moment, which shares the same pack objects with the list this task
            // updated.
            MakerActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.packAdapter.notifyDataSetChanged();
            }
        }
    }
}
