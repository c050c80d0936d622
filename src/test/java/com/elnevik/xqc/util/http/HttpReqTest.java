/*
 * Checks that HttpReq sends a request with its parameters and hands the callback the bean
 * unwrapped from the server's ResBaseBean envelope. The TypeToken gives the callback the
 * envelope's full generic type, and succeed receives the inner ResApiVersionBean.
 */
package com.elnevik.xqc.util.http;

import static org.junit.Assert.assertEquals;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.bean.ResApiVersionBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class HttpReqTest extends AppTestBase {

    @Test
    public void getParsesTheEnvelopeIntoTheCallersBean() throws Exception {
        // A one-slot array carries the bean out of the callback to the waiting test.
        final ResApiVersionBean[] got = new ResApiVersionBean[1];
        Map<String, Object> map = new HashMap<>();
        map.put("versionCode", 70);
        HttpReq.build(XqcApp.getInstance())
                .setHttpMode(2)
                .setUrl("/api/version")
                .setParamMap(map)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ResApiVersionBean>(new TypeToken<ResBaseBean<ResApiVersionBean>>() {}) {
                    @Override
                    public void succeed(ResApiVersionBean bean) {
                        got[0] = bean;
                    }
                }).startRequest();
        waitFor(() -> got[0] != null);
        // The versionCode sent as a parameter comes back in the bean.
        assertEquals(70, got[0].versionCode);
        assertEquals("4000000000", got[0].orgPhone);
    }
}
