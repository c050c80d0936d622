/*
 * Launch screen that checks for a newer app version and then opens MainActivity. init sends the
 * installed versionCode to /api/version. If the server reports a higher code, a dialog offers the
 * update, and its skip button is shown only when isMust is "0"; every other outcome launches
 * MainActivity and closes. Accepting the update requests storage permissions, downloads the APK
 * with a progress dialog and installs it only if its package name and signing certificates equal
 * this app's. The class also has a key chain: netToGetPublicKey fetches a public key and stores
 * the main key, check value and device id derived by SmkUtil in SmkMsgSF.
 * netToUploadMainAndWorkKey then uploads them with a new work key and, on success, runs the
 * version check.
 */
package com.elnevik.xqc.main.start.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.MainActivity;
import com.elnevik.xqc.main.start.bean.ResApiVersionBean;
import com.elnevik.xqc.main.start.dialog.DialogForDownload;
import com.elnevik.xqc.main.start.dialog.DialogForUpdateMsg;
import com.elnevik.xqc.util.dataSave.OpenAppMsgSF;
import com.elnevik.xqc.util.dataSave.SmkMsgSF;
import com.elnevik.xqc.util.http.HttpDownload;
import com.elnevik.xqc.util.http.HttpDownloadCallBack;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.thirdCore.andPermission.PermissionUtil;
import com.elnevik.xqc.util.thirdCore.smk.SmkUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.ac_start)
public class StartAc extends BaseAc {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    /**
     * Runs after view binding and starts only the version check; the key methods below are entered
     * through netToGetPublicKey.
     */
    @AfterViews
    protected void init(){
        netToCheckUpdate();
    }


    //---------------------------------请求公钥--------------------------------------
    private void netToGetPublicKey(){
        HttpReq.build( this )
                .setHttpMode( 2 )
                .setUrl( "/key/manage/export/pkValue" )
                .setHttpReqCallBack( new HttpReqCallBack<String>( new TypeToken<ResBaseBean<String>>( ) {} ) {
                    @Override
                    public void succeed( String rspBaseBean ) {
                        String[] mk = SmkUtil.creatMainKey( StartAc.this, rspBaseBean );

                        SmkMsgSF.getInstance().savePublicKey( rspBaseBean );
                        SmkMsgSF.getInstance().saveMainKey( mk[0] );
                        SmkMsgSF.getInstance().saveMainKeyCv( mk[1] );

                        SmkMsgSF.getInstance().saveDeviceId( mk[2] );

                        // Called only after the saves, because the upload reads the main key,
                        // check value and device id back from SmkMsgSF.
                        netToUploadMainAndWorkKey();
                    }
                } )
                .startRequest();
    }

    //---------------------------------上传主密钥和工作密钥----------------------
    private void netToUploadMainAndWorkKey() {
        // A new work key and check value are created on every call, so each retry uploads a
        // different work key with the same stored main key.
        String[] wk = SmkUtil.creatWorkKey( this );

        // Stamped before the request is sent; onUnSucceed resets it to 0.
        SmkMsgSF.getInstance().saveUpdateTime( System.currentTimeMillis() );

        Map< String, Object > map = new HashMap<>();
        map.put( "keyByMk", SmkMsgSF.getInstance().getMainKey() );
        map.put( "checkValue", SmkMsgSF.getInstance().getMainKeyCv() );
        map.put( "keyByWk", wk[0] );
        map.put( "checkValueByWk", wk[1] );
        String deviceId = SmkMsgSF.getInstance().getDeviceId();
        map.put( "deviceId", deviceId );

        HttpReq.build( this )
                .setHttpMode( 2 )
                .setParamMap( map )
                .setUrl( "/key/manage/storage" )
                .setIsShowToast( false )
                .setHttpReqCallBack( new HttpReqCallBack<Boolean>( new TypeToken<ResBaseBean<Boolean>>( ) {} ) {
                    @Override
                    public void succeed( Boolean rspBaseBean ) {
                        // The version check starts before the status flag is saved, so the flag
                        // write does not wait on it.
                        netToCheckUpdate();
                        SmkMsgSF.getInstance().saveSmkStatus( true );
                    }

                    @Override
                    public void onFailure( String failMsg ) {
                        super.onFailure( failMsg );
                        netToUploadMainAndWorkKey();
                    }

                    @Override
                    public void onToastDismiss() {
                        super.onToastDismiss();
                        netToUploadMainAndWorkKey();
                    }

                    @Override
                    public void onCancelRetry() {
                        super.onCancelRetry();
                        netToUploadMainAndWorkKey();
                    }

                    @Override
                    public void onUnSucceed( int errorCode, String errorMsg ) {
                        super.onUnSucceed( errorCode, errorMsg );
                        // This path clears the update time and restarts the whole chain from the
                        // public-key fetch, which derives a new main key.
                        SmkMsgSF.getInstance().saveUpdateTime( 0L );
                        netToGetPublicKey();
                    }
                } )
                .startRequest();
    }

