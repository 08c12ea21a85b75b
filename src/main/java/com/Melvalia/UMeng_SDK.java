/*
 * Forwards game analytics to SDKManager's statistics object: pause, resume, level start, fail and
 * finish, and opened gifts. Level ids arrive as zero-based decimal strings and are reported
 * one-based. The two tables repeat Oper_EAniT's prices, as doubles, and names for pay codes "1" to
 * "15"; nothing in this class reads them.
 */
package com.Melvalia;

import android.app.Activity;

import com.gugame.sdk.SDKManager;

import java.util.HashMap;

public class UMeng_SDK
{

	private static final String TAG = "UMeng_SDK";
	public static Activity m_activity ;
	
	public static HashMap<String, Double> umeng_price = new HashMap<String, Double>(){{
		// 复活
		put("1", 3d);
		// 补充冲刺
		put("2", 6d);
		// 体力大支援
		put("3", 10d);
		put("4", 10d);
		put("5", 20d);
		put("6", 10d);
		put("7", 20d);
		put("8", 29d);
		put("9", 25d);
		put("10",20d);
		put("11",15d);
		put("12",15d);
		put("13",20d);
		put("14",29d);
		put("15",0.1d);
		
	}};
	
	public static HashMap<String, String> umeng_name = new HashMap<String, String>(){{
		// 复活
		put("1", "复活");
		// 补充冲刺
		put("2", "补充冲刺");
		// 体力大支援
		put("3", "体力大支援");
		put("4", "金币小宝箱");
		put("5", "金币大宝箱");
		put("6", "钻石小宝箱");
		put("7", "钻石中宝箱");
		put("8", "钻石大宝箱");
		put("9", "召唤阿迪");
		put("10", "召唤加比纳");
		put("11", "召唤吉亚多");
		put("12", "斗龙道具至宝");
		put("13", "通关豪华礼盒");
		put("14", "至尊龙印宝盒");
		put("15", "新手礼包");
		
	}};
	
	/**
	 * Only stores the Activity; the statistics calls below use neither it nor their own activity
	 * parameters.
	 */
	public static void init(Activity activity)
	{
		m_activity = activity;
	}
	
	public static void OnPause(Activity activity) {
		SDKManager.getInstance().getStatistics().userPause();
	}

	public static void OnResume(Activity activity)
	{
		SDKManager.getInstance().getStatistics().userResume();
	}

	public static void StartLevel(String levelId)
	{
        // Example: levelId "0" is reported as level 1. A non-numeric id makes parseInt throw
        // NumberFormatException, which is not caught here.
        SDKManager.getInstance().getStatistics().levelStart(Integer.parseInt(levelId) + 1);
	}

	public static void FailLevel(String levelId)
	{
		
        SDKManager.getInstance().getStatistics().levelFail(Integer.parseInt(levelId) + 1);
		
	
	}

	public static void FinishLevel(String levelId)
	{
        SDKManager.getInstance().getStatistics().levelFinish(Integer.parseInt(levelId) + 1);
        
	}

	public static void PayMent(String num, int type)
	{
	}

	public static void OnEvent(String strId, String strKey, String strValue)
	{
        
	}
	/**
	 * The four listed names are not reported; any other name goes to openGift unchanged. buyString
	 * must not be null, since equals is called on it.
	 */
	public static void GfitName(String buyString)
	{
		
		if(buyString.equals("一星奖励")||buyString.equals("二星奖励")||buyString.equals("三星奖励")||buyString.equals("火力支援"))
		{
			
		}
		else 
		{
			SDKManager.getInstance().getStatistics().openGift(buyString);
		}
	}
}
