/*
 * Fetches a floating discovery item from /api/info/float and decides whether to pop a dialog for
 * it, using the id, show count and last-shown day stored in OpenAppMsgSF. netToGetFind starts the
 * request with no loading dialog. Its callback passes any item with a nonzero infoId to
 * toParseWindFound, which updates the stored record before calling showWindFindInfo. A new infoId
 * resets the record and shows at once; a known one shows at most once per calendar day, until the
 * stored count reaches floatEffective.
 */
package com.elnevik.xqc.main.openAppUtil;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabNearby.bean.ResWindowFindBean;
import com.elnevik.xqc.main.tabNearby.dialog.DialogForFindNew;
import com.elnevik.xqc.util.dataSave.OpenAppMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class OpenAppCheckFound {
    private OpenAppCheckFound(){}

    /**
     * This activity is used for both the request and the dialog. The no-arg constructor is
     * private, so the activity is always set.
     */
    public OpenAppCheckFound(AppCompatActivity ac){
        this.activity=ac;
    }

    private AppCompatActivity activity;

    public void netToGetFind(){
        HttpReq.build(activity)
                .setHttpMode(2)//访问方式
                .setDialogForLoading(null)//在这里设置不显示进度框了
                .setUrl("/api/info/float")
                .setHttpReqCallBack(new HttpReqCallBack<ResWindowFindBean>(new TypeToken<ResBaseBean<ResWindowFindBean>>(){}) {
                    @Override
                    public void succeed(ResWindowFindBean findBean) {
                        if(findBean!=null && findBean.infoId!=0){
                            toParseWindFound(findBean);
                        }
                    }
                
                }).startRequest();
    }

    private void toParseWindFound(ResWindowFindBean findBean){
        int lastId = OpenAppMsgSF.getInstance().getId();
        int num = OpenAppMsgSF.getInstance().getNum();
        String data = OpenAppMsgSF.getInstance().getDate()+"";
        if((findBean.infoId!=0) && (TextUtils.isEmpty(data) || findBean.infoId!=lastId)){
            //infoId有值说明是新的请求,需要判断将数据保存本地和选择是否弹窗,清除本地数据,重新保存本次请求的InfoId
            //当InfoId不存在或者不等于查询到的InfoId说明是新的
            OpenAppMsgSF.getInstance().clearFind();
            OpenAppMsgSF.getInstance().saveId(findBean.infoId);
            OpenAppMsgSF.getInstance().saveNum(1);
            OpenAppMsgSF.getInstance().saveDate(UtilMethod.longToDataTime(System.currentTimeMillis(),"yyyyMMdd"));
            showWindFindInfo(findBean);
        }else {
            //不是新的需要判断日期和次数
            if(!data.equals(UtilMethod.longToDataTime(System.currentTimeMillis(),"yyyyMMdd"))){//新的一天
                // Example: floatEffective 3, stored count 2, last shown yesterday: the count
                // becomes 3 and the dialog shows. The next day 3 is not below 3, so nothing shows
                // again for this infoId.
                if(num<findBean.floatEffective){//弹窗次数没有用完
                    OpenAppMsgSF.getInstance().saveNum(num+1);
                    OpenAppMsgSF.getInstance().saveDate(UtilMethod.longToDataTime(System.currentTimeMillis(),"yyyyMMdd"));
                    showWindFindInfo(findBean);
                }
            }
        }
    }

    private void showWindFindInfo(ResWindowFindBean findBean){
        //开始弹窗
        DialogForFindNew.getInstance(activity).setVaues(findBean);
    }


}
