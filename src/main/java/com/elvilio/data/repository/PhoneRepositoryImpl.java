/*
 * Stores confirmed phones through PhoneDao and keeps the id of the current phone in Preferences,
 * converting between entities and PhoneMobileModel with PhoneMapper. Saving a phone makes it the
 * current one. Both readers compare row ids against that stored id to set each model's selected
 * flag.
 */
package com.elvilio.data.repository;

import com.annimon.stream.Stream;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.domain.repository.PhoneRepository;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PhoneRepositoryImpl implements PhoneRepository {


    private PhoneDao phoneDao;
    private PhoneMapper phoneMapper;
    private Preferences preferences;

    @Inject
    public PhoneRepositoryImpl(PhoneDao phoneDao, PhoneMapper phoneMapper, Preferences preferences) {
        this.phoneDao = phoneDao;
        this.phoneMapper = phoneMapper;
        this.preferences = preferences;
    }

    @Override
    public Single<PhoneMobileModel> saveConfirmedPhone(PhoneMobileModel phone) {
        // Nothing is inserted until subscription, and each new subscription inserts again. The
        // passed model itself is changed and returned, so the caller's object ends up selected and
        // carrying the new id.
        return Single.fromCallable(
                () -> {
                    long id = phoneDao.insert(phoneMapper.modelToEntity(phone));
                    // The new id becomes the current phone before the model is returned.
                    // getConfirmedPhones and getCurrentPhone later compare against this id.
                    preferences.putCurrentPhone(id);
                    phone.setSelected(true);
                    phone.setId(id);
                    return phone;
                })
                .doOnSuccess(phoneMobileModel -> {
                    // Runs only after the insert and the preference write succeed; a failure in
                    // either skips this logging.
                    AppLog.setUser(phoneMobileModel.getPhoneNumber());
                    AppLog.d(String.format(Locale.UK, "phone accepted: %s", phoneMobileModel.getPhoneNumber()), true);
                });

    }

    @Override
    public Single<List<PhoneMobileModel>> getConfirmedPhones() {
        // The current id is read once, when this method is called, not on each subscription. A
        // change of current phone made after the call is not seen by the returned Single.
        final long currentSelectedPhone = preferences.getCurrentPhone();
        return phoneDao.getAll().map(phoneEntities -> Stream.of(phoneEntities).map(phoneEntity -> {
            PhoneMobileModel phoneMobileModel = phoneMapper.entityToModel(phoneEntity);
            // Each row whose id equals the stored current id is marked selected, and every other
            // row is cleared.
            phoneMobileModel.setSelected(phoneEntity.id == currentSelectedPhone);
            return phoneMobileModel;
        }).toList());
    }

    @Override
    public Maybe<PhoneMobileModel> getCurrentPhone() {
        long phoneId = preferences.getCurrentPhone();
        // If the DAO's Maybe completes empty, the mapping is skipped and the result completes
        // empty too. Any emitted entity is marked selected without its id being checked here.
        return phoneDao.getSelectedPhone(phoneId).map(phoneEntity -> {
            PhoneMobileModel phoneMobileModel = phoneMapper.entityToModel(phoneEntity);
            phoneMobileModel.setSelected(true);
            return phoneMobileModel;
        });
    }


}
