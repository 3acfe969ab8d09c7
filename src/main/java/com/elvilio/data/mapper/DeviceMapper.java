/*
 * Converts device registration data from the network response and from the database row into
 * DeviceModel, and turns DeviceModel back into a DeviceEntity. Fields of the nested
 * api_application object are flattened into app_-prefixed fields. In all three methods created_at
 * is not copied; it is set to the current time when the mapping runs.
 */
package com.elvilio.data.mapper;

import com.elvilio.data.database.entity.DeviceEntity;
import com.elvilio.data.net.model.ApiDeviceModel;
import com.elvilio.domain.model.DeviceModel;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceMapper {
    @Inject
    public DeviceMapper() {
    }

    public DeviceModel fromApiModel(ApiDeviceModel apiDeviceModel) {
        DeviceModel deviceModel = new DeviceModel();
        // api_application must be non-null, because it is dereferenced five times here without a
        // check.
        deviceModel.app_created_at = apiDeviceModel.api_application.created_at;
        deviceModel.app_updated_at = apiDeviceModel.api_application.updated_at;
        deviceModel.app_id = apiDeviceModel.api_application.id;
        deviceModel.app_key = apiDeviceModel.api_application.key;
        deviceModel.app_title = apiDeviceModel.api_application.title;
        deviceModel.id = apiDeviceModel.id;
        deviceModel.detail = apiDeviceModel.detail;
        deviceModel.title = apiDeviceModel.title;
        deviceModel.token = apiDeviceModel.token;
        // Stamped with the mapping time rather than taken from the response.
        deviceModel.created_at = new Date();
        return deviceModel;
    }

    public DeviceModel fromEntity(DeviceEntity apiDeviceEntity) {
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.app_created_at = apiDeviceEntity.app_created_at;
        deviceModel.app_updated_at = apiDeviceEntity.app_updated_at;
        deviceModel.app_id = apiDeviceEntity.app_id;
        deviceModel.app_key = apiDeviceEntity.app_key;
        deviceModel.app_title = apiDeviceEntity.app_title;
        deviceModel.id = apiDeviceEntity.id;
        deviceModel.detail = apiDeviceEntity.detail;
        deviceModel.title = apiDeviceEntity.title;
        deviceModel.token = apiDeviceEntity.token;
        // created_at is again the current time, so reading the same row twice gives two different
        // created_at values.
        deviceModel.created_at = new Date();
        return deviceModel;
    }

    public DeviceEntity entityFromModel(DeviceModel deviceModel) {
        DeviceEntity deviceEntity = new DeviceEntity();
        deviceEntity.app_created_at = deviceModel.app_created_at;
        deviceEntity.app_updated_at = deviceModel.app_updated_at;
        deviceEntity.app_id = deviceModel.app_id;
        deviceEntity.app_key = deviceModel.app_key;
        deviceEntity.app_title = deviceModel.app_title;
        deviceEntity.id = deviceModel.id;
        deviceEntity.detail = deviceModel.detail;
        deviceEntity.title = deviceModel.title;
        deviceEntity.token = deviceModel.token;
        // The stored created_at is the moment of conversion, not the created_at held by the model.
        deviceEntity.created_at = new Date();
        return deviceEntity;
    }
}
