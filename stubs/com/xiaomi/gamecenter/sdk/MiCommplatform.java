// Stand-in for the game-center SDK, a sign-in service that no registry serves. miLogin shows no
// screen: it answers later on the main thread with the device's com.xiaomi account, if any.
package com.xiaomi.gamecenter.sdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {

	private static MiCommplatform sInstance = null;

	private final MiAppInfo appInfo;

	private MiCommplatform(MiAppInfo appInfo)
	{
		this.appInfo = appInfo;
	}

	public static void Init(Context context, MiAppInfo appInfo)
	{
		sInstance = new MiCommplatform(appInfo);
	}

	public static MiCommplatform getInstance()
	{
		return sInstance;
	}

	public void miLogin(final Activity activity, final OnLoginProcessListener listener)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run()
			{
				Account[] accounts = AccountManager.get(activity).getAccountsByType("com.xiaomi");
				if (accounts.length > 0)
					listener.finishLoginProcess(0, new MiAccountInfo(accounts[0].name));
				else
					listener.finishLoginProcess(-102, null);
			}
		});
	}
}
