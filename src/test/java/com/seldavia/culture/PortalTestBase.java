package com.seldavia.culture;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test class under Robolectric with the stub portal server up on the proxy port, so the
 * app's requests reach it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {

    protected static PortalServer server;

    @BeforeClass
    public static void startPortal() {
        server = PortalServer.start(Integer.getInteger("http.proxyPort", 18089));
    }

    @AfterClass
    public static void stopPortal() {
        server.stop();
    }

    /** Runs the main looper, letting time pass, until the condition holds (the replies have come). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
