package com.elvilio.data.repository;

import android.content.Context;

import com.elvilio.data.helper.PhoneHelper;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.repository.InviteRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Locale;

import javax.inject.Inject;

public class InviteRepositoryImpl implements InviteRepository {

    private Preferences preferences;
    private ApiService apiService;
    private Context context;

    @Inject
    public InviteRepositoryImpl(Preferences preferences, ApiService apiService, Context context) {
        this.apiService = apiService;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public Completable updateInvite(InviteAccountModel inviteAccount) {
        // Logged when the Completable is built, even if it is never subscribed.
        AppLog.d(String.format(Locale.UK, "invite received: %s", inviteAccount.getAccountName()), true);

        return Completable.fromAction(() -> preferences.saveCurrentInvite(inviteAccount));
    }

    @Override
    public Completable acceptInvite(InviteAccountModel inviteAccount) {
        // On failure, both stored tokens are cleared. The error still reaches the subscriber,
        // because doOnError does not swallow it.
        return apiService.acceptInvite(PhoneHelper.getUUID(context), "android")
            .doOnSuccess(body -> AppLog.d(String.format(Locale.UK, "invite accepted: %s", inviteAccount.getAccountName()), true))
            .doOnError(e -> {
                preferences.clearAuthToken();
                preferences.clearDeviceToken();
            })
            .ignoreElement();
    }

    @Override
    public Completable rejectInvite(InviteAccountModel inviteAccount) {
        // Clears whatever invite is stored, regardless of the argument.
        return Completable.fromAction(() -> preferences.clearInvite());
    }

    @Override
    public Maybe<InviteAccountModel> getInviteCurrent() {
        // If the stored invite is null, the Maybe completes empty rather than erroring.
        return Maybe.fromCallable(() -> preferences.getCurrentInvite());
    }
}
