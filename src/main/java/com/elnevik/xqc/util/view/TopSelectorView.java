/*
 * Two-tab selector whose views are inflated and injected by AndroidAnnotations through
 * @EViewGroup, so instances must come from the generated subclass for the @ViewById fields and
 * @AfterViews to run. The constructor only reads the two tab labels from XML. initView later puts
 * them into the injected text views and selects the left tab. A tap selects one tab, notifies the
 * listener and slides the green line, whose translationX records the current tab: 0 for left,
 * anything else for right.
 */
package com.elnevik.xqc.util.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_top_selector)
public class TopSelectorView extends RelativeLayout {

    /**
     * Held from the constructor until initView, because the text views are not injected until
     * after construction.
     */
    private String leftText;
    private String rightText;

    @ViewById
    protected View v_green_line;
    @ViewById
    protected TextView tv_left_text,tv_right_text;

    private OnClikckListener onClikckListener;
    private Context mContext;

    public void setOnClikckListener(OnClikckListener onClikckListener) {
        this.onClikckListener = onClikckListener;
    }

    public TopSelectorView(Context ctx){
        this(ctx,null);
    }

    public TopSelectorView(Context context, AttributeSet attrs) {
       this(context,attrs,0);
    }

    public TopSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta=null;
        mContext=context;
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            ta=context.obtainStyledAttributes(attrs,R.styleable.TopSelectorView);
            leftText=ta.getString(R.styleable.TopSelectorView_left_text);
            rightText=ta.getString(R.styleable.TopSelectorView_right_text);
        }finally {
            if(ta!=null){
                ta.recycle();
            }
        }
    }


    @AfterViews
    protected void initView(){
        // Left tab starts selected, matching the line's starting translation of 0.
        tv_left_text.setSelected(true);
        tv_left_text.setText(leftText);
        tv_right_text.setText(rightText);
    }

    @Click({R.id.tv_left_text,R.id.tv_right_text})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_left_text:
                // The line is only animated back when it is away from 0, so repeated left taps
                // leave it still. The listener is still called on every tap.
                if(v_green_line.getTranslationX()!=0){
                    endAnimator();
                }
                if(onClikckListener != null){
                    onClikckListener.onLeftClick();
                }
                tv_left_text.setSelected(true);
                tv_right_text.setSelected(false);
                break;
            case R.id.tv_right_text:
                // Only starts the slide when the line is exactly at 0, so a second right tap does
                // not replay the animation.
                if(v_green_line.getTranslationX()==0){
                    startAnimator();
                }
                if(onClikckListener != null){
                    onClikckListener.onRigthClick();
                }
                tv_right_text.setSelected(true);
                tv_left_text.setSelected(false);
                break;
        }
    }

    private void startAnimator(){
        // Always animates from 0 to 60 dp, converted to pixels through the stored context.
        ObjectAnimator.ofFloat(v_green_line,"translationX",0,UtilMethod.dp2px(mContext,60)).start();
    }

    private void endAnimator(){
        // Mirror of startAnimator, animating from 60 dp back to 0.
        ObjectAnimator.ofFloat(v_green_line,"translationX",UtilMethod.dp2px(mContext,60),0).start();
    }


    /**
     * Called once per tap, including taps on the tab that is already selected.
     */
    public interface OnClikckListener{
        public void onLeftClick();
        public void onRigthClick();
    }


}
