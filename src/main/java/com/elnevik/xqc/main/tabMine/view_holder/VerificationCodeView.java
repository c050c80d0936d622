/*
 * A verification-code input that shows one small cell view per character and reads keys through a
 * single hidden EditText. Each character typed into that EditText is copied into the cell at
 * editPosition, and the EditText is then emptied again. The delete key and touches on cells move
 * editPosition, and mViewStrings keeps each cell's value, with "-1" marking an empty cell. Cells
 * are split in groups of four across four row containers. A Handler-driven runnable blinks the
 * current cell's background every 500 ms between workOnResum and sleepOnPause.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

public class VerificationCodeView extends RelativeLayout {

    /**
     * Row containers for the cells; initEtContainer puts cells 0-3 in the first, 4-7 in the
     * second, 8-11 in the third and every later cell in the fourth.
     */
    private LinearLayout containerEt;
    private LinearLayout containerEt2;
    private LinearLayout containerEt3;
    private LinearLayout containerEt4;
    /**
     * Hidden field that receives all key input; its text is cleared after each change, so it never
     * holds more than one batch.
     */
    private EditText mCodeEt;
    private PwdTextView[] mPwdTextViews;
    private InputCompleteListener inputCompleteListener;

    private int mEtNumber;
    private int mEtWidth;
    private Drawable mEtDividerDrawable;
    private Drawable mEtBackgroundDrawableFocus;
    private Drawable mEtBackgroundDrawableFocus2;
    private Drawable mEtBackgroundDrawableNormal;
    private boolean mEtPwd;
    private float mEtPwdRadius;
    private float mEtTextSize;
    private int mEtTextColor;

    /**
     * Index of the cell that the next typed character or delete acts on.
     */
    private int editPosition = 0;
    private MyTextWatcher myTextWatcher = new MyTextWatcher();
    private static int positiontag = 10;
    private static int stringtag = 11;
    /**
     * Per-cell values kept in step with mPwdTextViews; "-1" means empty, so checks and
     * getEditeText use this array rather than the views' text.
     */
    private String[] mViewStrings;
    private Handler scintillationHandler;
    private Runnable scintillationRunnable;
    /**
     * Blink phase: true while the current cell shows a focus background, false while it shows the
     * normal one.
     */
    private boolean star = false;
    /**
     * Cell the blink runnable last drew on, so it can tell when the edit position has moved.
     */
    private int position = 0;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_identifying_code, this);
        containerEt = findViewById(R.id.container_et);
        containerEt2 = findViewById(R.id.container_et2);
        containerEt3 = findViewById(R.id.container_et3);
        containerEt4 = findViewById(R.id.container_et4);
        mCodeEt = findViewById(R.id.et_code_single);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView, defStyleAttr, 0);
        // Attributes are read by styleable index; the cell count defaults to 1 and the cell width
        // defaults to 42 px.
        mEtNumber = typedArray.getInteger(4, 1);
        mEtWidth = typedArray.getDimensionPixelSize(9, 42);
        mEtDividerDrawable = typedArray.getDrawable(3);
        mEtTextSize = typedArray.getDimensionPixelSize(8, (int) dp2px(16, context));
        mEtTextColor = typedArray.getColor(7, Color.BLACK);
        mEtBackgroundDrawableFocus = typedArray.getDrawable(0);
        mEtBackgroundDrawableFocus2 = typedArray.getDrawable(1);
        mEtBackgroundDrawableNormal = typedArray.getDrawable(2);
        mEtPwd = typedArray.getBoolean(5, false);
        mEtPwdRadius = typedArray.getDimensionPixelSize(6, 0);

        typedArray.recycle();
        if (mEtDividerDrawable == null) {
            mEtDividerDrawable = context.getResources().getDrawable(R.drawable.shape_divider_identifying);
        }
        if (mEtBackgroundDrawableFocus == null) {
            mEtBackgroundDrawableFocus = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_focus);
        }
        if (mEtBackgroundDrawableNormal == null) {
            mEtBackgroundDrawableNormal = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_normal);
        }
        initUI();
        // The Handler is created on the constructing thread, so the blink runnable runs there.
        scintillationHandler = new Handler();
        scintillationRunnable = new Runnable() {
            @Override
            public void run() {

                int tempPositon;
                boolean back = false;
                // getEditePosition adds mEtNumber when the current cell is empty, so this branch
                // handles an empty cell and the other a filled one. For example, with 4 cells and
                // cell 2 empty it returns 6, giving tempPositon 2.
                if(getEditePosition()>=mEtNumber){
                    tempPositon = getEditePosition()-mEtNumber;
                    if(tempPositon!=position){
                        mPwdTextViews[tempPositon].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                        position = tempPositon;
                        star=false;
                    }
                }else{
                    back = true;
                    tempPositon = getEditePosition();
                    if(tempPositon!=position){
                        mPwdTextViews[tempPositon].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                        position = tempPositon;
                        star=false;
                    }
                }
                // When the position has just changed, star was reset to false above, so a newly
                // focused cell always starts in its lit phase. A filled cell blinks with
                // mEtBackgroundDrawableFocus2 and an empty one with mEtBackgroundDrawableFocus.
                if(star){
                    star=false;
                    mPwdTextViews[position].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                }else{
                    star=true;
                    mPwdTextViews[position].setBackgroundDrawable(back?mEtBackgroundDrawableFocus2:mEtBackgroundDrawableFocus);
                }
                // Re-posts itself every 500 ms until sleepOnPause removes it.
                scintillationHandler.postDelayed(scintillationRunnable,500);
            }
        };
    }

    private void initUI() {
        initTextViews(getContext(), mEtNumber, mEtWidth, mEtDividerDrawable, mEtTextSize, mEtTextColor);
        initEtContainer(mPwdTextViews);
        setListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //如果宽高给出的是wrap_content
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // When the parent allows at most a given height, the view takes a fixed 50 dp instead.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) dp2px(50, getContext()), MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //恢复
    public void workOnResum() {
        //开始轮询
        scintillationHandler.post(this.scintillationRunnable);
    }

    //暂定
    public void sleepOnPause() {
        //停止轮询
        scintillationHandler.removeCallbacks(this.scintillationRunnable);
    }

    private int getEditePosition() {
        // Packs two facts into one int: the edit position, plus mEtNumber when that cell is still
        // empty.
        return  ("-1").equals(mViewStrings[editPosition])?editPosition+mEtNumber:editPosition;


    }

    /**
     * 初始化每一个输入框上的显示
     */
    private void initTextViews(Context context, int etNumber, int etWidth, Drawable etDividerDrawable, float etTextSize, int etTextColor) {
        mCodeEt.setCursorVisible(false);

        // Limits one batch of typed or pasted text to the number of cells.
        mCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(etNumber)});
        if (etDividerDrawable != null) {
            etDividerDrawable.setBounds(0, 0, etDividerDrawable.getMinimumWidth(), etDividerDrawable.getMinimumHeight());
            containerEt.setDividerDrawable(etDividerDrawable);
            containerEt2.setDividerDrawable(etDividerDrawable);
            containerEt3.setDividerDrawable(etDividerDrawable);
            containerEt4.setDividerDrawable(etDividerDrawable);
        }

        mPwdTextViews = new PwdTextView[etNumber];
        mViewStrings = new String[etNumber];
        for (int i = 0; i < mPwdTextViews.length; i++) {
            PwdTextView textView = new PwdTextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, etTextSize);
            textView.setTextColor(etTextColor);
            // Cells are half as wide as they are tall, both taken from the configured width.
            textView.setWidth(etWidth / 2);
            textView.setHeight(etWidth);
            if (i == 0) {
                textView.setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                textView.setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setFocusable(false);
            mPwdTextViews[i] = textView;
            // Every cell starts empty, and only cell 0 gets the focus background.
            mViewStrings[i] = "-1";
        }
    }

    private void initEtContainer(TextView[] mTextViews) {
        int size = mTextViews.length;
        TextView mTextView;
        for (int i = 0; i < size; i++) {
            mTextView = mTextViews[i];
            if (i < 4) {
                containerEt.addView(mTextView);
            } else if (i < 8 && i >= 4) {
                containerEt2.addView(mTextView);
            } else if (i < 12 && i >= 8) {
                containerEt3.addView(mTextView);
            } else {
                containerEt4.addView(mTextView);
            }
            // The tag is the cell index that the touch listener reads back.
            mTextView.setTag(i);
            mTextView.setOnTouchListener(onTouchListener);
        }
    }

    private void setListener() {
        mCodeEt.addTextChangedListener(myTextWatcher);
        //监听删除按钮
        mCodeEt.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Only ACTION_DOWN of the delete key is consumed, so one press deletes once.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        onKeyDelete();
                        flag = true;
                    }
                }
                return flag;
            }
        });
    }


    /**
     * 触摸到某个区域，设置某个区域为焦点
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int position = (Integer) v.getTag();
                int tempEditPosition = editPosition;
                // Focus goes to the earliest empty cell, not the touched one, unless all cells are
                // full. With cells 0 and 1 filled, touching cell 3 moves focus to cell 2.
                editPosition = checkEarlyEmpty(position);
                if (tempEditPosition != editPosition) {
                    setEditPositionTextStatus(tempEditPosition, false);
                    setEditPositionTextStatus(editPosition, true);
                }
            }
            // Returning false leaves the touch event for other handlers.
            return false;
        }
    };

    private void setEditPositionTextStatus(int position, boolean selected) {
        // Out-of-range positions are ignored, so callers may pass an index one past the end.
        if (position >= 0 && position < mEtNumber) {
            if (selected) {
                mPwdTextViews[position].setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                mPwdTextViews[position].setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
        }
    }

    /**
     * 给某个输入框设置显示
     */
    private void setText(String inputContent) {
        mViewStrings[editPosition] = inputContent;
        // In password mode the cell draws a mark instead of the character, and mViewStrings still
        // keeps the real value.
        if (mEtPwd) {
            mPwdTextViews[editPosition].drawPwd(mEtPwdRadius);
        }else{
            mPwdTextViews[editPosition].setText(inputContent);
        }
    }

    /**
     * 如果输入第一个字符，但是点击删除时，则需要变回第一个位置输入则需要设置变回的位置为焦点
     */
    public boolean checkJumpBackStatus(int position) {
        boolean flag = false;
        // True when the cell is not the first and is either the last cell or followed by an empty
        // cell, meaning delete on an empty cell should step back one.
        if (position > 0) {
            if (position == mEtNumber - 1) {
                flag = true;
            } else if (position < (mEtNumber - 1)) {
                flag = "-1".equals(mViewStrings[position + 1]);
            }
        }
        return flag;
    }

    /**
     * 判断某个位置是否可以跳到下个位置
     */
    public boolean checkJumpStatus(int position) {
        // The last cell never advances; a further character typed there replaces it.
        if (position >= 0 && position < mEtNumber - 1) {
            return "-1".equals(mViewStrings[position + 1]);
        } else {
            return false;
        }
    }

    /**
     * 检查最早为空的位置
     */
    public int checkEarlyEmpty(int position) {
        // Returns the first "-1" cell; the position argument is only used when every cell is
        // filled.
        for (int i = 0; i < mEtNumber; i++) {//输入框处于非空状态则不允许点击，空的位置之后位置不允许点击 知道输入正确
            String text = mViewStrings[i];
            if ("-1".equals(text)) {
                return i;
            }
        }
        // With all cells filled, an out-of-range position is clamped to the last cell.
        if (position < 0 || position >= mEtNumber) {
            return mEtNumber - 1;
        }
        return position;
    }

    /**
     * 添加string到输入框上显示
     *
     * @param inputContent 输入的内容
     */
    public void setEditeText(String inputContent) {
        if (!TextUtils.isEmpty(inputContent)) {
            int size = inputContent.length();
            String text;
            for (int i = 0; i < size; i++) {
                text = "" + inputContent.charAt(i);
                // Fills from cell 0; editPosition then moves to the first empty cell. The input must
                // not be longer than mEtNumber, or the index runs past the arrays.
                mViewStrings[i] = text;
                mPwdTextViews[i].setText(text);
            }
            // For example, with 4 cells and input "12", cells 0 and 1 are filled and
            // checkEarlyEmpty(2) returns 2, which gets the focus background. Text is set directly
            // here, even in password mode.
            int tempEditPosition = editPosition;
            editPosition = checkEarlyEmpty(size);
            setEditPositionTextStatus(tempEditPosition, false);
            setEditPositionTextStatus(editPosition, true);
        }
    }

    /**
     * 获取所有输入的值
     */
    public String getEditeText() {
        int length = mViewStrings.length;
        StringBuilder builder = new StringBuilder();
        // Any empty cell makes the whole result an empty string, so a non-empty value always has
        // one character per cell.
        for (String mViewString : mViewStrings) {
            if ("-1".equals(mViewString)) {
                return "";
            }
            builder.append(mViewString);
        }
        return builder.toString();
    }

    /**
     * 删除某个位置的值，考虑点击删除时，当前位置的表现形式
     */
    private void onKeyDelete() {
        // Delete on an empty cell first moves back. With 4 cells holding "12" and editPosition 2,
        // cell 3 is empty, so focus moves to cell 1 and the clear below removes the "2".
        if ("-1".equals(mViewStrings[editPosition])) {
            int tempEditPosition = editPosition;
            if (checkJumpBackStatus(editPosition)) {
                editPosition--;
                setEditPositionTextStatus(tempEditPosition, false);
                setEditPositionTextStatus(editPosition, true);
            }
        }
        // On a filled cell the value is removed in place and editPosition stays put.
        mViewStrings[editPosition] = "-1";
        if (mEtPwd) {
            mPwdTextViews[editPosition].clearPwd();
        }
        mPwdTextViews[editPosition].setText("");
        // Re-applies the cell's own index as its tag, which the touch listener relies on.
        mPwdTextViews[editPosition].setTag(editPosition);
    }

    /**
     * 自定义文本变化监听器
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String inputStr = s.toString();
            if (!TextUtils.isEmpty(inputStr)) {
                for (int i = 0; i < inputStr.length(); i++) {
                    String ch = String.valueOf(inputStr.charAt(i));
                    // If the next cell is empty, the character is stored and editPosition advances
                    // with the focus background. Otherwise the current cell is overwritten and
                    // editPosition stays.
                    if (checkJumpStatus(editPosition)) {
                        // Each character goes into its own slot, so a multi-character paste is
                        // spread across consecutive cells.
                        setText(ch);
                        setEditPositionTextStatus(editPosition, false);
                        editPosition++;
                        setEditPositionTextStatus(editPosition, true);
                    } else {
                        setText(ch);
                    }
                }
                // Clearing the hidden field calls this watcher again with empty text, which the
                // isEmpty check skips.
                mCodeEt.setText("");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    public String getInputContent() {
        StringBuilder buffer = new StringBuilder();
        // Builds the result from the cells' displayed text, unlike getEditeText, which uses
        // mViewStrings.
        for (TextView tv : mPwdTextViews) {
            buffer.append(tv.getText().toString().trim());
        }
        return buffer.toString();
    }

    public void clearInputContent() {
        // Resets to the same state as after initTextViews: all cells empty and focus on cell 0.
        for (int i = 0; i < mPwdTextViews.length; i++) {
            if (i == 0) {
                mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
            if(mEtPwd){
                mPwdTextViews[i].clearPwd();
            }
            mPwdTextViews[i].setText("");
            mPwdTextViews[i].setTag(i);
            mViewStrings[i] = "-1";
        }
        editPosition = 0;
    }

    public interface InputCompleteListener {
        void deleteContent();

        void inputComplete();
    }

    public void setEtNumber(int etNumber) {
        mEtNumber = etNumber;
        // The watcher is removed because initUI adds it again through setListener, and both arrays
        // are rebuilt for the new count.
        mCodeEt.removeTextChangedListener(myTextWatcher);
        containerEt.removeAllViews();
        containerEt2.removeAllViews();
        containerEt3.removeAllViews();
        containerEt4.removeAllViews();
        initUI();
        editPosition = 0;
    }

    public int getEtNumber() {
        return mEtNumber;
    }

    public void setPwdMode(boolean isPwdMode){
        // Only characters entered afterwards are drawn as marks; cells already filled keep their
        // current display.
        mEtPwd = isPwdMode;
    }

    public EditText getEditText() {
        return mCodeEt;
    }

    public void setInputCompleteListener(InputCompleteListener iInputCompleteListener) {
        inputCompleteListener = iInputCompleteListener;
    }

    public float dp2px(float dpValue, Context context) {
        // Converts density-independent pixels to pixels; used for the default text size and the 50
        // dp height.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    public float sp2px(float spValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

}
