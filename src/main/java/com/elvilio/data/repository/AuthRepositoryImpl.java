package com.elvilio.data.repository;

import android.text.TextUtils;

import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.DeviceMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.net.AuthInterceptor;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.AccountModel;
import com.elvilio.domain.model.DeviceModel;
import com.elvilio.domain.model.UserModel;
import com.elvilio.domain.repository.AuthRepository;

import io.reactivex.Single;

import java.util.List;

public class AuthRepositoryImpl implements AuthRepository {

    private ApiService apiService;
    private AuthInterceptor authInterceptor;
    private String apiKey;
    private String deviceUID;
    private String deviceToken;

    private Preferences preferences;

    private AccountMapper accountMapper;
    private AccountDao accountDao;
    private UserMapper userMapper;
    private UserDao userDao;
    private DeviceDao deviceDao;
    private DeviceMapper deviceMapper;

    public AuthRepositoryImpl(ApiService apiService, AuthInterceptor authInterceptor, String apiKey, String deviceUID, Preferences preferences, AccountMapper accountMapper, UserMapper userMapper, DeviceMapper deviceMapper, AccountDao accountDao, UserDao userDao, DeviceDao deviceDao) {
        this.apiService = apiService;
        this.authInterceptor = authInterceptor;
        this.apiKey = apiKey;
        this.deviceUID = deviceUID;
        this.preferences = preferences;
        this.accountMapper = accountMapper;
        this.accountDao = accountDao;
        this.userDao = userDao;
        this.userMapper = userMapper;
        this.deviceDao = deviceDao;
        this.deviceMapper = deviceMapper;

        // Restores a saved auth token into the interceptor so requests carry it right away. A null
        // or empty token leaves the interceptor as it is.
        String tempToken = preferences.getAuthToken();
        if (!TextUtils.isEmpty(tempToken)) {
            authInterceptor.setToken(tempToken);
        }

        // deviceToken stays null when nothing non-empty was saved.
        String savedToken = preferences.getDeviceToken();
        if (!TextUtils.isEmpty(savedToken)) {
            deviceToken = savedToken;
        }
    }

    @Override
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        preferences.putDeviceToken(deviceToken);
    }

    @Override
    public void setAuthToken(String token) {
        // Unlike the constructor, there is no emptiness check here. Whatever is passed is stored
        // and set on the interceptor.
        preferences.putAuthToken(token);
        authInterceptor.setToken(token);
    }

    @Override
    public Single<DeviceModel> getApiDevice() {
        // The device is saved to the database before it is emitted. An exception from the save
        // fails the Single instead of emitting.
        return apiService.registerDevice(deviceUID, apiKey)
            .map(response -> response.api_device)
            .map(apiDevice -> deviceMapper.fromApiModel(apiDevice))
            .flatMap(deviceModel -> {
                deviceDao.saveApiDevice(deviceMapper.entityFromModel(deviceModel));
                return Single.just(deviceModel);
            });
    }

    @Override
    public Single<UserModel> signUp(String password, String token) {
        // The user is saved locally before it is emitted. A failed save fails the Single.
        return apiService.signUp(password, token)
            .map(response -> response.user)
            .map(apiUser -> userMapper.fromApiModel(apiUser))
            .flatMap(user -> {
                userDao.saveUser(userMapper.entityFromModel(user));
                return Single.just(user);
            });
    }

    @Override
    public Single<List<AccountModel>> getAccounts(String token) {
        // Paging arguments are fixed at 0 and 200, so this makes one request. The returned
        // accounts are saved before being emitted.
        return apiService.getAccounts(token, 0, 200)
            .map(response -> response.accounts)
            .map(apiModels -> accountMapper.fromApiModels(apiModels))
            .flatMap(models -> {
                accountDao.saveAccounts(accountMapper.entityFromModels(models));
                return Single.just(models);
            });
    }
}
