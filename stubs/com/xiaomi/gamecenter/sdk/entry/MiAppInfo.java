// Stand-in for the game-center SDK's app info, which no registry serves.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

	private String appId;
	private String appKey;
	private ScreenOrientation orientation;

	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	public void setAppKey(String appKey)
	{
		this.appKey = appKey;
	}

	public void setOrientation(ScreenOrientation orientation)
	{
		this.orientation = orientation;
	}
}
