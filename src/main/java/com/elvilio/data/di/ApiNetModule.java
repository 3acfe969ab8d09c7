/*
 * Builds the network graph as a chain of singletons. The AuthInterceptor is seeded with the stored
 * token and installed in the OkHttpClient. Retrofit combines that client with Gson and an RxJava 2
 * call adapter, then yields the ApiService. The remote AuthRepository receives the same ApiService
 * and the same interceptor instance as the client, along with preferences, mappers and DAOs. Only
 * the location URL is unscoped and is read from resources each time it is injected.
 */
package com.elvilio.data.di;

import android.content.Context;

import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.helper.PhoneHelper;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.DeviceMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.net.AuthInterceptor;
import com.elvilio.data.preference.Preferences;
import com.elvilio.data.repository.AuthRepositoryImpl;
import com.elvilio.domain.repository.AuthRepository;
import com.elvilio.tracker.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The tracker's API: the HTTP client with the auth interceptor, Retrofit over the server's base
 * URL, and the remote auth repository. The location URL and the application key are settings in
 * the app's resources.
 */
@Module
public class ApiNetModule {

    /**
     * The API server; the location URL setting (api_url_location) points at the same server.
     */
    public static final String API_BASE_URL = "http://localhost:8765/api/";

    /**
     * Starts with the stored auth token, so uploads after a restart are authorised.
     */
    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor(Preferences preferences) {
        AuthInterceptor authInterceptor = new AuthInterceptor();
        authInterceptor.setToken(preferences.getAuthToken());
        return authInterceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor) {
        // Interceptors added with addInterceptor see every call made through this client, so each
        // Retrofit request passes through the auth interceptor.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Gson provideSerializerJson() {
        // A default Gson with no custom adapters or naming policy, so JSON keys must match the
        // Java field names of the request and response types.
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // The RxJava 2 adapter lets ApiService methods return Rx types such as Single, and the
        // Gson converter turns request and response bodies into JSON and back. Relative endpoint
        // paths resolve against the base URL, which ends in a slash.
        return new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds the ApiService implementation from the interface's annotations; the
        // singleton scope means it is created once.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Named("api_url_loc")
    String provideServerLocationUrl(Context context) {
        // Not scoped, so each injection reads the string resource again; consumers must ask for it
        // with the api_url_loc name.
        return context.getString(R.string.api_url_location);
    }

    @Provides
    @Singleton
    AuthRepository provideRemoteRepository(ApiService apiService, AuthInterceptor authInterceptor, Context context,
                                           Preferences preferences, AccountMapper accountMapper, UserMapper userMapper,
                                           DeviceMapper deviceMapper, AccountDao accountDao, DeviceDao deviceDao, UserDao userDao) {
        // The application key and the PhoneHelper.getUUID(context) value are each read once, when
        // the repository is built. The DAOs are passed as account, user, device, an order that
        // differs from this method's parameter list.
        return new AuthRepositoryImpl(apiService, authInterceptor, context.getString(R.string.api_application_key),
                PhoneHelper.getUUID(context), preferences, accountMapper, userMapper, deviceMapper, accountDao, userDao, deviceDao);
    }
}
