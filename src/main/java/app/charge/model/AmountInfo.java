/*
 * Serializable pair of an amount and its id. Both are boxed and may be null.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 金额信息
 */
public class AmountInfo implements Serializable {
  public Double amount;
  public Integer id;

}
