/*
 * Serializable id and description pair that ResConsumeItem holds as feedbackDesc.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class FeedbackDesc implements Serializable{

    public String desc;
    public String id;
}
