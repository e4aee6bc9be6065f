/*
 * Inflates fragment_home and pairs its root with the view found under R.id.imageView, so callers
 * reach that view without a lookup of their own. With attachToParent true, inflate returns the
 * parent, and the lookup then searches the parent.
 */
package com.dratabex.englishtofilipinodictionary.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dratabex.englishtofilipinodictionary.R

/** Binding for fragment_home: its root and the clear-search imageView. */
class FragmentHomeBinding(val root: View, val imageView: ImageView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
            val root = inflater.inflate(R.layout.fragment_home, parent, attachToParent)
            return FragmentHomeBinding(root, root.findViewById(R.id.imageView))
        }
    }
}
