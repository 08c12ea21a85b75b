/*
 * Reports whether the device's SIM is ready for use, going only by the SIM state that the
 * TelephonyManager system service gives.
 */
package com.Melvalia;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Ed_SIMCard {

	public static boolean isSimUsable(Context context)
	{
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
