/*
 * Handles taps on rows of a HistoryAdapter list, where each row view's tag holds the word id.
 * Action 0 opens the MeaningOfWord screen for that id. Any other action removes the word from the
 * favourites list when FragmentState.selectedFragment is 1, or clears its history flag otherwise,
 * then swaps the adapter's cursor for a fresh one so the list redraws. The database calls rely on
 * the shared AppContextHolder.databaseHelper and the static DatabaseHelper.database.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord;

import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper;
import com.dratabex.englishtofilipinodictionary.ui.adapter.HistoryAdapter;
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder;

import state.FragmentState;
import kotlin.jvm.internal.Intrinsics;

public final class WordItemClickListener implements View.OnClickListener {
    /**
     * 0 opens the word's meaning; any other value removes the word from the current list.
     */
    public final int action;
    public final HistoryAdapter adapter;

    public WordItemClickListener(HistoryAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    /**
     * The clicked view supplies the key through its tag; the adapter supplies the context and the
     * cursor.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                HistoryAdapter wordAdapter = adapter;
                // The tag must be set on the row view; a null tag makes toString throw a
                // NullPointerException.
                String wordId = v.getTag().toString();
                Intent intent = new Intent(wordAdapter.context,
                        MeaningOfWord.class);
                Bundle extras = new Bundle();
                // MeaningOfWord receives the id under the key "Word"; for a tag of 42 it gets "42"
                // and standard output shows "Position:- 42".
                extras.putString("Word", wordId);
                String positionMessage = "Position:- " + wordId;
                System.out.println(positionMessage);
                intent.putExtras(extras);
                // Starts the activity from the adapter's stored context rather than from the
                // tapped view's.
                wordAdapter.context.startActivity(intent);
                return;
            default:
                HistoryAdapter listAdapter = adapter;
                // The same tag is read again here, this time as the row key for removal.
                String key = v.getTag().toString();
                StringBuilder deleteMessage = new StringBuilder().append("In Onclick Delete : ");
                Log.d("Key :", deleteMessage.append(key).toString());
                // A value of 1 marks the favourites screen as current; every other value,
                // including 0, is treated as history.
                if (FragmentState.selectedFragment == 1) {
                    StringBuilder favMessage = new StringBuilder().append("In Fav Fragment  : ");
                    Log.d("Key :", favMessage.append(FragmentState.selectedFragment).toString());
                    // The helper is created lazily with a fixed value of 3; if myContext is also
                    // null, Intrinsics.throwUninitializedPropertyAccessException is called and the method then throws.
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
                    // Removal goes through the static DatabaseHelper method; the helper instance
                    // is only checked for null here and is not itself used.
                    DatabaseHelper.removeFavourite(key);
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
                    // The cursor is closed, replaced and moved to its first row before
                    // notifyDataSetChanged, so the list rebinds from the new data.
                    listAdapter.cursor.close();
                    listAdapter.cursor = DatabaseHelper.getFavourites();
                    listAdapter.cursor.moveToFirst();
                    listAdapter.notifyDataSetChanged();
                    return;
                }
                StringBuilder historyMessage = new StringBuilder().append("In History Fragment  : ");
                Log.d("Key :", historyMessage.append(FragmentState.selectedFragment).toString());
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
                // Asserts that key is non-null, under the parameter name wordId, before it is
                // bound into the query.
                Intrinsics.checkNotNullParameter(key, "wordId");
                SQLiteDatabase database = DatabaseHelper.database;
                Intrinsics.checkNotNull(database);
                Cursor cursor = database.query("dict_filipino", new String[]{"id", "fili_word",
                                "fili_meaning", "fili_fav", "fili_history"}, "id = ?",
                        new String[]{key}, null, null, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                cursor.moveToFirst();
                ContentValues values = new ContentValues();
                values.put("fili_history", 0);
                SQLiteDatabase updateDb = DatabaseHelper.database;
                Intrinsics.checkNotNull(updateDb);
                // Clears the history flag only on the row whose id equals key, passed as a bound
                // argument; the row stays in the table and only leaves the history list.
                updateDb.update("dict_filipino", values, "id = ?", new String[]{key});
                cursor.close();
                SQLiteDatabase historyDb = DatabaseHelper.database;
                Intrinsics.checkNotNull(historyDb);
                historyDb.query(true, "dict_filipino", new String[]{"fili_history"}, "fili_history" + " LIKE " +
                        "?", new String[]{"1"}, null, null, null, null).close();
                // The helper is checked again before the reload, the same check that precedes each
                // DatabaseHelper call in this method.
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
                // The history list is reloaded after the update, so the cleared row drops out. The
                // previous cursor is closed first.
                listAdapter.cursor.close();
                listAdapter.cursor = DatabaseHelper.getHistory();
                listAdapter.cursor.moveToFirst();
                listAdapter.notifyDataSetChanged();
                return;
        }
    }
}
