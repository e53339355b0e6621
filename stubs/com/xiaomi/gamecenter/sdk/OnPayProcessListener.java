// Stand-in for the game-center SDK's payment listener, which no registry serves.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
