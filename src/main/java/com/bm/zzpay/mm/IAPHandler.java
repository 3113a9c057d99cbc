/*
 * Handler that defines payment message codes; only INIT_FINISH is acted on, by showing a toast
 * with the message object.
 */
package com.bm.zzpay.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class IAPHandler extends Handler{

	public static final int INIT_FINISH =10000;
	public static final int BILL_FINISH =10001;
	public static final int QUERY_FINISH =10002;
	public static final int UNSUB_FINISH =10003;
	public IAPHandler(Activity context){
	}
	public void handleMessage(Message msg){
		super.handleMessage(msg);
		switch(msg.what){
		case INIT_FINISH:
			PayUtil.getInstance().showText("支付"+msg.obj);
			break;

		}
	}
}
