/*
 * Stores the tapped row on the fragment as dataHolder before opening its meaning.
 */
package com.dratabex.englishtofilipinodictionary.ui.home

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord

/** Opens the meaning of the tapped row, its id in the "Word" extra. */
class HomeListener(private val fragment: HomeFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The list's items must be DataHolder objects, as SearchTextWatcher's adapter supplies;
        // any other item makes this cast throw.
        val row = parent.getItemAtPosition(position) as DataHolder
        fragment.dataHolder = row
        val intent = Intent(fragment.requireContext(), MeaningOfWord::class.java)
        intent.putExtra("Word", row.id)
        fragment.startActivity(intent)
    }
}
