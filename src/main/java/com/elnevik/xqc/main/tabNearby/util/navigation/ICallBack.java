package com.elnevik.xqc.main.tabNearby.util.navigation;

public interface ICallBack {
     /**
      * Single-method listener that receives an integer result as aMapNaviResult.
      */
     void onCompleted(int aMapNaviResult);
}
