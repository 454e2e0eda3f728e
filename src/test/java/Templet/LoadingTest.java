/*
 * Starts the MIDlet and checks the loading screen: its bar and timing on the default screen, and
 * on a screen of another size, that it ends the MIDlet.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/*
 * Job 2: the loading screen
 */
// the other screen size stays with MicroEmulator's device, so that test comes last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoadingTest extends MidletTest
{
	@Test
	public void loadingBarFillsThenMainMenuOpens() throws Exception
	{
		long started=System.currentTimeMillis();
		ApplicationMidlet midlet=start(null);
		assertSame(midlet.lc, shown());
		waitUntilShown(midlet.MC);
		// The bar takes at least 5 seconds and ends with count at 20 before the main menu shows.
		assertTrue(System.currentTimeMillis()-started>=5000);
		assertEquals(20, midlet.lc.count);
	}

	@Test
	public void otherScreenSizeEndsOnAnyKeyOrTap() throws Exception
	{
		ApplicationMidlet midlet=start(null, "--resizableDevice", "240", "320");
		// On a 240x320 resizable device, a key press or a tap made a second after the start ends
		// the MIDlet.
		Thread.sleep(1000);
		midlet.lc.keyPressed(Constants.OK_KEY);
		waitFor(MidletTest::ended);

		midlet=start(null, "--resizableDevice", "240", "320");
		Thread.sleep(1000);
		midlet.lc.pointerPressed(120, 160);
		waitFor(MidletTest::ended);
	}
}
