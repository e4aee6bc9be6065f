/*
 * Lists history rows and shows ads around them. onCreateView inflates the layout, starts ads SDK
 * setup on an IO coroutine, loads a banner and looks up the list and the clear button. It then
 * calls loadHistory, which swaps in a fresh cursor from DatabaseHelper.getHistory(), shows or
 * hides the clear button and binds a new HistoryAdapter. The clear button lives in the companion
 * object: onCreateView sets it and onDestroyView clears it, so loadHistory may only run between
 * the two. Last, an interstitial is requested and a back-press callback is registered that shows
 * it.
 */
package com.dratabex.englishtofilipinodictionary.ui.history

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.AdEventCallback
import ads.InterstitialLoadCallback
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.listener.HistoryClickListener
import com.dratabex.englishtofilipinodictionary.ui.adapter.HistoryAdapter
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.FragmentState

class HistoryFragment : Fragment() {
    /**
     * Also handed to the HistoryAdapter; each loadHistory call builds a new adapter around the new
     * cursor.
     */
    var cursor: Cursor? = null
    var adapter: HistoryAdapter? = null
    var listView: ListView? = null
    lateinit var rootView: View
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Requires listView and clearHistoryButton to be set and the fragment to be attached; the !!
     * and requireActivity() calls throw otherwise.
     */
    fun loadHistory() {
        if (AppContextHolder.databaseHelper == null) {
            // Creates the shared helper lazily, only when none exists yet.
            AppContextHolder.databaseHelper = DatabaseHelper(AppContextHolder.myContext, 3)
        }
        // The previous history cursor is closed before a new one replaces it.
        cursor?.close()
        cursor = DatabaseHelper.getHistory()
        // The clear button shows while history holds at least one row.
        if (cursor!!.count > 0) {
            clearHistoryButton!!.visibility = View.VISIBLE
        } else {
            clearHistoryButton!!.visibility = View.GONE
        }
        // On an empty cursor this returns false and leaves no current row; the button has already
        // been hidden for that case.
        cursor!!.moveToFirst()
        adapter = HistoryAdapter(requireActivity(), cursor)
        listView!!.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_history, container, false)
        FragmentState.selectedFragment = 2
        // Not awaited: the banner request below is sent without waiting for initialization to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(requireContext()) {}
        }
        val mAdView = rootView.findViewById<View>(R.id.adView) as AdView
        mAdView.loadAd(AdRequest.Builder().build())
        listView = rootView.findViewById<View>(R.id.listViewHistory) as ListView
        // Must be assigned before loadHistory, which sets this button's visibility.
        clearHistoryButton = rootView.findViewById<View>(R.id.textClearHistory) as TextView
        AppConstants.adsCounter = 2
        loadHistory()
        clearHistoryButton!!.setOnClickListener(HistoryClickListener(this, 5))
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireActivity(),
            requireActivity().getString(R.string.interstitial_ad_unit_id),
            adRequest,
            InterstitialLoadCallback(this, 2)
        )
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed. It
        // is created disabled, so back presses pass through until it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    // If no ad has been assigned, both safe calls do nothing.
                    interstitialAd?.fullScreenContentCallback = AdEventCallback(this@HistoryFragment, 2)
                    interstitialAd?.show(requireActivity())
                }
            }
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the shared reference so the companion object does not keep the destroyed view
        // alive.
        clearHistoryButton = null
    }

    companion object {
        /**
         * Shared by every instance; it holds the button from the most recent onCreateView until
         * that view is destroyed.
         */
        var clearHistoryButton: TextView? = null
    }
}
