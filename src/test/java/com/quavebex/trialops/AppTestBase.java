package com.quavebex.trialops;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.repository.network.RetrofitManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared set-up: the backends' stand-in runs in-process on a free port, the app's settings point
 * at it, and every test starts from the stand-in's seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackends() throws Exception {
        int port = StubServer.start(0);
        StubServer.reset();
        System.setProperty(ApiConstants.PORT_PROPERTY, String.valueOf(port));
        RetrofitManager.clearManagerCache();
    }

    /** Runs the main looper until the condition holds (answers come back on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
