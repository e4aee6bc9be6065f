/*
 * Feeds a ListView from a cursor, one list row per cursor row, reusing row views through a
 * WordViewHolder kept in each view's tag. Click listeners are attached once, when a view is
 * inflated; each bind then retags the container and icon with the current row's id, so a recycled
 * view's listeners act on the row it now shows.
 */
package com.dratabex.englishtofilipinodictionary.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratabex.englishtofilipinodictionary.R;
import com.dratabex.englishtofilipinodictionary.util.ViewBinder;

import app.ui.WordItemClickListener;
import app.ui.WordViewHolder;

/**
 * Rows of the history or favourites cursor (0 id, 1 word, 2 meaning). A row's views are tagged
 * with the entry's id: a tap on the row opens its meaning, a tap on its icon removes it.
 */
public final class HistoryAdapter extends BaseAdapter {
    public Context context;
    public Cursor cursor;

    public HistoryAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Item and item id are just the position; the row's data is read from the cursor in
        // getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WordViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_word, parent, false);
            holder = new WordViewHolder();
            holder.container = convertView.findViewById(R.id.item_container);
            holder.word = convertView.findViewById(R.id.item_word);
            holder.meaning = convertView.findViewById(R.id.item_meaning);
            holder.favIcon = convertView.findViewById(R.id.item_icon);
            holder.container.setOnClickListener(new WordItemClickListener(this, 0));
            holder.favIcon.setOnClickListener(new WordItemClickListener(this, 1));
            convertView.setTag(holder);
        } else {
            holder = (WordViewHolder) convertView.getTag();
        }
        // One cursor serves every row, so it must be moved to this position before any column is
        // read.
        cursor.moveToPosition(position);
        // The preference is read again for every row bound; a missing KEY gives an empty key.
        String key = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("KEY", "");
        holder.word.setText(cursor.getString(1).trim());
        holder.meaning.setText(ViewBinder.applyPref(cursor.getString(2).trim(), key));
        // Both tags hold the same id, so a tap on either view names the same entry.
        holder.container.setTag(cursor.getString(0));
        holder.favIcon.setTag(cursor.getString(0));
        return convertView;
    }
}
