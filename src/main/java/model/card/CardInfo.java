/*
 * A card record: card number, activation time and state entry, all with non-null defaults.
 */
package model.card;

import app.model.ResultBean;
import app.charging.model.DictItem;

public class CardInfo extends ResultBean {

    //卡号
    public String cardId = "";

    //激活时间
    public long actvTime = 0L;

    //卡状态
    public DictItem cardStateDict = new DictItem();
}
