package com.dratabex.englishtofilipinodictionary.ui.home

/** One row of the home list: the entry's id and its word, which the list shows. */
class DataHolder(val id: String, val word: String) {
    override fun toString() = word
}
