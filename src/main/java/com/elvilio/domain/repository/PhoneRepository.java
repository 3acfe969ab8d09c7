/*
 * Saves a confirmed PhoneMobileModel and returns it, lists all confirmed phones, and gives the
 * current phone as a Maybe that may be empty.
 */
package com.elvilio.domain.repository;

import com.elvilio.domain.model.PhoneMobileModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface PhoneRepository {

    Single<PhoneMobileModel> saveConfirmedPhone(PhoneMobileModel phone);
    Single<List<PhoneMobileModel>> getConfirmedPhones();

    Maybe<PhoneMobileModel> getCurrentPhone();
}
