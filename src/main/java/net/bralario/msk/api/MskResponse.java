/*
 * Holds one native call's outcome in two maps, one for string values and one for byte arrays. The
 * checkResult overloads resolve a status through ErrorCode, record its "code" and "remark", and
 * report success only for code 0. getResCode and getResRemark then read those entries back with
 * fallbacks.
 */
package net.bralario.msk.api;

import java.util.HashMap;
import java.util.Map;

import net.bralario.msk.data._enum.ErrorCode;
import net.bralario.msk.util.MskUtil;

public class MskResponse {
    private Map<String, String> map = new HashMap<>();
    private Map<String, byte[]> btyeMap = new HashMap<>();

    public void putStringValue(String key, String value) {
        map.put(key, value);
    }

    public String getStringValue(String key) {
        return map.get(key);
    }

    public void putByteValue(String key, byte[] value) {
        btyeMap.put(key, value);
    }

    public byte[] getByteValue(String key) {
        return btyeMap.get(key);
    }


    /**
     * The "ret" entry may come as a String or as a byte[]. Bytes are decoded with the platform
     * default charset before being parsed as an integer.
     */
    public boolean checkResult(Map<String, Object> data) {
        Object ret = data.get("ret");
        String stringCode = "";
        if (ret instanceof String) {
            stringCode = (String) ret;
        } else if (ret instanceof byte[]) {
            stringCode = new String((byte[]) ret);
        }
        ErrorCode errorCode = ErrorCode.valueOf(Integer.valueOf(stringCode));
        int code = errorCode.getCode();
        // The stored code is the one ErrorCode returns, not the parsed number itself.
        putStringValue("code", code + "");
        putStringValue("remark", errorCode.getRemark());

        return code == 0 ? true : false;
    }

    public boolean checkResult(int ret) {
        ErrorCode errorCode = ErrorCode.valueOf(ret);
        // Unlike the map overload, this stores the raw ret rather than errorCode.getCode().
        putStringValue("code", ret + "");
        putStringValue("remark", errorCode.getRemark());

        return ret == 0 ? true : false;
    }

    /**
     * A missing or empty code gives -1, and so does a non-numeric one through the swallowed
     * exception; for example "abc" returns -1.
     */
    public int getResCode() {
        String code = getStringValue("code");
        if (MskUtil.isEmptyStr(code)) {
            code = "-1";
        }
        int i = -1;
        try {
            i = Integer.valueOf(code);
        } catch (Exception e) {
        }
        return i;
    }

    public String getResRemark() {
        String remark = getStringValue("remark");
        // When MskUtil.isEmptyStr accepts the remark, callers get null instead.
        if (MskUtil.isEmptyStr(remark)) {
            remark = null;
        }
        return remark;
    }
}
