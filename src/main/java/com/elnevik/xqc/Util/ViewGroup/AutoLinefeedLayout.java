/*
 * Lays out children in rows from left to right, and starts a new row when the next visible child
 * does not fit in the width left on the current row. lineSpace pixels separate the rows. onMeasure
 * measures every child and, when the height is wrap_content or unspecified, runs the same wrapping
 * rule to add up row heights. onLayout then repeats that rule to place each child, so both loops
 * must keep the same break test or the measured height will not match the placed rows.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行
 */
public class AutoLinefeedLayout extends ViewGroup {
    /**
     * Gap in pixels added once per row break, both in onMeasure and in onLayout.
     */
    public int lineSpace=20;               //行距   默认20
    /**
     * Any value other than -1 caps the wrap_content height computed in onMeasure; an EXACTLY
     * height is never limited by it.
     */
    public int maxTotalHeight = -1;        //最大高度 默认不限（-1）

    public AutoLinefeedLayout(Context context) {
        super(context, null);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children from XML get MarginLayoutParams here. Both passes cast every child's params to
        // MarginLayoutParams, so a child added in code needs such params or the cast throws.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public int getLineSpace() {
        return lineSpace;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();               //子view个数
        int lineWidth=getMeasuredWidth() - this.getPaddingLeft()-this.getPaddingRight();

        int widthUsed=lineWidth;                             //此行 可用宽度
        int heightUsed=getPaddingTop();                          //总高
        int lineMaxHeight = 0;                               //此行 高

        int waitChangePaddingLeft=getPaddingLeft();

        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);

            if (child == null || child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp= (MarginLayoutParams) child.getLayoutParams(); // lp 设置的marginLayoutParams

            int width=child.getMeasuredWidth();
            int height=child.getMeasuredHeight();

            int hSpace = lp.leftMargin+lp.rightMargin;

            // A row breaks only when the row already holds a child (widthUsed below lineWidth) and
            // the space left is smaller than this child's width plus its left margin; its right
            // margin is not counted. So a child wider than the line still goes first on its own
            // row. Example: lineWidth 300, a 200-wide child with margins 10 and 10 leaves 80; a
            // next child 70 wide with left margin 10 fits, because 80 is not below 80, while one
            // 71 wide wraps.
            if(widthUsed<lineWidth && widthUsed<(width+lp.leftMargin))//如果有一个控件的宽度超出此行剩余宽度就换行
            {
                // Moves down by the tallest child of the finished row plus lineSpace, and restarts
                // x at the left padding.
                heightUsed+=lineMaxHeight+lineSpace;
                waitChangePaddingLeft=getPaddingLeft();
                widthUsed=lineWidth;
                lineMaxHeight=0;
            }

            int left=waitChangePaddingLeft+lp.leftMargin;//控件距左边的距离加上控件左边的外边框宽度
            // Children are top-aligned in their row; a shorter child is not centred against the
            // tallest one.
            int top=heightUsed;
            int right=left+width;
            int bottom=top+height;

            child.layout(left,top,right,bottom);

            waitChangePaddingLeft = right+lp.rightMargin+lp.leftMargin;
            // Remaining width shrinks by the child's width and both margins, the same amount
            // onMeasure subtracts.
            widthUsed-=width+hSpace;

            lineMaxHeight = Math.max(lineMaxHeight,height); //此行最高控件的高度
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        //计算viewgroup本身和子view需要占用的宽和高
        int childCount = this.getChildCount();              //子view的数量
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            // Every child is measured against the full specs with no width used, GONE ones
            // included; the packing loop below only reads the resulting sizes.
            measureChildWithMargins(child,widthMeasureSpec,0,heightMeasureSpec,0);
        }

        // 当我们的控件指定wrap_content时，我们宽度取容器剩余宽度，高度必须要计算我们所有的子控件共占用高度
        if (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) {
            // The width is not computed: super.onMeasure gets the incoming width spec, so under
            // AT_MOST the view takes the whole offered width.
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);// viewgroup的宽度
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);// viewgroup的高度
            int lineWidth = widthSize - this.getPaddingLeft() - this.getPaddingRight();// 定义每一行的宽度,除去两边的padding值

            int maxHeight = this.getPaddingTop() + this.getPaddingBottom();// 最大的高度总和
            int lineMaxHeight = 0;// 每一行最大高度
            int widthUsed = lineWidth;// 每行现有剩余宽度

            for (int i = 0; i < this.getChildCount(); i++){
                View child = this.getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();       //此控件设置的属性

                int right = lp.rightMargin;// 右外边距
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                if (widthUsed < lineWidth && widthUsed < childWidth + lp.leftMargin) {                   //如当前的控件宽度大于此行剩余可用宽度，换行
                    maxHeight += lineMaxHeight + lineSpace; // 加上上一行的最大高度和行距
                    widthUsed = lineWidth;
                    lineMaxHeight = 0;
                }

                widthUsed -= childWidth + lp.leftMargin + right;
                lineMaxHeight = Math.max(childHeight, lineMaxHeight);
            }
            // The last row's height is added after the loop, so with no visible children the
            // height is just the vertical padding.
            maxHeight += lineMaxHeight;// 最后一个子view需要加上最后一行的高度数值
            // The parent's AT_MOST limit is not applied; only maxTotalHeight can lower this.
            // Example: padding 10 and 10, rows 40 and 50 high, lineSpace 20 give 20 + 40 + 20 + 50
            // = 130.
            heightSize = maxHeight;

            if(maxTotalHeight!=-1){
                heightSize = Math.min(heightSize,maxTotalHeight);
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY); // 设置当前状态为精确值
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public AutoLinefeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinefeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxTotalHeight() {
        return maxTotalHeight;
    }

    public void setMaxTotalHeight(int maxTotalHeight) {
        this.maxTotalHeight = maxTotalHeight;
    }
}
