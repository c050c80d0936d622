/*
 * A switch-style toggle. Each constructor inflates a layout with a background image and left and
 * right knob images into this view, binds them, and installs a CheckBoxToggleListener built from
 * this view as click handler. setChecked stores the state, swaps the background and chooses which
 * knob shows. The static isCheckedOf and getListenerOf return the same flag and listener as the
 * instance members.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clou.ac.R;

import app.ui.dialog.CheckBoxToggleListener;

/**
 * 开关样式的选择控件
 */
public class CheckBoxForBgAndPoint extends ConstraintLayout {
    @BindView(R.id.iv_bg)               public ImageView iv_bg;
    @BindView(R.id.iv_left)               public ImageView iv_left;
    @BindView(R.id.iv_right)               public ImageView iv_right;

    /**
     * initView does not call setChecked, so the images show the layout's own state until
     * setChecked first runs.
     */
    public boolean checked = false;

   public ClickChangedListener clickChangedListener;      //点击改变事件
    public interface ClickChangedListener {
        public void onClickChanged(boolean checked);
    }


    public static boolean isCheckedOf(CheckBoxForBgAndPoint mse){
        return mse.checked;
    }

   public static ClickChangedListener getListenerOf(CheckBoxForBgAndPoint mse){
        return mse.clickChangedListener;
    }

    public CheckBoxForBgAndPoint(Context context) {
        super(context);

        initView();
    }

    /**
     * 返回状态
     * true 为开
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置状态
     */
    public  void setChecked(boolean checked) {
        this.checked = checked;
      if(checked){                      //开
          iv_bg.setImageResource(R.mipmap.pub_bg_switch_pre);
          iv_right.setVisibility(VISIBLE);
          // INVISIBLE keeps both knobs' space, so nothing shifts when toggling.
          iv_left.setVisibility(INVISIBLE);
      }else{
          iv_bg.setImageResource(R.mipmap.pub_bg_switch_nor);
          iv_right.setVisibility(INVISIBLE);
          iv_left.setVisibility(VISIBLE);
      }
    }

    public void setClickChangedListener(CheckBoxForBgAndPoint.ClickChangedListener listener) {
         this.clickChangedListener = listener;
    }

    /**
     * 初始化视图
     */
    public  void initView(){
       // Inflating with this as root attaches the views here and returns this, so richView is this
       // view itself.
       View richView = LayoutInflater.from(getContext()).inflate(R.layout.check_box_for_bg_and_point, this);
       // iv_bg, iv_left and iv_right are only set after this bind; setChecked needs them.
       ButterKnife.bind(richView,this);

       setOnClickListener(new CheckBoxToggleListener(this));
    }

    public CheckBoxForBgAndPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CheckBoxForBgAndPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
