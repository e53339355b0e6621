/*
 * Drives the game activity under Robolectric and checks its sign-in, device-info and payment
 * callbacks through the static YsgggAndroid calls and the printed log. start() captures System.out
 * into a buffer, which the tests search for log text, and builds a fresh activity. Sign-in answers
 * come from MiCommplatform.miLogin, which posts to the main looper. Each test therefore idles the
 * looper before reading the final uid or the posted log lines.
 */
package com.bribelor.ysccc.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YsgggAndroidTest {

	/**
	 * Held so restoreOut can put the real stream back; otherwise later tests would print into this
	 * test's buffer.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private YsgggAndroid activity;

	@Before
	public void start()
	{
		// Autoflush makes each println land in out at once, before out.toString() is read.
		System.setOut(new PrintStream(out, true));
		activity = Robolectric.buildActivity(YsgggAndroid.class).setup().get();
	}

	@After
	public void restoreOut()
	{
		System.setOut(stdout);
	}

	@Test
	public void startsTheGame()
	{
		MiCommplatform before = MiCommplatform.getInstance();
		// The instance taken before this second build must differ afterwards, showing that each
		// activity creation re-runs Init.
		activity = Robolectric.buildActivity(YsgggAndroid.class).setup().get();
		assertSame(activity, YsgggAndroid.ysgggAndroid);
		assertEquals("YsgggAndroid", activity.getString(R.string.app_name));
		assertNotNull(activity.getDrawable(R.drawable.gameicon));
		assertNotSame(before, MiCommplatform.getInstance());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deviceInfoHoldsEveryKey()
	{
		assertEquals("{\"macaddress\":\"nil\",\"derviceModel\":\"nil\",\"derviceVersion\":\"nil\","
				+ "\"IDFA\":\"IDFA_Nil\",\"IDFV\":\"IDFV_Nil\",\"PhoneNumber\":\"nil\",\"PhoneEmail\":\"phone email\","
				+ "\"Source\":\"game source\",\"SubChannel\":\"s_strSubChannel\",\"IMEI\":\"nil\"}", YsgggAndroid.getDerviceInfo());
	}

	@Test
	public void loginGivesTheSignedInAccountOrLoginFailed()
	{
		YsgggAndroid.Login();
		// Runs miLogin's posted lookup; with no com.xiaomi account it answers -102 with a null
		// account.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("LoginFailed", YsgggAndroid.GetUid());
		assertTrue(out.toString().contains("case 20000"));

		// The type must be "com.xiaomi", which miLogin queries; the first match's name, here
		// "player42", becomes the uid.
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player42", "com.xiaomi"));
		YsgggAndroid.Login();
		// The posted answer has not run yet, so Login itself has already cleared the uid.
		assertEquals("", YsgggAndroid.GetUid());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("player42", YsgggAndroid.GetUid());
		assertTrue(out.toString().contains("case 10000"));
	}

	@Test
	public void noAccountGivesLoginFailedWhateverTheCode()
	{
		for (int code : new int[] { 0, -103, -18006, 7 }) {
			// A null account sets LoginFailed at once for each code, but the printed case line
			// appears only after the looper idles.
			activity.finishLoginProcess(code, null);
			assertEquals("LoginFailed", YsgggAndroid.GetUid());
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(out.toString().contains("case 50000"));
	}

	@Test
	public void payResultPrintsItsCode()
	{
		// Printed synchronously, so no looper idle is needed before the check.
		activity.finishPayProcess(-18004);
		assertTrue(out.toString().contains("code=========-18004"));
	}
}
