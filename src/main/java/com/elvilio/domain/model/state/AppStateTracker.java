/*
 * State tagged TRACKER that holds the phone, account, user and invite models together with the
 * locator settings and the latest location. Only the locator settings and the current location can
 * change after construction. The other four models stay as passed to the constructor.
 */
package com.elvilio.domain.model.state;

import com.elvilio.domain.model.AccountModel;
import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.domain.model.UserModel;

public class AppStateTracker extends AppState {
    private LocatorSettings locatorSettings;
    private PhoneMobileModel phoneMobileModel;
    private AccountModel accountModel;
    private UserModel userModel;
    private InviteAccountModel inviteAccountModel;
    /**
     * Not set by the constructor, so it stays null until setCurrentLocation is called; readers
     * must allow for null.
     */
    private LocationModel currentLocation;

    public AppStateTracker(LocatorSettings locatorSettings, PhoneMobileModel phoneMobileModel, AccountModel accountModel, UserModel userModel, InviteAccountModel inviteAccountModel) {
        super(AppWorkState.TRACKER);
        this.locatorSettings = locatorSettings;
        this.phoneMobileModel = phoneMobileModel;
        this.accountModel = accountModel;
        this.userModel = userModel;
        this.inviteAccountModel = inviteAccountModel;
    }

    public LocatorSettings getLocatorSettings() {
        return locatorSettings;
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

    /**
     * Replaces the reference without copying. A LocatorSettings changed later through its public
     * fields also changes what this state returns, unless a clone is passed.
     */
    public void setLocatorSettings(LocatorSettings locatorSettings) {
        this.locatorSettings = locatorSettings;
    }

    public LocationModel getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LocationModel currentLocation) {
        this.currentLocation = currentLocation;
    }
}
