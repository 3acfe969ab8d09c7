/*
 * Builds the application's object graph and injects its instances. A Builder takes the application
 * Context. initialize wires every provider once, in dependency order. The inject methods then copy
 * ready instances into the App, the services and the receivers, and, through a presentation
 * subcomponent created on each request, into the fragments. Providers wrapped in DoubleCheck give
 * out one shared instance per component, so the database, the HTTP stack, the preferences and the
 * repositories are reused by everything this component injects. Unwrapped providers and direct
 * constructor calls go back to their factory on every request instead of caching. The subcomponent
 * reads the outer component's fields, so the outer initialize must finish first, which the private
 * constructor guarantees.
 */
package com.elvilio.tracker.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.LocationDao;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.di.ApiNetModule;
import com.elvilio.data.di.ApiNetModule_ProvideApiServiceFactory;
import com.elvilio.data.di.ApiNetModule_ProvideAuthInterceptorFactory;
import com.elvilio.data.di.ApiNetModule_ProvideOkHttpClientFactory;
import com.elvilio.data.di.ApiNetModule_ProvideRemoteRepositoryFactory;
import com.elvilio.data.di.ApiNetModule_ProvideRetrofitFactory;
import com.elvilio.data.di.ApiNetModule_ProvideSerializerJsonFactory;
import com.elvilio.data.di.ApiNetModule_ProvideServerLocationUrlFactory;
import com.elvilio.data.di.DataBaseModule_ProvideAccountDaoFactory;
import com.elvilio.data.di.DataBaseModule_ProvideDatabaseFactory;
import com.elvilio.data.di.DataBaseModule_ProvideDeviceDaoFactory;
import com.elvilio.data.di.DataBaseModule_ProvideLocationDaoFactory;
import com.elvilio.data.di.DataBaseModule_ProvidePhoneDaoFactory;
import com.elvilio.data.di.DataBaseModule_ProvideUserDaoFactory;
import com.elvilio.data.di.ManagerModule_ProvideFileLoggerManagerFactory;
import com.elvilio.data.di.ManagerModule_ProvideSyncDelayHelperFactory;
import com.elvilio.data.di.ManagerModule_ProvideSyncManagerFactory;
import com.elvilio.data.manager.FileLoggerManager;
import com.elvilio.data.manager.SynchronizationManager;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.AccountMapper_Factory;
import com.elvilio.data.mapper.DeviceMapper;
import com.elvilio.data.mapper.DeviceMapper_Factory;
import com.elvilio.data.mapper.InviteMapper;
import com.elvilio.data.mapper.InviteMapper_Factory;
import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.data.mapper.LocationMapper_Factory;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.mapper.PhoneMapper_Factory;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.mapper.UserMapper_Factory;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.net.AuthInterceptor;
import com.elvilio.data.preference.Preferences;
import com.elvilio.data.preference.Preferences_Factory;
import com.elvilio.data.repository.AppStateRepositoryImpl_Factory;
import com.elvilio.data.repository.InviteRepositoryImpl_Factory;
import com.elvilio.data.repository.LocationRepositoryImpl_Factory;
import com.elvilio.data.repository.PhoneRepositoryImpl_Factory;
import com.elvilio.data.repository.SettingsRepositoryImpl_Factory;
import com.elvilio.domain.interactor.AcceptInviteUseCase_Factory;
import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase_Factory;
import com.elvilio.domain.interactor.ClearLocationBufferUseCase_Factory;
import com.elvilio.domain.interactor.ConfirmMobilePhoneUseCase;
import com.elvilio.domain.interactor.ConfirmMobilePhoneUseCase_Factory;
import com.elvilio.domain.interactor.ExportLogsUseCase_Factory;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase_Factory;
import com.elvilio.domain.interactor.GetLiveLocationUseCase_Factory;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;
import com.elvilio.domain.interactor.GetLiveSettingUseCase_Factory;
import com.elvilio.domain.interactor.GetLiveSyncStateUseCase_Factory;
import com.elvilio.domain.interactor.GetLocationHistoryUseCase_Factory;
import com.elvilio.domain.interactor.HandleNewLocationUseCase;
import com.elvilio.domain.interactor.HandleNewLocationUseCase_Factory;
import com.elvilio.domain.interactor.RejectInviteUseCase_Factory;
import com.elvilio.domain.interactor.SynchronizeLocationUseCase;
import com.elvilio.domain.interactor.SynchronizeLocationUseCase_Factory;
import com.elvilio.domain.interactor.UpdateInviteUseCase;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.AuthRepository;
import com.elvilio.domain.repository.InviteRepository;
import com.elvilio.domain.repository.LocationRepository;
import com.elvilio.domain.repository.PhoneRepository;
import com.elvilio.domain.repository.SettingsRepository;
import com.elvilio.tracker.App;
import com.elvilio.tracker.App_MembersInjector;
import com.elvilio.tracker.TrackingSystemManager;
import com.elvilio.tracker.base.ClearLocationHistoryWorker;
import com.elvilio.tracker.base.ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory;
import com.elvilio.tracker.core.BootReceiver;
import com.elvilio.tracker.core.BootReceiver_MembersInjector;
import com.elvilio.tracker.core.ChildWorkerFactory;
import com.elvilio.tracker.core.EnableTrackingAlarmReceiver;
import com.elvilio.tracker.core.EnableTrackingAlarmReceiver_MembersInjector;
import com.elvilio.tracker.core.PackageReplacedBroadcastReceiver;
import com.elvilio.tracker.core.PackageReplacedBroadcastReceiver_MembersInjector;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.core.WorkerBindingFactory;
import com.elvilio.tracker.mapper.ActivityRecognitionMapper;
import com.elvilio.tracker.mapper.ActivityRecognitionMapper_Factory;
import com.elvilio.tracker.mapper.LocationProviderMapper;
import com.elvilio.tracker.mapper.LocationProviderMapper_Factory;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment_MembersInjector;
import com.elvilio.tracker.screens.InputPhone.InputPhoneViewModel;
import com.elvilio.tracker.screens.InputPhone.InputPhoneViewModel_Factory;
import com.elvilio.tracker.screens.bootstrap.BootstrapFragment;
import com.elvilio.tracker.screens.bootstrap.BootstrapFragment_MembersInjector;
import com.elvilio.tracker.screens.bootstrap.BootstrapViewModel;
import com.elvilio.tracker.screens.bootstrap.BootstrapViewModel_Factory;
import com.elvilio.tracker.screens.history.HistoryFragment;
import com.elvilio.tracker.screens.history.HistoryFragment_MembersInjector;
import com.elvilio.tracker.screens.history.HistoryViewModel;
import com.elvilio.tracker.screens.history.HistoryViewModel_Factory;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerFragment;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerFragment_MembersInjector;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerViewModel;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerViewModel_Factory;
import com.elvilio.tracker.screens.logLocation.LogLocationFragment;
import com.elvilio.tracker.screens.logLocation.LogLocationFragment_MembersInjector;
import com.elvilio.tracker.screens.logLocation.LogLocationViewModel;
import com.elvilio.tracker.screens.logLocation.LogLocationViewModel_Factory;
import com.elvilio.tracker.screens.map.MapFragment;
import com.elvilio.tracker.screens.map.MapFragment_MembersInjector;
import com.elvilio.tracker.screens.map.MapViewModel;
import com.elvilio.tracker.screens.map.MapViewModel_Factory;
import com.elvilio.tracker.screens.settings.SettingFragment;
import com.elvilio.tracker.screens.settings.SettingFragment_MembersInjector;
import com.elvilio.tracker.screens.settings.SettingViewModel;
import com.elvilio.tracker.screens.settings.SettingViewModel_Factory;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment_MembersInjector;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoViewModel;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoViewModel_Factory;
import com.elvilio.tracker.screens.waitConfig.WaitConfigFragment;
import com.elvilio.tracker.screens.waitConfig.WaitConfigFragment_MembersInjector;
import com.elvilio.tracker.screens.waitConfig.WaitConfigViewModel;
import com.elvilio.tracker.screens.waitConfig.WaitConfigViewModel_Factory;
import com.elvilio.tracker.screens.waitInvite.WaitInviteFragment;
import com.elvilio.tracker.screens.waitInvite.WaitInviteFragment_MembersInjector;
import com.elvilio.tracker.screens.waitInvite.WaitInviteViewModel;
import com.elvilio.tracker.screens.waitInvite.WaitInviteViewModel_Factory;
import com.elvilio.tracker.services.ActivityRecognitionIntentService;
import com.elvilio.tracker.services.ActivityRecognitionIntentService_MembersInjector;
import com.elvilio.tracker.services.FirebasePushService;
import com.elvilio.tracker.services.FirebasePushService_MembersInjector;
import com.elvilio.tracker.services.location.LocationService;
import com.elvilio.tracker.services.location.LocationService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. The constructor is private, so instances come only from
 * builder().build(), which rejects a missing Context before initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after initialize so injectLocationService can call the module's composite-disposable
   * method directly for each service it injects.
   */
  private AppModule appModule;

  /**
   * The raw Context from the builder, read by getFileLoggerManager. applicationProvider wraps the
   * same object for factories that take a Provider.
   */
  private Context application;

  /**
   * A constant provider that returns the builder's Context. The database, preferences, URL and
   * repository chains all start from it, so it is assigned before any of them in initialize.
   */
  private Provider<Context> applicationProvider;

  private Provider<Preferences> preferencesProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<PhoneDao> providePhoneDaoProvider;

  private Provider<PhoneMapper> phoneMapperProvider;

  /**
   * Held only so it can be cast and wrapped as bindPhonesRepositoryProvider. Unlike that wrapper,
   * this provider does not cache what it returns.
   */
  private PhoneRepositoryImpl_Factory phoneRepositoryImplProvider;

  private Provider<PhoneRepository> bindPhonesRepositoryProvider;

  private Provider<ConfirmMobilePhoneUseCase> confirmMobilePhoneUseCaseProvider;

  private Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  private Provider<Gson> provideSerializerJsonProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<LocationDao> provideLocationDaoProvider;

  /**
   * Not wrapped in DoubleCheck, so the location repository factory asks the module for the URL
   * each time it builds a repository. In this component that happens once, because the repository
   * is cached by bindLocationRepositoryProvider.
   */
  private ApiNetModule_ProvideServerLocationUrlFactory provideServerLocationUrlProvider;

  private LocationRepositoryImpl_Factory locationRepositoryImplProvider;

  /**
   * The shared LocationRepository. The impl factory is cast to a raw Provider and memoized, so the
   * sync manager, the use cases and the screens all see the same repository instance.
   */
  private Provider<LocationRepository> bindLocationRepositoryProvider;

  private GetLiveLocationUseCase_Factory getLiveLocationUseCaseProvider;

  /**
   * Unscoped: each get() calls the module again. The sync manager and the tracking system manager
   * each get whatever the module returns for their own call, not one shared object.
   */
  private AppModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  private Provider<SynchronizeLocationUseCase> synchronizeLocationUseCaseProvider;

  private Provider<SynchronizationManager> provideSyncManagerProvider;

  private ClearLocationBufferUseCase_Factory clearLocationBufferUseCaseProvider;

  /**
   * Given out only through the single-entry worker map in
   * getMapOfClassOfAndProviderOfChildWorkerFactory. It is not memoized, and on each get() it reads
   * the unscoped buffer-clearing use case factory.
   */
  private ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory clearLocationWorkerFactoryProvider;

  private SettingsRepositoryImpl_Factory settingsRepositoryImplProvider;

  private Provider<SettingsRepository> bindLocatorSettingsRepositoryProvider;

  private GetLiveSettingUseCase_Factory getLiveSettingUseCaseProvider;

  private ApplyTrackerSettingUseCase_Factory applyTrackerSettingUseCaseProvider;

  /**
   * Memoized, so the App, the three receivers, the activity recognition service and the tracker
   * info screen share one TrackingSystemManager.
   */
  private Provider<TrackingSystemManager> trackerSystemManagerProvider;

  private InviteRepositoryImpl_Factory inviteRepositoryImplProvider;

  private Provider<InviteRepository> bindInviteRepositoryProvider;

  private Provider<AppStateRepository> bindAppStateRepositoryProvider;

  private Provider<LocationMapper> locationMapperProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private Provider<AccountMapper> accountMapperProvider;

  private Provider<DeviceDao> provideDeviceDaoProvider;

  private Provider<DeviceMapper> deviceMapperProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<UserMapper> userMapperProvider;

  private AppStateRepositoryImpl_Factory appStateRepositoryImplProvider;

  /**
   * Read only by the accept-invite use case inside the presentation subcomponent. Its first get()
   * pulls in the API service, the interceptor, the application, the preferences, three mappers and
   * three DAOs.
   */
  private Provider<AuthRepository> provideRemoteRepositoryProvider;

  private Provider<HandleNewLocationUseCase> handleNewLocationUseCaseProvider;

  private Provider<LocationProviderMapper> locationProviderMapperProvider;

  private Provider<InviteMapper> inviteMapperProvider;

  private Provider<ActivityRecognitionMapper> activityRecognitionMapperProvider;

  /**
   * No provider's get() is called while initialize runs; only provider objects are created.
   * Instances are first built when an inject method asks for them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder, whose application must be set before build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes earlier fields into a factory's create, which keeps the reference it is
   * given. A field read before its own assignment is still null, so moving a line above one it
   * depends on would wire in a null provider. For example, provideLocationDaoProvider needs
   * provideDatabaseProvider, which needs applicationProvider, so those three must stay in that
   * order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Has no inputs, so it can come first. It is memoized because LocationService, the location
    // repository and the map screen all draw on the same mapper.
    this.locationMapperProvider = DoubleCheck.provider(LocationMapper_Factory.create());
    // Wraps the builder's Context, which the builder's setter has already null-checked, so later
    // factories can take it as a Provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Preferences becomes a single shared instance. The auth interceptor, the repositories, the
    // receivers and the bootstrap screen all read and write this same object.
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(applicationProvider));
    this.provideDatabaseProvider = DoubleCheck.provider(DataBaseModule_ProvideDatabaseFactory.create(applicationProvider));
    this.provideLocationDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideLocationDaoFactory.create(provideDatabaseProvider));
    // The network chain is built bottom-up: the interceptor from preferences, the client from the
    // interceptor, Gson on its own, Retrofit from the client and Gson, then the API service from
    // Retrofit. On the first apiService get(), Retrofit is requested, which requests the client,
    // which requests the interceptor, which requests preferences. Each result is cached, so a
    // later get() anywhere returns the same objects.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(ApiNetModule_ProvideAuthInterceptorFactory.create(builder.apiNetModule, preferencesProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiNetModule_ProvideOkHttpClientFactory.create(builder.apiNetModule, provideAuthInterceptorProvider));
    this.provideSerializerJsonProvider = DoubleCheck.provider(ApiNetModule_ProvideSerializerJsonFactory.create(builder.apiNetModule));
    this.provideRetrofitProvider = DoubleCheck.provider(ApiNetModule_ProvideRetrofitFactory.create(builder.apiNetModule, provideOkHttpClientProvider, provideSerializerJsonProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiNetModule_ProvideApiServiceFactory.create(builder.apiNetModule, provideRetrofitProvider));
    this.provideServerLocationUrlProvider = ApiNetModule_ProvideServerLocationUrlFactory.create(builder.apiNetModule, applicationProvider);
    // Not memoized by itself; the next line makes it shared. Its get() resolves six providers,
    // including the unscoped URL provider.
    this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(locationMapperProvider, preferencesProvider, provideLocationDaoProvider, provideApiServiceProvider, applicationProvider, provideServerLocationUrlProvider);
    // Cast to a raw Provider because the factory's type parameter is the implementation class
    // while the field expects the interface. DoubleCheck then keeps one repository per component.
    this.bindLocationRepositoryProvider = DoubleCheck.provider((Provider) locationRepositoryImplProvider);
    this.provideCompositeDisposableProvider = AppModule_ProvideCompositeDisposableFactory.create(builder.appModule);
    this.getLiveLocationUseCaseProvider = GetLiveLocationUseCase_Factory.create(bindLocationRepositoryProvider);
    this.synchronizeLocationUseCaseProvider = DoubleCheck.provider(SynchronizeLocationUseCase_Factory.create(bindLocationRepositoryProvider));
    // The delay helper factory is created inline and is neither kept in a field nor memoized, so
    // only the sync manager's single construction uses it. The sync manager is memoized, so its
    // repository, disposable and use cases are resolved once, on the first get().
    this.provideSyncManagerProvider = DoubleCheck.provider(ManagerModule_ProvideSyncManagerFactory.create(bindLocationRepositoryProvider, provideCompositeDisposableProvider, getLiveLocationUseCaseProvider, synchronizeLocationUseCaseProvider, ManagerModule_ProvideSyncDelayHelperFactory.create()));
    // Stored for getFileLoggerManager, which calls the module method directly instead of going
    // through a provider.
    this.application = builder.application;
    this.clearLocationBufferUseCaseProvider = ClearLocationBufferUseCase_Factory.create(bindLocationRepositoryProvider);
    // The worker factory depends on an unscoped use case provider, so each worker factory built
    // can get its own use case while the repository underneath stays shared.
    this.clearLocationWorkerFactoryProvider = ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory.create(clearLocationBufferUseCaseProvider);
    // The four remaining DAOs (phone, account, user and device) all come from the same memoized
    // database provider, so they share one database instance.
    this.providePhoneDaoProvider = DoubleCheck.provider(DataBaseModule_ProvidePhoneDaoFactory.create(provideDatabaseProvider));
    this.phoneMapperProvider = DoubleCheck.provider(PhoneMapper_Factory.create());
    this.provideAccountDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideAccountDaoFactory.create(provideDatabaseProvider));
    this.accountMapperProvider = DoubleCheck.provider(AccountMapper_Factory.create());
    this.provideUserDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserDaoFactory.create(provideDatabaseProvider));
    this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
    // The app-state repository takes preferences plus the phone, account and user DAOs with their
    // mappers, so all of those memoized providers are assigned on the lines above.
    this.appStateRepositoryImplProvider = AppStateRepositoryImpl_Factory.create(preferencesProvider, providePhoneDaoProvider, phoneMapperProvider, provideAccountDaoProvider, accountMapperProvider, provideUserDaoProvider, userMapperProvider);
    this.bindAppStateRepositoryProvider = DoubleCheck.provider((Provider) appStateRepositoryImplProvider);
    this.getLiveAppStateUseCaseProvider = DoubleCheck.provider(GetLiveAppStateUseCase_Factory.create(bindAppStateRepositoryProvider));
    // Needs the app module, the application, the live app-state use case and an unscoped composite
    // disposable. getLiveAppStateUseCaseProvider must already be set, because its reference is
    // passed here.
    this.trackerSystemManagerProvider = DoubleCheck.provider(AppModule_TrackerSystemManagerFactory.create(builder.appModule, applicationProvider, getLiveAppStateUseCaseProvider, provideCompositeDisposableProvider));
    this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(preferencesProvider);
    this.bindLocatorSettingsRepositoryProvider = DoubleCheck.provider((Provider) settingsRepositoryImplProvider);
    // Location handling combines the shared location repository with the shared settings
    // repository, so both bound providers are assigned before this line.
    this.handleNewLocationUseCaseProvider = DoubleCheck.provider(HandleNewLocationUseCase_Factory.create(bindLocationRepositoryProvider, bindLocatorSettingsRepositoryProvider));
    this.locationProviderMapperProvider = DoubleCheck.provider(LocationProviderMapper_Factory.create());
    this.appModule = builder.appModule;
    this.inviteRepositoryImplProvider = InviteRepositoryImpl_Factory.create(preferencesProvider, provideApiServiceProvider, applicationProvider);
    // Follows the same cast-and-memoize pattern as the other bound repositories. The invite
    // repository needs preferences, the API service and the application.
    this.bindInviteRepositoryProvider = DoubleCheck.provider((Provider) inviteRepositoryImplProvider);
    this.inviteMapperProvider = DoubleCheck.provider(InviteMapper_Factory.create());
    this.activityRecognitionMapperProvider = DoubleCheck.provider(ActivityRecognitionMapper_Factory.create());
    // Left unmemoized: every get() builds a new ApplyTrackerSettingUseCase over the same two
    // shared repositories, as the direct constructor call in getApplyTrackerSettingUseCase does.
    this.applyTrackerSettingUseCaseProvider = ApplyTrackerSettingUseCase_Factory.create(bindLocatorSettingsRepositoryProvider, bindAppStateRepositoryProvider);
    this.getLiveSettingUseCaseProvider = GetLiveSettingUseCase_Factory.create(bindLocatorSettingsRepositoryProvider);
    // Wired late because only confirmMobilePhoneUseCaseProvider, two lines below, uses the phone
    // repository.
    this.phoneRepositoryImplProvider = PhoneRepositoryImpl_Factory.create(providePhoneDaoProvider, phoneMapperProvider, preferencesProvider);
    this.bindPhonesRepositoryProvider = DoubleCheck.provider((Provider) phoneRepositoryImplProvider);
    this.confirmMobilePhoneUseCaseProvider = DoubleCheck.provider(ConfirmMobilePhoneUseCase_Factory.create(bindPhonesRepositoryProvider, bindAppStateRepositoryProvider));
    this.deviceMapperProvider = DoubleCheck.provider(DeviceMapper_Factory.create());
    this.provideDeviceDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideDeviceDaoFactory.create(provideDatabaseProvider));
    // The last assignment, because it takes the module and ten providers, including
    // deviceMapperProvider and provideDeviceDaoProvider from the two lines above. Nothing else in
    // the outer component reads it.
    this.provideRemoteRepositoryProvider = DoubleCheck.provider(ApiNetModule_ProvideRemoteRepositoryFactory.create(builder.apiNetModule, provideApiServiceProvider, provideAuthInterceptorProvider, applicationProvider, preferencesProvider, accountMapperProvider, userMapperProvider, deviceMapperProvider, provideAccountDaoProvider, provideDeviceDaoProvider, provideUserDaoProvider));
  }

  /**
   * Each public inject delegates to a private injectX method, which sets fields through the
   * matching MembersInjector and returns the instance. The return value is discarded here.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(LocationService service) {
    injectLocationService(service);
  }

  /**
   * Sets nothing on the given factory. The App gets its own WorkerBindingFactory, built by
   * getWorkerBindingFactory, inside injectApp.
   */
  @Override
  public void inject(WorkerBindingFactory workerBindingFactory) {
  }

  @Override
  public void inject(FirebasePushService firebasePushService) {
    injectFirebasePushService(firebasePushService);
  }

  @Override
  public void inject(PackageReplacedBroadcastReceiver broadcastReceiver) {
    injectPackageReplacedBroadcastReceiver(broadcastReceiver);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
    injectBootReceiver(bootReceiver);
  }

  @Override
  public void inject(EnableTrackingAlarmReceiver enableTrackingAlarmReceiver) {
    injectEnableTrackingAlarmReceiver(enableTrackingAlarmReceiver);
  }

  @Override
  public void inject(ActivityRecognitionIntentService service) {
    injectActivityRecognitionIntentService(service);
  }

  /**
   * Returns a new subcomponent on every call. Each one creates its own factory objects in its
   * initialize but points them at this component's shared providers, so repositories and
   * preferences stay common across screens.
   */
  @Override
  public AppPresentationComponent plusAppPresentationComponent() {
    return new AppPresentationComponentImpl();
  }

  /**
   * Calls the module's provider method straight away with the stored Context and does not cache
   * the result, so each call asks the module afresh.
   */
  private FileLoggerManager getFileLoggerManager() {
    return ManagerModule_ProvideFileLoggerManagerFactory.proxyProvideFileLoggerManager(application);
  }

  /**
   * A worker registry with a single entry, mapping ClearLocationHistoryWorker to its factory
   * provider. The raw cast widens the concrete factory to Provider<ChildWorkerFactory>. A
   * singletonMap cannot be added to, so registering another worker means changing this method.
   */
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory() {
    return Collections.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>singletonMap(ClearLocationHistoryWorker.class, (Provider) clearLocationWorkerFactoryProvider);
  }

  /**
   * Built fresh on each call around a new map, but the map's provider value is still the same
   * object this component holds.
   */
  private WorkerBindingFactory getWorkerBindingFactory() {
    return new WorkerBindingFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  /**
   * The sync manager's first get() builds the whole location chain. It pulls in the shared
   * repository, which pulls in the database through the application Context, the location DAO,
   * preferences and the API service with its client, interceptor and Gson. The tracker system
   * manager, fetched last, reaches the same cached preferences through the app-state repository.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectSynchronizationManager(instance, provideSyncManagerProvider.get());
    App_MembersInjector.injectFileLoggerManager(instance, getFileLoggerManager());
    App_MembersInjector.injectWorkerBindingFactory(instance, getWorkerBindingFactory());
    App_MembersInjector.injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    return instance;
  }

  /**
   * Built directly over the shared settings repository instead of through
   * getLiveSettingUseCaseProvider, giving each caller a new use case over the same repository.
   */
  private GetLiveSettingUseCase getGetLiveSettingUseCase() {
    return new GetLiveSettingUseCase(bindLocatorSettingsRepositoryProvider.get());
  }

  /**
   * Each service instance gets the shared location-handling use case and mappers, a new settings
   * use case, and a composite disposable. The disposable comes from the app module called directly
   * here, not from provideCompositeDisposableProvider.
   */
  private LocationService injectLocationService(LocationService instance) {
    LocationService_MembersInjector.injectUpdateLocationUseCase(instance, handleNewLocationUseCaseProvider.get());
    LocationService_MembersInjector.injectLocationMapper(instance, locationMapperProvider.get());
    LocationService_MembersInjector.injectGetLiveSettingUseCase(instance, getGetLiveSettingUseCase());
    LocationService_MembersInjector.injectLocationProviderMapper(instance, locationProviderMapperProvider.get());
    LocationService_MembersInjector.injectCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule));
    return instance;
  }

  /**
   * The invite use case is built per injection; the invite mapper is shared.
   */
  private FirebasePushService injectFirebasePushService(FirebasePushService instance) {
    FirebasePushService_MembersInjector.injectUpdateInviteUseCase(instance, getUpdateInviteUseCase());
    FirebasePushService_MembersInjector.injectInviteMapper(instance, inviteMapperProvider.get());
    return instance;
  }

  /**
   * All three receivers are injected the same way, with the shared tracking system manager and the
   * shared preferences.
   */
  private PackageReplacedBroadcastReceiver injectPackageReplacedBroadcastReceiver(
      PackageReplacedBroadcastReceiver instance) {
    PackageReplacedBroadcastReceiver_MembersInjector.injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    PackageReplacedBroadcastReceiver_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private BootReceiver injectBootReceiver(BootReceiver instance) {
    BootReceiver_MembersInjector.injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    BootReceiver_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private EnableTrackingAlarmReceiver injectEnableTrackingAlarmReceiver(
      EnableTrackingAlarmReceiver instance) {
    EnableTrackingAlarmReceiver_MembersInjector.injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    EnableTrackingAlarmReceiver_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Builds a new use case on each call, as applyTrackerSettingUseCaseProvider does, over the
   * shared settings and app-state repositories.
   */
  private ApplyTrackerSettingUseCase getApplyTrackerSettingUseCase() {
    return new ApplyTrackerSettingUseCase(bindLocatorSettingsRepositoryProvider.get(), bindAppStateRepositoryProvider.get());
  }

  /**
   * The service gets the shared tracking manager and mapper, plus two use cases constructed for
   * this injection only.
   */
  private ActivityRecognitionIntentService injectActivityRecognitionIntentService(
      ActivityRecognitionIntentService instance) {
    ActivityRecognitionIntentService_MembersInjector.injectTrackingSystemManager(instance, trackerSystemManagerProvider.get());
    ActivityRecognitionIntentService_MembersInjector.injectApplyTrackerSettingUseCase(instance, getApplyTrackerSettingUseCase());
    ActivityRecognitionIntentService_MembersInjector.injectActivityRecognitionMapper(instance, activityRecognitionMapperProvider.get());
    ActivityRecognitionIntentService_MembersInjector.injectGetLiveSettingUseCase(instance, getGetLiveSettingUseCase());
    return instance;
  }

  /**
   * New on each call, over the shared invite and app-state repositories. Only the push service's
   * injection uses it.
   */
  private UpdateInviteUseCase getUpdateInviteUseCase() {
    return new UpdateInviteUseCase(bindInviteRepositoryProvider.get(), bindAppStateRepositoryProvider.get());
  }

  /**
   * Non-static, so it can read the outer component's fields through DaggerAppComponent.this. It
   * adds per-screen use case and ViewModel factories, none of them memoized, on top of the outer
   * graph.
   */
  private final class AppPresentationComponentImpl implements AppPresentationComponent {
    private TrackerInfoViewModel_Factory trackerInfoViewModelProvider;

    private AcceptInviteUseCase_Factory acceptInviteUseCaseProvider;

    private RejectInviteUseCase_Factory rejectInviteUseCaseProvider;

    private InviteAnswerViewModel_Factory inviteAnswerViewModelProvider;

    private GetLocationHistoryUseCase_Factory getLocationHistoryUseCaseProvider;

    private InputPhoneViewModel_Factory inputPhoneViewModelProvider;

    private BootstrapViewModel_Factory bootstrapViewModelProvider;

    private GetLiveSyncStateUseCase_Factory getLiveSyncStateUseCaseProvider;

    private ExportLogsUseCase_Factory exportLogsUseCaseProvider;

    private LogLocationViewModel_Factory logLocationViewModelProvider;

    private WaitConfigViewModel_Factory waitConfigViewModelProvider;

    private WaitInviteViewModel_Factory waitInviteViewModelProvider;

    private HistoryViewModel_Factory historyViewModelProvider;

    private SettingViewModel_Factory settingViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    /**
     * Wiring happens in the constructor, so the factories exist before any inject call on this
     * instance.
     */
    private AppPresentationComponentImpl() {

      initialize();

    }

    /**
     * Order matters here as in the outer initialize. The accept and reject use cases come before
     * the invite answer ViewModel factory. The history use case comes before both the log and
     * history ViewModels. The sync-state and export-logs use cases come before the screens that
     * take them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Accepting an invite combines the invite repository, the remote auth repository, the app
      // state and the unscoped setting-apply use case. This is the only use of
      // provideRemoteRepositoryProvider.
      this.acceptInviteUseCaseProvider = AcceptInviteUseCase_Factory.create(DaggerAppComponent.this.bindInviteRepositoryProvider, DaggerAppComponent.this.provideRemoteRepositoryProvider, DaggerAppComponent.this.bindAppStateRepositoryProvider, DaggerAppComponent.this.applyTrackerSettingUseCaseProvider);
      this.rejectInviteUseCaseProvider = RejectInviteUseCase_Factory.create(DaggerAppComponent.this.bindInviteRepositoryProvider, DaggerAppComponent.this.bindAppStateRepositoryProvider);
      this.inviteAnswerViewModelProvider = InviteAnswerViewModel_Factory.create(DaggerAppComponent.this.getLiveAppStateUseCaseProvider, acceptInviteUseCaseProvider, rejectInviteUseCaseProvider, DaggerAppComponent.this.applicationProvider);
      // One history use case factory feeds both logLocationViewModelProvider and
      // historyViewModelProvider.
      this.getLocationHistoryUseCaseProvider = GetLocationHistoryUseCase_Factory.create(DaggerAppComponent.this.bindLocationRepositoryProvider);
      this.inputPhoneViewModelProvider = InputPhoneViewModel_Factory.create(DaggerAppComponent.this.confirmMobilePhoneUseCaseProvider, DaggerAppComponent.this.phoneMapperProvider);
      this.bootstrapViewModelProvider = BootstrapViewModel_Factory.create(DaggerAppComponent.this.getLiveAppStateUseCaseProvider);
      this.getLiveSyncStateUseCaseProvider = GetLiveSyncStateUseCase_Factory.create(DaggerAppComponent.this.bindLocationRepositoryProvider);
      // The tracker info screen combines the subcomponent's own sync-state factory with the outer
      // shared tracking manager, preferences and application.
      this.trackerInfoViewModelProvider = TrackerInfoViewModel_Factory.create(DaggerAppComponent.this.getLiveAppStateUseCaseProvider, getLiveSyncStateUseCaseProvider, DaggerAppComponent.this.trackerSystemManagerProvider, DaggerAppComponent.this.preferencesProvider, DaggerAppComponent.this.applicationProvider);
      this.exportLogsUseCaseProvider = ExportLogsUseCase_Factory.create(DaggerAppComponent.this.bindLocationRepositoryProvider);
      this.logLocationViewModelProvider = LogLocationViewModel_Factory.create(getLocationHistoryUseCaseProvider, DaggerAppComponent.this.applicationProvider, exportLogsUseCaseProvider);
      this.waitConfigViewModelProvider = WaitConfigViewModel_Factory.create(DaggerAppComponent.this.getLiveAppStateUseCaseProvider, DaggerAppComponent.this.applyTrackerSettingUseCaseProvider, DaggerAppComponent.this.applicationProvider);
      this.waitInviteViewModelProvider = WaitInviteViewModel_Factory.create(DaggerAppComponent.this.getLiveAppStateUseCaseProvider, DaggerAppComponent.this.applicationProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(getLocationHistoryUseCaseProvider);
      this.settingViewModelProvider = SettingViewModel_Factory.create(DaggerAppComponent.this.applyTrackerSettingUseCaseProvider, DaggerAppComponent.this.getLiveSettingUseCaseProvider);
      // The map screen uses the outer unscoped live-location use case and the shared location
      // mapper.
      this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.getLiveLocationUseCaseProvider, DaggerAppComponent.this.locationMapperProvider);
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }

    @Override
    public void inject(SettingFragment fragment) {
      injectSettingFragment(fragment);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    @Override
    public void inject(InputPhoneFragment fragment) {
      injectInputPhoneFragment(fragment);
    }

    @Override
    public void inject(BootstrapFragment fragment) {
      injectBootstrapFragment(fragment);
    }

    @Override
    public void inject(WaitInviteFragment fragment) {
      injectWaitInviteFragment(fragment);
    }

    @Override
    public void inject(InviteAnswerFragment fragment) {
      injectInviteAnswerFragment(fragment);
    }

    @Override
    public void inject(WaitConfigFragment fragment) {
      injectWaitConfigFragment(fragment);
    }

    @Override
    public void inject(TrackerInfoFragment fragment) {
      injectTrackerInfoFragment(fragment);
    }

    @Override
    public void inject(LogLocationFragment fragment) {
      injectLogLocationFragment(fragment);
    }

    /**
     * Ten entries keyed by ViewModel class, matching the presize of 10. The raw casts let each
     * concrete ViewModel factory stand as a Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SettingViewModel.class, (Provider) settingViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(InputPhoneViewModel.class, (Provider) inputPhoneViewModelProvider).put(BootstrapViewModel.class, (Provider) bootstrapViewModelProvider).put(WaitInviteViewModel.class, (Provider) waitInviteViewModelProvider).put(InviteAnswerViewModel.class, (Provider) inviteAnswerViewModelProvider).put(TrackerInfoViewModel.class, (Provider) trackerInfoViewModelProvider).put(LogLocationViewModel.class, (Provider) logLocationViewModelProvider).put(WaitConfigViewModel.class, (Provider) waitConfigViewModelProvider).build();
    }

    /**
     * Built anew for each fragment injection, so every fragment holds its own factory and map,
     * while the providers inside are this subcomponent's fields.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each fragment gets only a ViewModelFactory, except the bootstrap fragment, which also gets
     * preferences.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private InputPhoneFragment injectInputPhoneFragment(InputPhoneFragment instance) {
      InputPhoneFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private BootstrapFragment injectBootstrapFragment(BootstrapFragment instance) {
      BootstrapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // preferencesProvider is the outer field, read through the enclosing instance. It returns
      // the same Preferences that the receivers and repositories use.
      BootstrapFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private WaitInviteFragment injectWaitInviteFragment(WaitInviteFragment instance) {
      WaitInviteFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private InviteAnswerFragment injectInviteAnswerFragment(InviteAnswerFragment instance) {
      InviteAnswerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private WaitConfigFragment injectWaitConfigFragment(WaitConfigFragment instance) {
      WaitConfigFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private TrackerInfoFragment injectTrackerInfoFragment(TrackerInfoFragment instance) {
      TrackerInfoFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private LogLocationFragment injectLogLocationFragment(LogLocationFragment instance) {
      LogLocationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Collects the inputs for one component. Only the Context has a setter here, so both modules are
   * default-constructed in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private ApiNetModule apiNetModule;

    private Context application;

    private Builder() {
    }

    /**
     * Rejects null at once with the NullPointerException from checkNotNull, so build() can only
     * fail on a Context that was never set.
     */
    @Override
    public Builder application(Context application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fills in any missing module with a fresh instance, then requires the Context. Calling
     * build() without application(...) throws an IllegalStateException naming
     * android.content.Context. A successful call returns a new, fully wired component each time,
     * and separate components share no instances.
     */
    @Override
    public AppComponent build() {
      if (apiNetModule == null) {
        this.apiNetModule = new ApiNetModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
