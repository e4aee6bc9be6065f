package com.dratabex.englishtofilipinodictionary.listener

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.ClearListDialogListener

/** Asks to confirm clearing the list: mode 5 the history, any other mode the favourites. */
class HistoryClickListener(private val fragment: Fragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialog.Builder(fragment.requireActivity())
            .setMessage("Do you want to clear all?")
            .setPositiveButton("Yes", ClearListDialogListener(if (mode == 5) 1 else 0, fragment))
            .setNegativeButton("No", null)
            .show()
    }
}
