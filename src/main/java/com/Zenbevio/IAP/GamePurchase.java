/*
 * Lazily created singleton that wraps UUCBridge for purchases. RegisterContext must come before
 * Init, because Init does nothing without a stored Context. Init wraps the given IPurchase in an
 * IAPListener and passes both to UUCBridge.Setup, after which Mind and order forward an order type
 * to UUCBridge.
 */
package com.Zenbevio.IAP;

import android.content.Context;

public class GamePurchase {
	private Context mContext = null;
	private UUCBridge mPurchase = null;
	private IAPListener mListener;
	private static GamePurchase mInstance = null;
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static GamePurchase Instance(){
		if(mInstance == null){
			mInstance = new GamePurchase();
		}
		
		return mInstance;
	}
	
	public void SetAppInfo(String APPID, String APPKEY, String QD){
	}
	
	public void RegisterContext(Context context){
		mContext = context;
	}
	
	public void UnRegisterContext(){
		mContext = null;
	}

	public void onInitFinish(){
	
	}
	
	public void Init(IPurchase listner){
		if(mContext != null){
			mListener = new IAPListener(listner);			
			try{
				mPurchase = UUCBridge.getInstance();
				mPurchase.Setup(mContext, mListener);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * If Init never reached UUCBridge, mPurchase is still null; the resulting exception is only
	 * printed, so the order is dropped.
	 */
	public void Mind(int orderType){	
		try{
			mPurchase.Mind(orderType);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*!< 老计费接口
	 * @param orderType 计费类型
	*/
	public void order(int orderType) {
		// Goes through the singleton, so order always acts on the shared instance's bridge.
		GamePurchase.Instance().Mind(orderType);
	}

	/*!< 计费类出现异常时的操作
	*/
	public void WarningInitException() {

	}
	
	/*!< 各计费接口遇到的一些错误
	 * @param from 发生的位置(计费类型)
	 * @param errorMessage 错误的信息
	*/
	public void ProcessBillingError(int from,String errorMessage){
	}

	
	/*!< Activity onResume事件
	*/
	public void onResume(){
	}
	
	/*!< Activity onPause事件
	*/
	public void onPause(){
	}
	
	/*!< Activity onDestroy事件
	*/
	public void onDestroy(){
	}
}
