/*
 * Checks that the crash handler writes the stack trace to CRASH_REPORT.log in external storage and
 * then passes the same throwable on to the default handler. A recording lambda takes the
 * default-handler slot for the test and is removed in finally.
 */
package com.rennevio.rides.utils;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionHandlerTest {

    @Test
    public void writesTheStackTraceToTheCrashLogThenHandsOn() throws Exception {
        // External storage must read as mounted and its directory must exist before the handler
        // can write the log there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before the handler is built, so the recorder is the default handler both at
        // construction and at crash time.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        try {
            UncaughtExceptionHandler handler = new UncaughtExceptionHandler(RuntimeEnvironment.getApplication());
            IllegalStateException crash = new IllegalStateException("boom");
            handler.uncaughtException(Thread.currentThread(), crash);

            String log = new String(Files.readAllBytes(
                    new File(Environment.getExternalStorageDirectory(), "CRASH_REPORT.log").toPath()));
            // This text is Throwable.toString, which is the first line of a printed stack trace.
            assertTrue(log.contains("java.lang.IllegalStateException: boom"));
            assertSame(crash, handedOn.get());
        } finally {
            // Restores the previous default, so later tests in the same JVM are not routed to this
            // recorder.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
