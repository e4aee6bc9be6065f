package com.dratabex.englishtofilipinodictionary.ui.home

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

/** Shows the words of the loaded cursor that begin with the typed text; all of them when it is empty. */
class SearchTextWatcher(private val fragment: HomeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val cursor = fragment.cursor ?: return
        val prefix = s.toString().trim()
        val rows = ArrayList<DataHolder>()
        if (cursor.moveToFirst()) {
            do {
                val word = cursor.getString(2).trim()
                if (word.startsWith(prefix, true)) rows.add(DataHolder(cursor.getString(1), word))
            } while (cursor.moveToNext())
        }
        fragment.resultsList!!.adapter =
            ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, rows)
    }
}
