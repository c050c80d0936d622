/*
 * Activity base that binds ButterKnife views right after each setContentView and closes the page
 * from ib_left().
 */
package com.elnevik.xqc.Base;

import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 带标题栏的基类：setContentView 后用 ButterKnife 绑定，返回键关闭页面
 */
public class BaseAc extends AppCompatActivity {
    public View ib_left;
    public TextView tv_center;
    public TextView tv_right;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding needs the layout that was just set, so it has to follow super.setContentView.
        ButterKnife.bind(this);
    }

    public void ib_left() {
        finish();
    }
}
