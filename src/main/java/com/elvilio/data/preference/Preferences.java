/*
 * Wraps one private SharedPreferences file, GlobalPrefs, for the whole app. Generic typed getters
 * and setters sit underneath, and named accessors store tokens, the app work state, the selected
 * phone, the tracking and skip-fix values, and two objects kept as Gson JSON strings. Every write
 * opens a fresh editor and calls apply(), so later reads see the change at once while the disk
 * write happens in the background. Reads fall back to the given default when a key is absent.
 */
package com.elvilio.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvilio.data.net.model.PushType;
import com.elvilio.data.preference.serializer.PushTypeDeserializer;
import com.elvilio.data.preference.serializer.PushTypeSerializer;
import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.state.AppWorkState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Preferences {

    private static final String PREFS = "GlobalPrefs";

    private static final String APP_STATE = "app_state";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String USER_TOKEN = "user_token";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String LOCATOR_SETTINGS = "locator_settings";
    private static final String SKIP_FIX_CODE = "skip_fix_code";
    private static final String IS_TRACKING_ENABLED = "is_tracking_enabled";

    private static final String CURRENT_INVITE = "current_invite";
    private static final String SELECTED_PHONE_ID = "selected_phone_id";

    /**
     * Holds the application context rather than the caller's, so keeping this singleton does not
     * pin an activity.
     */
    private Context mAppContext;

    @Inject
    public Preferences(Context context) {
        this.mAppContext = context.getApplicationContext();
    }

    /**
     * Each call makes a new editor, so each put is applied on its own; the typed setters do no
     * batching.
     */
    private SharedPreferences.Editor getEditor() {
        return mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
    }

    private SharedPreferences getPrefs() {
        return mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void putString(String key, String val) {
        getEditor().putString(key, val).apply();
    }

    public String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public void putBoolean(String key, boolean val) {
        getEditor().putBoolean(key, val).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int val) {
        getEditor().putInt(key, val).apply();
    }

    public int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public void putLong(String key, long val) {
        getEditor().putLong(key, val).apply();
    }

    public long getLong(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    public void remove(String key) {
        getEditor().remove(key).apply();
    }

    /**
     * Serialized with a plain Gson instance. getLocatorSettings reads it back the same way and
     * returns LocatorSettings.defaultConfig() when nothing has been stored.
     */
    public void putLocatorSettings(LocatorSettings settings) {
        String json = new Gson().toJson(settings);
        putString(LOCATOR_SETTINGS, json);
    }

    public LocatorSettings getLocatorSettings() {
        String json = getString(LOCATOR_SETTINGS, null);
        return json == null ? LocatorSettings.defaultConfig() : new Gson().fromJson(json, LocatorSettings.class);
    }

    public String getAuthToken() {
        return getString(AUTH_TOKEN, null);
    }

    public void putAuthToken(String token) {
        putString(AUTH_TOKEN, token);
    }

    public String getDeviceToken() { return getString(DEVICE_TOKEN, null); }

    public void putDeviceToken(String token) {
        putString(DEVICE_TOKEN, token);
    }

    /**
     * Stored with toString() and read back with valueOf, so the round trip holds only while the
     * enum's string form is its constant name. An absent value reads back as IDLE.
     */
    public void putAppState(AppWorkState state) {
        putString(APP_STATE, state.toString());
    }

    public AppWorkState getAppState() {
        String appState = getString(APP_STATE, null);
        return appState == null ? AppWorkState.IDLE : AppWorkState.valueOf(appState);
    }

    public long getCurrentPhone() {
        return getLong(SELECTED_PHONE_ID, -1);
    }

    /**
     * The id is unboxed into putLong, so a null id throws. With nothing stored, getCurrentPhone
     * returns -1.
     */
    public void putCurrentPhone(Long id) {
        putLong(SELECTED_PHONE_ID, id);
    }

    /**
     * PushType needs custom adapters registered in both directions. getCurrentInvite builds the
     * same Gson so that JSON written here can be read back, and it returns null when no invite is
     * stored.
     */
    public void saveCurrentInvite(InviteAccountModel model) {
        Gson gson = new GsonBuilder().registerTypeAdapter(PushType.class, new PushTypeDeserializer())
                                     .registerTypeAdapter(PushType.class, new PushTypeSerializer())
                                     .create();
        String json = gson.toJson(model, InviteAccountModel.class);

        putString(CURRENT_INVITE, json);
    }

    public InviteAccountModel getCurrentInvite() {
        Gson gson = new GsonBuilder().registerTypeAdapter(PushType.class, new PushTypeDeserializer())
                                     .registerTypeAdapter(PushType.class, new PushTypeSerializer())
                                     .create();
        String json = getString(CURRENT_INVITE, null);

        return json != null ? gson.fromJson(json, InviteAccountModel.class) : null;
    }

    /**
     * -1 means no skip-fix code has been stored.
     */
    public int getSkipFix() {
        return getInt(SKIP_FIX_CODE, -1);
    }

    public void putSkipFix(int skipFix) {
        putInt(SKIP_FIX_CODE, skipFix);
    }

    /**
     * Tracking counts as enabled until it is explicitly turned off.
     */
    public boolean isTrackingEnabled() {
        return getBoolean(IS_TRACKING_ENABLED, true);
    }

    public void putTrackingIsEnabled(boolean enable) {
        putBoolean(IS_TRACKING_ENABLED, enable);
    }

    public void clearAuthToken() {
        remove(AUTH_TOKEN);
    }

    public void clearDeviceToken() {
        remove(DEVICE_TOKEN);
    }

    public void clearInvite() {
        remove(CURRENT_INVITE);
    }

    public void clearSkipFix() {
        remove(SKIP_FIX_CODE);
    }

    /**
     * The editor applies clear() before its removals, so the result is an empty GlobalPrefs file.
     * That includes keys written only through the generic setters, not just the ones listed here.
     */
    public void clear() {
        getEditor().remove(IS_TRACKING_ENABLED)
                   .remove(SKIP_FIX_CODE)
                   .remove(LOCATOR_SETTINGS)
                   .remove(APP_STATE)
                   .remove(SELECTED_PHONE_ID)
                   .remove(DEVICE_TOKEN)
                   .remove(AUTH_TOKEN)
                   .remove(USER_TOKEN)
                   .remove(CURRENT_INVITE)
                   .clear()
                   .apply();
    }
}
