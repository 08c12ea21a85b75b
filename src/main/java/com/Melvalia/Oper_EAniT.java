/*
 * Carries out an SMS-billed in-game purchase. order first checks that a SIM is usable and that
 * TelephoneUtils reports provider type 3. It then shows a confirmation dialog on the UI thread,
 * and only the confirm button sends the billing text message. Four static maps keyed by the pay
 * codes "1" to "15" give each code its message body, destination number, displayed price and item
 * name, so a code must appear in all four. order stores the Activity in the static field that
 * sendPhoneMessage later reads, so it must run first, and every outcome goes to the caller's
 * EAnitCallback.
 */
package com.Melvalia;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LCSDK.TelephoneUtils;

import java.util.HashMap;

public class Oper_EAniT {

	/**
	 * This class calls buySuccess once the send call returns without throwing. It calls buyFaid
	 * for a failed check, a thrown send or the cancel button, and does not itself call buyCancel.
	 */
	public interface EAnitCallback
	{
		public void buySuccess();
		public void buyFaid();
		public void buyCancel();
	}
	
	static HashMap<String, String> payParams=new HashMap<String,String>();
		
	public static String eani_Code;
	/**
	 * Overwritten by every order call and read by sendPhoneMessage, so it always holds the most
	 * recent caller's Activity.
	 */
	public static Activity activity;

	//计费代码
	public static HashMap<String, String> eaniCodes_Context = new HashMap<String, String>(){{
			// 复活
				put("1", "131000QF000001B002ED001");
				// 补充冲刺
				put("2", "131000QF000001B002EE001");
				// 体力大支援
				put("3", "131000QF000001B002EF001");
				// Each value is sent unchanged as the SMS body for its pay code.
				put("4", "131000QF000001B002EG001");
				put("5", "131000QF000001B002EH001");
				put("6", "131000QF000001B002EI001");
				put("7", "131000QF000001B002EJ001");
				put("8", "131000QF000001B002EK001");
				put("9", "131000QF000001B002EL001");
				put("10","131000QF000001B002EM001");
				put("11","131000QF000001B002EN001");
				put("12","131000QF000001B002EO001");
				put("13","131000QF000001B002EP001");
				put("14","131000QF000001B002EQ001");
				put("15","131000QF000001B002ER001");
		
		}};

	//计费短信号码
	public static HashMap<String, String> eaniCodes_Phone = new HashMap<String, String>(){{
		// 复活
			put("1", "11802115030");
			// 补充冲刺
			put("2", "11802115030");
			// 体力大支援
			put("3", "11802115060");
			// Several codes share a destination number, for example "1" and "2", so for those only
			// the message body differs.
			put("4", "11802115060");
			put("5", "11802115200");
			put("6", "11802115300");
			put("7", "11802115100");
			put("8", "11802115100");
			put("9", "11802115300");
			put("10","11802115100");
			put("11","11802115100");
			put("12","11802115200");
			put("13","11802115150");
			put("14","11802115200");
			put("15","11802115001");
	
	}};

	
	//计费金额.
	public static HashMap<String, String> eaniCodes = new HashMap<String, String>(){{
		// 复活
			put("1", "3");
			// 补充冲刺
			put("2", "6");
			// 体力大支援
			put("3", "10");
			// Prices are strings placed verbatim in the dialog title before the yuan unit, so key
			// 15 shows "0.1" as written; nothing here parses them.
			put("4", "10");
			put("5", "20");
			put("6", "10");
			put("7", "20");
			put("8", "29");
			put("9", "25");
			put("10","20");
			put("11","15");
			put("12","15");
			put("13","20");
			put("14","29");
			put("15","0.1");
	
	
	}};
	
