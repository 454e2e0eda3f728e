/*
 * Draws and drives the start menu canvas. It paints a centred background, a top and a bottom ad
 * banner and a column of five image items, and it routes key and pointer events either to its own
 * menu logic or to one of four sub-pages chosen by Currentscreen. Selection is an integer where 0
 * and MaxMenuItem+1 are the two banners and 1..MaxMenuItem are the items, wrapping between
 * selectedMenuMinValue and selectedMenuMaxValue. Two endless threads share addImg, addImg1 and
 * their link fields with the ad callbacks: one asks both GetAds objects for banners every 30
 * seconds, and the other fills in a bundled image while the top banner is null.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsObserver;
import src.com.moonglabs.adslib.GetAds;

/*
 * Menu — a class used to display the menu screen.
 */
public class MenuCanvas extends Canvas implements AdsObserver{
	/**
	 * Screen ids compared against Currentscreen to pick which page paints and receives input.
	 */
	int MScreen = 1;
	int HScreen = 2;
	int AScreen = 3;
	int DScreen = 4;
	int MOScreen = 5;
	
	/**
	 * Height in pixels of the bands at the top and bottom edges where a press counts as choosing a
	 * banner.
	 */
	int AdsHight = 50;

	/*
	 * Timer driving the menu animation
	 */
	Timer AnimationTimer;

	/*
	 * The currently visible screen
	 */
	int Currentscreen = MScreen;
	/*
	 * Screen Height
	 */
	int screenH = Constants.CANVAS_HEIGHT;
	/*
	 * Screen Width
	 */
	int screenW = Constants.CANVAS_WIDTH;
	

