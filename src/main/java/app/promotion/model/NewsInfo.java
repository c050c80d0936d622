/*
 * Serializable news item. NewsListAdapter reads its type, headline, picture and dates, and
 * PromotionFmItemClickListener passes it whole to the detail screen. Date fields are strings that
 * the adapter parses as numbers.
 */
package app.promotion.model;

import java.io.Serializable;

public class NewsInfo implements Serializable {
    public int infoId;
    public int infoType;
    public String infoBody;
    public String infoPic;
    public String infoHead;
    public String infoStartTime;
    public String infoEndTime;
    public String infoPublishTime;
    public String infoTypeDesc;
    public String infoBeingShared;
    public String infoBeingLiked;
    public String infoBeingLikedState;


}
