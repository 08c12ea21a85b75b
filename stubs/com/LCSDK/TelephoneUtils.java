package com.LCSDK;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the carrier SDK's helper: tells the SIM's operator from its MCC and MNC.
 * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 anything else.
 */
public class TelephoneUtils {

	public static int getProvidersType(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm.getSimOperator();
		if (op == null) {
			return 0;
		}
		switch (op) {
			case "46000": case "46002": case "46007":
				return 1;
			case "46001": case "46006":
				return 2;
			case "46003": case "46005": case "46011":
				return 3;
			default:
				return 0;
		}
	}
}
