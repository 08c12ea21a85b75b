/*
 * Holds an IPurchase and passes each purchase outcome, with its order type, straight on to it.
 */
package com.Zenbevio.IAP;

public class IAPListener {
	private IPurchase mListener;
	
	public IAPListener(IPurchase listener){
		mListener = listener;
	}
	
	public void onSuccess(int orderType){
		mListener.onPurchaseSuccess(orderType);
	}
	
	public void onFailed(int orderType){
		mListener.onPurchaseFailed(orderType);
	}
}
