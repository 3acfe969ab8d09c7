/*
 * Gson target for the api_device object returned by device registration.
 */
package com.elvilio.data.net.model;

public class ApiDeviceModel {

    public int id;
    public String detail;
    public String title;
    public String token;
    public ApiApplicationModel api_application;
}
