/*
 * Provides the bundled dictionary SQLite database and the queries over it. Constructing a
 * DatabaseHelper copies the asset to a fixed databases path only when no file is there yet, then
 * opens it read-write into the companion's database field unless that field already holds an open
 * database; the SQLiteOpenHelper callbacks do nothing. The static queries and the favourite
 * updates all go through that field, so a helper must have been constructed before any of them is
 * called, or the !! throws.
 */
package com.dratabex.englishtofilipinodictionary.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

/**
 * Copies the bundled dict_filipino.sqlite to the app's databases folder when it is missing and
 * opens the shared [database] there unless it is open already. The queries are static, over that
 * shared database.
 */
class DatabaseHelper(context: Context, version: Int) :
    SQLiteOpenHelper(context, DB_NAME, null, version) {

    init {
        val file = File(DB_PATH + DB_NAME)
        if (!file.exists()) {
            // The output stream needs the databases folder to exist, which it may not on a first
            // install.
            file.parentFile!!.mkdirs()
            context.assets.open(DB_NAME).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        // A later helper reuses the handle that is already open; a null or closed handle is
        // replaced by a new one.
        if (database?.isOpen != true) {
            database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE)
        }
    }

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DB_PATH = "/data/data/com.dratabex.englishtofilipinodictionary/databases/"
        const val DB_NAME = "dict_filipino.sqlite"
        private const val TABLE = "dict_filipino"
        // 0 id, 1 word, 2 meaning, 3 history flag, 4 favourite flag
        private val ENTRY = arrayOf("id", "fili_word", "fili_meaning", "fili_history", "fili_fav")

        @JvmField
        var database: SQLiteDatabase? = null

        /** _id for list adapters, then 1 id, 2 word, 3 meaning. */
        @JvmStatic
        fun getAllWords(): Cursor =
            database!!.rawQuery("SELECT id AS _id, id, fili_word, fili_meaning FROM dict_filipino", null)

        @JvmStatic
        fun getHistory(): Cursor = database!!.query(TABLE, ENTRY, "fili_history = 1", null, null, null, null)

        @JvmStatic
        fun getFavourites(): Cursor = database!!.query(TABLE, ENTRY, "fili_fav = 1", null, null, null, null)

        /**
         * The id is bound as a query argument, so it is matched as a value, not spliced into the
         * SQL.
         */
        @JvmStatic
        fun searchWord(id: String): Cursor = database!!.query(TABLE, ENTRY, "id = ?", arrayOf(id), null, null, null)

        @JvmStatic
        fun addFavourite(id: String) = setFavourite(id, 1)

        @JvmStatic
        fun removeFavourite(id: String) = setFavourite(id, 0)

        /**
         * Updates every row whose id matches; an id with no matching row changes nothing.
         */
        private fun setFavourite(id: String, flag: Int) {
            val values = ContentValues()
            values.put("fili_fav", flag)
            database!!.update(TABLE, values, "id = ?", arrayOf(id))
        }
    }
}
