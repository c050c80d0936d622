/*
 * Shows the user's invoiceable orders page by page and tracks which ones are picked for an invoice
 * request. Pages are fetched by offset: a refresh sets first to 0, each load-more adds limit, and
 * failures step it back. Selection has two modes, held in allIsChecked. In normal mode the
 * adapter's checked rows and their sum are used. In select-all mode the server's totals for all
 * orders are fetched and the adapter's unchecked rows are subtracted from them.
 * updateCheckedOrderDesc stores the result and gates the next button, which passes the sum, order
 * ids and mode to InvoiceDemandAc; a matching success result resets the selection and reloads.
 */
package com.elnevik.xqc.main.tabMine._invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine._invoice.bean.ResAllOrderInvoiceMsgBean;
import com.elnevik.xqc.main.tabMine._invoice.bean.ResInvoiceItemBean;
import com.elnevik.xqc.main.tabMine._invoice.bean.ResInvoiceListBean;
import com.elnevik.xqc.main.tabMine._invoice.bean.ResInvoiceListDataBean;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.invoice_list_ac)
public class InvoiceListAc extends BaseAc {

	/**
	 * Only this result code, together with reqCodeToDemand, makes onActivityResult reset the
	 * selection and reload the list.
	 */
	public static final int RES_CODE_TO_DEMAND_OK = 200;

	@ViewById protected ImageView iv_left;
	@ViewById protected TextView tv_center,tv_checked_sum,tv_num_desc;
	@ViewById protected ImageView iv_all;
	@ViewById protected PtrClassicFrameLayout ptr_invoice;
	@ViewById protected ListView lv_invoice;
	@ViewById protected Button bt_next;
	/**
	 * Holds only the latest footer added, so removeNoMoreView can take it off before a reload.
	 */
	View noMoreView;//没有更多数据时的footer view

	private InvoiceListAdapter adapter;

	/**
	 * Offset of the page being requested; it moves in steps of limit, e.g. 0, 20, 40.
	 */
	private int first = 0;
	private int limit = 20;

	@AfterViews
	protected void init(){
		//顶部BaseView
		iv_left.setVisibility(View.VISIBLE);
		tv_center.setVisibility(View.VISIBLE);
		tv_center.setText("选择开票订单");
		//ptr
		ptr_invoice.setMode(PtrFrameLayout.Mode.LOAD_MORE);
		//初始化全选按钮为未选中
		setIvAllRes(R.mipmap.singlesel_nor);
		//初始化订单列表
		lv_invoice.setAdapter(adapter = new InvoiceListAdapter(this, new InvoiceListAdapter.CheckCallBack() {
			@Override
			public void checked(int checkNum, double checkSum, String checkedOrders, int unCheckNum, double unCheckSum, String unCheckedOrders) {
				// In select-all mode the adapter's unchecked rows are exclusions from the server
				// totals, so an empty unchecked list means everything is still selected.
				if(allIsChecked){
					if(TextUtils.isEmpty(unCheckedOrders)){
						setIvAllRes(R.mipmap.singlesel_dwn);
					}else{
						setIvAllRes(R.mipmap.singlesel_nor);
					}
					//使用BigDecimal避免浮点运算误差
					BigDecimal allSumB = new BigDecimal(Double.toString(allOrderInvoiceMsgBean.amount));
					BigDecimal sumB = new BigDecimal(Double.toString(unCheckSum));
					double sum = allSumB.subtract(sumB).doubleValue();
					updateCheckedOrderDesc(allOrderInvoiceMsgBean.count-unCheckNum,sum);
					// In this mode the ids kept are the excluded ones; allIsChecked is passed
					// alongside them so the two meanings can be told apart.
					reqNeedBillNos = unCheckedOrders;
				}else{
					setIvAllRes(R.mipmap.singlesel_nor);
					updateCheckedOrderDesc(checkNum,checkSum);
					reqNeedBillNos = checkedOrders;
				}
			}
		}));
		//下拉刷新上来到加载
		ptr_invoice.setPtrHandler(ptrCardHandler);
		ptr_invoice.autoRefresh();
	}

