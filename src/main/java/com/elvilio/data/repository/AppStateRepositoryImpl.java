package com.elvilio.data.repository;

import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.database.entity.AccountEntity;
import com.elvilio.data.database.entity.PhoneEntity;
import com.elvilio.data.database.entity.UserEntity;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.AccountModel;
import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.domain.model.UserModel;
import com.elvilio.domain.model.state.AppState;
import com.elvilio.domain.model.state.AppStateIdle;
import com.elvilio.domain.model.state.AppStateInviteAnswer;
import com.elvilio.domain.model.state.AppStateTracker;
import com.elvilio.domain.model.state.AppStateWaitConfig;
import com.elvilio.domain.model.state.AppStateWaitInvite;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AppStateRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Holds the current AppState in a BehaviorSubject. The state is rebuilt from the stored
 * AppWorkState plus phone, account and user rows, off the main thread.
 */
public class AppStateRepositoryImpl implements AppStateRepository {

    private Preferences preferenceManager;
    private PhoneDao phoneDao;
    private PhoneMapper phoneMapper;
    private AccountDao accountDao;
    private AccountMapper accountMapper;
    private UserDao userDao;
    private UserMapper userMapper;
    private BehaviorSubject<AppState> behaviorSubject;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public AppStateRepositoryImpl(Preferences preferenceManager, PhoneDao phoneDao, PhoneMapper phoneMapper, AccountDao accountDao, AccountMapper accountMapper, UserDao userDao, UserMapper userMapper) {
        this.preferenceManager = preferenceManager;
        this.phoneDao = phoneDao;
        this.phoneMapper = phoneMapper;
        this.accountDao = accountDao;
        this.accountMapper = accountMapper;
        this.userDao = userDao;
        this.userMapper = userMapper;
        behaviorSubject = BehaviorSubject.create();
        // Restore starts during construction, so the subject has no value until the io load
        // finishes. After that, late subscribers get the latest state replayed.
        restoreState();
    }

    private void restoreState() {
        // Runs off the main thread because the helpers below block on DAO calls; the single
        // scheduler runs one task at a time, so restores and writes finish in the order they were
        // started. The built state is pushed to the subject on the main thread.
        Disposable disposable = Single.fromCallable(() -> {
            AppWorkState workState = preferenceManager.getAppState();
            AppState newState;
            // Any work state not listed here falls back to AppStateIdle, which needs no stored
            // data. So does a state that cannot be rebuilt, below.
            switch (workState) {
                case WAIT_INVITE:
                    newState = new AppStateWaitInvite(getSelectedPhone());
                    break;
                case WAIT_ANSWER_TO_INVITE:
                    newState = new AppStateInviteAnswer(getSelectedPhone(), preferenceManager.getCurrentInvite());
                    break;
                case WAIT_CONFIG:
                    newState = new AppStateWaitConfig(getSelectedPhone(), getCurrentAccount(), getCurrentUser(), preferenceManager.getCurrentInvite());
                    break;
                case TRACKER:
                    newState = new AppStateTracker(preferenceManager.getLocatorSettings(), getSelectedPhone(), getCurrentAccount(), getCurrentUser(), preferenceManager.getCurrentInvite());
                    break;
                default:
                    newState = new AppStateIdle();
                    break;
            }
            return newState;
        })
            .onErrorReturnItem(new AppStateIdle())
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentState -> behaviorSubject.onNext(currentState));

        compositeDisposable.add(disposable);
    }

    private PhoneMobileModel getSelectedPhone() {
        long phoneId = preferenceManager.getCurrentPhone();
        // blockingGet waits for the DAO result, so this must only be called from the background
        // thread set up in restoreState.
        PhoneEntity phoneEntity = phoneDao.getSelectedPhone(phoneId).blockingGet();
        PhoneMobileModel phoneModel = phoneMapper.entityToModel(phoneEntity);
        // Marked selected because it was loaded by the stored current phone id.
        phoneModel.setSelected(true);
        return phoneModel;
    }

    private AccountModel getCurrentAccount() {
        String token = preferenceManager.getAuthToken();
        AccountEntity accountEntity = accountDao.getAccountByToken(token).blockingGet();
        return accountMapper.fromEntity(accountEntity);
    }

    private UserModel getCurrentUser() {
        UserEntity userEntity = userDao.getLastUser().blockingGet();
        return userMapper.fromEntity(userEntity);
    }

    @Override
    public BehaviorSubject<AppState> getLiveAppState() {
        // Returns the subject itself rather than an Observable, so callers can also push states
        // into it.
        return behaviorSubject;
    }

    @Override
    public void updateAppState(AppWorkState state) {
        // Persists first and rebuilds only after the write completes. Subscribers therefore always
        // get a state matching what is stored.
        Disposable disposable = Completable.fromAction(() -> preferenceManager.putAppState(state))
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> restoreState());

        compositeDisposable.add(disposable);
    }
}
