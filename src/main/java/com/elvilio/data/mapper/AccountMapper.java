/*
 * Converts account data between three shapes: the network response (ApiAccountModel), the domain
 * model (AccountModel) and the database row (AccountEntity). Network data only flows into the
 * domain model. The domain model and the database row convert both ways over the same sixteen
 * fields, so a model saved through fromModel and read back through fromEntity keeps all sixteen.
 * The nested display-setting and frontend-role objects from the network are flattened into plain
 * id, symbol and name fields. The class keeps no state, so its methods can be called in any order.
 */
package com.elvilio.data.mapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elvilio.data.database.entity.AccountEntity;
import com.elvilio.data.net.model.ApiAccountModel;
import com.elvilio.domain.model.AccountModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountMapper {

    /**
     * Takes no dependencies; the empty injectable constructor lets the dependency container build
     * the singleton-scoped mapper.
     */
    @Inject
    public AccountMapper() {
    }

    /**
     * Copies scalar fields one-to-one, renaming snake_case network fields such as primary_address
     * or landmark_radius to their camelCase model counterparts.
     */
    public AccountModel fromApiModel(ApiAccountModel apiAccountModel) {
        AccountModel accountModel = new AccountModel();
        accountModel.id = apiAccountModel.id;
        accountModel.code = apiAccountModel.code;
        accountModel.name = apiAccountModel.name;
        accountModel.primaryAddress = apiAccountModel.primary_address;
        accountModel.isDefault = apiAccountModel.isDefault;
        // A response without a display setting leaves displayingSettingId at AccountModel's
        // default instead of throwing a NullPointerException.
        if (apiAccountModel.displayingSetting != null) {
            accountModel.displayingSettingId = apiAccountModel.displayingSetting.id;
        }
        accountModel.landmarkRadius = apiAccountModel.landmark_radius;
        accountModel.maxCountGeocoding = apiAccountModel.max_count_geocoding;
        accountModel.remainedGeocoding = apiAccountModel.remained_geocoding;
        accountModel.outageNotificationsCount = apiAccountModel.outage_notifications_count;
        accountModel.unreadMessagesCount = apiAccountModel.unread_messages_count;
        accountModel.speedingThreshold = apiAccountModel.speeding_threshold;
        accountModel.token = apiAccountModel.token;
        accountModel.usdotNumber = apiAccountModel.usdot_number;
        // Symbol and name both come from the same role object, so they are either both filled or
        // both left at their defaults.
        if (apiAccountModel.frontendRole != null) {
            accountModel.frontendRoleSymbol = apiAccountModel.frontendRole.symbol;
            accountModel.frontendRoleName = apiAccountModel.frontendRole.name;
        }
        return accountModel;
    }

    /**
     * Field-for-field mirror of fromModel with no conversion, so the two methods round-trip
     * exactly.
     */
    public AccountModel fromEntity(AccountEntity entity) {
        AccountModel model = new AccountModel();
        model.id = entity.id;
        model.code = entity.code;
        model.name = entity.name;
        model.primaryAddress = entity.primaryAddress;
        model.isDefault = entity.isDefault;
        model.displayingSettingId = entity.displayingSettingId;
        model.landmarkRadius = entity.landmarkRadius;
        model.maxCountGeocoding = entity.maxCountGeocoding;
        model.remainedGeocoding = entity.remainedGeocoding;
        model.outageNotificationsCount = entity.outageNotificationsCount;
        model.unreadMessagesCount = entity.unreadMessagesCount;
        model.speedingThreshold = entity.speedingThreshold;
        model.token = entity.token;
        model.usdotNumber = entity.usdotNumber;
        model.frontendRoleSymbol = entity.frontendRoleSymbol;
        model.frontendRoleName = entity.frontendRoleName;
        return model;
    }

    public AccountEntity fromModel(AccountModel model) {
        AccountEntity entity = new AccountEntity();
        entity.id = model.id;
        entity.code = model.code;
        entity.name = model.name;
        entity.primaryAddress = model.primaryAddress;
        entity.isDefault = model.isDefault;
        entity.displayingSettingId = model.displayingSettingId;
        entity.landmarkRadius = model.landmarkRadius;
        entity.maxCountGeocoding = model.maxCountGeocoding;
        entity.remainedGeocoding = model.remainedGeocoding;
        entity.outageNotificationsCount = model.outageNotificationsCount;
        entity.unreadMessagesCount = model.unreadMessagesCount;
        entity.speedingThreshold = model.speedingThreshold;
        entity.token = model.token;
        entity.usdotNumber = model.usdotNumber;
        entity.frontendRoleSymbol = model.frontendRoleSymbol;
        entity.frontendRoleName = model.frontendRoleName;
        return entity;
    }

    /**
     * Walks the list by index and maps each element with fromApiModel, keeping order; an empty
     * list yields an empty ArrayList, and a null list throws.
     */
    public ArrayList<AccountModel> fromApiModels(List<ApiAccountModel> apiAccounts) {
        ArrayList<AccountModel> result = new ArrayList<>();
        for (int i = 0; i < apiAccounts.size(); i++) {
            result.add(fromApiModel(apiAccounts.get(i)));
        }
        return result;
    }

    public ArrayList<AccountEntity> entityFromModels(List<AccountModel> models) {
        // Collects through toCollection with an ArrayList constructor so the result is the
        // concrete ArrayList type the signature promises.
        return Stream.of(models).map(this::fromModel).collect(Collectors.toCollection(ArrayList<AccountEntity>::new));
    }
}
