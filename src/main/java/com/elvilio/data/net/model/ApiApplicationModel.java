/*
 * Gson target for the application object nested in a registered device.
 */
package com.elvilio.data.net.model;

import java.util.Date;

public class ApiApplicationModel {
    public int id;
    public String key;
    public String title;
    public Date created_at;
    public Date updated_at;
}
