package com.dratabex.englishtofilipinodictionary.util

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseArray

/**
 * Values shared by the screens: the log tag value, the ads counter, the quiz font and the
 * translator's key maps, suggestions and progress dialog.
 */
object AppConstants {
    @JvmField
    val CONSTANT = 0
    @JvmField
    var adsCounter = 0
    @JvmField
    val wordFontPath = "fonts/CerebriSansPro-Regular.otf"
    @JvmField
    val suggestions = ArrayList<String>()
    @JvmField
    val wordList = ArrayList<String>()
    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    val filipinoKeyMap = SparseArray<String>()
    @JvmField
    val shiftKeyMap = SparseArray<String>()
    @JvmField
    val numberKeyMap = SparseArray<String>()

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
