/*
 * State carrying no data, tagged IDLE.
 */
package com.elvilio.domain.model.state;

public class AppStateIdle extends AppState {
    public AppStateIdle() {
        super(AppWorkState.IDLE);
    }
}
