/*
 * Receives a purchase's outcome, keyed by the order type that was placed.
 */
package com.Zenbevio.IAP;

public interface IPurchase {
	public void onPurchaseSuccess(int orderType);
	public void onPurchaseFailed(int orderType);
}