	private void setIvAllRes(int resId){
		iv_all.setImageResource(resId);
		iv_all.setTag(resId);//添加标签区分所有反选用
	}

	@Click({R.id.iv_left,R.id.bt_next,R.id.iv_all})
	protected void click(View view){
		switch (view.getId()){
			case R.id.iv_all:
				// The tag holds the last icon resource set, so it tells whether select-all is off;
				// turning it on changes no state until the server's totals arrive.
				if((Integer)iv_all.getTag() == R.mipmap.singlesel_nor){
					//设置全选
					netToGetAllOrderMsg();
				}else {
					setIvAllRes(R.mipmap.singlesel_nor);
					// Leaving select-all clears the server totals and every loaded row, so both
					// modes restart from zero.
					allIsChecked = false;
					allOrderInvoiceMsgBean = null;
					updateCheckedOrderDesc(0,0);
					adapter.cancelCheckAll();
				}
				break;
			case R.id.bt_next:
				//进入填写开票申请资料页面
				InvoiceDemandAc.launchActivity(this, checkedSum, reqNeedBillNos,allIsChecked, reqCodeToDemand);
				break;
			case R.id.iv_left:
				this.finish();
				break;
		}
	}

	/***
	 * 当进入开票申请提交页面，检测是否提交成功
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//开票请求提交成功，重新初始化订单选择页面
		if(requestCode == reqCodeToDemand && resultCode == RES_CODE_TO_DEMAND_OK){
			// The old footer comes off first, because the reloaded list may have more pages again
			// and addNoMoreView would otherwise stack a second one.
			removeNoMoreView();
			ptr_invoice.autoRefresh();
			//初始化全选按钮为未选中
			setIvAllRes(R.mipmap.singlesel_nor);
			allIsChecked = false;
			allOrderInvoiceMsgBean = null;
			updateCheckedOrderDesc(0,0);
			//清空设置
			adapter.cancelCheckAll();
		}
	}

	//进入开票申请页面的请求码
	private final int reqCodeToDemand = 100;
	//PTR上拉加载和下拉加载的监听事件
	PtrDefaultHandler2 ptrCardHandler = new PtrDefaultHandler2() {
		@Override
		public void onLoadMoreBegin(PtrFrameLayout frame) {
			// The offset is advanced before the request; the failure handlers undo it so the same
			// page is asked for again.
			first = first + limit;
			netGetInvoiceOrderList();
		}
		@Override
		public void onRefreshBegin(PtrFrameLayout frame) {
			first = 0;
			netGetInvoiceOrderList();
		}
	};
//网络请求
	private String reqNeedBillNos = "";//选择的订单号
	private void netGetInvoiceOrderList(){
		HashMap<String,Object> map = new HashMap<String, Object>();
		map.put("first",first);
		map.put("limit",limit);
		HttpReq.build(this).setHttpMode(2).setUrl("/api/me/invoice/orders").setParamMap(map)
				.setHttpReqCallBack(new HttpReqCallBack<ResInvoiceListDataBean>(new TypeToken<ResBaseBean<ResInvoiceListDataBean>>(){}){
					@Override
					public void succeed(ResInvoiceListDataBean bean) {
						ptr_invoice.refreshComplete();
						//无论什么时候设置订单初始化化为当前的全选状态
						if(bean.list != null){
							for(ResInvoiceListBean invoiceListBean : bean.list){
								for(ResInvoiceItemBean order : invoiceListBean.orders){
									order.checked = allIsChecked;
								}
							}
						}
						//刷新时用updateData
						if(first == 0){
							//判断数据是不是为null
							if(bean.list == null || bean.list.size() == 0){
								// An empty first page still gets an empty list, so the adapter's
								// month list is non-null for later addData calls.
								View view = findViewById(R.id.incloud_empty);
								lv_invoice.setEmptyView(view);
								adapter.updateData(new ArrayList<ResInvoiceListBean>());
							}else {
								adapter.updateData(bean.list);
							}
						}else {
							//加载更多用addData
							adapter.addData(bean.list);
						}
						//判断是否还有更多数据
						if(adapter.getOrderCount() % limit != 0){
							ptr_invoice.setMode(PtrFrameLayout.Mode.NONE);
							//列表不为空代表加载到了最后一页，显示没有更多界面
							if(adapter.getCount() != 0){
								addNoMoreView();
							}
						}else{
							ptr_invoice.setMode(PtrFrameLayout.Mode.LOAD_MORE);
						}
					}

					//请求失败：结束刷新，加载更多的页码退回
					@Override
					public void onFailure(String failMsg) {
						ptr_invoice.refreshComplete();
						if(first > 0) first = first - limit;
					}

					@Override
					public void onUnSucceedForce(int errorCode, String errorMsg) {
						onFailure(errorMsg);
					}

					//网络错误弹框可重试同一页，取消时才退回页码
					@Override
					public void onHttpError() {
						ptr_invoice.refreshComplete();
					}

					@Override
					public void onCancelRetry() {
						if(first > 0) first = first - limit;
					}
				}).startRequest();
	}

	/***
	 * 显示没有更多页面
	 */
	private void addNoMoreView(){
		// A new footer is inflated on each call, and the field keeps only the latest one.
		noMoreView = LinearLayout.inflate(this,R.layout.view_no_more,null);
		lv_invoice.addFooterView(noMoreView);
	}

