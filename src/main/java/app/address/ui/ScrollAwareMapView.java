/*
 * Map view that stops an enclosing scroll view and pull-to-refresh layout from reacting while a
 * finger is on the map. Callers must pass both parents to bindScrollParents. Until both are set,
 * touch handling is that of a plain TextureMapView. The other overrides only delegate to the
 * superclass.
 */
package app.address.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.TextureMapView;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;
import com.elnevik.xqc.TabStation.ModuleStation.ViewGroup.MyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScrollAwareMapView extends TextureMapView {
    public SmartRefreshLayout refreshLayout;
    public MyScrollView scrollView;

    public ScrollAwareMapView(Context context, AMapOptions mapOptions) {
        super(context, mapOptions);

    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public IMapFragmentDelegate getMapFragmentDelegate() {
        return super.getMapFragmentDelegate();
    }

    @Override
    public AMap getMap() {
        return super.getMap();
    }

    /**
     * Both references are kept for the life of the view; passing null for either one turns off the
     * coupling in onInterceptTouchEvent.
     */
    public void bindScrollParents(SmartRefreshLayout refreshLayout, MyScrollView scrollView) {
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshLayout==null||scrollView==null){
            return super.onInterceptTouchEvent(ev);
        }
        // Up, cancel and outside actions re-enable both parents. Every other action, such as down
        // and move, locks them again, so the parents stay locked for the whole gesture.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            refreshLayout.e(true);
            scrollView.setNoScroll(false);
        } else {
            // During the gesture false is passed to both e and d; on release only e is called
            // again, with true.
            refreshLayout.e(false);
            refreshLayout.d(false);
            scrollView.setNoScroll(true);
        }

        // The parents' state changes only as a side effect; whether the map intercepts the event
        // is still decided by the superclass.
        return super.onInterceptTouchEvent(ev);
    }

}
