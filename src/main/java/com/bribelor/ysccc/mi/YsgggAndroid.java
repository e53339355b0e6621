/*
 * A Cocos2d-x activity that loads the native "game" library, sets up the Xiaomi game SDK when it
 * is created, and gives native code static calls for device info, login and the user id. The
 * static ysgggAndroid reference set in onCreate is shared state that Login and getDerviceInfo
 * depend on, so onCreate must run first. Login clears m_uid, and finishLoginProcess later fills
 * it, so GetUid returns "" while a login is pending. Login result codes are posted to a Handler
 * that only prints them.
 */
package com.bribelor.ysccc.mi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class YsgggAndroid extends Cocos2dxActivity  implements OnLoginProcessListener, OnPayProcessListener{

	public static  YsgggAndroid ysgggAndroid = null;
	
    static {
        // The library loads when the class loads, before onCreate, so native methods are ready
        // before the activity starts.
        System.loadLibrary("game");
    }

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override  
	protected void onCreate(Bundle savedInstanceState)
	{
		// Set before super.onCreate so the static reference already exists if code run from the
		// Cocos2d-x setup uses it.
		ysgggAndroid = this;
		super.onCreate(savedInstanceState);
		
		appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_APP_ID");  //要改APP ID
		appInfo.setAppKey("YOUR_APP_KEY");  //要改appkey
	    appInfo.setOrientation(ScreenOrientation.vertical);
	    MiCommplatform.Init(ysgggAndroid, appInfo);  //此步骤不需要改
	}
    public static MiAppInfo appInfo;
    
    private Handler handler = new Handler(){
    	@Override
    	public void handleMessage(android.os.Message msg)
    	{
    		// Codes come from finishLoginProcess: 10000 is success, 50000 is SDK code -18006, and
    		// 20000 is any other failure. 40000 (code -103) falls to default and is ignored.
    		switch (msg.what) {
			case 10000:
				System.out.println("case 10000");
				break;
			case 20000:
				System.out.println("case 20000");
				break;
			case 50000:
				System.out.println("case 50000");
				break;
			default:
				break;
			}
    	}
    };
    
    // JSON keys of the device info handed to the native side
    public static String s_strMacAddress = "macaddress";
    public static String s_strDerviceModel = "derviceModel";
    public static String s_strDerviceVersion = "derviceVersion";
    
    public static String s_strIDFA = "IDFA";
    public static String s_strIDFV = "IDFV";
    public static String s_strPhoneNumber = "PhoneNumber";
    public static String s_strEmail = "PhoneEmail";
    public static String s_strSource = "Source";
    public static String s_strSubChannel = "SubChannel";  //小渠道
    
    
    public static String s_strIMEI = "IMEI";  
    
    
	/**
	 * Every key gets a fixed placeholder, for example "IDFA":"IDFA_Nil". A JSONException leaves
	 * the result as "".
	 */
	public static String getDerviceInfo()
	{
        Context context = YsgggAndroid.getContext();
        
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String strMac = wifiInfo.getMacAddress();
        
        String strResult = "";
		try {
	        JSONObject returnJson = new JSONObject();
	        returnJson.put(s_strMacAddress, "nil");
	        returnJson.put(s_strDerviceModel, "nil");
	        returnJson.put(s_strDerviceVersion, "nil");
	        
	        returnJson.put(s_strIDFA, "IDFA_Nil");
	        returnJson.put(s_strIDFV, "IDFV_Nil");
	        returnJson.put(s_strPhoneNumber, "nil");
	        returnJson.put(s_strEmail, "phone email");
	        returnJson.put(s_strSource, "game source");
	        returnJson.put(s_strSubChannel, "s_strSubChannel");  //小渠道
	        
	        
	        returnJson.put(s_strIMEI, "nil");
	        

		     strResult = returnJson.toString();
	
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return strResult;
    }
	
	
	
	protected static String m_uid = ""; 
	
    public static void Login()
    {
    	m_uid = "";
		// The activity is both the context and the listener, so the result comes back through
		// finishLoginProcess.
		MiCommplatform.getInstance().miLogin(ysgggAndroid, ysgggAndroid);
    }
    
	public static String GetUid()
	{
		return m_uid;
	}
	
	//登陆返回
	@Override
	public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
		// A non-null account sets the uid whatever the code is. A null account gives
		// "LoginFailed".
		if(accountInfo != null)
			m_uid = String.valueOf(accountInfo.getUid());
		else
			m_uid = "LoginFailed";
		System.out.println("----login-------"+code+"uid:"+(accountInfo!=null?accountInfo.getUid():""));
		if(code==0){
			handler.sendEmptyMessage(10000);
		}else if(-103 == code){
			handler.sendEmptyMessage(40000);
		}
		else if(-18006 == code)
		{
			handler.sendEmptyMessage(50000);
		}
		else{
			handler.sendEmptyMessage(20000);
		}
	}

	@Override
	public void finishPayProcess(int code) {
		// The payment result is only logged and never reaches the native side.
		System.out.println("==============code========="+code);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
        return super.onKeyDown( keyCode, event );
	}
}
