/*
 * Holds the verification-code countdown state and passes login results on to a CodeView. The
 * constructor builds a CountdownTask bound to this object and a LoginPresenter that reports back
 * to it. The callbacks then use the public handler, countdown, tickTask and view fields directly.
 */
package app.countdown;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.callback.CodeView;
import app.model.UserInfo;
import app.network.error.ApiError;
import app.presenter.LoginPresenter;
import app.presenter.Presenter;
import app.prefs.PreferenceStore;
import app.prefs.UserPrefs;

/**
 * 数据处理
 */
public class CodeTimer implements CountdownListener {

    // 控制倒计时的handler对象
    public Handler handler = new Handler();
    // 记录倒计时
    public int countdown = 60;
    // 倒计时任务对象
    public Runnable tickTask;

    // 保存一个上下文
    public Context context;

    // 对presenter对象的引用
    public Presenter presenter;

    //持有对view的引用
    public CodeView view;

    public CodeTimer(Context context, CodeView view) {

        this.tickTask = new CountdownTask(this);

        this.context = context;

        // The presenter keeps this timer as its listener, and its callbacks cast that listener
        // back to CodeTimer.
        presenter = new LoginPresenter(this);

        this.view = view;
    }

    public void saveUserInfo(UserInfo userInfo) {
        // userInfo must be non-null, because it is read before the check. Nothing is stored unless
        // both key and consId are non-empty, but hideLoading still runs in every case.
        if (!TextUtils.isEmpty(userInfo.key) && !TextUtils.isEmpty(userInfo.consId)) {
            PreferenceStore store = UserPrefs.getInstance().store;
            // Each of these four values is committed through its own editor before the type code
            // is written.
            store.edit().putString("user_key", userInfo.key).commit();
            store.edit().putString("user_id", userInfo.consId).commit();
            store.edit().putString("user_name", userInfo.consName).commit();
            store.edit().putString("user_phone", userInfo.phoneNo).commit();
            PreferenceStore.PrefsEditor editor = store.edit();
            editor.putString("cons_type_code", userInfo.consTypeCode);
            editor.commit();
        }
        view.hideLoading();
    }

    public void onFailure(ApiError apiError) {

    }
}
