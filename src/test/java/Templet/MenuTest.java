/*
 * Works the main menu canvas by keys and taps and paints it into an off-screen 176x220 image. It
 * checks paging, wrapping, the orientation message, the scrolling Help and Disclaimer text, and
 * the URL that each banner or link requests. All tests share one menu canvas; atMainMenu puts it
 * back on the main page with item 1 selected and clears recorded URLs before each test, so no test
 * depends on the one before it.
 */
package Templet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Vector;
import java.util.function.IntSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/*
 * Jobs 3, 7, 8, 9 and 10: the main menu, its pages and the banners
 */
public class MenuTest extends MidletTest
{
	static MenuCanvas menu;

	@BeforeClass
	public static void startAtMenu() throws Exception
	{
		menu=menu(null);
	}

	@Before
	public void atMainMenu()
	{
		menu.Currentscreen=menu.MScreen;
		menu.selectedMenu=1;
		urls.clear();
	}

	static void press(int... keys)
	{
		for(int key : keys)
			menu.keyPressed(key);
	}

	static void tap(int x, int y)
	{
		menu.pointerPressed(x, y);
		menu.pointerReleased(x, y);
	}

	static int[] paint()
	{
		Image image=Image.createImage(176, 220);
		menu.paint(image.getGraphics());
		int[] rgb=new int[176*220];
		image.getRGB(rgb, 0, 176, 0, 0, 176, 220);
		return rgb;
	}

	@Test
	public void upAndDownWrapThroughItemsAndBanners()
	{
		int[] keys={Constants.UP_KEY, Constants.UP_KEY, Constants.DOWN_KEY, Constants.DOWN_KEY};
		// Items count from 1, and 0 and 6 are the two banners. UP from 1 gives 0, UP again wraps
		// to 6, and DOWN from 6 wraps to 0 and then goes on to 1.
		int[] selected={0, 6, 0, 1};
		for(int i=0;i<keys.length;i++)
		{
			press(keys[i]);
			assertEquals(selected[i], menu.selectedMenu);
		}
	}

	@Test
	public void okOpensEachPageAndRightSoftKeyReturns()
	{
		// Items 1 to 4 open the mode, Disclaimer, Help and About pages in that order; the DOWN
		// after each return steps to the next item.
		int[] pages={menu.MOScreen, menu.DScreen, menu.HScreen, menu.AScreen};
		for(int i=0;i<pages.length;i++)
		{
			press(Constants.OK_KEY);
			assertEquals(pages[i], menu.Currentscreen);
			press(Constants.RIGHT_SOFT_KEY);
			assertEquals(menu.MScreen, menu.Currentscreen);
			press(Constants.DOWN_KEY);
		}
	}

