package com.elvilio.tracker.helper;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty defaults let subclasses override only the callbacks they need, for example just
 * onTextChanged.
 */
public class TextWatcherImpl implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
