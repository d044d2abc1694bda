package com.syradex.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import apiserver.ApiServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The one shared test helper: the stand-in server (apiserver.ApiServer) and the wait for its replies.
 * start() in @Before; waitFor(...) after a click that asks the server.
 */
public final class TestServer {
    private static int port;

    /**
     * Starts the server once per JVM (any free port, seed stubs/apiserver/seed.json), points the
     * app at it (system property api.host) and sets the tables back to the seed. Returns the port.
     */
    public static synchronized int start() throws IOException {
        if (port == 0) {
            port = ApiServer.start(0, "stubs/apiserver/seed.json");
        }
        System.setProperty("api.host", "127.0.0.1:" + port);
        ApiServer.reset();
        return port;
    }

    /** Idles the main looper until the condition holds; fails after timeoutMs. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in " + timeoutMs + " ms");
            }
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }
}
