/*
 * A ViewModel with no fields or methods of its own.
 */
package com.dratabex.englishtofilipinodictionary.ui.history

import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel()
