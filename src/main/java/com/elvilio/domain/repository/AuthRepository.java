/*
 * Keeps device and auth tokens through plain setters. Remote work goes through one-shot RxJava
 * Single calls: fetching the device, signing up with a password and token, and listing accounts
 * for a token.
 */
package com.elvilio.domain.repository;

import com.elvilio.domain.model.AccountModel;
import com.elvilio.domain.model.DeviceModel;
import com.elvilio.domain.model.UserModel;

import io.reactivex.Single;

import java.util.List;

public interface AuthRepository {

    void setDeviceToken(String deviceToken);
    void setAuthToken(String authToken);

    Single<DeviceModel> getApiDevice();
    Single<UserModel> signUp(String password, String token);

    Single<List<AccountModel>> getAccounts(String token);
}
