/*
 * Gson target for one entry of the accounts list, with the nested role and display settings parsed
 * into their own models.
 */
package com.elvilio.data.net.model;

import com.google.gson.annotations.SerializedName;

public class ApiAccountModel {
    public int id;
    public String code;
    public String name;
    public String token;
    public int max_count_geocoding;
    public int remained_geocoding;
    public int outage_notifications_count;
    public int unread_messages_count;
    public String usdot_number;
    public Double landmark_radius;
    public Double speeding_threshold;
    public String primary_address;
    /**
     * default is a Java keyword, so that key is mapped onto isDefault.
     */
    @SerializedName("default")
    public boolean isDefault;
    @SerializedName("frontend_role")
    public ApiFrontendRole frontendRole;
    @SerializedName("displaying_setting")
    public ApiDisplayingSetting displayingSetting;
}
