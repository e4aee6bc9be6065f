package com.dratabex.englishtofilipinodictionary.util

import android.view.View
import android.view.ViewGroup

object ViewBinder {
    /** Hands the stored text back as it is stored; the key is not used to change it. */
    @JvmStatic
    fun applyPref(text: String, key: String?): String = text

    /** Hands the stored text back as it is stored; the key is not used to change it. */
    @JvmStatic
    fun applyKey(text: String, key: String?): String = text

    /** The first view with the id among the root's children, searched depth-first. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
