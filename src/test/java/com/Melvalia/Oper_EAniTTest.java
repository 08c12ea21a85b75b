/*
 * Tests the SMS purchase path of Oper_EAniT under Robolectric, using a shadowed phone and SMS
 * manager. Each test starts with a ready SIM on operator 46003 and no sent message. It orders item
 * "3" and then checks the confirmation dialog, the callback that was reached and the text message
 * that was sent.
 */
package com.Melvalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class Oper_EAniTTest {

	private Activity activity;
	private ShadowTelephonyManager phone;
	/**
	 * Each callback appends its word, so one string shows both which callbacks ran and in what
	 * order, for example "failedfailed" for two failures.
	 */
	private final StringBuilder result = new StringBuilder();
	private final Oper_EAniT.EAnitCallback callback = new Oper_EAniT.EAnitCallback() {
		public void buySuccess() { result.append("success"); }
		public void buyFaid() { result.append("failed"); }
		public void buyCancel() { result.append("cancel"); }
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSimOperator("46003");
		// Clearing the last sent message lets a test's null check see only the messages that test
		// sent.
		sms().clearLastSentTextMessageParams();
	}

	private ShadowSmsManager sms() {
		return shadowOf(SmsManager.getDefault());
	}

	/**
	 * Orders item "3" and checks that the dialog shows that item's price prompt. It then presses
	 * the given button and idles the main looper so that work posted by the click has finished
	 * before the caller asserts.
	 */
	private void orderAndPress(int button) {
		Oper_EAniT.order(activity, "3", callback);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("尊敬的玩家，您即将购买体力大支援道具,资费10元", shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void confirmingSendsTheItemsCodeToItsNumber() {
		orderAndPress(AlertDialog.BUTTON_POSITIVE);

		assertEquals("success", result.toString());
		// Item "3" must go to this exact number with this exact code.
		assertEquals("11802115060", sms().getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("131000QF000001B002EF001", sms().getLastSentTextMessageParams().getText());
	}

	@Test
	public void cancellingFailsAndSendsNothing() {
		// Pressing cancel is reported through buyFaid, not buyCancel, so the expected word is
		// "failed".
		orderAndPress(AlertDialog.BUTTON_NEGATIVE);

		assertEquals("failed", result.toString());
		assertNull(sms().getLastSentTextMessageParams());
	}

	@Test
	public void noReadySimOrAnotherOperatorFailsWithoutDialog() {
		phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		Oper_EAniT.order(activity, "3", callback);
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSimOperator("46000");
		Oper_EAniT.order(activity, "3", callback);

		assertEquals("failedfailed", result.toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(sms().getLastSentTextMessageParams());
	}
}
