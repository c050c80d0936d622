package com.elnevik.xqc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elnevik.xqc.util.dataSave.DebugSettingSF;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.dataSave.OpenAppMsgSF;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.http.HttpDefaultUrl;

import app.network.ApiClient;
import app.network.api.ApiConfig;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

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

    /** Signs the seeded account (phone 13800000000) in, as a login would. */
    protected void signIn() {
        String[] login = server.login("13800000000");
        UserMsgSF.getInstance().saveUserId(login[0]);
        UserMsgSF.getInstance().saveUserKey(login[1]);
        UserMsgSF.getInstance().saveUserPhone("13800000000");
    }

    /** The seeded account in the server's store. */
    protected JsonObject account() {
        return server.store.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** Starts the screen with the intent's extras, as the app would. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity ac, int id) {
        return text(ac.getWindow().getDecorView(), id);
    }

    /** The next screen the activity starts, once it does. */
    protected static Intent started(Activity ac) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(ac).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The confirm dialog of ToastUtil, answered with its right button. */
    protected static void confirm() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    }
}
