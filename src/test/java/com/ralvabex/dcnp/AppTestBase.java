package com.ralvabex.dcnp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the tests that talk to the back-end: one stand-in server on port 8089 for the whole run
 * (a second test sandbox gets a handle to the same one), waiting for answers that come back on
 * the main looper, and signing in as LoginActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The server is started once and reused by every later test class.
        if (server == null) {
            server = StubServer.start(8089);
        }
    }

    /** Lets the posted tasks of a test run out (ButterKnife re-enables its clicks by one). */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper's due tasks and sleeps in small steps until the condition holds; fails
     * after 30 s (a loaded two-core machine may take several seconds to answer).
     */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time because server answers arrive in real time, not in
        // looper time.
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            // Posted answers run before each check, so a callback that has arrived is seen in the
            // same round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 30 s");
            }
            try {
                // Sleeping lets the server threads progress; 30 s allows about 1500 rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a failure, because the helper declares no checked
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Takes the network away from the rest of the test, as the app's own check sees it. */
    protected static void offline() {
        // With no active network info, the app's connection check reads as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Signs in with the phone (the account is made if needed) and returns the token. */
    protected static String loginAs(String phone) {
        String token = server.login(phone);
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        app.setToken(token);
        app.setTel(phone);
        // Every login counts as verified; tests that need an unverified account clear the flag
        // afterwards.
        app.setIsAuthon(true);
        return token;
    }
}
