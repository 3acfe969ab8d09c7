/*
 * Places each screen's ViewModel into one Dagger multibound map of ViewModel values, keyed by the
 * class given in @ViewModelKey. There are ten entries, one per screen. The module is listed in
 * both AppComponent and AppPresentationComponent, so either graph can supply the map.
 */
package com.elvilio.tracker.di;

import androidx.lifecycle.ViewModel;

import com.elvilio.tracker.di.scope.ViewModelKey;
import com.elvilio.tracker.screens.InputPhone.InputPhoneViewModel;
import com.elvilio.tracker.screens.bootstrap.BootstrapViewModel;
import com.elvilio.tracker.screens.history.HistoryViewModel;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerViewModel;
import com.elvilio.tracker.screens.logLocation.LogLocationViewModel;
import com.elvilio.tracker.screens.map.MapViewModel;
import com.elvilio.tracker.screens.settings.SettingViewModel;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoViewModel;
import com.elvilio.tracker.screens.waitConfig.WaitConfigViewModel;
import com.elvilio.tracker.screens.waitInvite.WaitInviteViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel.class)
    abstract ViewModel bindMapViewModel(MapViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel.class)
    abstract ViewModel bindHistoryViewModel(HistoryViewModel historyViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel.class)
    abstract ViewModel bindSettingViewModel(SettingViewModel settingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BootstrapViewModel.class)
    abstract ViewModel bindBootstrapViewModel(BootstrapViewModel bootstrapViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WaitInviteViewModel.class)
    abstract ViewModel bindWaitInviteViewModel(WaitInviteViewModel waitInviteViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WaitConfigViewModel.class)
    abstract ViewModel bindWaitConfigViewModel(WaitConfigViewModel waitConfigViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InputPhoneViewModel.class)
    abstract ViewModel bindInputPhoneViewModel(InputPhoneViewModel inputPhoneViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InviteAnswerViewModel.class)
    abstract ViewModel bindInviteAnswerViewModel(InviteAnswerViewModel inviteAnswerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LogLocationViewModel.class)
    abstract ViewModel bindLogLocationViewModel(LogLocationViewModel logLocationViewModel);

    /**
     * Adding a screen needs one more method like this with its own distinct key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrackerInfoViewModel.class)
    abstract ViewModel bindTrackerInfoViewModel(TrackerInfoViewModel trackerInfoViewModel);
}
