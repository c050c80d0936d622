/*
 * Wraps the native MskJni calls in one lazily created, process-wide instance that gets its native
 * setup from the first context passed in. Create calls turn the native result map into an
 * MskResponse through checkResult. Delete calls store the native return code as it is. Lookups
 * return an Msk only when the native check reports 1. Each overload without a name passes null as
 * the name.
 */
package net.bralario.msk.api;

import android.content.Context;

import java.util.Map;

import net.bralario.msk.MskJni;

public class MskManager {
    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile MskManager manager;

    private MskManager(Context context) {
        context.getFilesDir();
        MskJni.init(context);
    }

    /**
     * Only the first call's context reaches MskJni.init; later calls return the existing instance
     * and ignore their context.
     */
    public static MskManager newMskManager(Context context) {
        if (manager == null) {
            synchronized (MskManager.class) {
                if (manager == null) {
                    manager = new MskManager(context);
                }
            }
        }
        return manager;
    }

    public String getDevId(Context context) {
        String devId = MskJni.get_dev_id(context);
        return devId;
    }

    public MskResponse createMsk(String name, String pk, String pin) {
        MskResponse mskResponse = new MskResponse();
        Map map = MskJni.mskdb_new(name, pk, pin);
        // mk and cv are copied only when the resolved code is 0; on any other code the response
        // carries just code and remark.
        if (mskResponse.checkResult(map)) {
            mskResponse.putStringValue("mk", (String) map.get("mk"));
            mskResponse.putStringValue("cv", (String) map.get("cv"));
        }
        return mskResponse;
    }


    public MskResponse createMsk(String pk, String pin) {
        return createMsk(null, pk, pin);
    }

    public MskResponse deleteMsk(String name, String pin) {
        // Unlike createMsk, this skips checkResult, so no remark is set and getResRemark gives
        // null.
        int code = MskJni.mskdb_delete(name, pin);
        MskResponse mskResponse = new MskResponse();
        mskResponse.putStringValue("code", code + "");
        return mskResponse;
    }

    public MskResponse deleteMsk(String pin) {
        return deleteMsk(null, pin);
    }

    public Msk getMsk(String name) {
        // Any native result other than 1 yields null.
        return MskJni.mskdb_check(name) == 1 ? new Msk(name) : null;
    }

    public Msk getMsk() {
        return getMsk(null);
    }
}
