/*
 * Empty serializable base type extended by the row beans ResConsumeItem, ResTradeItem and
 * ResBenefitItem.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class RefreshAdapterBaseBean implements Serializable {
}
