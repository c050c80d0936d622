/*
 * Serializable carrier of a single refresh flag, false by default.
 */
package app.integral.model;

import java.io.Serializable;

public class RefreshState implements Serializable {
    public boolean needRefresh = false; //是否需要刷新
}
