/*
 * Maps user profile data from the network response into UserModel, and converts UserModel to and
 * from the database UserEntity. The nested display-setting object from the network is flattened to
 * its id, and the other ten fields copy one-to-one. The model and entity conversions cover the
 * same eleven fields in both directions, so a model that is saved and reloaded keeps all eleven.
 */
package com.elvilio.data.mapper;

import com.elvilio.data.database.entity.UserEntity;
import com.elvilio.data.net.model.ApiUserModel;
import com.elvilio.domain.model.UserModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserMapper {
    @Inject
    public UserMapper() {

    }

    public UserModel fromApiModel(ApiUserModel apiUserModel) {
        UserModel userModel = new UserModel();
        // A response without a display setting leaves displaySettingId at UserModel's default
        // instead of throwing a NullPointerException.
        if (apiUserModel.displayingSetting != null)
            userModel.displaySettingId = apiUserModel.displayingSetting.id;
        userModel.id = apiUserModel.id;
        userModel.email = apiUserModel.email;
        userModel.firstName = apiUserModel.firstName;
        userModel.lastName = apiUserModel.lastName;
        userModel.middleName = apiUserModel.middleName;
        userModel.phoneCountryCode = apiUserModel.phoneCountryCode;
        userModel.phoneNumber = apiUserModel.phoneNumber;
        userModel.token = apiUserModel.token;
        userModel.jobTitle = apiUserModel.jobTitle;
        userModel.twowayForward = apiUserModel.twowayForward;

        return userModel;
    }

    /**
     * Plain copy with no transformation; it is the exact inverse of fromEntity, field for field.
     */
    public UserEntity entityFromModel(UserModel userModel) {
        UserEntity userEntity = new UserEntity();
        userEntity.displaySettingId = userModel.displaySettingId;
        userEntity.id = userModel.id;
        userEntity.email = userModel.email;
        userEntity.firstName = userModel.firstName;
        userEntity.lastName = userModel.lastName;
        userEntity.middleName = userModel.middleName;
        userEntity.phoneCountryCode = userModel.phoneCountryCode;
        userEntity.phoneNumber = userModel.phoneNumber;
        userEntity.token = userModel.token;
        userEntity.jobTitle = userModel.jobTitle;
        userEntity.twowayForward = userModel.twowayForward;

        return userEntity;
    }

    /**
     * Rebuilds the model from a stored row over the same eleven fields that entityFromModel
     * writes.
     */
    public UserModel fromEntity(UserEntity entity) {
        UserModel userModel = new UserModel();
        userModel.displaySettingId = entity.displaySettingId;
        userModel.id = entity.id;
        userModel.email = entity.email;
        userModel.firstName = entity.firstName;
        userModel.lastName = entity.lastName;
        userModel.middleName = entity.middleName;
        userModel.phoneCountryCode = entity.phoneCountryCode;
        userModel.phoneNumber = entity.phoneNumber;
        userModel.token = entity.token;
        userModel.jobTitle = entity.jobTitle;
        userModel.twowayForward = entity.twowayForward;

        return userModel;
    }
}