	@Test
	public void tapOpensItemAndBackImageReturns()
	{
		// y 110 is the third item, Help, and 170,215 is the back image in the bottom right corner.
		tap(88, 110);
		assertEquals(menu.HScreen, menu.Currentscreen);
		tap(170, 215);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void sizeChangeShowsOrientationMessage()
	{
		// Turning the screen to 220x176 replaces the menu with a mostly white message: over 27878
		// of the top 176*176 pixels must be white. Turning the screen back must paint something
		// else.
		menu.sizeChanged(220, 176);
		int[] message=paint();
		menu.sizeChanged(176, 220);
		int white=0;
		for(int i=0;i<176*176;i++)
			if((message[i]&0xFFFFFF)==0xFFFFFF)
				white++;
		assertTrue(white>176*176*9/10);
		assertFalse(Arrays.equals(message, paint()));
	}

	/*
	 * Draws a page frame after frame: at one frame its whole text stands between the banners, later it has scrolled past the top
	 */
	static void scrollsWholeTextThrough(Runnable draw, IntSupplier bottom, int height)
	{
		// The text must fit between the banners: top is the banner height plus 5, and the lower
		// limit is the same distance above screenH.
		int top=menu.addImg.getHeight()+5;
		boolean whole=false;
		for(int frame=0;frame<100;frame++)
		{
			draw.run();
			// bottom is where the last row ends, so bottom minus height is where the first row
			// starts. Once the whole text has been seen, the check passes when bottom rises to the
			// top limit within 100 frames.
			whole|=bottom.getAsInt()-height>=top && bottom.getAsInt()<=menu.screenH-top;
			if(whole && bottom.getAsInt()<=top)
				return;
		}
		fail("the whole text never stood in view and then scrolled past");
	}

	@Test
	public void helpBreaksAtMarksAndScreenWidthAndScrolls()
	{
		HelpScreen help=new HelpScreen(menu);
		// Rows break at the text's own marks and wherever a row would pass 176 pixels; step 1 runs
		// over two rows.
		String[] rows=HelpScreen.getTextRows(help.HelpText, help.HelpFont, 176);
		assertArrayEquals(new String[]{"How to use application:", "1. Launch application by clicking", "the app icon.",
				"2. Select Start Game to begin.", "3. Choose DifficultyMode.", "4. Match faces to win the game."}, rows);
		Graphics g=Image.createImage(176, 220).getGraphics();
		scrollsWholeTextThrough(() -> help.draw(g), () -> help.Helpy, rows.length*help.HelpFont.getHeight());
	}

	@Test
	public void disclaimerWrapsToScreenWidthAndScrolls()
	{
		DisclamerScreen disclaimer=new DisclamerScreen(menu);
		String[] rows=DisclamerScreen.getTextRows(disclaimer.DisclaimerText, disclaimer.DisclaimerFont, 176);
		// Joining the rows with spaces gives the text back, so rows break only at spaces and lose
		// nothing; each row also fits the 176-pixel width.
		assertEquals(disclaimer.DisclaimerText, String.join(" ", rows));
		for(String row : rows)
			assertTrue(row, disclaimer.DisclaimerFont.stringWidth(row)<=176);
		Graphics g=Image.createImage(176, 220).getGraphics();
		scrollsWholeTextThrough(() -> disclaimer.draw(g), () -> disclaimer.Disclaimery, rows.length*disclaimer.DisclaimerFont.getHeight());
	}

	@Test
	public void aboutOpensPrivacyPolicyAndBanner() throws Exception
	{
		// Three DOWNs from item 1 reach item 4, About. There, OK opens the privacy link
		// Constants.HyperLink, and DOWN then OK opens the About page's banner URL, addURL1.
		press(Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.OK_KEY);
		assertEquals(menu.AScreen, menu.Currentscreen);
		press(Constants.OK_KEY);
		assertEquals(Constants.HyperLink, requestedUrl());
		press(Constants.DOWN_KEY, Constants.OK_KEY);
		assertEquals(menu.addURL1, requestedUrl());
		press(Constants.RIGHT_SOFT_KEY);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void bannersOpenTheirUrl() throws Exception
	{
		// With no ad received, the top banner (0) opens the bundled URL, both by key and by a tap
		// at its top left corner.
		press(Constants.UP_KEY, Constants.OK_KEY);
		assertEquals("http://www.ads.example/", requestedUrl());
		tap(10, 10);
		assertEquals(0, menu.selectedMenu);
		assertEquals("http://www.ads.example/", requestedUrl());

		// adsReceived takes the Image at element 0 and the URL at element 1; afterwards banner 6
		// opens the received URL.
		Vector ad=new Vector();
		ad.addElement(Image.createImage(176, 40));
		ad.addElement("http://banner.example/");
		menu.adsReceived(ad);
		press(Constants.UP_KEY, Constants.OK_KEY);
		assertEquals(6, menu.selectedMenu);
		assertEquals("http://banner.example/", requestedUrl());

		// on the Disclaimer and Help pages a tap on the top banner opens the top banner's URL
		menu.addURL="http://top.example/";
		int[] pages={menu.DScreen, menu.HScreen};
		for(int page : pages)
		{
			menu.Currentscreen=page;
			tap(10, 10);
			assertEquals("http://top.example/", requestedUrl());
		}
		menu.adsReceivedError(0);
	}
}
