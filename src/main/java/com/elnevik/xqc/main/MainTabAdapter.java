/*
 * Backs the home screen pager with four fragments created once with the adapter, so getItem
 * returns the same instance each time for a given position. getCount is the array length, so
 * positions run from 0 to 3.
 */
package com.elnevik.xqc.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.main.tabFind.activity.FindFm_;
import com.elnevik.xqc.main.tabNearby.activity.NearbyFm_;
import com.elnevik.xqc.main.tabScan.activity.ScanFm_;

/**
 * 首页四个tab：附近、扫码、发现、我的；getItem 每次返回同一个实例
 */
public class MainTabAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments = {new NearbyFm_(), new ScanFm_(), new FindFm_(), new MyFm()};

    public MainTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
