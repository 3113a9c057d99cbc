/*
 * Stand-in for the mobile-billing SDK (mm.purchasesdk), which is not served by any
 * registry. No money moves: every order answers unpaid, unless a test's own call to
 * setPaid(true) makes the phone's user pay. The codes are this stand-in's own; the
 * paid one is the one IAPListener counts as success.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	public static final String INIT_OK = "100";
	public static final String UNPAID = "401";
	public static final String PAID = "1020000";

	private static Purchase instance;
	private static boolean paid;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	/** For tests only: whether the orders that follow are paid. */
	public static void setPaid(boolean paid) {
		Purchase.paid = paid;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		if (!paid) {
			listener.onBillingFinish(UNPAID, null);
			return;
		}
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		listener.onBillingFinish(PAID, info);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code))
			return "初始化成功";
		if (UNPAID.equals(code))
			return "未支付";
		if (PAID.equals(code))
			return "支付成功";
		return "未知代码 " + code;
	}
}
