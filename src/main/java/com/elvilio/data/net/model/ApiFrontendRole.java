/*
 * Gson target for the role object nested in each account entry.
 */
package com.elvilio.data.net.model;

public class ApiFrontendRole {
    public int id;
    public String name;
    public String symbol;
}
