/*
 * Forwards each debounced click to InstructionAc.onClick. That method takes no arguments, so the
 * activity does not learn which view was clicked.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.InstructionAc;
import com.elnevik.xqc.Base.Activity.InstructionAc_ViewBinding;

public class InstructionClickListener extends DebouncingOnClickListener {

    public final InstructionAc activity;

    public InstructionClickListener(InstructionAc_ViewBinding view, InstructionAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
