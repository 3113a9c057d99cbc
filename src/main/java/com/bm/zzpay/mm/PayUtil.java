/*
 * Lazily created singleton that wraps the purchase SDK and shows toasts. setContext must be given
 * an Activity before reqOrder or showText is called, because both cast mcontext and rely on
 * purchase and mListener. Static tables keyed by purchase index, "101" to "112", give each pack's
 * name, pay code and price in cents. Orders and toasts are posted to the UI thread.
 */
package com.bm.zzpay.mm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

public class PayUtil {
	public static final String TAG = PayUtil.class.getSimpleName();
	private static PayUtil instance = null;
	private PayUtil() {
	}

	private Context mcontext;
	public static PayUtil getInstance() {
		if (instance == null) {
			instance = new PayUtil();

		}
		return instance;
	}

	public void setContext(Context context) {
		// A null context is ignored, which leaves any earlier setup in place.
		if (null == context) {
			return;
		}
		mcontext = context;
		Log.i(TAG, "1");
		// The cast throws ClassCastException if the context is not an Activity.
		IAPHandler iapHandler = new IAPHandler((Activity)mcontext);
		mListener = new IAPListener(mcontext, iapHandler);
		Log.i(TAG, "2");
		purchase = Purchase.getInstance();
		// If setAppInfo fails, the error is printed and init is still attempted; only a failed
		// init returns early.
		try {
			Log.i(TAG, "3");
			// 设置您签约的appId，appKey
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {

			e1.printStackTrace();
		}
		try {
			Log.i(TAG, "4");
			purchase.init(context, mListener);

		} catch (Exception e) {

			e.printStackTrace();
			return;
		}

		Log.i(TAG, "5");
	}

	private IAPListener mListener;

	private final String APPID = "YOUR_APP_ID";
	private final String APPKEY = "YOUR_APP_KEY";
	private Purchase purchase;
	
	private float payFloat;

	private int payRMB = 0;

	public static Map<String, String> mapNames;
	public static Map<String, String> mapCodes;
	public static Map<String, Integer> mapPrices;
	// 商品表在创建实例时填充
	{
		mapNames = new HashMap<String, String>();
		mapNames.put("101", "1个钻石");
		mapNames.put("102", "10个钻石");
		mapNames.put("103", "12个钻石");
		mapNames.put("104", "24个钻石");
		mapNames.put("105", "48个钻石");
		mapNames.put("106", "60个钻石");
		mapNames.put("107", "72个钻石");
		mapNames.put("108", "96个钻石");
		mapNames.put("109", "120个钻石");
		mapNames.put("110", "200个钻石");
		mapNames.put("111", "400个钻石");
		mapNames.put("112", "800个钻石");
		mapCodes = new HashMap<String, String>();
		mapCodes.put("101", "YOUR_PAYCODE_01");
		mapCodes.put("102", "YOUR_PAYCODE_02");
		mapCodes.put("103", "YOUR_PAYCODE_03");
		mapCodes.put("104", "YOUR_PAYCODE_04");
		mapCodes.put("105", "YOUR_PAYCODE_05");
		mapCodes.put("106", "YOUR_PAYCODE_06");
		mapCodes.put("107", "YOUR_PAYCODE_07");
		mapCodes.put("108", "YOUR_PAYCODE_08");
		mapCodes.put("109", "YOUR_PAYCODE_09");
		mapCodes.put("110", "YOUR_PAYCODE_10");
		mapCodes.put("111", "YOUR_PAYCODE_11");
		mapCodes.put("112", "YOUR_PAYCODE_12");
		mapPrices = new HashMap<String, Integer>();
		mapPrices.put("101", 1);
		mapPrices.put("102", 10);
		mapPrices.put("103", 100);
		mapPrices.put("104", 200);
		mapPrices.put("105", 400);
		mapPrices.put("106", 500);
		mapPrices.put("107", 6000);
		mapPrices.put("108", 800);
		mapPrices.put("109", 1000);
		mapPrices.put("110", 1500);
		mapPrices.put("111", 2000);
		mapPrices.put("112", 3000);
	}

	/**
	 * payRMB is stored, while orderId and goodsName are only logged; the order itself uses only
	 * the pay code.
	 */
	public void reqOrder(final String payCode, String orderId, String goodsName, int payRMB){
		Log.i(TAG, "payCode:"+payCode);
		Log.i(TAG, "orderId:"+orderId);
		Log.i(TAG, "goodsName:"+goodsName);
		Log.i(TAG, "money(分):"+payRMB);
		this.payRMB = payRMB;
		((Activity) mcontext).runOnUiThread(new Runnable() {
			public void run() {
				try {
					purchase.order(mcontext, payCode, mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * For example, "108" looks up its pay code, its name and a price of 800. For an unknown index,
	 * mapPrices.get returns null and unboxing it throws, so the catch falls back to empty strings
	 * and 10.
	 */
	public void reqOrder(String payIndex) {
		payRMB = 10;
		// This trade id is only logged.
		String tradeId = "FFFF";
		Log.i(TAG, "payIndex:"+payIndex);
		String payCode;
		String payName;
		try{
			payCode = mapCodes.get(payIndex);
			payName = mapNames.get(payIndex);
			payRMB = mapPrices.get(payIndex);
		}catch(Exception e){
			payCode = "";
			payName = "";
			payRMB = 10;
		}
		
		final String code = payCode;
		Log.i(TAG, "payCode:"+payCode);
		Log.i(TAG, "orderId:"+tradeId);
		Log.i(TAG, "goodsName:"+payName);
		Log.i(TAG, "money(分):"+payRMB);
		((Activity) mcontext).runOnUiThread(new Runnable() {
			public void run() {
				try {
					purchase.order(mcontext, code, mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Toasts must be made on the UI thread, so this can be called from the GL thread, as the
	 * shop's click listener does.
	 */
	public void showText(final String msg) {
		((Activity) mcontext).runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Clears payRMB whichever outcome is passed.
	 */
	public void DateEyeRecord(Boolean isSuccess) {
		payRMB = 0;
	}
}
