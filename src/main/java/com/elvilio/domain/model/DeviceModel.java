/*
 * Plain holder for one device record, with app fields alongside the device's own, exposed as
 * public fields with no behaviour.
 */
package com.elvilio.domain.model;

import java.util.Date;

public class DeviceModel {
    public int id;
    public int app_id;
    public String app_title;
    public String app_key;
    public String title;
    public String detail;
    public Date created_at;
    public Date app_created_at;
    public Date app_updated_at;
    public String token;
}
