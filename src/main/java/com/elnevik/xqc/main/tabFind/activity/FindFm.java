/*
 * Hosts the two discovery lists, activities at index 0 and dynamic news at index 1, in
 * fm_bottom_layout, and switches between them from the top selector. Each child is tagged "find"
 * plus its index, so initView can reuse children the child fragment manager restored. switchFm
 * adds a child the first time it is shown, then hides the current one and shows the new one.
 * currentIndex is the only record of which child is visible.
 */
package com.elnevik.xqc.main.tabFind.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseFm;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.TopSelectorView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fm_find)
public class FindFm extends BaseFm {

    /**
     * Starts at 0 on every creation, so after recreation the activities list is the one shown.
     */
    private int currentIndex = 0;

    private FindListFm[] findFms;

    @ViewById
    protected TopSelectorView tsv_top_view;

    @AfterViews
    public void initView() {
        findFms = new FindListFm[]{FindListFm.newInstance(FindListFm.TYPE_ACTIVITY), FindListFm.newInstance(FindListFm.TYPE_DYNAMIC)};
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        for (int i = 0; i < findFms.length; i++) {
            // Restored children replace the fresh instances and are hidden first, so in the end
            // only the current child is shown.
            FindListFm restored = (FindListFm) manager.findFragmentByTag("find" + i);
            if (restored != null) {
                findFms[i] = restored;
                fragmentTransaction.hide(restored);
            }
        }
        // Only the current child is added here; the other is added when switchFm first shows it.
        if (!findFms[currentIndex].isAdded()) {
            fragmentTransaction.add(R.id.fm_bottom_layout, findFms[currentIndex], "find" + currentIndex);
        }
        fragmentTransaction.show(findFms[currentIndex]);
        fragmentTransaction.commitAllowingStateLoss();

        // Left selects index 0 (activities) and right index 1 (dynamic), matching the order of
        // findFms.
        tsv_top_view.setOnClikckListener(new TopSelectorView.OnClikckListener() {
            @Override
            public void onLeftClick() {
                UtilMethod.updataEvent("event75");
                switchFm(0);
            }

            @Override
            public void onRigthClick() {
                UtilMethod.updataEvent("event76");
                switchFm(1);
            }
        });
    }

    /**
     * 切换显示的子Fm
     */
    private void switchFm(int index) {
        // A tap on the side already showing does nothing.
        if (currentIndex != index) {
            FindListFm fm = findFms[index];
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            if (!fm.isAdded()) {
                fragmentTransaction.add(R.id.fm_bottom_layout, fm, "find" + index);
            }
            fragmentTransaction.hide(findFms[currentIndex]).show(fm);
            fragmentTransaction.commit();
            currentIndex = index;
        }
    }


}