	//计费名字
	public static HashMap<String, String> eaniNames = new HashMap<String, String>(){{
		// 复活
			put("1", "复活");
			// 补充冲刺
			put("2", "补充冲刺");
			// 体力大支援
			put("3", "体力大支援");
			// order never checks that a key exists, so an unknown pay code shows null in the
			// dialog title.
			put("4", "金币小宝箱");
			put("5", "金币大宝箱");
			put("6", "钻石小宝箱");
			put("7", "钻石中宝箱");
			put("8", "钻石大宝箱");
			put("9", "召唤阿迪");
			put("10","召唤加比纳");
			put("11","召唤吉亚多");
			put("12","斗龙道具至宝");
			put("13","通关豪华礼盒");
			put("14","至尊龙印宝盒");
			put("15","新手礼包");
	
	}};
	
	/**
	 * Sends message to smsaddress with the default SmsManager. Success means only that
	 * sendTextMessage returned, since no receiver for the sent or delivered intents is registered
	 * here.
	 */
	private static void sendPhoneMessage(String smsaddress, String message , final EAnitCallback buyListener) {

		

		try {

			// ---发送短信---
			String SENT = "sms_sent";
			String DELIVERED = "sms_delivered";
			PendingIntent sentPI = PendingIntent.getActivity(activity,
					0, new Intent(SENT), 0);
			PendingIntent deliveredPI = PendingIntent
					.getActivity(activity, 0, new Intent(DELIVERED), 0);

			SmsManager smsm = SmsManager.getDefault();

			smsm.sendTextMessage(smsaddress, null, message, sentPI,
					deliveredPI);
			
			// Fires right after the request is handed to SmsManager, before any sent or delivery
			// result is known.
			buyListener.buySuccess();

		} catch (Throwable e) {

			Log.e("liny", "Throwable e=" + e);
			
			// Any Throwable ends in buyFaid, including a missing SEND_SMS permission; the
			// permission check below only logs and does not change the outcome.
			buyListener.buyFaid();

			boolean permissionGranted = activity.getPackageManager()
					.checkPermission(Manifest.permission.SEND_SMS, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
			if (permissionGranted) {
				Log.e("liny", "Over! 有这个权限");
			} else {
				Log.e("liny", "Over! 没有这个权限");
			}
		}

		Log.e("liny", "Over!");
		
	}
	
	
	
	/**
	 * The two early checks report buyFaid synchronously on the calling thread, while every later
	 * result arrives on the UI thread from a dialog button.
	 */
	public static void order(final Activity activity,final String payCode, final EAnitCallback buyListener)
	{
		
		Oper_EAniT.activity = activity;
		
		if(!Ed_SIMCard.isSimUsable(activity))
		{
			buyListener.buyFaid();
			return;
		}

		// 仅支持运营商类型 3
		if(3 != TelephoneUtils.getProvidersType(activity)){
			buyListener.buyFaid();
			return;
		}
		

		// The dialog is posted to the UI thread, so order returns at once without waiting for the
		// player.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					
					
					TextView txt = new TextView(activity);
					txt.setText("点击确定表示二次确认购买");
					LinearLayout dialogLayout = new LinearLayout(activity);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
					dialogLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					params.setMargins(10, 10, 10, 10);
					dialogLayout.setLayoutParams(params);
					dialogLayout.addView(txt);
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					
					builder.setView(dialogLayout);

					// Example: payCode "2" takes its name from eaniNames and price "6" from
					// eaniCodes, so the player sees the cost before confirming.
					builder.setTitle("尊敬的玩家，您即将购买"+eaniNames.get(payCode)+"道具,资费"+eaniCodes.get(payCode)+"元");
					// Not cancelable, so back or an outside tap cannot close it; the player must
					// press one of the two buttons.
					builder.setCancelable(false);
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									dialog.dismiss();
									
									// This is the only place the SMS is sent, after confirmation;
									// number and body come from the maps for the same payCode.
									sendPhoneMessage(eaniCodes_Phone.get(payCode),eaniCodes_Context.get(payCode),buyListener);	
									
									
								}
							});
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									buyListener.buyFaid();
								}
							});
					
					builder.show();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
	
	}
}
