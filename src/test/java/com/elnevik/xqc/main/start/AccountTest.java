/*
 * Runs the account screens against the server held by AppTestBase: code login and sign-up,
 * password login, reset and change, the agreement page, logout, profile editing, a rejected key, a
 * frozen account, and feedback with a photo. Each test instance subscribes to EventBus for the
 * length of the test, so the LOGIN_STATE events the screens post collect in states in order, and
 * states.get(0) is the first event of that test. Results are checked both in UserMsgSF, the app's
 * saved user data, and in the server's account record.
 */
package com.elnevik.xqc.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.main.start.activity.AgreementAc_;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc_;
import com.elnevik.xqc.main.start.activity.FeedBackAc_;
import com.elnevik.xqc.main.start.activity.LoginPwdAc_;
import com.elnevik.xqc.main.start.activity.ResetPwdAc_;
import com.elnevik.xqc.main.tabMine._setting.activity.OldPwdAuthAc_;
import com.elnevik.xqc.main.tabMine._setting.activity.SettingAc_;
import com.elnevik.xqc.main.tabMine.activity.AboutAc_;
import com.elnevik.xqc.main.tabMine.activity.UserInfoAc_;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpDefaultUrl;
import com.elnevik.xqc.util.view.DialogUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AccountTest extends AppTestBase {
    /**
     * Filled by onLoginState in arrival order; JUnit builds a new instance for each test, so each
     * test starts with an empty list.
     */
    private final List<LOGIN_STATE> states = new ArrayList<>();

    /**
     * EventBus picks this method by its Subscribe annotation and its parameter type, so only
     * LOGIN_STATE events land here.
     */
    @Subscribe
    public void onLoginState(LOGIN_STATE state) {
        states.add(state);
    }

    @Before
    public void listen() {
        // Registering before each test and unregistering after it stops a finished test's instance
        // from collecting events posted by later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private static void type(Activity ac, int id, String text) {
        ((EditText) ac.findViewById(id)).setText(text);
    }

    /**
     * from becomes the screen's "from" extra (0 for login, 2 for password reset in these tests).
     * The wait covers both the server recording a code for the phone and the countdown label
     * getting text, so callers can read server.lastCode right after.
     */
    private CheckPhoneAc_ sendCode(int from, String phone) throws Exception {
        CheckPhoneAc_ ac = open(CheckPhoneAc_.class, new Intent().putExtra("from", from));
        type(ac, R.id.et_phone, phone);
        ac.findViewById(R.id.iv_version_code_msg).performClick();
        waitFor(() -> server.lastCode.containsKey(phone) && ((TextView) ac.findViewById(R.id.tv_countdown)).getText().length() > 0);
        return ac;
    }

    @Test
    public void codeLoginSignsUpANewPhoneAndCountsDown() throws Exception {
        CheckPhoneAc_ ac = sendCode(0, "13900000001");
        // Right after sending, the countdown starts at 60 seconds and the send button no longer
        // takes clicks.
        assertEquals("发送60s", ((TextView) ac.findViewById(R.id.tv_countdown)).getText().toString());
        assertFalse(ac.findViewById(R.id.iv_version_code_msg).isClickable());
        type(ac, R.id.et_ver_code, server.lastCode.get("13900000001"));
        ac.findViewById(R.id.bt_next).performClick();
        waitFor(ac::isFinishing);
        // A phone the server did not know is signed up as user 1002, while 13800000000 signs in as
        // 1001 in the password test.
        assertEquals("1002", UserMsgSF.getInstance().getUserId());
        assertEquals("13900000001", UserMsgSF.getInstance().getUserPhone());
        assertEquals(LOGIN_STATE.LOGIN, states.get(0));
    }

    @Test
    public void aWrongCodeOrAnEmptyPhoneSignsNobodyIn() throws Exception {
        CheckPhoneAc_ ac = sendCode(0, "13800000000");
        String code = server.lastCode.get("13800000000");
        // Picks a code that always differs from the sent one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(ac, R.id.et_ver_code, code.equals("000000") ? "111111" : "000000");
        ac.findViewById(R.id.bt_next).performClick();
        // The rejected code shows the app's DialogUtil, and the screen stays open.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil);
        assertFalse(ac.isFinishing());
        type(ac, R.id.et_phone, "");
        type(ac, R.id.et_ver_code, code);
        ac.findViewById(R.id.bt_next).performClick();
        // An empty phone gives nothing to wait for, so the click gets a fixed 300 ms and the main
        // looper is drained before checking that nothing finished and no user id was saved.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ac.isFinishing());
        assertTrue(UserMsgSF.getInstance().getUserId().isEmpty());
    }

    @Test
    public void passwordLoginTakesOnlyTheRightPassword() throws Exception {
        // loginCome=1 must reach the password screen; the intent started by the other-login link
        // still carries it.
        CheckPhoneAc_ codeAc = open(CheckPhoneAc_.class, new Intent().putExtra("from", 0).putExtra("loginCome", 1));
        codeAc.findViewById(R.id.tv_other_login_style).performClick();
        assertEquals(1, shadowOf(codeAc).getNextStartedActivity().getIntExtra("loginCome", 0));
        LoginPwdAc_ ac = open(LoginPwdAc_.class, new Intent());
        type(ac, R.id.et_phone, "13800000000");
        // 654321 is wrong for this phone, so a dialog appears and the screen stays; 123456 below
        // is accepted and saves user 1001.
        type(ac, R.id.et_pwd, "654321");
        ac.findViewById(R.id.bt_login).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil);
        assertFalse(ac.isFinishing());
        type(ac, R.id.et_pwd, "123456");
        ac.findViewById(R.id.bt_login).performClick();
        waitFor(ac::isFinishing);
        assertEquals("1001", UserMsgSF.getInstance().getUserId());
    }

    @Test
    public void forgottenPasswordIsResetThroughACode() throws Exception {
        LoginPwdAc_ login = open(LoginPwdAc_.class, new Intent());
        login.findViewById(R.id.tv_forgot_pwd).performClick();
        Intent check = shadowOf(login).getNextStartedActivity();
        // The forgot link opens the code screen with from=2, the reset path that sendCode then
        // repeats.
        assertEquals(2, check.getIntExtra("from", -1));
        CheckPhoneAc_ ac = sendCode(2, "13800000000");
        type(ac, R.id.et_ver_code, server.lastCode.get("13800000000"));
        ac.findViewById(R.id.bt_next).performClick();
        waitFor(ac::isFinishing);
        // Once the code is accepted, the check screen finishes and starts ResetPwdAc_.
        Intent reset = shadowOf(ac).getNextStartedActivity();
        assertEquals(ResetPwdAc_.class.getName(), reset.getComponent().getClassName());
        ResetPwdAc_ resetAc = open(ResetPwdAc_.class, reset);
        type(resetAc, R.id.et_pwd, "abcdef");
        // The two entries differ in one letter, so the click must leave the stored password at
        // 123456; this is checked at once, with no wait.
        type(resetAc, R.id.et_pwd_again, "abcdeg");
        resetAc.findViewById(R.id.bt_ok).performClick();
        assertEquals("123456", account().get("consPwd").getAsString());
        type(resetAc, R.id.et_pwd_again, "abcdef");
        resetAc.findViewById(R.id.bt_ok).performClick();
        waitFor(resetAc::isFinishing);
        assertEquals("abcdef", account().get("consPwd").getAsString());
        // RESET_PWD is the first login event of this test.
        assertEquals(LOGIN_STATE.RESET_PWD, states.get(0));
    }

    @Test
    public void changePasswordChecksTheOldOneFirst() throws Exception {
        signIn();
        OldPwdAuthAc_ ac = open(OldPwdAuthAc_.class, new Intent());
        // 123456 is the signed-in account's current password; once it is accepted, ResetPwdAc_
        // opens with from=2, the same as on the forgotten-password path.
        type(ac, R.id.et_pwd, "123456");
        ac.findViewById(R.id.bt_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(ac).getNextStartedActivity()) != null);
        assertEquals(ResetPwdAc_.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, next[0].getIntExtra("from", -1));
    }

    @Test
    public void theAgreementPageComesFromTheServer() throws Exception {
        // The type extra names the page file, and the web view must load it from an address under
        // BASE_URL.
        AgreementAc_ ac = open(AgreementAc_.class, new Intent().putExtra("type", "register.html"));
        String url = shadowOf((WebView) ac.findViewById(R.id.ww_webview)).getLastLoadedUrl();
        assertTrue(url.startsWith(HttpDefaultUrl.BASE_URL));
        // Fetches the loaded address over java.net.URL to check that the served page holds the
        // registration agreement title.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("注册协议"));
        }
    }

    @Test
    public void settingsLogOutAfterConfirming() throws Exception {
        signIn();
        SettingAc_ ac = open(SettingAc_.class, new Intent());
        // The masked password appears once settings has loaded the account, and the test waits for
        // that before logging out.
        waitFor(() -> "* * * * * *".equals(((TextView) ac.findViewById(R.id.tv_login_pwd)).getText().toString()));
        ac.findViewById(R.id.bt_logout).performClick();
        // confirm answers the logout prompt; after it the user id is empty and LOGOUT is the first
        // event.
        confirm();
        assertTrue(UserMsgSF.getInstance().getUserId().isEmpty());
        assertEquals(LOGIN_STATE.LOGOUT, states.get(0));
        // About shows the version and the hotline
        ac.findViewById(R.id.ll_about).performClick();
        AboutAc_ about = open(AboutAc_.class, shadowOf(ac).getNextStartedActivity());
        assertTrue(((TextView) about.findViewById(R.id.tv_version_name)).getText().length() > 0);
    }

    @Test
    public void userInfoIsLoadedEditedAndSaved() throws Exception {
        signIn();
        // The main activity is built first so its Mine tab name can be checked again after saving
        // the profile.
        com.elnevik.xqc.main.MainActivity_ main = Robolectric.buildActivity(com.elnevik.xqc.main.MainActivity_.class).setup().get();
        TextView mineName = main.findViewById(R.id.tv_user_name);
        waitFor(() -> "张三".equals(mineName.getText().toString()));
        UserInfoAc_ ac = open(UserInfoAc_.class, new Intent());
        EditText name = ac.findViewById(R.id.et_name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals("男", ((TextView) ac.findViewById(R.id.tv_sex)).getText().toString());
        name.setText("李四");
        ac.findViewById(R.id.tv_sex).performClick();
        // Picks the women option in the sex dialog, which the server stores as gender "02"
        // (checked below).
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_women).performClick();
        ac.findViewById(R.id.tv_birthday).performClick();
        android.support.v7.app.AlertDialog pick = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.DatePicker picker = (android.widget.DatePicker) ((android.widget.FrameLayout) pick.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        // DatePicker months count from zero, so month 4 is May and the label reads 1990-5-20.
        picker.updateDate(1990, 4, 20);
        pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets the date chosen with the positive button reach the
        // birthday label.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1990-5-20", ((TextView) ac.findViewById(R.id.tv_birthday)).getText().toString());
        type(ac, R.id.et_email, "li@example.com");
        ac.findViewById(R.id.bt_save).performClick();
        waitFor(() -> "李四".equals(account().get("consName").getAsString()));
        assertEquals("02", account().get("consGender").getAsString());
        assertEquals("li@example.com", account().get("consEmail").getAsString());
        // Only a positive stored birthday is checked, not its exact number.
        assertTrue(account().get("consBirthday").getAsLong() > 0);
        // the Mine tab shows the new name
        waitFor(() -> "李四".equals(mineName.getText().toString()));
    }

    @Test
    public void aRejectedKeyAsksToLogInAgain() throws Exception {
        // Saves a user id with a key the server rejects, so the first request UserInfoAc_ makes
        // fails.
        UserMsgSF.getInstance().saveUserId("1001");
        UserMsgSF.getInstance().saveUserKey("stale");
        UserInfoAc_ ac = open(UserInfoAc_.class, new Intent());
        // Confirming the prompt clears the saved key, posts OTHER_LOGIN and closes the screen.
        confirm();
        assertTrue(UserMsgSF.getInstance().getUserKey().isEmpty());
        assertEquals(LOGIN_STATE.OTHER_LOGIN, states.get(0));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void aFrozenAccountIsToldSo() throws Exception {
        signIn();
        // Marking the stored account frozen after sign-in makes the next request return the frozen
        // notice, which the dialog message must contain.
        account().addProperty("frozen", true);
        open(UserInfoAc_.class, new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString().contains("冻结"));
        // the user stays signed in
        assertFalse(UserMsgSF.getInstance().getUserKey().isEmpty());
    }

    @Test
    public void feedbackUploadsItsPhotoAndIsRecorded() throws Exception {
        signIn();
        FeedBackAc_ ac = open(FeedBackAc_.class, new Intent().putExtra("feedBackType", 0)
                .putExtra("stationName", "东城快充站").putExtra("stationId", "1001"));
        // a picture picked from the gallery
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        // A small file written to the cache directory is the picture the gallery hands back.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ac.findViewById(R.id.tv_add_pic).performClick();
        // tv_grally picks the gallery, which starts an ACTION_PICK intent; the result is fed back
        // with receiveResult and the file's Uri.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_grally).performClick();
        Intent pick = shadowOf(ac).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(ac).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> ((android.widget.GridView) ac.findViewById(R.id.gv_feedback_photo)).getAdapter().getCount() == 1);
        type(ac, R.id.et_feedback_content, "枪头损坏");
        ac.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> server.store.has("feedbacks"));
        JsonObject record = server.store.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertTrue(record.get("content").getAsString().contains("枪头损坏"));
        // Exactly one object was uploaded, and the record's picUrls names its key, tying the
        // feedback to that photo.
        assertEquals(1, server.objects.size());
        assertTrue(record.get("picUrls").getAsString().contains(server.objects.keySet().iterator().next()));
    }
}
