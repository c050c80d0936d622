/*
 * A DrawerLayout whose measure pass keeps the sizes of the incoming specs but treats both as
 * EXACTLY. It then measures each visible child itself. Content children fill the view minus their
 * margins, each drawer child is measured from its own layout size, and there can be at most one
 * drawer per edge. Before measuring, window insets held in F are either passed to a child or
 * written into its margins.
 */
package com.elnevik.xqc.Util.ViewGroup;

import a.a.a.a.a.p;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

import b.h.i.u;

/**
 * 自定义侧滑控件
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        this(context,null);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes survive; the modes become EXACTLY, so an AT_MOST 500 height spec is
        // measured as exactly 500.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        if(widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            if(!this.isInEditMode()) {
                throw new IllegalArgumentException("DrawerLayout must be measured with MeasureSpec.EXACTLY.");
            }

            // 编辑模式下未指定尺寸时使用默认值
            if(widthMode == MeasureSpec.UNSPECIFIED) {
                widthSize = 300;
            }

            if(heightMode == MeasureSpec.UNSPECIFIED) {
                heightSize = 300;
            }
        }

        // The view's own size is set before any child is measured. Children are measured against
        // widthSpec and heightSpec, not the original specs.
        this.setMeasuredDimension(widthSize, heightSize);
        boolean hasDrawerOnLeftEdge = false;
        boolean hasDrawerOnRightEdge = false;
        // Insets are handled only when F is non-null and u.k(this) is true. The u.n(this) result
        // is passed with each child's lp.a to p.a to get the gravity checked below.
        boolean applyInsets = this.F != null && u.k(this);
        int layoutDirection = u.n(this);

        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if(child.getVisibility() != GONE) {
                DrawerLayout.d_2 lp = (DrawerLayout.d_2)child.getLayoutParams();
                int drawerGravity;
                if(applyInsets) {
                    drawerGravity = p.a(lp.a, layoutDirection);
                    if(u.k(child)) {
                        if(Build.VERSION.SDK_INT >= 21) {
                            WindowInsets insets = (WindowInsets)this.F;
                            // For gravity 3 the right inset becomes 0, for 5 the left one; any
                            // other gravity keeps all four. replaceSystemWindowInsets returns a
                            // new WindowInsets, so F is not changed.
                            if(drawerGravity == 3) {
                                insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                            } else if(drawerGravity == 5) {
                                insets = insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                            }

                            // Both branches act only from API 21 on; below it the child gets
                            // neither insets nor margins.
                            child.dispatchApplyWindowInsets(insets);
                        }
                    } else if(Build.VERSION.SDK_INT >= 21) {
                        WindowInsets insets = (WindowInsets)this.F;
                        if(drawerGravity == 3) {
                            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                        } else if(drawerGravity == 5) {
                            insets = insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        }

                        // These overwrite the child's layout margins, which then shrink its
                        // measure specs below.
                        lp.leftMargin = insets.getSystemWindowInsetLeft();
                        lp.topMargin = insets.getSystemWindowInsetTop();
                        lp.rightMargin = insets.getSystemWindowInsetRight();
                        lp.bottomMargin = insets.getSystemWindowInsetBottom();
                    }
                }

                if(h(child)) {
                    // A child for which h(child) holds is measured at exactly the view's size
                    // minus its margins.
                    child.measure(View.MeasureSpec.makeMeasureSpec(widthSize - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightSize - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));
                } else {
                    if(!j(child)) {
                        throw new IllegalStateException("Child " + child + " at index " + i + " does not have a valid layout_gravity - must be Gravity.LEFT, Gravity.RIGHT or Gravity.NO_GRAVITY");
                    }

                    if(DrawerLayout.d && u.j(child) != this.f) {
                        u.a(child, this.f);
                    }

                    // Only the low three bits are kept. A value of 3 counts as the left edge and
                    // any other as the right edge. Example: two drawers both giving 5 make the
                    // second throw, since hasDrawerOnRightEdge is already set.
                    drawerGravity = this.e(child) & 7;
                    boolean isLeftEdgeDrawer = drawerGravity == 3;
                    if((isLeftEdgeDrawer && hasDrawerOnLeftEdge) || (!isLeftEdgeDrawer && hasDrawerOnRightEdge)) {
                        StringBuilder builder = new StringBuilder("Child drawer has absolute gravity ");

                        String gravityStr;
                        if((drawerGravity & 3) == 3) {
                            gravityStr = "LEFT";
                        } else if((drawerGravity & 5) == 5) {
                            gravityStr = "RIGHT";
                        } else {
                            gravityStr = Integer.toHexString(drawerGravity);
                        }

                        builder.append(gravityStr).append(" but this ").append("DrawerLayout").append(" already has a ");
                        builder.append("drawer view along that edge");
                        throw new IllegalStateException(builder.toString());
                    }

                    if(isLeftEdgeDrawer) {
                        hasDrawerOnLeftEdge = true;
                    } else {
                        hasDrawerOnRightEdge = true;
                    }

                    // The drawer's width is bounded by the spec minus g and its horizontal
                    // margins, and its height by the spec minus its vertical margins. lp.width and
                    // lp.height pick the mode.
                    child.measure(getChildMeasureSpec(widthSpec, this.g + lp.leftMargin + lp.rightMargin, lp.width), getChildMeasureSpec(heightSpec, lp.topMargin + lp.bottomMargin, lp.height));
                }
            }
        }
    }
}
