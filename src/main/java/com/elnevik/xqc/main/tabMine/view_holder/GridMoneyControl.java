/*
 * Turns a grid of amount tiles into a single-choice picker. setListener gives the TextView inside
 * each FrameLayout cell a click handler that toggles that tile and clears all the others through
 * setOtherChecked. When the click leaves the tile selected, its amount goes to the registered
 * listener.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 金额网格选择控制
 */
public class GridMoneyControl {

    private GridLayout mGrideLayout;
    private OnMoneyCheckListener onMoneyCheckListener;

    public GridMoneyControl(GridLayout mGrideLayout) {
        this.mGrideLayout = mGrideLayout;
    }

    /**
     * Expects every grid child to be a FrameLayout whose first child is a TextView, or the casts
     * fail. Register the listener before any tile can be selected, because the callback is called
     * without a null check.
     */
    public void setListener() {

        int childCount = mGrideLayout.getChildCount();

        for (int i = 0; i < mGrideLayout.getChildCount(); i++) {

            //获取孙子控件
            FrameLayout fmLayout = (FrameLayout) mGrideLayout.getChildAt(i);
            final TextView textView = (TextView) fmLayout.getChildAt(0);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicking a selected tile deselects it and reports nothing, so the picker can
                    // end with no tile chosen.
                    textView.setSelected(!textView.isSelected());

                    setOtherChecked(textView);

                    if (textView.isSelected()) {
                        // 调用回调函数
                        double money = Double.parseDouble(textView.getText().toString().replace("元", ""));
                        onMoneyCheckListener.onCheckMoney(money);
                    }

                }
            });
        }
    }

    public void setOnMoneyCheckListener(OnMoneyCheckListener onMoneyCheckListener) {
        this.onMoneyCheckListener = onMoneyCheckListener;
    }

    private void setOtherChecked(TextView textView) {
        //设置其他控件的状态为不选中
        for (int i = 0; i < mGrideLayout.getChildCount(); i++) {
            FrameLayout fmLayout = (FrameLayout) mGrideLayout.getChildAt(i);
            TextView tv = (TextView) fmLayout.getChildAt(0);
            if (tv != textView) {
                tv.setSelected(false);
            }
        }
    }

    public interface OnMoneyCheckListener {
        void onCheckMoney(double money);
    }
}
