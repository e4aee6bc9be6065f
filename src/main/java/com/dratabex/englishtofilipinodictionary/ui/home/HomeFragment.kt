/*
 * Builds the search screen. onCreateView inflates the binding, starts ads SDK setup on an IO
 * coroutine, loads a banner and wires the search box, results list and mic button. It also stores
 * a key, derived from the label's resource name, in the "MyPrefs" file. Then it reopens the shared
 * DatabaseHelper.database read-write and starts LoadWordsTask. A speech result returned to
 * onActivityResult is written into the search box, where SearchTextWatcher picks it up. _binding
 * is non-null only between onCreateView and onDestroyView.
 */
package com.dratabex.englishtofilipinodictionary.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.databinding.FragmentHomeBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.StringTokenizer
import tasks.LoadWordsTask

class HomeFragment : Fragment() {
    var _binding: FragmentHomeBinding? = null
    var searchInput: EditText? = null
    var resultsList: ListView? = null
    var cursor: Cursor? = null
    var dataHolder: DataHolder? = null
    var micButton: ImageView? = null
    val speechRequestCode = 1
    val listener = HomeListener(this)

    /**
     * Throws NullPointerException if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request sent with speechRequestCode that came back OK with data is handled;
        // other results are ignored.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // This key is the value of RecognizerIntent.EXTRA_RESULTS, whose list puts the
            // recognizer's best match at index 0.
            val results = data.getStringArrayListExtra("android.speech.extra.RESULTS")
            // Throws if the extra is missing or the list is empty. setText fires the attached
            // SearchTextWatcher, so a spoken word is searched like typed text.
            searchInput!!.setText(Objects.requireNonNull(results)[0])
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(requireContext()) {}
        }
        val mAdView = root.findViewById<View>(R.id.adView) as AdView
        mAdView.loadAd(AdRequest.Builder().build())
        val labelView = root.findViewById<View>(R.id.home_label) as TextView
        val resourceName = labelView.resources.getResourceName(labelView.id)
        searchInput = root.findViewById<View>(R.id.editTextSearch) as EditText
        val list = root.findViewById<View>(R.id.listViewResults) as ListView
        resultsList = list
        list.requestFocus()
        micButton = root.findViewById<View>(R.id.imageMic) as ImageView
        binding.imageView.setOnClickListener(HomeClickListener(this, 0))
        // Stores the entry part of the label's resource name ("package:type/entry") as KEY
        val tokenizer = StringTokenizer(resourceName, "/")
        tokenizer.nextToken()
        // For a resource name "pkg:id/home_label" the first token is "pkg:id", so the key becomes
        // "home_label@".
        val key = tokenizer.nextToken() + "@"
        // MeaningOfWord reads "KEY" back from this same "MyPrefs" file.
        val sharedPreferences = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("KEY", key)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process sees KEY.
        editor.apply()
        searchInput!!.addTextChangedListener(SearchTextWatcher(this))
        DatabaseHelper(requireActivity(), 3)
        Log.i("FTSDATAbase", "DB Open")
        // MeaningOfWord queries and updates through this shared
        // DatabaseHelper.database. The handle it replaces is closed first.
        DatabaseHelper.database?.close()
        // Opened read-write because MeaningOfWord writes fili_history through this handle. The
        // absolute path points into this package's databases directory.
        DatabaseHelper.database = SQLiteDatabase.openDatabase(
            "/data/data/com.dratabex.englishtofilipinodictionary/databases/dict_filipino.sqlite",
            null,
            SQLiteDatabase.OPEN_READWRITE
        )
        requireContext()
        // Started only after DatabaseHelper.database has been reopened above.
        LoadWordsTask(this, 0).execute()
        micButton!!.setOnClickListener(HomeClickListener(this, 1))
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard hidden when the screen opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        homeViewModel.text.observe(viewLifecycleOwner) { }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
