/*
 * Converts phone numbers between the database PhoneEntity and the domain PhoneMobileModel, one at
 * a time or as lists.
 */
package com.elvilio.data.mapper;

import com.annimon.stream.Stream;
import com.elvilio.data.database.entity.PhoneEntity;
import com.elvilio.domain.model.PhoneMobileModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhoneMapper {
    @Inject
    public PhoneMapper() {
    }

    public PhoneMobileModel entityToModel(PhoneEntity entity) {
        // The entity id goes into the model together with the number and the manual-entry flag.
        return new PhoneMobileModel(entity.id, entity.phone, entity.isManuallyEntered);
    }

    /**
     * Only the number and the manual-entry flag are copied; the entity id is not set here and
     * keeps PhoneEntity's default.
     */
    public PhoneEntity modelToEntity(PhoneMobileModel model) {
        PhoneEntity entity = new PhoneEntity();
        entity.phone = model.getPhoneNumber();
        entity.isManuallyEntered = model.isManualEnter();
        return entity;
    }

    public List<PhoneMobileModel> entitiesToModel(List<PhoneEntity> entities) {
        return Stream.of(entities).map(this::entityToModel).toList();
    }

    /**
     * Maps each element in order with modelToEntity; an empty list yields an empty list.
     */
    public List<PhoneEntity> modelsToEntity(List<PhoneMobileModel> models) {
        return Stream.of(models).map(this::modelToEntity).toList();
    }
}
