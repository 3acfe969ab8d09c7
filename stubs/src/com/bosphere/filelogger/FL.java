/*
 * Stand-in for the FileLogger library (com.bosphere:filelogger), which no registry serves: a small
 * working replacement with only the members this app calls.
 */
package com.bosphere.filelogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes lines, each with its time, to one log file. Nothing is written before init.
 */
public final class FL {

    private static File logFile;

    private FL() {
    }

    public static synchronized void init(File file) {
        logFile = file;
    }

    public static synchronized void d(String msg) {
        if (logFile == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped.
        }
    }
}
