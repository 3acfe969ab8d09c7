/*
 * Points the file log at app.log in a logs folder under the app's internal files.
 * initializeFileLogger must run before file log writes, such as AppLoggerImpl's, land there.
 */
package com.elvilio.data.manager;

import android.content.Context;

import com.bosphere.filelogger.FL;

import java.io.File;

/**
 * Sets up the file log in the app's own files.
 */
public class FileLoggerManager {

    private static final String LOG_FOLDER = "logs";
    private static final String LOG_FILE = "app.log";

    private Context context;

    public FileLoggerManager(Context context) {
        this.context = context;
    }

    public void initializeFileLogger() {
        File folder = new File(context.getFilesDir(), LOG_FOLDER);
        folder.mkdirs();
        FL.init(new File(folder, LOG_FILE));
    }
}
