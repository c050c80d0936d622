/*
 * A selectable amount button on a text view. initView runs from the three-argument constructor,
 * which the others call. It applies the unchecked background and text color, 12dip centred text,
 * and a RechargeCheckListener built from this view as click handler. setChecked switches between
 * two fixed background and color resources. The static isCheckedOf and getListenerOf return the
 * same flag and listener as the instance members.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.clou.ac.R;

import app.ui.dialog.RechargeCheckListener;

/**
 * 充值页面选择控件
 */
public class CheckBoxForRecharge extends AppCompatTextView {
    public boolean checked;    //是否已被点中

    public ClickChangedListener clickChangedListener;      //点击改变事件
    public interface ClickChangedListener {
        public void onClickChanged(boolean checked);
    }


    public static boolean isCheckedOf(CheckBoxForRecharge mse){
        return mse.checked;
    }

   public static ClickChangedListener getListenerOf(CheckBoxForRecharge mse){
        return mse.clickChangedListener;
    }

    public CheckBoxForRecharge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // false matches the unchecked look that initView applies next.
        checked = false;

        initView();
    }

    @SuppressLint("ResourceAsColor")
    public  void initView(){
        setBackgroundResource(R.mipmap.chg_btn_money_nor);

        setTextColor(getResources().getColor(R.color.c_666666));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        setGravity(Gravity.CENTER);

        setOnClickListener(new RechargeCheckListener(this));
    }

    public CheckBoxForRecharge(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public CheckBoxForRecharge(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public boolean getChecked() {
        return checked;
    }

    @SuppressLint("ResourceAsColor")
    public void setChecked(boolean checked) {
        this.checked = checked;
        if(checked){
            setBackgroundResource(R.mipmap.chg_btn_money_pre);

            setTextColor(getResources().getColor(R.color.c_white_name));
        }else {
            setBackgroundResource(R.mipmap.chg_btn_money_nor);
            setTextColor(getResources().getColor(R.color.c_666666));
        }
    }


    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setClickChangedListener(ClickChangedListener listener) {
         this.clickChangedListener = listener;
    }
}
