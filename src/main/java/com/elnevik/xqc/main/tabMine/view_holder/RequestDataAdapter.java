/*
 * Hook that RequestRefreshListView applies to each parsed page before showing it; the returned
 * list is used instead of the parsed one and must not be null.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.support.annotation.NonNull;

import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

import java.util.List;

public interface RequestDataAdapter {

    /***
     *  数据请求好后，拿到样例对象列表，用于自己的adapter设置。本adapter仅仅提供，该实现类替换数据源
     *
     * @param list
     * @return
     */
    @NonNull
    List<? extends RefreshAdapterBaseBean> adapterData(List<? extends RefreshAdapterBaseBean> list);
}