	/***
	 * 移除没有更多界面
	 */
	private void removeNoMoreView(){
		if(noMoreView != null){
			lv_invoice.removeFooterView(noMoreView);
			noMoreView = null;
		}
	}

	/***
	 * 获取所有可开票订单
	 * 点击全选
	 */
	private boolean allIsChecked = false;//是否是全选
	/**
	 * Selected amount last shown; the next button passes it on.
	 */
	private double checkedSum = 0;
	/**
	 * Server totals for all orders; non-null only while select-all is on.
	 */
	private ResAllOrderInvoiceMsgBean allOrderInvoiceMsgBean;
	private void netToGetAllOrderMsg(){
		HttpReq.build(this).setHttpMode(2).setUrl("/api/me/invoice/orders/all")
				.setHttpReqCallBack(new HttpReqCallBack<ResAllOrderInvoiceMsgBean>(new TypeToken<ResBaseBean<ResAllOrderInvoiceMsgBean>>(){}){
					@Override
					public void succeed(ResAllOrderInvoiceMsgBean bean) {
						allOrderInvoiceMsgBean = bean;
						// The server's count and amount are shown directly, since the loaded rows
						// may be only part of all orders.
						updateCheckedOrderDesc(bean.count,bean.amount);
						// checkAll marks only loaded rows; later pages are marked as they arrive,
						// using allIsChecked.
						adapter.checkAll();
						setIvAllRes(R.mipmap.singlesel_dwn);
						allIsChecked = true;
					}
				}).startRequest();
	}

	/**
	 * The label and the button both follow the sum: below 200 the button is greyed and disabled,
	 * so 199.9 disables it and 200.0 enables it.
	 */
	private void updateCheckedOrderDesc(int checkedNum,double checkedSum){
		this.checkedSum = checkedSum;
		tv_checked_sum.setText(checkedSum + "");
		tv_num_desc.setText("满200元可开发票，已选择" + checkedNum + "个订单");
		if(checkedSum < 200){
			bt_next.setBackgroundColor(Color.parseColor("#999999"));
			bt_next.setEnabled(false);
		}else{
			bt_next.setBackgroundColor(Color.parseColor("#1f98b7"));
			bt_next.setEnabled(true);
		}
	}

	public static void launchAc(Activity activity){
		// Launches the AndroidAnnotations subclass, which binds the @ViewById fields and calls
		// init.
		Intent intent = new Intent(activity,InvoiceListAc_.class);
		activity.startActivity(intent);
	}
}
