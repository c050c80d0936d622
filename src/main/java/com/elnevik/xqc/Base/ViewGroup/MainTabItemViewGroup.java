/*
 * A bottom-tab item that inflates main_tab_item into itself and binds its icon and label with
 * ButterKnife. Each of the three constructors calls initView, so tv_bottom and iv_icon are set
 * before any setter can run. Callers then change the label text, the icon and the label colour for
 * each tab state.
 */
package com.elnevik.xqc.Base.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clou.ac.R;

public class MainTabItemViewGroup extends ConstraintLayout
{
    @BindView(R.id.tv_bottom)
    public TextView tv_bottom;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    public MainTabItemViewGroup(Context context)
    {
        super(context);
        initView(context);
    }

    public void setBottomText(String bottom)
    {
        tv_bottom.setText(bottom);
    }

    public MainTabItemViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context)
    {
        // Passing this as the root attaches the inflated views directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.main_tab_item, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Both arguments are resource ids: icon is a drawable id, and color is a colour resource id
     * resolved through getResources().getColor.
     */
    public void setIconAndTextColor(int icon, int color)
    {
        iv_icon.setImageResource(icon);
        tv_bottom.setTextColor(getResources().getColor(color));
    }

    public MainTabItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
