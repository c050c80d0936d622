/*
 * Extends ResultBean with two picture address strings, picUrl and picOssUrl, both left null.
 */
package app.charging.model;

import app.model.ResultBean;

public class PicItem extends ResultBean {

    public String picUrl;
    public String picOssUrl;
}
