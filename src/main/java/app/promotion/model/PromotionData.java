/*
 * Container pairing a list of promotions with a list of news items; both lists start as null.
 */
package app.promotion.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PromotionData implements Serializable {
    public ArrayList<Promotion> coupons = null;
    public ArrayList<NewsInfo> infos = null;

}
