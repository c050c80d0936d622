/*
 * Builds a date-picking AlertDialog once, in the constructor, around an inflated DatePicker, using
 * the default date, bounds and column flags passed to newInstance. The listener can be set at any
 * time before the user confirms, because the positive button reads the field only when clicked.
 * show and dismiss only forward to the built dialog.
 */
package com.elnevik.xqc.util.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.elnevik.xqc.R;

import java.util.Calendar;

/**
 * 日期选择器
 */
public class DialogDatepicker {

    private Dialog dialog;
    private DateSetListener mDateSetListener;
    private Context context;
    private boolean isShowDay;
    private boolean isShowMon;
    /**
     * Null or 0 in now, min or max means not set, so the picker keeps its own default for that
     * value.
     */
    private Long now;//默认时间
    private Long min;//最小值
    private Long max;//最大值

    private DialogDatepicker(@NonNull Context context,Long now,Long min,Long max,boolean isShowDay,boolean showMon) {
        this.now = now;
        this.min = min;
        this.max = max;
        this.isShowDay=isShowDay;
        this.isShowMon=showMon;
        this.context=context;
        initDialog();
    }


    /**
     * Keeps the month column visible.
     */
    public static DialogDatepicker newInstance(Context context,Long now, Long min, Long max,boolean isShowDay){
        return new DialogDatepicker(context,now,min,max,isShowDay,true);
    }

    public static DialogDatepicker newInstance(Context context,Long now, Long min, Long max,boolean isShowDay,boolean showMon){
        return new DialogDatepicker(context,now,min,max,isShowDay,showMon);
    }


    public void setmDateSetListener(DateSetListener mDateSetListener) {
        this.mDateSetListener = mDateSetListener;
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(){
        final DatePicker picker= (DatePicker) LayoutInflater.from(context).inflate(R.layout.dialog_date_pick,null,false);

        // Hides columns by position inside the picker's internal view tree, two ViewGroups deep.
        // Turning the month off hides children 1 and 2, so the day column goes too, whatever
        // isShowDay says.
        if(!isShowDay)
            ((ViewGroup)((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);

        if(!isShowMon){
            ((ViewGroup)((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
            ((ViewGroup)((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }

        // Because 0 counts as unset, the epoch instant itself can never be used as a bound.
        if(min != null && min !=0L)
            picker.setMinDate(min);

        if(max != null && max !=0L)
            picker.setMaxDate(max);

        if(now != null && now !=0L) {
            Calendar c=Calendar.getInstance();
            c.setTimeInMillis(now);
            // Calendar months are zero-based, and so is picker.getMonth(). A default in March
            // gives updateDate(year, 2, day), and confirming that date calls onDateSet with m = 2.
            picker.updateDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("日期选择");
        // AlertDialog closes itself after a button click, so this handler only reports the date.
        builder.setPositiveButton("确定选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(mDateSetListener!=null)
                    mDateSetListener.onDateSet(picker.getYear(),picker.getMonth(),picker.getDayOfMonth());

            }
        });
        builder.setNegativeButton("取消选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This dialog is the click parameter, which shadows the field of the same name.
                if(dialog!=null)
                    dialog.dismiss();
            }
        });

        builder.setView(picker);
        dialog=builder.create();
    }

    public void show() {
       if(dialog!=null)
           dialog.show();
    }

    public void dismiss(){
        if(dialog!=null)
            dialog.dismiss();
    }


    public interface DateSetListener{
         void onDateSet(int y,int m,int d);
    }


}
