/*
 * Static bridge between the game and the payment SDK: initFunction stores the Activity and
 * Context, order forwards a purchase index to SDKManager, and fail and success relay the result to
 * UUCBridge.
 */
package com.Melvalia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.Zenbevio.IAP.UUCBridge;
import com.gugame.sdk.SDKManager;

public class PaymentCtl {

	//游戏的主Activity
	public static Activity activity;
	public static Context context;
	public static void initFunction( Activity activity, Context context )
    {
		PaymentCtl.activity = activity;
		PaymentCtl.context = context;
    }

    
	public static void order(int index){
        Log.e("liny", "index=" + index);
        // The SDK takes the pay code as a string, so index 3 is sent as "3".
        String payID = String.valueOf(index);
        Log.d("GamePurchase","order: " + index);
        SDKManager.getInstance().pay(payID);
    }

    public static void fail(){
        UUCBridge.getInstance().getFailure();
    }

	public static void success(){
        UUCBridge.getInstance().getSuccessful();
    }

	
}
