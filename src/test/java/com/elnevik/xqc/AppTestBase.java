package com.elnevik.xqc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnevik.xqc.util.dataSave.DebugSettingSF;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.dataSave.OpenAppMsgSF;
import com.elnevik.xqc.util.http.HttpDefaultUrl;

import app.network.ApiClient;
import app.network.api.ApiConfig;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stubs.server.StubServer;

/**
 * Starts the stand-in server and points the app's base-URL settings at it, as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // the settings singletons outlive a test's Application: start each test signed out
        HandSfUtil.clearForUserReLogin();
        OpenAppMsgSF.getInstance().clear();
        // the user grants what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ButterKnife takes one click per frame; a test that ended before the frame leaves it closed
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = new StubServer();
        pointAppAt(server.start(0));
    }

    /** The debug server setting (DebugSettingSF) for the first stack, ApiConfig.serverUrl for Retrofit. */
    public static void pointAppAt(String baseUrl) {
        DebugSettingSF.getInstance().saveBaseUrl(baseUrl);
        HttpDefaultUrl.BASE_URL = baseUrl;
        ApiConfig.serverUrl = baseUrl + "/api/";
        ApiClient.apiService = null;
        ApiClient.getInstance().initRetrofit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on a worker thread). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
