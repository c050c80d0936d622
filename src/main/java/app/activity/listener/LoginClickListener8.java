/*
 * Debounced login-screen click handler. Clicks the ButterKnife base class accepts reach
 * LoginAc.click together with the clicked view.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.LoginAc;
import com.elnevik.xqc.Base.Activity.LoginAc_ViewBinding;

public class LoginClickListener8 extends DebouncingOnClickListener {
    public final LoginAc loginAc;

    public LoginClickListener8(LoginAc_ViewBinding viewBinding, LoginAc loginAc) {
        this.loginAc = loginAc;
    }

    @Override
    public void doClick(View view) {
        loginAc.click(view);
    }
}
