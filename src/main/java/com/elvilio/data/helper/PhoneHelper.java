package com.elvilio.data.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.UUID;

public class PhoneHelper {

    private static final String PREFS = "DevicePrefs";
    private static final String DEVICE_UUID = "device_uuid";

    /**
     * This installation's id, made once and kept; sent to the server as the device's title and
     * imei.
     */
    public static synchronized String getUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(DEVICE_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * The SIM's own number as the telephony service knows it, or null. Throws SecurityException
     * without the permission to read it.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String detectMainPhone(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager == null ? null : telephonyManager.getLine1Number();
    }

    /**
     * The country calling code of an international number ("+44…" gives 44).
     */
    public static int getCountryCode(String phone) throws NumberParseException {
        return PhoneNumberUtil.getInstance().parse(phone, null).getCountryCode();
    }
}
