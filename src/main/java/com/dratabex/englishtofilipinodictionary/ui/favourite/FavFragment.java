/*
 * Lists the favourite words through HistoryAdapter, with a clear-all control shown only when there
 * are favourites, plus a banner and an interstitial on Back. onCreateView marks this screen in
 * FragmentState, starts a FavouriteContinuation on an IO coroutine, finds the list and clear
 * views, then calls loadFavorites, which needs both views set. loadFavorites can run again to
 * refresh: it closes the previous cursor, queries afresh and installs a new adapter.
 */
package com.dratabex.englishtofilipinodictionary.ui.favourite;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.dratabex.englishtofilipinodictionary.R;
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper;
import com.dratabex.englishtofilipinodictionary.listener.HistoryClickListener;
import com.dratabex.englishtofilipinodictionary.ui.adapter.HistoryAdapter;
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdEventCallback;
import ads.InterstitialLoadCallback;
import app.ui.FavouriteContinuation;
import state.FragmentState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The favourite words, listed like the history. */
public final class FavFragment extends Fragment {
    public Cursor cursor;
    public HistoryAdapter adapter;
    public ListView listView;
    public TextView clearFavouritesButton;
    public InterstitialAd interstitialAd;

    public void loadFavorites() {
        // Makes the database ready if no screen has done so yet; the constructor copies and opens
        // it, and getFavourites below needs that open database. It reads
        // AppContextHolder.myContext, which MainActivity sets in onCreate.
        if (AppContextHolder.databaseHelper == null) {
            AppContextHolder.databaseHelper = new DatabaseHelper(AppContextHolder.myContext, 3);
        }
        // The old cursor is closed before the new query; the old adapter still points at it until
        // the new adapter replaces it a few lines below.
        if (cursor != null) {
            cursor.close();
        }
        cursor = DatabaseHelper.getFavourites();
        // GONE also frees the control's space, so an empty list shows no clear-all option at all.
        clearFavouritesButton.setVisibility(cursor.getCount() > 0 ? View.VISIBLE : View.GONE);
        cursor.moveToFirst();
        // requireActivity throws if the fragment is not attached, so loadFavorites must only run
        // while it is.
        adapter = new HistoryAdapter(requireActivity(), cursor);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favourite, container, false);
        // Named on every show, by the menu or by Back, so a row's remove icon takes this list's path.
        FragmentState.selectedFragment = 1;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FavouriteContinuation(this, null));
        AdView adView = rootView.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        listView = rootView.findViewById(R.id.listViewFavourites);
        clearFavouritesButton = rootView.findViewById(R.id.textClearFavourites);
        loadFavorites();
        // Mode 0 makes the confirmation clear the favourites; the history screen's mode 5 clears
        // the history.
        clearFavouritesButton.setOnClickListener(new HistoryClickListener(this, 0));
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 1));
        // Created disabled, so it acts only once enabled elsewhere; bound to the view's lifecycle,
        // so it is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdEventCallback(FavFragment.this, 1));
                    interstitialAd.show(requireActivity());
                }
            }
        });
        return rootView;
    }
}
