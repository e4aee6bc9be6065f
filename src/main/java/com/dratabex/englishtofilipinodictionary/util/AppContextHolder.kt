package com.dratabex.englishtofilipinodictionary.util

import android.content.Context
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper

/**
 * The application context set by MainActivity, and the dictionary helper made from it on first use.
 */
object AppContextHolder {
    lateinit var myContext: Context
    @JvmField
    var databaseHelper: DatabaseHelper? = null
}
