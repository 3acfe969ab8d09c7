/*
 * State tagged WAIT_INVITE that holds only the phone entry.
 */
package com.elvilio.domain.model.state;

import com.elvilio.domain.model.PhoneMobileModel;

public class AppStateWaitInvite extends AppState {
    private PhoneMobileModel phoneMobileModel;

    public AppStateWaitInvite(PhoneMobileModel phoneMobileModel) {
        super(AppWorkState.WAIT_INVITE);
        this.phoneMobileModel = phoneMobileModel;
    }

    public PhoneMobileModel getPhoneMobileModel() {
        return phoneMobileModel;
    }

    /**
     * Same rule as AppStateInviteAnswer: non-digits are removed, so "12-34" gives
     * personal_tracker_join_request_1234. A null number throws NullPointerException.
     */
    public String getTopic() {
        return String.format("personal_tracker_join_request_%s",
                phoneMobileModel.getPhoneNumber().replaceAll("\\D", ""));
    }
}
