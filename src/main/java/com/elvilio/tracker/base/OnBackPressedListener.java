/*
 * One back-press callback that receives the current NavController and answers with a boolean.
 */
package com.elvilio.tracker.base;

import androidx.navigation.NavController;

public interface OnBackPressedListener {

    boolean onBackPressed(NavController navController);
}
