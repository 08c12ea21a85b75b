/*
 * Runs the plug-in end to end under Robolectric and prints each outcome. It sets up payment and
 * statistics, places an in-app order, reports one level, then buys item "1" by SMS: it sets a
 * ready SIM, confirms the dialog and prints the text message that was sent.
 */
package com.Melvalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.Zenbevio.IAP.GamePurchase;
import com.Zenbevio.IAP.IPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Plays the game engine's part: hands the game's Activity to the plug-in and calls each job once. */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

	@Test
	public void play() {
		// Sends Robolectric's log to standard output, so the SDKManager stub's Log.d lines show
		// next to the printed outcomes.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PaymentCtl.initFunction(activity, activity);
		UMeng_SDK.init(activity);
		GamePurchase.Instance().RegisterContext(activity);
		GamePurchase.Instance().Init(new IPurchase() {
			public void onPurchaseSuccess(int orderType) { System.out.println("purchase " + orderType + ": success"); }
			public void onPurchaseFailed(int orderType) { System.out.println("purchase " + orderType + ": failed"); }
		});
		// GamePurchaseTest expects an order to answer onPurchaseFailed at once, so this should
		// print "purchase 5: failed".
		GamePurchase.Instance().order(5);

		// UMeng_SDKTest shows level ids are reported one higher, so these log levelStart 1 and
		// levelFinish 1.
		UMeng_SDK.StartLevel("0");
		UMeng_SDK.FinishLevel("0");

		ShadowTelephonyManager phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		// Oper_EAniTTest shows that without a ready SIM and operator 46003, order fails without
		// showing a dialog and sends nothing.
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSimOperator("46003");
		Oper_EAniT.order(activity, "1", new Oper_EAniT.EAnitCallback() {
			public void buySuccess() { System.out.println("SMS purchase: success"); }
			public void buyFaid() { System.out.println("SMS purchase: failed"); }
			public void buyCancel() { System.out.println("SMS purchase: cancelled"); }
		});
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(dialog).getTitle());
		// The positive button confirms the purchase. Idling the main looper runs whatever the
		// click posted there, so the SMS is sent before it is read back.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		System.out.println("SMS sent to " + sms.getDestinationAddress() + ": " + sms.getText());
	}
}
