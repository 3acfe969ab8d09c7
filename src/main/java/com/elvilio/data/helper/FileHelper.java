package com.elvilio.data.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileHelper {

    private static final String LOGS_FOLDER = "logs";
    private static final String LOCATION_LOGS_FILE = "location_logs.json";

    /**
     * The path that exported location logs are written to, in the app's external files (or its
     * own files where there is no external storage).
     */
    public static String getLocationLogsFile(Context context) throws IOException {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File folder = new File(base, LOGS_FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder.getAbsolutePath());
        }
        return new File(folder, LOCATION_LOGS_FILE).getAbsolutePath();
    }
}
