/*
 * Fragment base that keeps the Context passed to onAttach in mContext, which stays null until
 * attach.
 */
package com.elnevik.xqc.base;

import android.content.Context;
import android.support.v4.app.Fragment;

public class BaseFm extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
