/*
 * Wraps Navigation Component calls so each navigateAndClearStack overload finds the NavController
 * that owns the given view and navigates with options that empty the back stack first. The
 * overloads differ only in how the destination is given: an id, an id with arguments, or generated
 * directions.
 */
package com.elvilio.tracker.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.elvilio.tracker.R;

public class BaseNavigator {

    public void navigateAndClearStack(View view, @IdRes int destinationId) {
        getNavController(view).navigate(destinationId, null, getClearBackStackOptions());
    }

    public void navigateAndClearStack(View view, @IdRes int destinationId, @Nullable Bundle args) {
        getNavController(view).navigate(destinationId, args, getClearBackStackOptions());
    }

    public void navigateAndClearStack(View view, NavDirections directions) {
        getNavController(view).navigate(directions, getClearBackStackOptions());
    }

    public NavController getNavController(View view) {
        // Throws IllegalStateException when the view is not inside a navigation host.
        return Navigation.findNavController(view);
    }

    /**
     * Popping inclusively up to the root graph removes every entry, so the destination becomes the
     * only one and back leaves the graph.
     */
    public NavOptions getClearBackStackOptions() {
        return new NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build();
    }

}
