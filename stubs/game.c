/* Stand-in for the game's native library (libgame.so), which is built with the engine and is
 * not here. It holds nothing: it only lets System.loadLibrary("game") load a real library. */
