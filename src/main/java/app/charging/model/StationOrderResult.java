/*
 * Bundles one ChargeOrder with lists of coupon Promotion entries and charge stations, all null
 * until filled.
 */
package app.charging.model;

import app.promotion.model.Promotion;

import java.io.Serializable;
import java.util.ArrayList;

public class StationOrderResult implements Serializable{

	public ChargeOrder orderBean = null;
	public ArrayList<Promotion> coupons = null;
	public ArrayList<ChargeStation> stations = null;
}
