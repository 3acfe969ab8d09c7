/*
 * Child Dagger graph in PresentationScope, obtained from
 * AppComponent.plusAppPresentationComponent. It injects ten screen fragments. Injected objects can
 * draw on its own ViewModelModule bindings and on the parent's singletons such as
 * TrackingSystemManager.
 */
package com.elvilio.tracker.di;

import com.elvilio.tracker.di.scope.PresentationScope;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment;
import com.elvilio.tracker.screens.bootstrap.BootstrapFragment;
import com.elvilio.tracker.screens.history.HistoryFragment;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerFragment;
import com.elvilio.tracker.screens.logLocation.LogLocationFragment;
import com.elvilio.tracker.screens.map.MapFragment;
import com.elvilio.tracker.screens.settings.SettingFragment;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.screens.waitConfig.WaitConfigFragment;
import com.elvilio.tracker.screens.waitInvite.WaitInviteFragment;

import dagger.Subcomponent;

@PresentationScope
@Subcomponent(modules = ViewModelModule.class)
public interface AppPresentationComponent {

    /**
     * Fragments are created outside Dagger, so their fields are filled after construction by these
     * members-injection methods.
     */
    void inject(MapFragment fragment);
    void inject(HistoryFragment fragment);
    void inject(SettingFragment fragment);
    void inject(BootstrapFragment fragment);
    void inject(WaitConfigFragment fragment);
    void inject(WaitInviteFragment fragment);
    void inject(InputPhoneFragment fragment);
    void inject(InviteAnswerFragment fragment);
    void inject(LogLocationFragment fragment);
    void inject(TrackerInfoFragment fragment);
}
