/*
 * A text view used as a selectable button. Its checked flag picks between a normal and a checked
 * background drawable and text color. The four int fields hold resource ids, which are resolved
 * each time they are applied. setStyle and setBackgroundResources replace them and show the normal
 * look at once.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.clou.ac.R;

public class CheckBoxForFillStation extends AppCompatTextView {
    public int normalTextColor; //正常情况下的文字颜色
    public int checkedTextColor; //被选中文字颜色
    public int normalBackground; //正常情况下的背景图片
    public int checkedBackground; //被选中的背景

    public boolean checked;    //是否已被点中

    public CheckBoxForFillStation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only default ids are stored here. Neither background nor text color is applied, so the
        // first look comes from XML until a setter runs.
        checked = false;
        normalBackground=R.mipmap.chg_btn_money_nor;
        checkedBackground=R.mipmap.chg_btn_money_pre;

        normalTextColor = R.color.c_666666;
        checkedTextColor=R.color.c_white_name;
    }


    public CheckBoxForFillStation(Context context) {
        this(context, null, android.R.attr.textViewStyle);

    }

    public CheckBoxForFillStation(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);

    }

    //设置背景图片
    public void setBackgroundResources(int nor, int checked){
        normalBackground = nor;
        checkedBackground = checked;
        // Applies the normal background whatever checked is, so a checked button shows it until
        // setChecked runs again.
        setBackgroundResource(normalBackground);
    }
    //获取按钮的选中状态
    public boolean getChecked() {
        return checked;
    }
    //设置按钮的选中状态
    @SuppressLint("ResourceAsColor")
    public void setChecked(boolean checked) {
        this.checked = checked;
        if(checked){
            setBackgroundResource(checkedBackground);
            setTextColor(getResources().getColor(checkedTextColor));
        }else {
            setBackgroundResource(normalBackground);
            setTextColor(getResources().getColor(normalTextColor));
        }
    }
    //设置按钮的被选中和未被选中的背景样式
    public void setStyle(int normalTextColor, int checkedTextColor, int normalBackground, int checkedBackground) {
        this.normalTextColor = normalTextColor;
        this.checkedTextColor = checkedTextColor;
        // Both text colors must be color resource ids, not ARGB values, since they go through
        // getResources().getColor.
        setTextColor(getResources().getColor(normalTextColor));
        this.normalBackground = normalBackground;
        this.checkedBackground = checkedBackground;
        this.setBackgroundResource(normalBackground);
    }

    public interface ClickChangedListener {
    }
    public void setClickChangedListener(ClickChangedListener listener) {
    }
}
