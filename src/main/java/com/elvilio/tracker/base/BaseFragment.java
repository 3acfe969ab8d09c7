/*
 * Base for the app's fragments: each gets a shared navigator, a toast helper and its host activity
 * cast to MainActivity.
 */
package com.elvilio.tracker.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elvilio.tracker.MainActivity;

public class BaseFragment extends Fragment {

    protected BaseNavigator navigator = new BaseNavigator();

    public BaseFragment() {
        super();
    }

    public void showToast(String message, int type) {
        Toast.makeText(getContext(), message, type).show();
    }

    public MainActivity getParentActivity() {
        // Null while detached; a host activity of another type throws ClassCastException here.
        return (MainActivity) getActivity();
    }
}
