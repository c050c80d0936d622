/*
 * Runs StationFm's location-permission flow with two request codes: 11 to start locating and 12 to
 * open a chosen station once location is allowed. Each entry point checks o.a.c_2.a first, then
 * goes on at once, shows a rationale through the fragment, or calls requestPermissions;
 * onLocationPermissionResult routes the answer by code. Between the request and its result, the
 * station-open path keeps its arguments in the static pendingRequest.
 */
package app.station.listener;

import android.Manifest;

import app.charging.model.ChargeStation;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

import java.lang.ref.WeakReference;

/**
 * Fragment 权限请求辅助类
 */
public final class StationFmPermissionHelper {

    /**
     * Used with code 11; retryLocationPermissions holds the same two permissions for code 12.
     */
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] retryLocationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Holds at most one waiting station open: a new requestLocationThenLoad call overwrites it,
     * and any code-12 result clears it. It holds the ChargeStation strongly but the fragment only
     * weakly.
     */
    public static o.a.a_2 pendingRequest;

    /** 内部：定位权限 Rationale 回调 */
    private static final class FmLocationRationale implements o.a.b_2 {
        /**
         * Weak, so this callback does not keep the fragment alive; each method does nothing once
         * the fragment is gone.
         */
        public final WeakReference<StationFm> fragmentRef;
        public FmLocationRationale(StationFm fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void b() {
            StationFm fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(locationPermissions, 11);
        }
        @Override
        public void cancel() {
            StationFm fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onLocationDenied();
        }
    }

    /** 内部：重试定位权限回调 */
    private static final class FmRetryLocationRequest implements o.a.a_2 {
        public final WeakReference<StationFm> fragmentRef;
        /**
         * Kept so that a() can open the same station at the same list position after the grant.
         */
        public final ChargeStation request;
        public final int position;
        public FmRetryLocationRequest(StationFm fragment, ChargeStation request, int position) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.request = request;
            this.position = position;
        }
        @Override
        public void a() {
            StationFm fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.openStation(request, position);
        }
        @Override
        public void b() {
            StationFm fragment = fragmentRef.get();
            if (fragment == null) return;
            // Going on from the rationale re-requests with code 12, so the answer returns through
            // the pending-request branch.
            fragment.requestPermissions(retryLocationPermissions, 12);
        }
        @Override
        public void cancel() {
            StationFm fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onLocationDenied();
        }
    }

    /** 请求定位权限 */
    public static void requestLocationPermission(StationFm fragment) {
        boolean hasPermission = o.a.c_2.a(fragment.requireActivity(), locationPermissions);
        if (hasPermission) {
            fragment.startLocation();
        } else {
            boolean shouldShowRationale = o.a.c_2.a(fragment, locationPermissions);
            if (shouldShowRationale) {
                // This rationale object is not stored; going on from it simply issues request 11
                // again.
                fragment.showLocationRationale(new FmLocationRationale(fragment));
            } else {
                fragment.requestPermissions(locationPermissions, 11);
            }
        }
    }

    /**
     * 请求定位权限，授权后继续处理所选站点
     */
    public static void requestLocationThenLoad(StationFm fragment, ChargeStation request, int position) {
        boolean hasPermission = o.a.c_2.a(fragment.requireActivity(), retryLocationPermissions);
        if (hasPermission) {
            fragment.openStation(request, position);
        } else {
            // Stored before any request, so the code-12 result or the rationale's b() can find it;
            // the granted path above never touches it.
            pendingRequest = new FmRetryLocationRequest(fragment, request, position);
            boolean shouldShowRationale = o.a.c_2.a(fragment, retryLocationPermissions);
            if (shouldShowRationale) {
                fragment.showLocationRationale(pendingRequest);
            } else {
                fragment.requestPermissions(retryLocationPermissions, 12);
            }
        }
    }

    /**
     * 处理权限请求结果
     */
    public static void onLocationPermissionResult(StationFm fragment, int requestCode, int[] grantResults) {
        // Other request codes are ignored. In both branches, a denial where shouldShowRationale is
        // false goes to onLocationNeverAskAgain, and any other denial goes to onLocationDenied.
        if (requestCode == 11) {
            boolean granted = o.a.c_2.a(grantResults);
            if (granted) {
                fragment.startLocation();
            } else {
                boolean shouldShowRationale = o.a.c_2.a(fragment, locationPermissions);
                if (!shouldShowRationale) {
                    fragment.onLocationNeverAskAgain();
                } else {
                    fragment.onLocationDenied();
                }
            }
        } else if (requestCode == 12) {
            boolean granted = o.a.c_2.a(grantResults);
            if (granted) {
                // A grant with no pending request does nothing.
                if (pendingRequest != null) {
                    pendingRequest.a();
                }
            } else {
                boolean shouldShowRationale = o.a.c_2.a(fragment, retryLocationPermissions);
                if (!shouldShowRationale) {
                    fragment.onLocationNeverAskAgain();
                } else {
                    fragment.onLocationDenied();
                }
            }
            // Cleared after every code-12 result, granted or denied, so a later grant cannot
            // reopen an old station.
            pendingRequest = null;
        }
    }
}
