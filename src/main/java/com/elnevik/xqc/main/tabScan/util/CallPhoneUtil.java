/*
 * Places a phone call to the hotline by passing the static XqcApp.phone number to UtilMethod.call.
 */
package com.elnevik.xqc.main.tabScan.util;

import android.content.Context;

import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class CallPhoneUtil {

    //拨打热线
    public static void callHotLine(final Context context) {
        UtilMethod.call(context, XqcApp.phone);
    }

}
