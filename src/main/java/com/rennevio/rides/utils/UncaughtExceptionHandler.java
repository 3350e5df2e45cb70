/*
 * Records crashes before passing them on. uncaughtException turns the throwable's stack trace into
 * text, and writeCrashLogToFile appends it with a local timestamp to CRASH_REPORT.log in the
 * external storage root. The call then goes to the handler that was the default when this object
 * was built. Nothing is written while external storage is not mounted, and I/O errors are printed
 * and swallowed, so the forwarding step still runs.
 */
package com.rennevio.rides.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String SIMPLE_DATE_FORMAT_PATTERN = "dd-MM-yyyy, HH:mm:ss  ";

    private static final String CRASH_REPORT_FILE_NAME = "CRASH_REPORT.log";
    private Context mContext;

    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler;

    /**
     * Saves whichever default handler is installed at construction time, so build this before
     * installing it as the default; otherwise the saved handler would be this object and the
     * forwarding call would recurse.
     */
    public UncaughtExceptionHandler(Context context) {
        this.mContext = context;
        mUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    private boolean externalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private void writeCrashLogToFile(String crashLog) {
        if (externalStorageAvailable()) {
            File crashReportFile = new File(Environment.getExternalStorageDirectory(), CRASH_REPORT_FILE_NAME);
            try {
                if (!crashReportFile.exists()) {
                    crashReportFile.createNewFile();
                }
                // Each entry is the timestamp pattern, then ":::  ", then the stack trace, then a
                // "\n###\n" separator line.
                String currentTime = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN, Locale.getDefault()).format(new Date());
                currentTime = currentTime.concat(":::  ");
                byte[] currentTimeBytes = currentTime.getBytes();
                crashLog = crashLog.concat("\n###\n");
                byte[] crashLogBytes = crashLog.getBytes();


                byte[] contentBytes = concat(currentTimeBytes, crashLogBytes);

                // Append mode keeps earlier entries and adds the new one at the end.
                FileOutputStream os = new FileOutputStream(crashReportFile, true);
                try {
                    os.write(contentBytes);
                    os.flush();
                } finally {
                    os.close();
                }

                // Opening the app-private file of the same name in MODE_PRIVATE and writing an
                // empty string leaves that internal file empty; the external log written above is
                // untouched.
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(mContext.openFileOutput(CRASH_REPORT_FILE_NAME, Context.MODE_PRIVATE));
                outputStreamWriter.write("");
                outputStreamWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums the lengths first so one array is allocated, then copies each input at the running
     * offset; for {1,2} and {3} the result has length 3, with 3 at index 2.
     */
    byte[] concat(byte[]... bytes) {
        int bytesLength = 0;
        for (byte[] bytesToConcat : bytes) {
            bytesLength = bytesLength + bytesToConcat.length;
        }
        byte[] toReturn = new byte[bytesLength];
        int bytesUsed = 0;
        for (byte[] bytesToConcat : bytes) {
            System.arraycopy(bytesToConcat, 0, toReturn, bytesUsed, bytesToConcat.length);
            bytesUsed = bytesUsed + bytesToConcat.length;
        }
        return toReturn;

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();
        writeCrashLogToFile(stacktrace);
        mUncaughtExceptionHandler.uncaughtException(t, e);
    }
}
