/*
 * Gson target for the user returned by sign-up. It maps snake_case keys onto camelCase fields with
 * @SerializedName and nests the same display-settings model that accounts use.
 */
package com.elvilio.data.net.model;

import com.google.gson.annotations.SerializedName;

public class ApiUserModel {
    public String token;
    public int id;
    public String email;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("middle_name")
    public String middleName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("phone_country_code")
    public String phoneCountryCode;
    @SerializedName("phone_number")
    public String phoneNumber;
    @SerializedName("job_title")
    public String jobTitle;
    @SerializedName("twoway_forward")
    public boolean twowayForward;
    @SerializedName("displaying_setting")
    public ApiDisplayingSetting displayingSetting;
}
