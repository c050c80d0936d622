/*
 * Drives the app from its splash activity with Robolectric and checks where it goes next. It opens
 * the main screen with four tabs when versions match, or shows an update dialog when the server's
 * version code is higher. It also checks the scan tab's login redirect and the Mine tab's red
 * point. nextStarted and openMain both take intents from the application's queue of started
 * activities, so each intent is read once.
 */
package com.elnevik.xqc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc_;
import com.elnevik.xqc.main.start.activity.StartAc_;
import com.elnevik.xqc.main.start.dialog.DialogForUpdateMsg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartPathTest extends AppTestBase {

    /**
     * The one-element array lets the lambda keep the intent it pulled, so that intent can be
     * returned once waitFor ends.
     */
    private static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        // screens of the app only; system screens (the permission request) are passed over
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    private static MainActivity_ openMain() throws Exception {
        Robolectric.buildActivity(StartAc_.class).setup();
        Intent next = nextStarted();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        // The main activity is built from the intent the splash started, so any extras the splash
        // set reach it.
        return Robolectric.buildActivity(MainActivity_.class, next).setup().get();
    }

    @Test
    public void splashChecksTheVersionThenOpensTheFourTabs() throws Exception {
        MainActivity_ main = openMain();
        assertEquals(4, main.tl_tab.getTabCount());
        assertNotNull(main.vh_vp.getAdapter());
    }

    @Test
    public void aNewerVersionOnTheServerAsksToUpdateInsteadOfOpeningMain() throws Exception {
        // Raising the stored version code to 71 puts the server ahead of the app, which turns the
        // splash toward the update dialog.
        server.store.getAsJsonObject("version").addProperty("versionCode", 71);
        Robolectric.buildActivity(StartAc_.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogForUpdateMsg);
        // The update prompt takes the place of the jump to the main screen, so no activity was
        // started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 更新 downloads the published package from the server to the install step, whose check
        // refuses a package not signed like this app
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        java.io.File apk = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "xqc.apk");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.elnevik.xqc.util.view.DialogUtil);
        assertEquals("stand-in package xqc.apk 1.1 (71)", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void scanTabAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity_ main = openMain();
        // Tab 1 is the scan tab: with nobody signed in, selecting it starts the phone-check login
        // screen.
        main.tl_tab.getTabAt(1).select();
        assertEquals(CheckPhoneAc_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnpaidBillShowsTheRedPointOnTheMineTab() throws Exception {
        signIn();
        MainActivity_ main = openMain();
        // Tab 3 is the Mine tab; its custom view holds the red point that the signed-in account's
        // unpaid bill turns visible.
        View point = main.tl_tab.getTabAt(3).getCustomView().findViewById(R.id.civ_red_point);
        waitFor(() -> point.getVisibility() == View.VISIBLE);
    }
}
