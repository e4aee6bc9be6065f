/*
 * Clears every favourite or every history mark in the dict_filipino table when a dialog button is
 * pressed, then has the owning fragment reload its list. Action 0 takes the favourites path and
 * casts the fragment to FavFragment; every other action takes the history path and casts it to
 * HistoryFragment, so the fragment's type must match the action. Both paths first make sure the
 * shared AppContextHolder.databaseHelper exists, then update through the static
 * DatabaseHelper.database.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;

import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper;
import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment;
import com.dratabex.englishtofilipinodictionary.ui.history.HistoryFragment;
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ClearListDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the list to clear: 0 for favourites, any other value for history.
     */
    public final int action;
    public final Fragment fragment;

    public ClearListDialogListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default:
                Fragment historyFragment = fragment;
                // Creates the shared helper on first use from AppContextHolder.myContext; if that
                // context is null too, the call throws instead of continuing.
                if (AppContextHolder.databaseHelper == null) {
                    Context context = AppContextHolder.myContext;
                    if (context != null) {
                        AppContextHolder.databaseHelper = new DatabaseHelper(context, 3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myContext");
                        throw null;
                    }
                }
                Intrinsics.checkNotNull(AppContextHolder.databaseHelper);
                ContentValues values = new ContentValues();
                values.put("fili_history", 0);
                SQLiteDatabase historyDb = DatabaseHelper.database;
                Intrinsics.checkNotNull(historyDb);
                // Sets fili_history to 0 on all rows where it is 1; the which button index is
                // never read, so any dialog button runs the same clear.
                historyDb.update("dict_filipino", values, "fili_history = 1", null);
                ((HistoryFragment) historyFragment).loadHistory();
                return;
            case 0:
                Fragment favFragment = fragment;
                if (AppContextHolder.databaseHelper == null) {
                    Context context = AppContextHolder.myContext;
                    if (context != null) {
                        AppContextHolder.databaseHelper = new DatabaseHelper(context, 3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myContext");
                        throw null;
                    }
                }
                Intrinsics.checkNotNull(AppContextHolder.databaseHelper);
                ContentValues favValues = new ContentValues();
                favValues.put("fili_fav", 0);
                SQLiteDatabase favDb = DatabaseHelper.database;
                Intrinsics.checkNotNull(favDb);
                // Only fili_fav is reset here, so a row marked as both favourite and history keeps
                // its history mark.
                favDb.update("dict_filipino", favValues, "fili_fav = 1", null);
                ((FavFragment) favFragment).loadFavorites();
                return;
        }
    }
}