    //--------------------------------检测软件更新---------------------------------
    private void netToCheckUpdate(){
        // Falls back to 100000 when the package info cannot be read.
        final int verCode = getAppVersionCode( this );
        Map< String, Object > map = new HashMap<>();
        map.put( "versionCode", verCode );
        HttpReq.build(this)
                .setHttpMode( 2 )
                .setUrl( "/api/version" )
                .setParamMap( map )
                .setIsShowToast( false )
                .setHttpReqCallBack( new HttpReqCallBack<ResApiVersionBean>( new TypeToken<ResBaseBean<ResApiVersionBean>>() {} ) {
                    @Override
                    public void succeed( final ResApiVersionBean rspBaseBean ) {
                        // A null body is treated like "no update" and goes straight to
                        // MainActivity.
                        if (rspBaseBean == null) {
                            MainActivity.launchActivity( StartAc.this );
                            finish();
                        } else {
                            // A non-empty orgPhone is kept both in the static XqcApp.phone for
                            // this process and in OpenAppMsgSF for later launches.
                            if (!TextUtils.isEmpty( rspBaseBean.orgPhone )) {
                                XqcApp.phone = rspBaseBean.orgPhone;
                                OpenAppMsgSF.getInstance().setHotPhone(rspBaseBean.orgPhone);
                            }
                            // Strictly greater. For example, installed 12 and server 12 goes to
                            // MainActivity, while server 13 shows the dialog.
                            if (rspBaseBean.versionCode > verCode) {
                                showUpdateMsg(rspBaseBean);
                            } else {
                                MainActivity.launchActivity( StartAc.this );
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onUnSucceed( int errorCode, String errorMsg ) {
                        super.onUnSucceed( errorCode, errorMsg );
                        MainActivity.launchActivity( StartAc.this );
                        finish();
                    }

                    @Override
                    public void onFailure( String failMsg ) {
                        super.onFailure( failMsg );
                        MainActivity.launchActivity( StartAc.this );
                        finish();
                    }

                    // Unlike the other outcomes, this one closes the screen without launching
                    // MainActivity.
                    @Override
                    public void onCancelRetry() {
                        super.onCancelRetry();
                        finish();
                    }

                    @Override
                    public void onToastDismiss() {
                        super.onToastDismiss();
                        MainActivity.launchActivity( StartAc.this );
                        finish();
                    }

                    @Override
                    public void onUserFrozen() {
                        super.onUserFrozen();
                        MainActivity.launchActivity( StartAc.this );
                        finish();
                    }
                })
                .startRequest();
    }

    private void showUpdateMsg( final ResApiVersionBean rspBaseBean ) {
        final DialogForUpdateMsg dialog = new DialogForUpdateMsg( this );
        // isMust "0" shows the left (skip) button; any other value hides it, leaving only the
        // right (update) button.
        dialog.setBtVisiable( rspBaseBean.isMust.equals( "0" ) ? View.VISIBLE : View.GONE, View.VISIBLE );
        dialog.setBtClick(new View.OnClickListener(){
            //  左键点击
            @Override
            public void onClick( View v ) {
                // Skip path: close the dialog and continue to MainActivity as if no update
                // existed.
                dialog.dismiss();
                MainActivity.launchActivity( StartAc.this );
                finish();
            }
        }, new View.OnClickListener(){
            //  右键点击
            @Override
            public void onClick( View v ) {
                // The download starts only after both storage permissions are granted. fail does
                // nothing, so the dialog stays open and the button can be tapped again.
                PermissionUtil.requestPermission( StartAc.this, new PermissionUtil.SettingPermissionCallBack() {
                    @Override
                    public void success() {
                        netToDownloadApk(rspBaseBean);
                        // Dismissed after the download has been started; the download has its own
                        // progress dialog.
                        dialog.dismiss();
                    }

                    @Override
                    public void fail() {
                        //  权限没开
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE );
            }
        });

        dialog.show();
    }


    private void netToDownloadApk( ResApiVersionBean rspBaseBean ){
        final DialogForDownload dialogForDownload = new DialogForDownload( this );
        dialogForDownload.show();

        HttpDownload.build( this )
                .setFileUrl( rspBaseBean.downloadUrl )
                .setFileSavePath( Environment. getExternalStorageDirectory().toString() )
                .setFileSaveName( rspBaseBean.downloadUrl.substring( rspBaseBean.downloadUrl.lastIndexOf( "/" ) + 1) )
                .setCallBack( new HttpDownloadCallBack() {
                    @Override
                    public void downLoadIng( int proPoint ) {
                        // Progress arrives as an int and is passed to the dialog as text.
                        dialogForDownload.setSchedule( proPoint + "" );
                    }

                    @Override
                    public void downError( Exception e ) {
                        dialogForDownload.dismiss();
                        ToastUtil.show( StartAc.this, "下载失败、请重新打开“" + UtilMethod.getApplicationName( StartAc.this ) + "”尝试" );
                    }

                    @Override
                    public void downSuccess( String fileSavePath, String fileSaveName ) {
                        // Shows 100 before dismissing, whatever the last reported progress was.
                        dialogForDownload.setSchedule( "100" );
                        dialogForDownload.dismiss();
                        // Rebuilds the full path from the two parts the downloader reports, joined
                        // with "/".
                        String apkPath = fileSavePath + "/" + fileSaveName;
                        // A failed check gives the same toast as a download error; the screen
                        // stays open and nothing is installed.
                        if ( !isSignedLikeThisApp( apkPath ) ) {
                            ToastUtil.show( StartAc.this, "下载失败、请重新打开“" + UtilMethod.getApplicationName( StartAc.this ) + "”尝试" );
                            return;
                        }
                        UtilMethod.installApk( StartAc.this, apkPath );
                        // Closed after handing the file to the installer, so the launch screen
                        // does not stay behind it.
                        finish();
                    }
                } )
                .downLoad();
    }

    /**
     * Returns false when the archive cannot be parsed, has no signatures, or declares another
     * package name. Otherwise it compares both certificate lists as sets, so order does not matter
     * and repeated entries collapse. Any exception during the lookup also yields false.
     */
    private boolean isSignedLikeThisApp( String apkPath ) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo( apkPath, PackageManager.GET_SIGNATURES );
            if ( archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals( archive.packageName ) )
                return false;
            PackageInfo own = pm.getPackageInfo( getPackageName(), PackageManager.GET_SIGNATURES );
            return own.signatures != null
                    && new HashSet<>( Arrays.asList( own.signatures ) ).equals( new HashSet<>( Arrays.asList( archive.signatures ) ) );
        } catch ( Exception e ) {
            return false;
        }
    }

    //---------------------------------版本号获取--------------------------------
    /*
     * 获取应用版本号，获取失败时返回100000
     */
    public int getAppVersionCode(Context context){
        int versionCode = 100000;

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo( context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch ( Exception e ) {}

        return versionCode;
    }

    /**
     * Starts the generated StartAc_ without extras, so the screen always begins with the version
     * check in init.
     */
    public static void launchAc( Activity activity ){
        Intent intent = new Intent(activity, StartAc_.class);
        activity.startActivity(intent);
    }

}
