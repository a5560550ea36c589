/*
 * Shows a searchable list of sticker packs that arrive as JSON in the launching intent, and opens
 * a detail screen for a tapped pack. onCreate parses the "StickerPackList" extra with Gson into
 * stickerPacks, which is the list given to the adapter, and updateEmptyState then picks between
 * the list layout and the empty layout. Text typed into the toolbar search view goes to the
 * adapter's filter. A banner ad is requested only when the network check passes, and it is hidden
 * when it fails to load.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.adapter.StickerPackAdapter;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseProgressActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPack;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.StickerPackList;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers.StickerPackViewHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StickerPackListActivity_new extends BaseProgressActivity implements SearchView.OnQueryTextListener {
    StickerPackAdapter adapter;
    LinearLayout emptyLayout;
    /**
     * Handed to the adapter in onCreate before it is filled from the intent; its size decides
     * which layout updateEmptyState shows.
     */
    ArrayList<StickerPack> stickerPacks = new ArrayList();
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    RelativeLayout listLayout;
    AdsHelper adUtils;
    /**
     * The body is empty, so the adapter gets a listener that overrides none of the interface's
     * methods.
     */
    private StickerPackAdapter.OnPackActionListener listener = new StickerPackAdapter.OnPackActionListener() {
    };
    /**
     * A tap on a pack goes through openPackDetails.
     */
    private final StickerPackAdapter.OnPackClickListener clickListener = pack -> openPackDetails(pack);

    /**
     * Marks the pack as opened before leaving, then passes only the pack's stickers to
     * StickerPackDetailsActivity_new under the "DetailStickersList" key, which that screen must
     * read back with the same key.
     */
    private void openPackDetails(StickerPack pack) {
        pack.setOpened(true);

        Intent intent = new Intent(this, StickerPackDetailsActivity_new.class);
        intent.putExtra("DetailStickersList", pack.getStickers());
        startActivity(intent);
    }

    /**
     * Worked example: a preview container 540 px wide with a 120 px preview size gives 540 / 120 =
     * 4 columns; a width of 80 gives 0, which is raised to 1; a width of 900 gives 7, which is
     * capped at 5.
     */
    private void updateColumnCount() {
        int size = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // A null holder, such as when no row is on screen, leaves the adapter's column count as it
        // was.
        StickerPackViewHolder item = (StickerPackViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        if (item != null) {
            // As many preview images as fit into the row, at least 1 and at most 5
            int columnCount = Math.max(item.previewContainer.getMeasuredWidth() / size, 1);

            int max = 5;
            columnCount = Math.min(max, columnCount);
            adapter.setColumnCount(columnCount);
        }
    }

    public void updateEmptyState() {
        // The column count needs measured widths, which exist only after layout, so it is computed
        // from a global layout listener and not directly here.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateColumnCount());

        // An empty list, for example when the intent had no extras, shows only the empty layout;
        // otherwise only the list layout is shown.
        if (stickerPacks.size() == 0) {
            listLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.sticker_pack_list);
        emptyLayout = findViewById(R.id.emptyLayout);
        listLayout = findViewById(R.id.listLayout);
        // The adapter is built before the intent is parsed, so it starts with the still-empty
        // list.
        adapter = new StickerPackAdapter(stickerPacks, listener, clickListener, this);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (getIntent().getExtras() != null) {
            String packsJson = getIntent().getStringExtra("StickerPackList");
            // The anonymous TypeToken subclass gives Gson the full StickerPackList type to build.
            StickerPackList stickerPackList = new Gson().fromJson(packsJson, new TypeToken<StickerPackList>() {
            }.getType());

            // Only the packs inside the parsed wrapper are kept.
            stickerPacks.addAll(stickerPackList.getStickerPacks());

        }
        // Runs after parsing so the visible layout matches the packs that were loaded.
        updateEmptyState();
        adUtils = new AdsHelper();
        AdView adView = findViewById(R.id.adView);
        // With no network, no request is made and the ad view is hidden straight away.
        if (AdsHelper.isNetworkAvailable(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The ad view's visibility follows the outcome of the load: hidden on failure, shown
            // once an ad has loaded.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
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

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sticker_list_activity, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.ic_menu_search).getActionView();
        searchView.setQueryHint(getString(R.string.search));
        // Integer.MAX_VALUE as the maximum width lets the expanded search view take the full
        // toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onQueryTextChange(String query) {
        this.adapter.getFilter().filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
