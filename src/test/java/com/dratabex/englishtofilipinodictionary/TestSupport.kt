package com.dratabex.englishtofilipinodictionary

import android.os.Looper
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the app on a fresh copy of the dictionary and waits for its words to load. */
object TestSupport {
    fun startMain(): MainActivity {
        DatabaseHelper.database?.close()
        File(DatabaseHelper.DB_PATH + DatabaseHelper.DB_NAME).delete()
        AppContextHolder.databaseHelper = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<android.widget.ListView>(R.id.listViewResults)?.adapter != null }
        return activity
    }

    /** Runs the main looper until the condition holds, letting background tasks finish. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }
}
