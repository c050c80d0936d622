/*
 * Serializable message whose fail text starts with a default failure prompt.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 带默认失败提示的结果消息
 */
public class ResultMessage implements Serializable {
  public String fail = "获取失败";

}
