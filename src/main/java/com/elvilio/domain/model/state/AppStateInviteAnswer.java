/*
 * State tagged WAIT_ANSWER_TO_INVITE that holds the phone entry and invite data fixed at
 * construction. It derives a topic name from the phone number.
 */
package com.elvilio.domain.model.state;

import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.PhoneMobileModel;

public class AppStateInviteAnswer extends AppState {
    private PhoneMobileModel phoneMobileModel;
    private InviteAccountModel inviteAccountModel;

    public AppStateInviteAnswer(PhoneMobileModel phoneMobileModel, InviteAccountModel inviteAccountModel) {
        super(AppWorkState.WAIT_ANSWER_TO_INVITE);
        this.phoneMobileModel = phoneMobileModel;
        this.inviteAccountModel = inviteAccountModel;
    }

    public PhoneMobileModel getPhoneMobileModel() {
        return phoneMobileModel;
    }

    public InviteAccountModel getInviteAccountModel() {
        return inviteAccountModel;
    }

    /**
     * Strips every non-digit from the number, so "+1 (234) 56-78" gives
     * personal_tracker_join_request_12345678. This matches AppStateWaitInvite's topic for the same
     * number. A null model or number throws NullPointerException.
     */
    public String getTopic() {
        return String.format("personal_tracker_join_request_%s",
                phoneMobileModel.getPhoneNumber().replaceAll("\\D", ""));
    }
}
