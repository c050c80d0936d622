/*
 * Replacement for ultra-ptr's load-more fork (not served), with PtrFrameLayout and its handlers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
