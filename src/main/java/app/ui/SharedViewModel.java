package app.ui;

import androidx.lifecycle.ViewModel;

/**
 * Adds no members; all behaviour comes from ViewModel.
 */
public final class SharedViewModel extends ViewModel {}
