/*
 * Starts the MIDlet against a test ads-check server that answers false, answers yes, is absent or
 * answers late. It checks the stored showadd value, whether the start ad ran, and that Exit ends
 * the MIDlet with ads off and on.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;

/*
 * Jobs 1 and 11: the ads check at the start, and Exit with ads off and on
 */
public class StartTest extends MidletTest
{
	@Before
	public void noStartAdYet()
	{
		// startMainApp is static and only showAtStart sets it, so it is reset before each start;
		// hold is cleared so that the server answers at once.
		VservManager.startMainApp=false;
		hold=null;
	}

	@Test
	public void serverAnsweringFalseKeepsAdsOff() throws Exception
	{
		ApplicationMidlet midlet=start("false");
		waitForAdsCheck();
		// The check posts Constants.MLID as the body. The answer false stores NO and runs no start
		// ad, and the loading screen stays current.
		assertEquals("POST "+Constants.MLID, posted);
		assertEquals("NO", Configuration.Get("showadd"));
		assertFalse(VservManager.startMainApp);
		assertSame(midlet.lc, shown());
	}

	@Test
	public void serverAnsweringYesTurnsAdsOnThroughStartAd() throws Exception
	{
		ApplicationMidlet midlet=start("yes");
		waitForAdsCheck();
		assertEquals("YES", Configuration.Get("showadd"));
		// The answer yes stores YES and runs the start ad, which hands back to the game at once,
		// so the loading canvas still shows.
		assertTrue(VservManager.startMainApp);
		assertSame(midlet.lc, shown());
	}

	@Test
	public void unreachableServerStartsWithoutAds() throws Exception
	{
		ApplicationMidlet midlet=start(null);
		waitForAdsCheck();
		// A refused connection ends like the answer false.
		assertEquals("NO", Configuration.Get("showadd"));
		assertFalse(VservManager.startMainApp);
		assertSame(midlet.lc, shown());
	}

	@Test
	public void startDoesNotWaitForTheServerAndALateAnswerLeavesTheMenu() throws Exception
	{
		// The server holds its answer until countDown, so the menu is reached first. The late yes
		// is still stored, but the start ad is skipped and the menu stays.
		hold=new CountDownLatch(1);
		ApplicationMidlet midlet=start("yes");
		assertFalse(VservManager.startMainApp);
		waitUntilShown(midlet.MC);
		hold.countDown();
		waitForAdsCheck();
		assertEquals("YES", Configuration.Get("showadd"));
		assertFalse(VservManager.startMainApp);
		assertSame(midlet.MC, shown());
	}

	@Test
	public void exitEndsTheMidletWithAdsOffAndOn() throws Exception
	{
		String[] answers={"false", "yes"};
		for(int i=0;i<answers.length;i++)
		{
			MenuCanvas menu=menu(answers[i]);
			assertEquals(answers[i].equals("yes") ? "YES" : "NO", Configuration.Get("showadd"));
			// Four DOWNs from item 1 reach item 5, Exit.
			for(int down=1;down<5;down++)
				menu.keyPressed(Constants.DOWN_KEY);
			assertFalse(ended());
			// the key's repaint after the end waits for a display that is gone, so the key is pressed from a thread of its own
			new Thread(() -> menu.keyPressed(Constants.OK_KEY)).start();
			waitFor(MidletTest::ended);
		}
	}
}
