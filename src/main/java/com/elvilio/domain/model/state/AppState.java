/*
 * Abstract base for the app's states, each tagged with the AppWorkState value that its subclass
 * constructor fixes.
 */
package com.elvilio.domain.model.state;

public abstract class AppState {

    /**
     * Assigned only in the constructor; no setter exists.
     */
    protected AppWorkState appWorkState;

    public AppState(AppWorkState appWorkState) {
        this.appWorkState = appWorkState;
    }

    public AppWorkState getAppWorkState() {
        return appWorkState;
    }
}
