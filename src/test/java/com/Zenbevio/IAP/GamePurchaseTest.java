/*
 * Checks how GamePurchase reports an order. It registers a listener that records every answer,
 * places one order and then sends a late paid answer through PaymentCtl. Both answers must arrive
 * in that order and carry the order's type.
 */
package com.Zenbevio.IAP;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.Melvalia.PaymentCtl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePurchaseTest {

	@Test
	public void orderReportsUnpaidThenThePaidAnswerOfTheLastOrder() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> results = new ArrayList<String>();
		// Set up in the same order as GameHostExample: payment control first, then the context,
		// then the listener.
		PaymentCtl.initFunction(activity, activity);
		GamePurchase.Instance().RegisterContext(activity);
		GamePurchase.Instance().Init(new IPurchase() {
			public void onPurchaseSuccess(int orderType) { results.add("success " + orderType); }
			public void onPurchaseFailed(int orderType) { results.add("failed " + orderType); }
		});

		// The SDKManager stub's pay answers through PaymentCtl.fail at once, so "failed 7" arrives
		// first. PaymentCtl.success() then stands in for a later paid answer, which is reported
		// against 7, the last order type placed.
		GamePurchase.Instance().order(7);
		PaymentCtl.success();

		assertEquals(List.of("failed 7", "success 7"), results);
	}
}
