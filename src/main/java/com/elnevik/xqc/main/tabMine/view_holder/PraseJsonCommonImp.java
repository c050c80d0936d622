/*
 * Default parser that RequestRefreshListView falls back to. It reads the string as a JSON array,
 * re-serializes each element object and lets Gson map it onto javaBeanClass, keeping the array
 * order.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import com.google.gson.Gson;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析
 */
public class PraseJsonCommonImp implements PraseJson {

    /**
     * An empty array yields an empty list. Input that is not an array, or an element that is not
     * an object, raises JSONException, which is rethrown as an unchecked RuntimeException.
     */
    @Override
    public List<? extends RefreshAdapterBaseBean> praseJsonStr(String rspBaseBean, Class<? extends RefreshAdapterBaseBean> javaBeanClass) {

        Gson gson = new Gson();

        List<RefreshAdapterBaseBean> resBeans = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(rspBaseBean);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject javaBeanObj = jsonArray.getJSONObject(i);
                RefreshAdapterBaseBean es = gson.fromJson(javaBeanObj.toString(), javaBeanClass);
                resBeans.add(es);
            }

            return resBeans;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException("json解析异常");
        }
    }
}
