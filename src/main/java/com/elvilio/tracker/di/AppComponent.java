/*
 * Root singleton-scoped Dagger graph for the app, assembled from seven modules. Its Builder takes
 * the application Context through application() before build(), and that Context feeds AppModule's
 * providers. The inject methods fill fields of objects the system creates itself: the App,
 * services, broadcast receivers and the worker factory. plusAppPresentationComponent opens a child
 * graph for screens that shares these singletons.
 */
package com.elvilio.tracker.di;

import android.content.Context;

import com.elvilio.data.di.ApiNetModule;
import com.elvilio.data.di.DataBaseModule;
import com.elvilio.data.di.ManagerModule;
import com.elvilio.data.di.RepositoryModule;
import com.elvilio.tracker.App;
import com.elvilio.tracker.core.BootReceiver;
import com.elvilio.tracker.core.EnableTrackingAlarmReceiver;
import com.elvilio.tracker.core.PackageReplacedBroadcastReceiver;
import com.elvilio.tracker.core.WorkerBindingFactory;
import com.elvilio.tracker.services.ActivityRecognitionIntentService;
import com.elvilio.tracker.services.FirebasePushService;
import com.elvilio.tracker.services.location.LocationService;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        RepositoryModule.class,
        ViewModelModule.class,
        DataBaseModule.class,
        ApiNetModule.class,
        WorkerModule.class,
        ManagerModule.class,
})
public interface AppComponent {
    // Each call returns a new subcomponent that reuses this graph's singletons.
    AppPresentationComponent plusAppPresentationComponent();

    // Members injection is used because Android, not Dagger, instantiates these classes.
    void inject(App application);
    void inject(ActivityRecognitionIntentService intentService);
    void inject(LocationService service);
    void inject(BootReceiver bootReceiver);
    void inject(EnableTrackingAlarmReceiver alarmReceiver);
    void inject(FirebasePushService pushService);
    void inject(PackageReplacedBroadcastReceiver packageReplacedBroadcastReceiver);
    void inject(WorkerBindingFactory workerBindingFactory);

    @Component.Builder
    interface Builder {

        /**
         * build() throws if application(Context) was not called first, since the bound Context is
         * required.
         */
        AppComponent build();

        @BindsInstance
        Builder application(Context context);

    }
}
