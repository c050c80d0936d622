/*
 * Receives ListManager's results, one method per request kind. Each success method gets its reply
 * already cast to its bean, and onError receives failures from the pay type items request.
 */
package app.net.listener;

import app.refund.bean.BillPayInfo;
import app.refund.bean.PayTypeItem;
import app.refund.bean.RechargeSignInfo;
import app.refund.bean.TnInfo;
import app.refund.bean.WeixinAmountInfo;
import app.refund.bean.WxPayParams;

import java.util.ArrayList;

public interface ListListener 
{
	void onRecord(BillPayInfo record);

	void onError(Exception err);

	void onInvoice(RechargeSignInfo r);

	void onList(WxPayParams orders);

	void onTitle(WeixinAmountInfo info);

	void onOrder(TnInfo info);

	void onItems(ArrayList<PayTypeItem> list);
}
