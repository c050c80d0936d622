/*
 * Checks the Nearby tab and the station screens against the server's seeded stations 1001 to 1003.
 * It covers map markers and the list, the map legend shown only once, filters and price sorting,
 * paging, name search, and the detail's piles, pictures, favourite, navigation and share.
 * placeTheUser puts the user at 39.91, 116.40 through system properties. It also resets
 * NearbyFm.filAndSortBean and the last navigation route, both static, so they do not carry over
 * between tests. openDetail builds a ResStationBean from the stored station through Gson, without
 * its piles, and waits for the name to show.
 */
package com.elnevik.xqc.main.tabNearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.navi.AmapNaviPage;
import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.main.MainActivity_;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc_;
import com.elnevik.xqc.main.tabNearby.activity.NearbyFm;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationDetailAc_;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationIconShowAc_;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationSearchAc_;
import com.elnevik.xqc.main.tabNearby.bean.Cluster;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.dialog.DialogForNearbyMapDesc;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewCheckBox;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class NearbyTest extends AppTestBase {

    @Before
    public void placeTheUser() {
        System.setProperty("amap.location.lat", "39.91");
        System.setProperty("amap.location.lng", "116.40");
        System.setProperty("amap.location.city", "北京市");
        NearbyFm.filAndSortBean = new com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean();
        AmapNaviPage.getInstance().lastRoute = null;
    }

    private static ListView stationList(MainActivity_ main) throws Exception {
        ListView list = main.findViewById(R.id.vh_list).findViewById(R.id.lv_station);
        // Ready once there is more than one row, since the footer alone makes one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        return list;
    }

    /** The station names in the list, in order (the footer counts the stations). */
    private static String names(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only station rows are taken, so the footer is skipped; ids are joined by single
            // spaces, such as "1001 1003".
            if (item instanceof ResStationBean) {
                sb.append(((ResStationBean) item).stationId).append(' ');
            }
        }
        return sb.toString().trim();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private NearbyStationDetailAc_ openDetail(String stationId) throws Exception {
        ResStationBean bean = null;
        for (com.google.gson.JsonElement s : server.store.getAsJsonArray("stations")) {
            if (s.getAsJsonObject().get("stationId").getAsString().equals(stationId)) {
                // The stored station is copied so dropping piles leaves the server record whole;
                // the bean in the intent goes without piles.
                JsonObject copy = s.getAsJsonObject().deepCopy();
                copy.remove("piles");
                bean = new Gson().fromJson(copy, ResStationBean.class);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyStationDetailAc_.class).putExtra("stationBean", bean);
        NearbyStationDetailAc_ ac = Robolectric.buildActivity(NearbyStationDetailAc_.class, intent).setup().get();
        TextView name = ac.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        return ac;
    }

    @Test
    public void locatedUserSeesTheNearestStationsOnTheMapAndInTheList() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = stationList(main);
        // Nearest first from the placed location.
        assertEquals("1001 1002 1003", names(list));
        TextureMapView map = main.findViewById(R.id.mv_map);
        // the stations in view stand as markers (beside the user's position)
        com.amap.api.maps.model.Marker[] marker = new com.amap.api.maps.model.Marker[1];
        // Station markers carry a Cluster object; the user's position marker does not, so the
        // filter passes it over.
        waitFor(() -> (marker[0] = map.getMap().getMapScreenMarkers().stream()
                .filter(m -> m.getObject() instanceof Cluster).findFirst().orElse(null)) != null);
        // a tapped station shows its window, whose distance starts navigation
        map.getMap().performMarkerClick(marker[0]);
        View window = map.getMap().getShownInfoWindow();
        String name = ((TextView) window.findViewById(R.id.tv_station_name)).getText().toString();
        window.findViewById(R.id.tv_distance).performClick();
        assertTrue(name.startsWith("东城") || name.startsWith("西城") || name.startsWith("朝阳"));
        // The distance click starts navigation, and the route ends at the station named in the
        // window.
        assertEquals(name, AmapNaviPage.getInstance().lastRoute.end.name);
        // the map switches to the list
        main.findViewById(R.id.iv_to_list).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.vh_list).getVisibility());
    }

    private static long legends() {
        // Counts every shown legend dialog, including ones left open by activities built earlier
        // in the same test.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogForNearbyMapDesc).count();
    }

    @Test
    public void theMapLegendShowsOnlyAtTheFirstStart() throws Exception {
        Robolectric.buildActivity(MainActivity_.class).setup();
        assertEquals(1, legends());
        MainActivity_ again = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // The second start adds no legend; only the iv_desc button opens another.
        assertEquals(1, legends());
        again.findViewById(R.id.iv_desc).performClick();
        assertEquals(2, legends());
    }

    @Test
    public void listFilterAndPriceSortAreSentAndHonoured() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        View vhList = main.findViewById(R.id.vh_list);
        ListView list = stationList(main);
        // public stations only
        vhList.findViewById(R.id.v_ck_public).performClick();
        vhList.findViewById(R.id.bt_ok).performClick();
        // The public filter drops 1002, leaving 1001 and 1003.
        waitFor(() -> names(list).equals("1001 1003"));
        // cheapest first, then dearest first
        vhList.findViewById(R.id.tv_price_low_to_high).performClick();
        waitFor(() -> names(list).equals("1003 1001"));
        vhList.findViewById(R.id.tv_price_high_to_low).performClick();
        waitFor(() -> names(list).equals("1001 1003"));
        // in the located city (its name in the stations' addresses)
        ((android.widget.CheckBox) vhList.findViewById(R.id.cb_low_to_high)).setChecked(true);
        // With cb_low_to_high checked, sorting again must still give 1003 before 1001.
        vhList.findViewById(R.id.tv_price_low_to_high).performClick();
        waitFor(() -> names(list).equals("1003 1001"));
        // the map panel, refilled from the saved public filter, drops a private box left checked
        View vhMap = main.findViewById(R.id.vh_map);
        // Ticks private on the map panel and closes the panel through its background; the list's
        // OK then refills the map panel from the saved filter, which unticks private.
        vhMap.findViewById(R.id.v_ck_private).performClick();
        vhMap.findViewById(R.id.v_fil_bg).performClick();
        vhList.findViewById(R.id.bt_ok).performClick();
        assertFalse(((ViewCheckBox) vhMap.findViewById(R.id.v_ck_private)).getChecked());
    }

    @Test
    public void stationsLoadPageByPageUntilAShortPage() throws Exception {
        JsonObject template = server.store.getAsJsonArray("stations").get(2).getAsJsonObject();
        // 500 copies of the third station with ids "90" to "9499" make the first page full at 500.
        for (int i = 0; i < 500; i++) {
            JsonObject copy = template.deepCopy();
            copy.addProperty("stationId", "9" + i);
            server.store.getAsJsonArray("stations").add(copy);
        }
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = main.findViewById(R.id.vh_list).findViewById(R.id.lv_station);
        // 500 from the first page, 3 from the second, and the footer
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 504);
    }

    @Test
    public void searchByNameListsTheMatchingStations() throws Exception {
        // The coordinates match those set in placeTheUser, and the shared static filter goes along
        // as filAndSortBean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyStationSearchAc_.class)
                .putExtra("filAndSortBean", NearbyFm.filAndSortBean).putExtra("lat", 39.91).putExtra("lng", 116.40);
        NearbyStationSearchAc_ ac = Robolectric.buildActivity(NearbyStationSearchAc_.class, intent).setup().get();
        ((EditText) ac.findViewById(R.id.et_search)).setText("西城");
        ac.findViewById(R.id.tv_search).performClick();
        ListView list = ac.findViewById(R.id.lv_station);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Only 1002 matches the searched text, so it is the first row.
        assertEquals("1002", ((ResStationBean) list.getAdapter().getItem(0)).stationId);
    }

    @Test
    public void detailShowsPilesDialsAndSendsALoggedOutUserToLogIn() throws Exception {
        // a pile taken since the seed: the idle counts follow the piles' states
        server.store.getAsJsonArray("stations").get(0).getAsJsonObject().getAsJsonArray("piles").get(0).getAsJsonObject()
                .add("pileStatusDict", new com.google.gson.JsonParser().parse("{id:'0',desc:'充电中'}"));
        // With one fast pile now taken, fast shows 1 idle of 4 and slow 1 idle of 2.
        NearbyStationDetailAc_ ac = openDetail("1001");
        assertEquals("空闲1/共4个", text(ac, R.id.tv_fast));
        assertEquals("空闲1/共2个", text(ac, R.id.tv_slow));
        ListView piles = ac.findViewById(R.id.lv_equipment);
        // header + 6 piles + footer
        assertEquals(8, piles.getAdapter().getCount());
        // The phone label starts ACTION_DIAL with the station's number, which only opens the
        // dialer.
        ac.findViewById(R.id.tv_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        ac.findViewById(R.id.iv_feedback).performClick();
        // Feedback needs a login, so a logged-out user is sent to CheckPhoneAc_.
        assertEquals(CheckPhoneAc_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void picturesOpenInThePagerAndTheTabsPickTheirKind() throws Exception {
        NearbyStationDetailAc_ detail = openDetail("1001");
        detail.findViewById(R.id.iv_icon).performClick();
        Intent intent = nextStarted();
        assertEquals(NearbyStationIconShowAc_.class.getName(), intent.getComponent().getClassName());
        NearbyStationIconShowAc_ ac = Robolectric.buildActivity(NearbyStationIconShowAc_.class, intent).setup().get();
        TextView count = ac.findViewById(R.id.tv_icon_num);
        // The counter reads position over count for the chosen kind: 1/3 at start, 1/2 after the
        // device tab, with the other tab hidden.
        assertEquals("1/3", count.getText().toString());
        ac.findViewById(R.id.tv_device).performClick();
        assertEquals("1/2", count.getText().toString());
        assertEquals(View.GONE, ac.findViewById(R.id.tv_other).getVisibility());
    }

    @Test
    public void favouriteToggleIsStoredOnTheServerAndNeedsALogin() throws Exception {
        NearbyStationDetailAc_ loggedOut = openDetail("1002");
        loggedOut.findViewById(R.id.iv_collect).performClick();
        // A logged-out tap goes to login instead of changing the server's favourites.
        assertEquals(CheckPhoneAc_.class.getName(), nextStarted().getComponent().getClassName());

        signIn();
        NearbyStationDetailAc_ ac = openDetail("1002");
        // The first account is the one signIn uses; its marks array holds the favourites.
        JsonObject account = server.store.getAsJsonArray("accounts").get(0).getAsJsonObject();
        ac.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> account.getAsJsonArray("marks").size() == 1);
        // the list shows the station as a favourite
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = stationList(main);
        // In the nearest-first order 1001 1002 1003, row 1 is 1002, now marked "1".
        assertEquals("1", ((ResStationBean) list.getAdapter().getItem(1)).mark);
        // Clicking the same detail again removes the favourite on the server.
        ac.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> account.getAsJsonArray("marks").size() == 0);
    }

    @Test
    public void navigationAndShareHandTheStationOn() throws Exception {
        NearbyStationDetailAc_ ac = openDetail("1003");
        ac.findViewById(R.id.iv_nav).performClick();
        // The route ends at station 1003's latitude, 39.921, within 1e-9.
        assertEquals(39.921, AmapNaviPage.getInstance().lastRoute.end.coordinate.latitude, 1e-9);
        ac.findViewById(R.id.iv_share).performClick();
        // The share url names the station by its id, and the title is not empty.
        assertTrue(OnekeyShare.lastShown.url.contains("stationId=1003"));
        assertFalse(OnekeyShare.lastShown.title.isEmpty());
    }
}
