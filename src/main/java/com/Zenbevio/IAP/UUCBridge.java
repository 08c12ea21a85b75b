/*
 * Places orders through PaymentCtl and later reports their outcome to the IAPListener given in
 * Setup, tagging it with the order type kept by Mind.
 */
package com.Zenbevio.IAP;

import android.content.Context;

import com.Melvalia.PaymentCtl;

public class UUCBridge {
	private IAPListener mListener = null;
	private int mOrderType;
	private static UUCBridge mInstance = null;
	
	public static UUCBridge getInstance(){
		if(mInstance == null){
			mInstance = new UUCBridge();
		}
		
		return mInstance;
	}
	
	public void Setup(Context context, IAPListener listener){
		mListener = listener;
	}
	
	/**
	 * Only the latest order type is kept, so if a second Mind comes before the first answer, both
	 * answers report the newer type.
	 */
	public void Mind(int orderType){
		mOrderType = orderType;
		PaymentCtl.order(orderType);
	}
	
	/**
	 * Setup must have run first, or mListener is still null and this call throws a
	 * NullPointerException.
	 */
	public void getSuccessful(){
		mListener.onSuccess(mOrderType);
	}
	
	public void getFailure(){
		mListener.onFailed(mOrderType);
	}
}
