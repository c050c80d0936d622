/*
 * Contract for turning a response JSON string into a list of beans of the given
 * RefreshAdapterBaseBean subclass.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

import java.util.List;

public interface PraseJson {
    public List<? extends RefreshAdapterBaseBean> praseJsonStr(String json, Class<? extends RefreshAdapterBaseBean> javaBeanClass);
}
