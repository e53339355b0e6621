// Stand-in for the game-center SDK's screen orientation, which no registry serves.
package com.xiaomi.gamecenter.sdk.entry;

public enum ScreenOrientation {
	vertical
}
