/*
 * Callback receiving a platform and its share parameters to adjust.
 */
package com.elnevik.xqc.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 自定义平台分享参数
 */
public interface ShareContentCustomizeCallback {

	void onShare(Platform platform, Platform.ShareParams paramsToShare);

}
