package com.gugame.sdk;

import android.util.Log;

import com.Melvalia.PaymentCtl;

/**
 * Stand-in for the payment and statistics SDK, a billing service that is not rebuilt here.
 * pay() always answers unpaid through PaymentCtl.fail(); the statistics only log.
 */
public class SDKManager {

	private static final String TAG = "SDKManager";
	private static SDKManager mInstance = null;
	private final Statistics mStatistics = new Statistics();

	public static SDKManager getInstance() {
		if (mInstance == null) {
			mInstance = new SDKManager();
		}
		return mInstance;
	}

	public void pay(String payID) {
		Log.d(TAG, "pay " + payID + ": unpaid");
		PaymentCtl.fail();
	}

	public Statistics getStatistics() {
		return mStatistics;
	}

	public static class Statistics {
		public void userPause() {
			Log.d(TAG, "userPause");
		}

		public void userResume() {
			Log.d(TAG, "userResume");
		}

		public void levelStart(int level) {
			Log.d(TAG, "levelStart " + level);
		}

		public void levelFail(int level) {
			Log.d(TAG, "levelFail " + level);
		}

		public void levelFinish(int level) {
			Log.d(TAG, "levelFinish " + level);
		}

		public void openGift(String name) {
			Log.d(TAG, "openGift " + name);
		}
	}
}
