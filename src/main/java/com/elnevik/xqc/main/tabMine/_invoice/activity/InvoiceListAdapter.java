/*
 * Flattens month groups of orders into one row list of month strings, each followed by its order
 * beans, and draws each row as either a date header or an order with a checkbox. Tapping a
 * checkbox flips that order's checked flag, recounts every loaded order with getCheckMsg, and
 * hands the checked and unchecked counts, sums and id lists to the CheckCallBack. updateData
 * replaces the month list and addData merges a further page into it; both rebuild the rows.
 * updateData must run before addData, which iterates invoiceList.
 */
package com.elnevik.xqc.main.tabMine._invoice.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine._invoice.bean.ResInvoiceItemBean;
import com.elnevik.xqc.main.tabMine._invoice.bean.ResInvoiceListBean;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InvoiceListAdapter extends CommonAdapter<Object> {

	/**
	 * Month groups behind the rows; set by updateData and merged into by addData, which adds to
	 * the list passed in rather than to a copy.
	 */
	private ArrayList<ResInvoiceListBean> invoiceList;

	public InvoiceListAdapter(Context context,CheckCallBack callBack) {
		super(context, R.layout.invoice_list_item,new ArrayList<Object>());
		this.callBack = callBack;
	}

	@Override
	protected void convert(ViewHolder viewHolder, final Object item, int position) {
		// Rows are recycled, so each branch sets the visibility of both the header and the
		// content.
		if(item instanceof String){
			viewHolder.setVisible(R.id.tv_date,true);
			viewHolder.setVisible(R.id.ll_item_content,false);
			viewHolder.setText(R.id.tv_date,((String)item));
		}else if(item instanceof ResInvoiceItemBean){
			viewHolder.setVisible(R.id.tv_date,false);
			viewHolder.setVisible(R.id.ll_item_content,true);
			final ResInvoiceItemBean itemBean = (ResInvoiceItemBean) item;
			viewHolder.setText(R.id.tv_station_name,itemBean.stationName);
			viewHolder.setText(R.id.tv_time, UtilMethod.longToDataTime(itemBean.startTime + "", "yyyy/MM/dd HH:mm:ss"));
			viewHolder.setText(R.id.tv_bill_no,itemBean.billPayNo);
			viewHolder.setText(R.id.tv_cost,itemBean.actualFee + "元");
			// 是否选择
			if(itemBean.checked){
				setIvCbRes((ImageView) viewHolder.getView(R.id.iv_check), R.mipmap.singlesel_dwn);
			}else{
				setIvCbRes((ImageView)viewHolder.getView(R.id.iv_check),R.mipmap.singlesel_nor);
			}
			//checkbox点击事件
			viewHolder.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//取反
					itemBean.checked = !itemBean.checked;
					notifyDataSetChanged();
					//checked callBack
					//1.get now checked msg
					getCheckMsg();
					callBack.checked(checkNum,checkSum,checkedOrders,unCheckNum,unCheckSum,unCheckedOrders);
				}
			});
		}
	}

	private void setIvCbRes(ImageView iv_cb,int resId){
		iv_cb.setImageResource(resId);
		iv_cb.setTag(resId);
	}

	/***
	 * 初始化
	 * @param invoiceListTemp
	 */
	public void updateData(ArrayList<ResInvoiceListBean> invoiceListTemp){
		// The caller's list is kept as is, so addData later grows that same list.
		invoiceList = invoiceListTemp;
		//更新数据到List展示列表中
		mDatas.clear();
		mDatas.addAll(resetData());
		notifyDataSetChanged();
	}

	/***
	 * 累计加载
	 * @param invoiceListTemp
	 */
	public void addData(ArrayList<ResInvoiceListBean> invoiceListTemp) {
		//需要判断同月份的数据，有则添加至对应月份下，否则新加
		boolean isHaveSameMonth = false;
		//累计调用先进行判断是否有更多月份的，然后添加到对应的月份展示列表中
		for(ResInvoiceListBean invoiceListBean : invoiceListTemp){
			// A new page may continue a month already shown; its orders join that group instead of
			// adding a second header.
			isHaveSameMonth = false;
			for(ResInvoiceListBean resInvoiceListBean : invoiceList) {
				if (invoiceListBean.month.equals(resInvoiceListBean.month)) {
					resInvoiceListBean.orders.addAll(invoiceListBean.orders);
					isHaveSameMonth = true;
				}
			}
			if(!isHaveSameMonth){
				//没有重复则新增
				invoiceList.add(invoiceListBean);
			}
		}
		//更新到展示列表
		mDatas.clear();
		mDatas.addAll(resetData());
		notifyDataSetChanged();
	}

	/**
	 * Example: month A with orders o1 and o2 and month B with o3 gives [A, o1, o2, B, o3].
	 */
	private ArrayList<Object> resetData() {
		ArrayList<Object> mDatas = new ArrayList<Object>();
		for(ResInvoiceListBean invoiceListBean : invoiceList){
			mDatas.add(invoiceListBean.month);
			for(ResInvoiceItemBean itemBean : invoiceListBean.orders){
				mDatas.add(itemBean);
			}
		}
		return mDatas;
	}

	/**
	 * Only rows already loaded are marked, and no callback is fired; the activity sets the totals
	 * itself.
	 */
	public void checkAll() {
		for (Object item : mDatas){
			if (item instanceof ResInvoiceItemBean){
				((ResInvoiceItemBean) item).checked = true;
			}
		}
		notifyDataSetChanged();
	}

	public void cancelCheckAll(){
		for (Object item : mDatas){
			if (item instanceof ResInvoiceItemBean){
				((ResInvoiceItemBean) item).checked = false;
			}
		}
		notifyDataSetChanged();
	}

	public interface CheckCallBack{
		void checked(int checkNum,double checkSum,String checkedOrders,int unCheckNum,double unCheckSum,String unCheckedOrders);
	}
	private CheckCallBack callBack;
	int checkNum = 0;
	double checkSum = 0;
	String checkedOrders = "";
	int unCheckNum = 0;
	double unCheckSum = 0;
	String unCheckedOrders = "";
	/**
	 * Totals cover only loaded orders; the fields are reset first because they keep their values
	 * between taps.
	 */
	private void getCheckMsg(){
		checkNum = 0;
		checkSum = 0;
		checkedOrders = "";
		unCheckNum = 0;
		unCheckSum = 0;
		unCheckedOrders = "";
		StringBuilder checkedSb = new StringBuilder();
		StringBuilder unCheckedSb = new StringBuilder();
		//统计数据个数
		for(Object item : mDatas){
			if(item instanceof  ResInvoiceItemBean){
				if(((ResInvoiceItemBean) item).checked){
					//checked num
					checkNum = checkNum + 1;
					//checked sum
					BigDecimal sumB = new BigDecimal(Double.toString(checkSum));
					BigDecimal orderFeeB = new BigDecimal(Double.toString(((ResInvoiceItemBean) item).actualFee));
					checkSum = sumB.add(orderFeeB).doubleValue();//解决浮点类型的加法误差
					//checked order nos
					checkedSb.append(((ResInvoiceItemBean) item).billPayId + ",");
				}else{
					//unchecked num
					unCheckNum = unCheckNum + 1;
					//unchecked sum
					BigDecimal sumB = new BigDecimal(Double.toString(unCheckSum));
					BigDecimal orderFeeB = new BigDecimal(Double.toString(((ResInvoiceItemBean) item).actualFee));
					unCheckSum = sumB.add(orderFeeB).doubleValue();//解决浮点类型的加法误差
					//unchecked order nos
					unCheckedSb.append(((ResInvoiceItemBean) item).billPayId + ",");
				}
			}
		}
		// The trailing comma is trimmed, so ids 7 and 9 give "7,9"; with no match the string stays
		// empty.
		checkedOrders = checkedSb.toString();
		if(!TextUtils.isEmpty(checkedOrders)) {
			checkedOrders = checkedOrders.substring(0, checkedOrders.length() - 1);
		}
		unCheckedOrders = unCheckedSb.toString();
		if(!TextUtils.isEmpty(unCheckedOrders)) {
			unCheckedOrders = unCheckedOrders.substring(0, unCheckedOrders.length() - 1);
		}
	}

	/**
	 * Counts order rows only, skipping month headers; the activity compares this count with the
	 * page size.
	 */
	public int getOrderCount(){
		int i =0;
		for(Object item : mDatas){
			if(item instanceof ResInvoiceItemBean){
				i = i + 1;
			}
		}
		return i;
	}

}
