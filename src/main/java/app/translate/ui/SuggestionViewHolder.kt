/*
 * Holds one suggestion row's view; textView must be assigned before it is read.
 */
package app.translate.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var textView: TextView
}
