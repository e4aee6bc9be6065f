/*
 * Puts the word list shipped in the app's assets onto disk and serves prefix suggestions from it.
 * copyDatabase writes the asset file to DatabaseHelper.DB_PATH, and openDatabase then opens that
 * copy directly. loadSuggestions queries the handle that openDatabase stored, so the three must
 * run in that order. close releases that handle before the helper's own.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper;
import com.dratabex.englishtofilipinodictionary.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The translator's word list (assets/filipino.sqlite, table words(word)), copied to the app's
 * databases folder and read for suggestions.
 */
public final class DictionaryHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "filipino.sqlite";

    private final Context context;
    private SQLiteDatabase database;

    public DictionaryHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void copyDatabase() throws IOException {
        new File(DatabaseHelper.DB_PATH).mkdirs();
        InputStream in = this.context.getAssets().open(DB_NAME);
        // FileOutputStream replaces any file already at this path, so each call writes a fresh
        // copy.
        OutputStream out = new FileOutputStream(DatabaseHelper.DB_PATH + DB_NAME);
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the asset, which ends the loop; each pass writes only the
        // n bytes just read.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        out.flush();
        out.close();
        in.close();
    }

    public void openDatabase() throws SQLException {
        this.database = SQLiteDatabase.openDatabase(DatabaseHelper.DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Also closes the database that openDatabase opened.
     */
    @Override
    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    /**
     * Refills AppConstants.suggestions with the words that begin with text.
     */
    public void loadSuggestions(String text) {
        AppConstants.suggestions.clear();
        // The bound argument is text plus %, so "bo" becomes "bo%" and matches words such as book;
        // at most 20 rows come back.
        Cursor cursor = this.database.rawQuery("SELECT word FROM words WHERE word LIKE ? LIMIT 20",
                new String[]{text + "%"});
        while (cursor.moveToNext()) {
            AppConstants.suggestions.add(cursor.getString(0));
        }
        cursor.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
