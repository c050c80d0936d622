/*
 * Fetches a popup ad description and decides, from counters kept in WindowPrefs, whether to show
 * it in a FloatAdDialog. loadInfo sends the request, InfoCallback passes a valid result to
 * handleInfo, and handleInfo updates the stored id, show count and last date before calling
 * showDialog. The dialog is created once and reused for later shows.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import app.charging.model.AdInfo;
import app.address.ui.FloatAdDialog;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.DateUtil;

import app.util.common.CommonUtils;

import java.text.SimpleDateFormat;

/**
 * pattern： 窗口 任务管理
 *
 */

public class PopupManager {
    public Context context;
    public FloatAdDialog dialog;

    public PopupManager(Context context) {
        this.context = context;
    }

    public void loadInfo(){
        RequestParams params = new RequestParams();
        ApiClient client = ApiClient.getApiService();
        CommonUtils.subscribeWithLoading(context, false, false, client.getAdInfo(params), new InfoCallback(this));
    }

    public final void handleInfo(AdInfo info) {
        // A missing info or an infoId of 0 wipes the stored state, so a later ad starts fresh.
        if (info == null || info.infoId == 0) {
            WindowPrefs.getInstance().clear();
            return;
        }
        // showFreq 2 bypasses every limit: stored state is cleared and the dialog is shown on each
        // call.
        if (info.showFreq != null && info.showFreq == 2) {
            // every time show
            WindowPrefs.getInstance().clear();
            showDialog(info);
            return;
        }
        // Absent keys read as -1 for both the id and the count.
        int windowId = WindowPrefs.getInstance().prefs.getInt("WINDOW_FIND_ID", -1);
        int windowNum = WindowPrefs.getInstance().prefs.getInt("WINDOW_FIND_NUM", -1);
        String lastTime = "" + WindowPrefs.getInstance().prefs.getString("WINDOW_FIND_LAST_DATE", null);
        // An id different from the stored one counts as a new ad. State is reset, the new id is
        // stored, the count is set to 1 and the date is recorded before showing.
        if (TextUtils.isEmpty(lastTime) || info.infoId != windowId) {
            //新数据 直接弹出
            WindowPrefs.getInstance().clear();
            PreferenceStore store = WindowPrefs.getInstance();
            int id = info.infoId;
            SharedPreferences.Editor editor = store.prefs.edit();
            editor.putInt("WINDOW_FIND_ID", id);
            editor.commit();
            WindowPrefs.getInstance().setShowCount(1);
            WindowPrefs.getInstance().setLastDate(DateUtil.format(System.currentTimeMillis(), new SimpleDateFormat("")));
            showDialog(info);
        } else {
            // The stored date and the current time are formatted the same way, so equal strings
            // block a second show within the same period.
            String curDate = DateUtil.format(System.currentTimeMillis(), new SimpleDateFormat(""));
            if (lastTime.equals(curDate)) {
                // 今天显示过 下次再显示
                return;
            }
            // The ad shows again only while the count is below floatEffective. With floatEffective
            // 3, a stored count of 2 becomes 3 and shows, while a stored count of 3 shows nothing.
            if(windowNum < info.floatEffective) {
                WindowPrefs.getInstance().setShowCount(windowNum + 1);
                WindowPrefs.getInstance().setLastDate(DateUtil.format(System.currentTimeMillis(), new SimpleDateFormat("")));
                showDialog(info);
            }
        }

    }


     public void showDialog(AdInfo data) {
         // The dialog is created lazily and reused, so its adInfo is overwritten on each show.
         if(null == dialog) dialog = new FloatAdDialog(context);
         FloatAdDialog current = dialog;
         current.adInfo = data;
         Glide.with(current.getContext()).load(data.pic).into(current.imageView);
         dialog.show();
         FloatAdDialog shown = dialog;
         Glide.with(shown.getContext()).load(shown.adInfo.pic).into(shown.imageView);
    }

}
