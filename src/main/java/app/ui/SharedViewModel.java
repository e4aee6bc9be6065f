package app.ui;

import androidx.lifecycle.U_2;

/**
 * Adds no members; all behaviour comes from U_2.
 */
public final class SharedViewModel extends U_2 {}
