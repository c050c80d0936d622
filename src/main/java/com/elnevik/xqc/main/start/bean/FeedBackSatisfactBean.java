/*
 * Event payload that DialogForFeedBack posts with the list position of an order whose feedback
 * succeeded.
 */
package com.elnevik.xqc.main.start.bean;

import java.io.Serializable;

public class FeedBackSatisfactBean implements Serializable {

    public int position;


}