	/**
	 * Placeholder item height; the constructor replaces it with the height of the first menu image
	 * and recomputes StartPosYMenuItem.
	 */
	int OneMenuHight = 30;
	int MenuGap = 0;
	int MaxMenuItem = 5;
	int StartPosXMenuItem = screenW / 2;
	/**
	 * Top of the item column, placed so the column is centred vertically; field initializers run
	 * in order, so the sizes above are already set. For example, a 320-pixel-high canvas with five
	 * 30-pixel items and no gap gives 160 - 150 / 2 = 85.
	 */
	int StartPosYMenuItem = (screenH / 2)
			- ((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1)))
			/ 2;
	/**
	 * Selected entry: 0 is the top banner, 1..MaxMenuItem are the items and MaxMenuItem+1 is the
	 * bottom banner.
	 */
	int selectedMenu = 1;

	/*
	 * ADs Variables
	 */

	boolean[] isAsdOn = { true, true };
	String addURL = "";
	String addURL1 = "";
	Image addImg = null;
	Image addImg1 = null;
	
	/**
	 * Banners are drawn this many pixels beyond the screen edges, so the top one starts at y = -13
	 * and the bottom one ends 13 pixels below the screen.
	 */
	int AdsHeightDisplacement = 13;

	private GetAds getAds = null;
	private GetAds getAds1 = null;

	int selectedMenuMinValue;
	int selectedMenuMaxValue;

	/**
	 * Normal and highlighted image of each item, where index i holds item i + 1.
	 */
	Image MenuImage[] = new Image[MaxMenuItem];
	Image MenuImageSelected[] = new Image[MaxMenuItem];

	/*
	 * Help screen background image
	 */
	Image helpBackGround;

	/*
	 * Background image of the menu screen
	 */
	Image background;

	/*
	 * Reference to the parent MIDlet
	 */
	ApplicationMidlet AppMidlet;

	private final ModeSelectionPage MOPage;
	private final HelpScreen HPage;
	private final Aboutscreen APage;
	private final DisclamerScreen DPage;

	public final TextWriter textWrite;

	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	public static String topAddURL = "";
	public static String bottomAddURL = "";

	private int count;
	/**
	 * Set by sizeChanged when the canvas size differs from the Constants size; while it is true,
	 * paint shows only a notice.
	 */
	private boolean isOrientationChange;
	// whether the last press chose an item or a banner, for its release to open
	private boolean isItemPressed;

	/*
	 * Creates a new instance of Menu
	 */
	public MenuCanvas(ApplicationMidlet m) {

		// Full-screen mode is set before getWidth and getHeight are passed to GetAds below, so
		// those calls report the full canvas.
		setFullScreenMode(true);

		textWrite = new TextWriter();

		AppMidlet = m;

		// The sub-pages must exist before LoadImage, which calls their loadImage. Each page
		// receives this canvas so it can change Currentscreen and read the banner fields.
		MOPage = new ModeSelectionPage(this);
		HPage = new HelpScreen(this);
		APage = new Aboutscreen(this);
		DPage = new DisclamerScreen(this);

		getAds = new GetAds(AppMidlet, "YOUR_ADS_APP_ID",
				getWidth(), getHeight(), this, "other");
		getAds1 = new GetAds(AppMidlet, "YOUR_ADS_APP_ID",
				getWidth(), getHeight(), this, "other");

		getAdd();
		
		LoadImage();

		startTimer();

		selectedMenuMinMaxValue();

		// The item height comes from the first loaded image, and the column is re-centred with it,
		// so this step needs LoadImage to have run first.
		OneMenuHight = MenuImage[0].getHeight();
		StartPosYMenuItem = (screenH / 2)
				- ((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1)))
				/ 2;
		checkAdd();
	}

	/*
	 * Keeps polling and falls back to the bundled ad image while no banner is set
	 */
	private void checkAdd() {
		// Loops forever with a 1 ms sleep. Whenever the top banner is null, it loads the bundled
		// image into it and, if the bottom banner is also null, into that one too. This gives
		// drawAdd something to draw before any network ad arrives.
		Thread thred = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						if (addImg == null) {
							if (addImg == null) {
								try {
									addImg = Image.createImage("/res/add.png");
									addURL = "http://www.ads.example/";
								} catch (IOException ex) {
									ex.printStackTrace();
								}
								if (addImg1 == null) {
									try {
										addImg1 = Image
												.createImage("/res/add.png");
										addURL1 = "http://www.ads.example/";
									} catch (IOException ex) {
										ex.printStackTrace();
									}
								}
							}
						}
						// Any exception, including an interrupted sleep, is swallowed, so polling
						// continues.
						Thread.sleep(1);
					} catch (Exception ee) {

					}
				}

			}
		});
		thred.start();
	}

	/*
	 * Requests new ad banners every 30 seconds
	 */
	private void getAdd() {
		// Both GetAds objects are asked in turn on each cycle; results come back through
		// adsReceived or adsReceivedError on this observer.
		Thread thred1 = new Thread(new Runnable() {
			public void run() {

				while (true) {
					try {
						getAds.getAdsBannerInThread();
						getAds1.getAdsBannerInThread();
						// Waits 30000 ms between requests; an exception skips the wait and the
						// loop starts again.
						Thread.sleep(30000);
					} catch (Exception ee) {

					}
				}

			}
		});
		thred1.start();

	}

	/**
	 * When a banner is selected, fills a yellow box behind it as a highlight, then draws both
	 * banners over it. Any exception, such as drawing a banner that is still null, is caught so
	 * the rest of paint goes on.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (selectedMenu == 0) {
				g.setColor(246, 234, 46);
				// The box is 2 pixels taller than the top banner, so a 2-pixel yellow strip shows
				// just below it.
				g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(),
						addImg.getHeight() + 2);
			}
			// drawing bottum ADs
			if (selectedMenu == MaxMenuItem + 1) {
				g.setColor(246, 234, 46);
				// The box starts 2 pixels above the bottom banner and has its height, leaving a
				// 2-pixel strip above it.
				g.fillRect(0,
						screenH - addImg1.getHeight() - 2
								+ AdsHeightDisplacement, addImg1.getWidth(),
						addImg1.getHeight());
			}
			g.drawImage(addImg1, 0, screenH - addImg1.getHeight()
					+ AdsHeightDisplacement, 0);
			g.drawImage(addImg, 0, -AdsHeightDisplacement, 0);
		} catch (Exception e) {

		}
	}

	/**
	 * Takes element 0 as the image and element 1 as its link, and puts the same ad on both
	 * banners, whichever GetAds object delivered it.
	 */
	public void adsReceived(Vector ads) {
		addImg = (Image) ads.elementAt(0);
		addURL = ((String) ads.elementAt(1));

		addImg1 = (Image) ads.elementAt(0);
		addURL1 = ((String) ads.elementAt(1));

	}

	/**
	 * On any error, both banners fall back to the bundled image and the default link.
	 */
	public void adsReceivedError(int errorCode) {
		try {
			addImg1 = addImg = Image.createImage("/res/add.png");
			addURL = "http://www.ads.example/";
			addURL1 = "http://www.ads.example/";
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}
	
	/**
	 * Asks the platform to open the bottom banner's link; a failure is only logged.
	 */
	void openBottumURl() {
		try {
			AppMidlet.platformRequest(addURL1);
		} catch (Exception ee) {
			System.out.println("Add");
		}
	}

	void openTopURl() {
		try {
			AppMidlet.platformRequest(addURL);
		} catch (Exception ee) {
			System.out.println("Add");
		}
	}

	/**
	 * Any size other than the Constants canvas size, such as a rotated screen, sets
	 * isOrientationChange; returning to the original size clears it.
	 */
	protected void sizeChanged(int w, int h) {
		screenW = w;
		screenH = h;
		
		if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
			isOrientationChange = false;
		} else {
			isOrientationChange = true;
		}
	}
	
	/**
	 * Sets the wrap range for selection, narrowing it by one at each end whose banner flag is off.
	 * With both flags true and five items, the range is 0..6.
	 */
	void selectedMenuMinMaxValue() {
		if (isAsdOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAsdOn[1]) {
			selectedMenuMaxValue = MaxMenuItem + 1;
		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}
	}

	/*
	 * This is a simple method that loads all the images used for the menu
	 */
	void LoadImage() {
		// Loads /res/menu/1.png to 5.png and the matching "s" images for highlighted items. The
		// first failing load skips everything after it, including the sub-page images, and is only
		// printed.
		try {

			for (int i = 0; i < MaxMenuItem; i++) {
				System.out.println("Loading " + i);
				MenuImage[i] = Image.createImage("/res/menu/" + (i + 1)
						+ ".png");
				MenuImageSelected[i] = Image.createImage("/res/menu/"
						+ (i + 1) + "s.png");
			}

			background = Image.createImage("/res/background.png");

			MOPage.loadImage();
			HPage.loadImage();
			APage.loadImage();
			DPage.loadImage();

		} catch (Exception e) {

			System.out.println(e.toString());

		}

	}

	/**
	 * Creates only one Timer; the Animation task first runs after 10 ms and then every 500 ms.
	 */
	void startTimer() {
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			TimerTask animation = new Animation(this);
			AnimationTimer.schedule(animation, 10, 500);
		}
	}

	void endTimer() {
	}

	/*
	 * Paints the current screen being used by this MIDlet
	 */
	public void paint(Graphics g) {

		if (isOrientationChange) {
			showisOrientationChange(g);
			return;
		}
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenW, screenH);
		
		// The background is drawn first, then the banners, then the active page, so pages appear
		// on top of both.
		drawBackground(g);

		drawAdd(g);

		// Resets the clip to the whole screen before the active page draws.
		g.setClip(0, 0, screenW, screenH);
		g.setColor(255, 255, 255);

		if (Currentscreen == MScreen) {
			drawMenuItem(g);
		} else if (Currentscreen == HScreen) {
			HPage.draw(g);
		} else if (Currentscreen == AScreen) {
			APage.draw(g);
		} else if (Currentscreen == DScreen) {
			DPage.draw(g);
		} else if (Currentscreen == MOScreen) {
			MOPage.draw(g);
		}
	}

	private void drawBackground(Graphics g) {
		g.drawImage(background, screenW / 2, screenH / 2,
				Graphics.HCENTER | Graphics.VCENTER);

	}

	/**
	 * Draws each item centred on StartPosXMenuItem, using the highlighted image for the item that
	 * matches selectedMenu, and steps down by item height plus gap.
	 */
	private void drawMenuItem(Graphics g) {
		int menuYPosition= StartPosYMenuItem;
		for (int i = 0; i < MaxMenuItem; i++) {
			if (selectedMenu == (i + 1)) {
				g.drawImage(MenuImageSelected[i], StartPosXMenuItem,
						menuYPosition, Graphics.TOP | Graphics.HCENTER);
			} else {
				g.drawImage(MenuImage[i], StartPosXMenuItem, menuYPosition,
						Graphics.TOP | Graphics.HCENTER);
			}
			menuYPosition += (MenuGap + OneMenuHight);
		}
	}
	
	private void showisOrientationChange(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenW, screenH);
		g.setColor(0);
		g.drawString("screen orientation change", screenW/2, 55, Graphics.HCENTER | Graphics.TOP);
		g.drawString("is not supported", screenW/2, 75, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Please switch back to", screenW/2, 95, Graphics.HCENTER | Graphics.TOP);
		g.drawString("previous screen orientation", screenW/2, 115, Graphics.HCENTER | Graphics.TOP);
	}

	/**
	 * repaint only queues a paint; serviceRepaints blocks until that paint has run, so the screen
	 * is current when event handling returns.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	public void keyPresssedMenu(int keyCode) {

		System.out.println("selectedMenu =" + selectedMenu);
		switch (keyCode) {

		// select
		case Constants.OK_KEY:
			HandelOKKey();
			break;

		// down
		case Constants.DOWN_KEY:
			HandleDown();
			break;

		// up
		case Constants.UP_KEY:
			HandleUp();
			break;

		default:
			break;
		}

	}

	/**
	 * Sends the key to the menu or the active sub-page, then repaints. If a sub-page changes
	 * Currentscreen, the change shows in this same repaint.
	 */
	protected void keyPressed(int keyCode) {
		if (Currentscreen == MScreen) {
			keyPresssedMenu(keyCode);
		} else if (Currentscreen == HScreen) {
			HPage.keyPressed(keyCode);
		} else if (Currentscreen == AScreen) {
			APage.keyPressed(keyCode);
		} else if (Currentscreen == DScreen) {
			DPage.keyPressed(keyCode);
		} else if (Currentscreen == MOScreen) {
			MOPage.keyPressed(keyCode);
		}
		mypaint();
	}

	/**
	 * Moves up and wraps from the minimum to the maximum, e.g. 0 becomes 6 with both banners on.
	 */
	private void HandleUp() {
		selectedMenu--;
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}

	}

	/**
	 * Moves down and wraps from the maximum to the minimum, e.g. 6 becomes 0.
	 */
	private void HandleDown() {
		selectedMenu++;
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
	}

	private void HandleLeft() {
		selectedMenu--;
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
	}

	private void HandleRight() {
		selectedMenu++;
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
	}

	void ShowHelp() {
		Currentscreen = HScreen;
	}

	void ShowAbout() {
		Currentscreen = AScreen;
	}

	void ShowDisclamer() {
		Currentscreen = DScreen;
	}

	void ExitApp() {
		AppMidlet.midpStop();
	}	

	/**
	 * Acts on selectedMenu: 1 opens mode selection, 2 the disclaimer, 3 help, 4 about, 5 stops the
	 * MIDlet, and 0 and 6 each open a banner link.
	 */
	private void HandelOKKey() {
		if (selectedMenu == 0) {
			openBottumURl();
		} else if (selectedMenu == 1) {
			OpenGameFirstPage();
		}
		else if (selectedMenu == 2) {
			ShowDisclamer();
		}
		else if (selectedMenu == 3) {
			ShowHelp();
		} 
		else if (selectedMenu == 4) {
			ShowAbout();
		} else if (selectedMenu == 5) {
			ExitApp();
		} else if (selectedMenu == 6) {
			openTopURl();
		}
	}

	void OpenGameFirstPage() {
		Currentscreen = MOScreen;
	}

	/**
	 * Maps a press to a selection without acting on it; x is not checked. A y inside the item
	 * column picks item (y - top) / (height + gap) + 1: with the column at 85 and 30-pixel items,
	 * y = 150 gives 65 / 30 + 1 = 3. Any other y clears isItemPressed, so the release does
	 * nothing.
	 */
	void calculateSelectionitem(int x, int y) {

		isItemPressed = true;
		// The banner bands are tested before the column, so they win wherever the two overlap.
		if (y < AdsHight) {
			System.out.println("Top ADS");
			selectedMenu = 0;
		} else if (y >= screenH - AdsHight) {
			System.out.println("Bottum ADS");
			selectedMenu = MaxMenuItem + 1;
		} else if (y >= StartPosYMenuItem && y < StartPosYMenuItem + (OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) {
			selectedMenu = ((y - StartPosYMenuItem) / (OneMenuHight + MenuGap)) + 1;
			System.out.println("selectedMenu = " + selectedMenu);
		} else {
			isItemPressed = false;
		}
		
	}

	protected void pointerPressed(int x, int y) {
		System.out.println("menu X = " + x + " y = " + y);
		if (Currentscreen == MScreen) {
			calculateSelectionitem(x, y);

		} else if (Currentscreen == HScreen) {
			HPage.pointerPressed(x, y);
		} else if (Currentscreen == AScreen) {
			APage.pointerPressed(x, y);
		} else if (Currentscreen == DScreen) {
			DPage.pointerPressed(x, y);
		} else if (Currentscreen == MOScreen) {
			MOPage.pointerPressed(x, y);
		}
		mypaint();

	}

	/**
	 * A release on the menu reuses the OK-key path, so a tap acts on whatever the press selected.
	 */
	protected void pointerReleased(int x, int y) {
		if (Currentscreen == MScreen) {
			// activate the item chosen on press
			if (isItemPressed)
				keyPressed(Constants.OK_KEY);
		} else if (Currentscreen == HScreen) {
			HPage.pointerReleased(x, y);
		} else if (Currentscreen == AScreen) {
			APage.pointerReleased(x, y);
		} else if (Currentscreen == DScreen) {
			DPage.pointerReleased(x, y);
		} else if (Currentscreen == MOScreen) {
			MOPage.pointerReleased(x, y);
		}

		mypaint();
	}

	protected void pointerDragged(int x, int y) {
		if (Currentscreen == MScreen) {
		} else if (Currentscreen == HScreen) {
			HPage.pointerDragged(x, y);
		} else if (Currentscreen == AScreen) {
			APage.pointerDragged(x, y);
		} else if (Currentscreen == DScreen) {
			DPage.pointerDragged(x, y);
		} else if (Currentscreen == MOScreen) {
			MOPage.pointerDragged(x, y);
		}
		mypaint();
	}

}
