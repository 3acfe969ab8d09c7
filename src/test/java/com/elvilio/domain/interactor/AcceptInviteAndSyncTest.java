/*
 * Runs invite acceptance and location upload against an in-process API server that setUp starts
 * empty and tearDown stops. The network stack is wired by hand through the module's provider
 * factories: preferences feed the auth interceptor, which goes into the OkHttp client, then
 * Retrofit and the ApiService. The database comes from the app's database module and is closed
 * after each test. acceptInvite combines the invite, auth and app-state repositories with the
 * settings step. Each test drives it through buildUseCaseObservable on io, then checks
 * preferences, rows and what the server received.
 */
package com.elvilio.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elvilio.TestServer;
import com.elvilio.tracker.AppHarness;
import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.di.ApiNetModule;
import com.elvilio.data.di.ApiNetModule_ProvideApiServiceFactory;
import com.elvilio.data.di.ApiNetModule_ProvideAuthInterceptorFactory;
import com.elvilio.data.di.ApiNetModule_ProvideOkHttpClientFactory;
import com.elvilio.data.di.ApiNetModule_ProvideRemoteRepositoryFactory;
import com.elvilio.data.di.ApiNetModule_ProvideRetrofitFactory;
import com.elvilio.data.di.ApiNetModule_ProvideSerializerJsonFactory;
import com.elvilio.data.di.ApiNetModule_ProvideServerLocationUrlFactory;
import com.elvilio.data.di.DataBaseModule_ProvideDatabaseFactory;
import com.elvilio.data.manager.AppLoggerImpl;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.DeviceMapper;
import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.net.AuthInterceptor;
import com.elvilio.data.preference.Preferences;
import com.elvilio.data.repository.AppStateRepositoryImpl;
import com.elvilio.data.repository.AuthRepositoryImpl;
import com.elvilio.data.repository.InviteRepositoryImpl;
import com.elvilio.data.repository.LocationRepositoryImpl;
import com.elvilio.data.repository.SettingsRepositoryImpl;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocationTypeProvider;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AuthRepository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The invite is accepted and locations are uploaded against the API server stand-in, through the
 * real modules and repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AcceptInviteAndSyncTest {

    private Context context;
    private Preferences preferences;
    private AppDatabase database;
    private ApiNetModule module = new ApiNetModule();
    private AuthInterceptor interceptor;
    private ApiService apiService;
    private AppStateRepositoryImpl appState;
    private InviteRepositoryImpl inviteRepository;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        AppLog.init(new AppLoggerImpl());
        preferences = new Preferences(context);
        database = DataBaseModule_ProvideDatabaseFactory.proxyProvideDatabase(context);
        interceptor = ApiNetModule_ProvideAuthInterceptorFactory.proxyProvideAuthInterceptor(module, preferences);
        // The same interceptor instance is later handed to the auth repositories, so they share it
        // with the client behind this ApiService.
        apiService = ApiNetModule_ProvideApiServiceFactory.proxyProvideApiService(module, ApiNetModule_ProvideRetrofitFactory.proxyProvideRetrofit(module, ApiNetModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(module, interceptor), ApiNetModule_ProvideSerializerJsonFactory.proxyProvideSerializerJson(module)));
        appState = new AppStateRepositoryImpl(preferences, database.phoneDao(), new PhoneMapper(), database.accountDao(),
                new AccountMapper(), database.userDao(), new UserMapper());
        inviteRepository = new InviteRepositoryImpl(preferences, apiService, context);
    }

    @After
    public void tearDown() {
        TestServer.stop();
        database.close();
    }

    private AuthRepository authRepository() {
        // Built through the module's provider with the same ApiService, interceptor, preferences
        // and DAOs as the rest of the test.
        return ApiNetModule_ProvideRemoteRepositoryFactory.proxyProvideRemoteRepository(module, apiService, interceptor, context, preferences, new AccountMapper(), new UserMapper(),
                new DeviceMapper(), database.accountDao(), database.deviceDao(), database.userDao());
    }

    private AcceptInviteUseCase acceptInvite(AuthRepository authRepository) {
        // The settings step gets its own SettingsRepositoryImpl over the same preferences, so the
        // settings it stores are the ones the accept test reads back.
        return new AcceptInviteUseCase(inviteRepository, authRepository, appState,
                new ApplyTrackerSettingUseCase(new SettingsRepositoryImpl(preferences), appState));
    }

    private static InviteAccountModel model(JSONObject push) throws Exception {
        // Reads the account name and one-time pass out of the push data that TestServer.invite
        // returns.
        return new InviteAccountModel(push.getString("accountName"), push.getString("onetimePass"));
    }

    private Throwable acceptFails(AcceptInviteUseCase useCase, InviteAccountModel invite) {
        // On a Completable, blockingGet returns the error it ended with, or null if it completed,
        // so a failing accept yields its Throwable instead of throwing it.
        return useCase.buildUseCaseObservable(invite).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void acceptWalksAllStepsAndEndsInTracker() throws Exception {
        InviteAccountModel invite = model(TestServer.invite("+4915112345678", "Fleet"));
        // Runs the whole accept chain on io and blocks until it completes; any failing step would
        // throw here.
        acceptInvite(authRepository()).buildUseCaseObservable(invite).subscribeOn(Schedulers.io()).blockingAwait();

        // The state is written on io.
        assertTrue(AppHarness.await(() -> preferences.getAppState() == AppWorkState.TRACKER));
        assertEquals(LocatorSettings.defaultConfig(), preferences.getLocatorSettings());
        assertNotNull(preferences.getDeviceToken());
        // The account is looked up by the auth token that accepting stored, so this also shows
        // that token belongs to Fleet.
        assertEquals("Fleet", database.accountDao().getAccountByToken(preferences.getAuthToken()).subscribeOn(Schedulers.io()).blockingGet().name);
        // getApiDevice is a plain call, not a reactive one, so it is wrapped in
        // Single.fromCallable to run it on io.
        assertNotNull(Single.fromCallable(() -> database.deviceDao().getApiDevice()).subscribeOn(Schedulers.io()).blockingGet());
        assertNotNull(database.userDao().getLastUser().subscribeOn(Schedulers.io()).blockingGet().token);
    }

    @Test
    public void wrongPassFailsAtSignUpAndKeepsTheState() throws Exception {
        TestServer.invite("+4915112345678", "Fleet");
        // The invite exists, but the pass sent is wrong, so the server rejects sign-up with 422.
        Throwable error = acceptFails(acceptInvite(authRepository()), new InviteAccountModel("Fleet", "wrong"));

        assertEquals(422, ((HttpException) error).code());
        // The failure leaves no auth token and the state at IDLE, so no earlier step changed
        // either one.
        assertNull(preferences.getAuthToken());
        assertEquals(AppWorkState.IDLE, preferences.getAppState());
    }

    @Test
    public void refusedConfirmClearsBothTokens() throws Exception {
        InviteAccountModel invite = model(TestServer.invite("+4915112345678", "Fleet"));
        // Signed up from another device than the one that confirms (this one's id is the imei).
        AuthRepository otherDevice = new AuthRepositoryImpl(apiService, interceptor, "elvilio-tracker-android", "other-device",
                preferences, new AccountMapper(), new UserMapper(), new DeviceMapper(), database.accountDao(), database.userDao(), database.deviceDao());
        // Sign-up succeeds, but confirming under a different device id is refused with 403. After
        // that both the auth and device tokens are cleared and the state stays IDLE.
        Throwable error = acceptFails(acceptInvite(otherDevice), invite);

        assertEquals(403, ((HttpException) error).code());
        assertNull(preferences.getAuthToken());
        assertNull(preferences.getDeviceToken());
        assertEquals(AppWorkState.IDLE, preferences.getAppState());
    }

    @Test
    public void syncUploadsALocationOrLeavesItBuffered() throws Exception {
        // Accepting first puts the tokens in place before any upload.
        acceptInvite(authRepository()).buildUseCaseObservable(model(TestServer.invite("+4915112345678", "Fleet")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        LocationRepositoryImpl locations = new LocationRepositoryImpl(new LocationMapper(), preferences, database.locationDao(),
                apiService, context, ApiNetModule_ProvideServerLocationUrlFactory.proxyProvideServerLocationUrl(module, context));
        SynchronizeLocationUseCase sync = new SynchronizeLocationUseCase(locations);
        LocationModel location = new LocationModel();
        location.lat = 48.1;
        location.dateLocation = new Date();
        location.dateReceiving = new Date();
        location.locationTypeProvider = LocationTypeProvider.GPS;
        // The location is stored before syncing, so sync works on an existing row and can mark
        // that row synced.
        locations.updateLocation(location).subscribeOn(Schedulers.io()).blockingGet();

        LocationModel synced = sync.syncLocation(location).subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(synced.synced);
        assertNotNull(synced.dateSend);
        // The server kept one upload body, and it carries the latitude as JSON under Latitude.
        assertEquals(1, TestServer.locations().size());
        assertTrue(TestServer.locations().get(0).contains("\"Latitude\":48.1"));

        // With the server stopped, the next upload cannot connect.
        TestServer.pause();
        LocationModel second = new LocationModel();
        second.dateLocation = new Date();
        second.dateReceiving = new Date();
        second.locationTypeProvider = LocationTypeProvider.GPS;
        locations.updateLocation(second).subscribeOn(Schedulers.io()).blockingGet();
        // ignoreElement turns the Single into a Completable, so blockingGet hands back the error
        // instead of throwing it.
        Throwable error = sync.syncLocation(second).ignoreElement().subscribeOn(Schedulers.io()).blockingGet();
        assertNotNull(error);
        // The first location is synced, so the only non-synced row is the second one, marked
        // buffered after its failed upload.
        LocationModel stored = locations.getAllNonSynced().subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertTrue(stored.buffered);
        assertFalse(stored.synced);
    }
}
