/*
 * Gson target for the display preferences of an account or user. The boxed @Nullable fields stay
 * null when their key is absent, so callers can tell an unset value from false or zero.
 */
package com.elvilio.data.net.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

public class ApiDisplayingSetting {
    public int id;
    @Nullable
    public Double fuel_price;
    @Nullable
    public Boolean use_24_hours_clock;
    @Nullable
    public Boolean use_celsius_temperature;
    @Nullable
    public Boolean use_imperial_measurement;
    @Nullable
    public Boolean use_monday_as_first_day_of_week;
    @Nullable
    public String notification_lang;
    @SerializedName("time_zone")
    public String timeZone;
}
