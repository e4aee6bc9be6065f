/*
 * Shows a nullable list of suggestion strings as RecyclerView rows. Each row's text view is looked
 * up once when the row is created and kept on the holder. On each bind the row gets its text and a
 * SuggestionClickListener built from this adapter and the row's position.
 */
package app.translate.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.englishtofilipinodictionary.R
import com.google.android.gms.internal.ads.Am

class SuggestionAdapter(
    val suggestions: ArrayList<String>?,
    val helper: Am
) : RecyclerView.Adapter<SuggestionViewHolder>() {

    /**
     * A null list counts as empty, so RecyclerView binds no rows and the !! in onBindViewHolder is
     * not reached through normal binding.
     */
    override fun getItemCount(): Int = suggestions?.size ?: 0

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        try {
            holder.textView.text = suggestions!![position]
            Log.d("SggestListAdapter", "setSuggestions call ${suggestions.joinToString()}")

            // The position is captured at bind time. When a recycled row is rebound,
            // setOnClickListener replaces the old listener, so the stored position follows the
            // row's current item.
            holder.textView.setOnClickListener(SuggestionClickListener(this, position))

        } catch (e: Exception) {
            e.printStackTrace() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_layout_suggestion, parent, false)

        return SuggestionViewHolder(view).apply {
            this.textView = view.findViewById(R.id.guj_txt_suggestion)
            val rowLayout = view.findViewById<View>(R.id.cl_row_suggestion) as LinearLayout
        }
    }
}
