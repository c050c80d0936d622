/*
 * Callback that fills a SwipeMenu; the items added are chosen by the implementation.
 */
package com.elnevik.xqc.util.swipemenulistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
