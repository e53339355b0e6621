// Stand-in for the game-center SDK's signed-in account, which no registry serves.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {

	private String uid;

	public MiAccountInfo(String uid)
	{
		this.uid = uid;
	}

	public String getUid()
	{
		return uid;
	}
}
