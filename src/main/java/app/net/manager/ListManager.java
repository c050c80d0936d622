/*
 * Sends five kinds of requests, each through CommonUtils.subscribeWithLoading using the context in
 * a ListHolder, and pairs each with its own callback class. Replies reach the ListListener
 * straight from the callback or through notifyListLoaded and notifyInvoiceLoaded. Failures come
 * back to the failure methods here, which have empty bodies, except requestSave's, which goes to
 * the listener's onError.
 */
package app.net.manager;

import android.content.Context;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.network.error.ApiError;
import app.net.callback2.ArrayResultCallback;
import app.net.callback2.InvoiceResultCallback;
import app.net.callback2.ListHolder;
import app.net.callback2.ListOwner;
import app.net.callback2.ListResultCallback;
import app.net.callback2.OrderResultCallback;
import app.net.callback2.TitleResultCallback;
import app.net.listener.ListListener;
import app.refund.bean.RechargeSignInfo;
import app.refund.bean.WxPayParams;
import app.util.common.CommonUtils;

public class ListManager 
{
	public ListListener listener;
	
	public ListOwner owner;

	public ListManager(Context context, ListListener listener)
	{
		// The holder gets this manager so callbacks can call back into it; each request casts
		// owner back to ListHolder.
		this.owner = new ListHolder(context, this);
		this.listener = listener;
	}

	/**
	 * Answered by OrderResultCallback, which passes the TnInfo reply to the listener's onOrder.
	 */
	public void requestList(RequestParams params){
		ListHolder holder = (ListHolder) owner;
		CommonUtils.subscribeWithLoading(holder.context,true,true,ApiClient.getApiService().chinaPay(params),new OrderResultCallback(holder));
	}

	public void requestOrders(RequestParams params) {
		ListHolder holder = (ListHolder) owner;
		CommonUtils.subscribeWithLoading(holder.context,true,true,ApiClient.getApiService().wxPay(params),new ListResultCallback(holder));
	}

	public void requestInvoices(RequestParams params) {
		ListHolder holder = (ListHolder) owner;
		CommonUtils.subscribeWithLoading(holder.context,true,true,ApiClient.getApiService().aliRecharge(params),new InvoiceResultCallback(holder));
	}

	/**
	 * Answered by TitleResultCallback, whose failures land in onInvoicesFailed rather than
	 * onTitlesFailed.
	 */
	public void requestTitles(RequestParams params){
		ListHolder holder = (ListHolder) owner;
		CommonUtils.subscribeWithLoading(holder.context,true,true,ApiClient.getApiService().wxPayResult(params),new TitleResultCallback(holder));
	}

	public void onOrdersFailed(ApiError error) {
	}

	public void onError(ApiError err) {
	}

	public void onInvoicesFailed(ApiError error) {
	}

	/**
	 * Answered by ArrayResultCallback, which hands the list to onItems or the error to the
	 * listener's onError.
	 */
	public void requestSave(RequestParams params) {
		ListHolder holder = (ListHolder) owner;
		CommonUtils.subscribeWithLoading(holder.context,true,true,ApiClient.getApiService().getPayType(params),new ArrayResultCallback(holder));
	}

	public void notifyListLoaded(WxPayParams orders) {
		listener.onList(orders);
	}

	public void notifyInvoiceLoaded(RechargeSignInfo r) {
		listener.onInvoice(r);
	}

	public void onTitlesFailed(ApiError error) {
	}

}
