/*
 * State tagged WAIT_CONFIG that holds the phone, account, user and invite models, all fixed at
 * construction. AppStateTracker holds the same four models, plus locator settings and a current
 * location. This class has no setters, so nothing here changes once it is created.
 */
package com.elvilio.domain.model.state;

import com.elvilio.domain.model.AccountModel;
import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.domain.model.UserModel;

public class AppStateWaitConfig extends AppState {
    private PhoneMobileModel phoneMobileModel;
    private AccountModel accountModel;
    private UserModel userModel;
    private InviteAccountModel inviteAccountModel;

    public AppStateWaitConfig(PhoneMobileModel phoneMobileModel, AccountModel accountModel, UserModel userModel, InviteAccountModel inviteAccountModel) {
        super(AppWorkState.WAIT_CONFIG);
        this.phoneMobileModel = phoneMobileModel;
        this.accountModel = accountModel;
        this.userModel = userModel;
        this.inviteAccountModel = inviteAccountModel;
    }

    public PhoneMobileModel getPhoneMobileModel() {
        return phoneMobileModel;
    }

    public AccountModel getAccountModel() {
        return accountModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public InviteAccountModel getInviteAccountModel() {
        return inviteAccountModel;
    }
}
