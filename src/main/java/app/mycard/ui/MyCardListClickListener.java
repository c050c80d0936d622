/*
 * Routes every debounced click on the card list screen to the activity's click method, so the
 * activity decides what each view does.
 */
package app.mycard.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc_ViewBinding;

public class MyCardListClickListener extends DebouncingOnClickListener {
  public final MyCardListAc activity;

  public MyCardListClickListener(MyCardListAc_ViewBinding viewBinding, MyCardListAc myCardListAc) {
    this.activity = myCardListAc;
  }

  @Override
  public void doClick(View v) {
    // doClick runs only after the debouncing base class lets the click through, so rapid repeat
    // taps do not all reach the activity.
    this.activity.click(v);
  }
}
