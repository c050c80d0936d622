/*
 * Debounced click handler from BaseAc's view binding. Each accepted click calls ib_left on the
 * screen, and the clicked view is not passed.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final BaseAc ac;

    public BackClickListener(BaseAc_ViewBinding viewBinding, BaseAc ac) {
        this.ac = ac;
    }

    @Override
    public void doClick(View view) {
        ac.ib_left();
    }
}
