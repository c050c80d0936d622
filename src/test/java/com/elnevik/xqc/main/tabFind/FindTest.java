/*
 * Checks the Find tab of MainActivity_ and the detail screen against the server's stored infos. It
 * covers the activities/news selector, paging with pull-to-load, opening an item, likes, shares
 * and the news pop-up. shownList takes the list on whichever page of fm_bottom_layout is visible,
 * and first and countItems ignore adapter rows that are not ResInfoItem. openDetail builds
 * FindDetailAc_ directly from an info id and waits for the like count as the sign that the detail
 * has loaded.
 */
package com.elnevik.xqc.main.tabFind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.main.MainActivity_;
import com.elnevik.xqc.main.tabFind.activity.FindDetailAc_;
import com.elnevik.xqc.main.tabFind.bean.ResInfoItem;
import com.elnevik.xqc.main.tabNearby.dialog.DialogForFindNew;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FindTest extends AppTestBase {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The visible list of the Find tab. */
    private static ListView shownList(MainActivity_ main) throws Exception {
        ListView[] shown = new ListView[1];
        // Rechecked on every try: a list counts once it is visible, has an adapter and holds a
        // row; if several pages are visible, the last one wins.
        waitFor(() -> {
            shown[0] = null;
            android.view.ViewGroup bottom = main.findViewById(R.id.fm_bottom_layout);
            for (int i = 0; i < bottom.getChildCount(); i++) {
                View page = bottom.getChildAt(i);
                if (page.getVisibility() == View.VISIBLE) {
                    shown[0] = page.findViewById(R.id.lv_content);
                }
            }
            return shown[0] != null && shown[0].getAdapter() != null && shown[0].getAdapter().getCount() > 0;
        });
        return shown[0];
    }

    private static ResInfoItem first(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ResInfoItem) {
                return (ResInfoItem) list.getAdapter().getItem(i);
            }
        }
        return null;
    }

    private FindDetailAc_ openDetail(int infoId) throws Exception {
        // findBean carries the info id as an int, the same extra the pop-up test reads back from
        // the started intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindDetailAc_.class).putExtra("type", 1).putExtra("findBean", infoId);
        FindDetailAc_ ac = Robolectric.buildActivity(FindDetailAc_.class, intent).setup().get();
        TextView likes = ac.findViewById(R.id.tv_like_times);
        waitFor(() -> likes.getText().length() > 0);
        return ac;
    }

    @Test
    public void theSelectorSwitchesBetweenActivitiesAndNews() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Activities are shown at start; the right selector switches to news and the left one
        // switches back.
        assertEquals("充电优惠活动", first(shownList(main)).infoHead);
        main.findViewById(R.id.tv_right_text).performClick();
        waitFor(() -> "新电站上线".equals(first(shownList(main)).infoHead));
        main.findViewById(R.id.tv_left_text).performClick();
        waitFor(() -> "充电优惠活动".equals(first(shownList(main)).infoHead));
    }

    @Test
    public void loadMoreStopsAtTheLastPage() throws Exception {
        JsonObject template = server.store.getAsJsonArray("infos").get(0).getAsJsonObject();
        // Adds 24 copies of the first info with ids 100 to 123, so the infos no longer fit in one
        // page.
        for (int i = 0; i < 24; i++) {
            JsonObject copy = template.deepCopy();
            copy.addProperty("infoId", 100 + i);
            server.store.getAsJsonArray("infos").add(copy);
        }
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = shownList(main);
        PtrFrameLayout ptr = (PtrFrameLayout) list.getParent();
        // a page of 20, then a pull up loads the last 5 and turns load-more off
        waitFor(() -> countItems(list) == 20);
        // BOTH means pull-down refresh and pull-up load are both on while more pages may follow.
        assertEquals(PtrFrameLayout.Mode.BOTH, ptr.getMode());
        // scrolled to the end, the user pulls up
        list.setSelection(list.getCount() - 1);
        // At the last row the list cannot scroll further down, so the drag below reaches load-more
        // instead of scrolling.
        waitFor(() -> !list.canScrollVertically(1));
        pullUp(ptr);
        waitFor(() -> countItems(list) == 25);
        // The short last page switched load-more off, leaving refresh only.
        assertEquals(PtrFrameLayout.Mode.REFRESH, ptr.getMode());
    }

    private static void pullUp(View view) {
        // A down at y 400 and an up at y 50, 100 ms later at the same x, make an upward drag of
        // 350 pixels.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 50, 0));
    }

    private static int countItems(ListView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            n += list.getAdapter().getItem(i) instanceof ResInfoItem ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aTappedItemOpensItsDetailWithTheBodyInTheWebView() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = shownList(main);
        // Position getHeaderViewsCount() is the first row after the header views.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent intent = nextStarted();
        assertEquals(FindDetailAc_.class.getName(), intent.getComponent().getClassName());
        FindDetailAc_ ac = Robolectric.buildActivity(FindDetailAc_.class, intent).setup().get();
        waitFor(() -> ((TextView) ac.findViewById(R.id.tv_like_times)).getText().length() > 0);
        // The web view is taken as the first child of ll_wv_father, not by id; its loaded HTML
        // holds the info body.
        WebView web = (WebView) ((android.view.ViewGroup) ac.findViewById(R.id.ll_wv_father)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("八折"));
    }

    @Test
    public void likeIsCountedOnTheServerAndTakenBack() throws Exception {
        signIn();
        FindDetailAc_ ac = openDetail(1);
        JsonObject info = server.store.getAsJsonArray("infos").get(0).getAsJsonObject();
        TextView likes = ac.findViewById(R.id.tv_like_times);
        ac.findViewById(R.id.fl_like_times_click_area).performClick();
        // The count changes on screen at once; the server's infoBeingLiked catches up to 1
        // afterwards.
        assertEquals("1", likes.getText().toString());
        waitFor(() -> "1".equals(info.get("infoBeingLiked").getAsString()));
        // the next visit shows it as liked
        FindDetailAc_ again = openDetail(1);
        // A second visit reads back the like and shows the count as selected; clicking again takes
        // the like back on the server.
        assertTrue(again.findViewById(R.id.tv_like_times).isSelected());
        again.findViewById(R.id.fl_like_times_click_area).performClick();
        waitFor(() -> "0".equals(info.get("infoBeingLiked").getAsString()));
    }

    @Test
    public void shareIsCountedAndHandedToTheShareService() throws Exception {
        FindDetailAc_ ac = openDetail(1);
        JsonObject info = server.store.getAsJsonArray("infos").get(0).getAsJsonObject();
        ac.findViewById(R.id.fl_share_time_click_area).performClick();
        assertEquals("1", ((TextView) ac.findViewById(R.id.tv_share_times)).getText().toString());
        // OnekeyShare.lastShown holds the last share shown, and its url carries the info body
        // text.
        assertTrue(OnekeyShare.lastShown.url.contains("八折"));
        waitFor(() -> "1".equals(info.get("infoBeingShared").getAsString()));
    }

    @Test
    public void theNewsPopUpOpensTheSamePage() throws Exception {
        Robolectric.buildActivity(MainActivity_.class).setup();
        android.app.Dialog[] popUp = new android.app.Dialog[1];
        waitFor(() -> (popUp[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogForFindNew).findFirst().orElse(null)) != null);
        popUp[0].findViewById(R.id.bt_detail).performClick();
        Intent intent;
        // Other screens may have been started first, so the loop skips intents until the detail's.
        do {
            intent = nextStarted();
        } while (intent != null && !FindDetailAc_.class.getName().equals(intent.getComponent().getClassName()));
        assertEquals(1, intent.getIntExtra("findBean", -1));
    }
}
