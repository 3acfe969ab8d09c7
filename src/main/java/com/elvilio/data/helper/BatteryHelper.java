/*
 * Answers battery level and charging state from the last battery-changed broadcast. Registering a
 * null receiver returns that broadcast without subscribing to anything. Each call reads a fresh
 * intent.
 */
package com.elvilio.data.helper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery from the sticky battery intent; with none, the level is 0 and not charging.
 */
public class BatteryHelper {

    public static int getBatteryPercentage(Context context) {
        Intent battery = getBatteryIntent(context);
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras read as -1, and a zero scale would divide by zero, so both cases give 0.
        if (level < 0 || scale <= 0) {
            return 0;
        }
        // Level 37 on scale 50 gives 74; level 199 of 200 gives 99.5, which rounds to 100.
        return Math.round(level * 100f / scale);
    }

    public static boolean getIsCharging(Context context) {
        Intent battery = getBatteryIntent(context);
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging; any other status, or a missing one, gives false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private static Intent getBatteryIntent(Context context) {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
