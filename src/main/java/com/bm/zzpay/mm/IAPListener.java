/*
 * Receives the purchase SDK's callbacks and turns status codes into toasts and printed results. On
 * a successful bill it notifies PayUtil and Game.onBillingSuccess, so a granted purchase flows
 * back into the game. The download and apply hooks do nothing.
 */
package com.bm.zzpay.mm;

import android.content.Context;
import android.util.Log;

import com.bm.gdxMenu.Game;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	private Context context;
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(String code, HashMap info) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "支付结果：";
		// Three status codes count as success; any other code takes the failure branch, which gets
		// a reason text from Purchase.getReason.
		if(code.equals("1030000")||code.equals("1020000")||code.equals("1090003")){
			if (info != null) {
				// The pay code is only added to the printed result string and does not change the
				// success handling.
				String paycode = (String) info.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result = result + ",Paycode:" + paycode;
				}
			}
			// DateEyeRecord clears PayUtil's stored price in both the success branch and the
			// failure branch.
			PayUtil.getInstance().DateEyeRecord(true);
			Game.onBillingSuccess();
			PayUtil.getInstance().showText("支付成功!"+code);
		}else{
			result = "原因："+Purchase.getReason(code);
			PayUtil.getInstance().DateEyeRecord(false);
			PayUtil.getInstance().showText("支付失败!"+code);
		}

		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果："+ Purchase.getReason(code);
		PayUtil.getInstance().showText("支付"+result);
	}

	@Override
	public void onQueryFinish(String code, HashMap info) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(IAPHandler.QUERY_FINISH);
		String result = "查询成功,该商品已购买";
		// Only "1050000" counts as already purchased; in that case each of LeftDay, OrderId and
		// Paycode is appended when it is present and not blank.
		if(!"1050000".equals(code)){  
			result ="查询结果：" + Purchase.getReason(code);
		}else if (info != null) {
			String leftday = (String) info.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result = result + "," + "剩余时间 ： " + leftday;
			}

			String orderID = (String) info.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result = result + "," + "OrderID ： " + orderID;
			}

			String paycode = (String) info.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result = result + "," + "Paycode:" + paycode;
			}
		}

		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		String result = "退订结果："+ Purchase.getReason(code);
		System.out.println(result);
	}

}
