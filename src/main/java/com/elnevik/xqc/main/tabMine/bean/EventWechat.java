/*
 * Wraps one integer code as an event object, changeable through the setter.
 */
package com.elnevik.xqc.main.tabMine.bean;

public class EventWechat {
    /**
     * Private, so outside callers must always supply a code.
     */
    private EventWechat(){

    }

    public EventWechat(int codeTemp){
        this.code = codeTemp;
    }

    private int code;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
