package com.elnevik.xqc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.main.start.activity.StartAc_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartPathTest extends AppTestBase {

    @Test
    public void splashChecksTheVersionThenOpensTheFourTabs() throws Exception {
        ActivityController<StartAc_> start = Robolectric.buildActivity(StartAc_.class).setup();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity_.class.getName(), next[0].getComponent().getClassName());

        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, next[0]).setup().get();
        assertEquals(4, main.tl_tab.getTabCount());
        assertNotNull(main.vh_vp.getAdapter());
    }
}
