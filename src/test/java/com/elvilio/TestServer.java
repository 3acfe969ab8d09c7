package com.elvilio;

import apiserver.ApiServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The API server stand-in, run in the test's process on the port that the app's settings name.
 */
public final class TestServer {

    public static final String BASE = "http://localhost:8765/api/";
    private static ApiServer server;

    private TestServer() {
    }

    /** Starts a fresh, empty server; a running one is stopped first. */
    public static synchronized void start() throws IOException {
        stop();
        server = new ApiServer();
        server.start(8765);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Restarts the same server, keeping what it stored. */
    public static synchronized void resume() throws IOException {
        server.start(8765);
    }

    public static synchronized void pause() {
        server.stop();
    }

    public static List<String> locations() {
        return server.getLocations();
    }

    /** Makes a join request on the inviting endpoint and returns the push data for the phone. */
    public static JSONObject invite(String phone, String accountName) throws Exception {
        return call("POST", "personal_tracker_join_requests", "phone=" + URLEncoder.encode(phone, "UTF-8")
                + "&account_name=" + URLEncoder.encode(accountName, "UTF-8"), null).getJSONObject("data");
    }

    /**
     * Walks an invite through to a confirmed join request, as a device would, and returns the
     * account token that authorises its uploads.
     */
    public static String confirmedAccount(String phone, String accountName, String deviceId) throws Exception {
        String pass = invite(phone, accountName).getString("onetimePass");
        String deviceToken = call("POST", "api_devices", "title=" + deviceId + "&application_key=key", null)
                .getJSONObject("api_device").getString("token");
        String userToken = call("POST", "users/sign_up", "pass=" + pass + "&token=" + deviceToken, null)
                .getJSONObject("user").getString("token");
        String accountToken = call("GET", "accounts?token=" + userToken, null, null)
                .getJSONArray("accounts").getJSONObject(0).getString("token");
        call("POST", "personal_tracker_join_requests/confirm", "imei=" + deviceId + "&application=android", accountToken);
        return accountToken;
    }

    private static JSONObject call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
