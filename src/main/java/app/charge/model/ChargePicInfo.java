/*
 * Result bean carrying a list of picture URLs. The list stays null until it is assigned.
 */
package app.charge.model;

import java.io.Serializable;
import java.util.List;

import app.model.ResultBean;

/**
 * @desc: 图片地址列表
 */
public class ChargePicInfo extends ResultBean implements Serializable {
  public List<String> picUrls = null;

}
