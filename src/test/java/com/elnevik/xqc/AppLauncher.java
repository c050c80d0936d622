/*
 * Drives the app in Robolectric the way a manual launch would, with AppTestBase having already
 * pointed the app at its server. It defaults the location system properties and optionally saves a
 * signed-in account into UserMsgSF. It then starts activities in a chain: each one is set up, and
 * the main looper is idled until that activity starts another or three seconds pass, for at most
 * five activities. The last activity built is the one whose tab is selected and whose screen is
 * printed and drawn.
 */
package com.elnevik.xqc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Runs the app under Robolectric against the stand-in server: starts the manifest's launcher
 * activity (or the one named by -Dlaunch.activity, as `am start` would), follows the screens it
 * opens, prints the visible texts of the top screen and saves target/screen.png.
 * -Dlaunch.login=PHONE signs that account in first; -Dlaunch.tab=N selects a tab of the main screen.
 * Not part of the test run; started with: mvn test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        // lng is only defaulted together with lat, so setting lat alone leaves lng unset.
        if (System.getProperty("amap.location.lat") == null) {
            System.setProperty("amap.location.lat", "39.908");
            System.setProperty("amap.location.lng", "116.397");
        }
        if (System.getProperty("amap.location.city") == null) {
            System.setProperty("amap.location.city", "北京市");
        }
        String phone = System.getProperty("launch.login", "");
        if (!phone.isEmpty()) {
            // login returns the user id and key at indexes 0 and 1; they are saved the same three
            // ways signIn does.
            String[] login = server.login(phone);
            com.elnevik.xqc.util.dataSave.UserMsgSF.getInstance().saveUserId(login[0]);
            com.elnevik.xqc.util.dataSave.UserMsgSF.getInstance().saveUserKey(login[1]);
            com.elnevik.xqc.util.dataSave.UserMsgSF.getInstance().saveUserPhone(phone);
        }
        String tab = System.getProperty("launch.tab", "");
        Intent intent = launchIntent();
        Activity top = null;
        // The cap ends chains that keep opening screens; an activity started by the fifth one is
        // not built.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // An intent with no component, such as a settings action, has no activity in this app
            // to build, so the chain stops on the current screen.
            if (intent.getComponent() == null) {
                System.out.println("asks the system for " + intent.getAction());
                break;
            }
            System.out.println("start " + intent.getComponent().getClassName());
            // setup runs the new activity from create through resume so its views are laid out.
            top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            long end = System.currentTimeMillis() + 3000;
            while (intent == null && System.currentTimeMillis() < end) {
                // Each pass idles the main looper so posted replies run, then checks whether one
                // started an activity; the 50 ms sleep gives worker threads time to answer.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Thread.sleep(50);
            }
        }
        // A tab index applies only when the chain ended on MainActivity; any other screen ignores
        // it.
        if (!tab.isEmpty() && top instanceof com.elnevik.xqc.main.MainActivity) {
            ((android.support.design.widget.TabLayout) top.findViewById(R.id.tl_tab)).getTabAt(Integer.parseInt(tab)).select();
            // Two seconds of idling lets the selected tab load its content before the screen is
            // read.
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
        View root = top.getWindow().getDecorView();
        System.out.println("screen " + top.getClass().getName() + ":");
        printTexts(root);
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The launch.png property overrides the output file.
        File png = new File(System.getProperty("launch.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static Intent launchIntent() throws ClassNotFoundException {
        // launch.activity takes a fully qualified class name, and the intent then carries no
        // extras.
        String name = System.getProperty("launch.activity", "");
        if (!name.isEmpty()) {
            return new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Finds this package's launcher activities and uses the first one; an app with no launcher
        // entry makes get(0) throw.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so no text below it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, buttons and edit fields included, prints its text indented by two
        // spaces; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in order, which gives a depth-first listing.
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
