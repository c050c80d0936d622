/*
 * Wraps the Msk key library in two steps. creatMainKey has MskManager create a store under
 * TestActivity.PK_NAME from the given public key, and returns the values it produced plus the
 * device id. creatWorkKey opens the store under that same name and exports a key at index
 * WORK_KEY_INDEX, reading the response fields by the names shown.
 */
package com.elnevik.xqc.util.thirdCore.smk;

import android.content.Context;

import com.elnevik.xqc.TestActivity;

import net.bralario.msk.api.Msk;
import net.bralario.msk.api.MskManager;
import net.bralario.msk.api.MskResponse;

/**
 * 安全密钥：主密钥由服务器公钥生成，工作密钥由主密钥库导出
 */
public class SmkUtil {
    private static final int WORK_KEY_INDEX = 1;

    /**返回 {主密钥密文, 主密钥校验值, 设备号}*/
    public static String[] creatMainKey(Context context, String publicKey) {
        MskManager manager = MskManager.newMskManager(context);
        MskResponse response = manager.createMsk(TestActivity.PK_NAME, publicKey, null);
        return new String[]{response.getStringValue("mk"), response.getStringValue("cv"), manager.getDevId(context)};
    }

    /**返回 {工作密钥密文, 工作密钥校验值}*/
    public static String[] creatWorkKey(Context context) {
        Msk msk = MskManager.newMskManager(context).getMsk(TestActivity.PK_NAME);
        // When getMsk returns null, callers get two empty strings rather than null.
        if (msk == null) {
            return new String[]{"", ""};
        }
        MskResponse response = msk.symmOutputKey(WORK_KEY_INDEX);
        return new String[]{response.getStringValue("kv"), response.getStringValue("cv")};
    }
}
