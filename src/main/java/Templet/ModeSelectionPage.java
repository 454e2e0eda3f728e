/*
 * Shows the mode choice reached from the main menu: three image items, a thin highlight strip
 * beside whichever shared banner is selected, and a back image in the bottom-right corner. Keys
 * move a wrapping selection, and OK stores the chosen mode (1 to 3) in the static mode field
 * before asking the MIDlet to start the game screen; selections 0 and 4 open banner links through
 * MenuCanvas. Touch acts on release: the back corner returns MenuCanvas to its menu, and any other
 * tap selects and activates an item at once.
 */
package Templet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModeSelectionPage {
	
	public MenuCanvas MC;	
	
	boolean[] isAsdOn = { true, true };

	/*
	 * Screen Height
	 */
	int screenH = Constants.CANVAS_HEIGHT;
	/*
	 * Screen Width
	 */
	int screenW = Constants.CANVAS_WIDTH;	
	
	private int MaxMenuItem = 3;
		
	private Image MenuImage[] = new Image[MaxMenuItem];
	private Image MenuImageSelected[] = new Image[MaxMenuItem];
	/**
	 * The last chosen mode, 1 to 3, set just before StartGameScreen is called; being static, it is
	 * shared by all instances.
	 */
	static int mode;

	private int MenuGap = 5;
	private int OneMenuHight = 30;
	/**
	 * Item width used for the horizontal hit test around StartPosXMenuItem.
	 */
	private int OneMenuWidth = 160;
	
	/**
	 * Centres the column vertically. For example, on a 320-pixel-high screen, 3 × 30 + 2 × 5 =
	 * 100, so the column starts at 160 - 50 = 110.
	 */
	private int StartPosYMenuItem = (screenH / 2)
			- ((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) / 2;
	private int selectedMenu = 1;
	private int StartPosXMenuItem = (screenW / 2);
	
	private int selectedMenuMaxValue = 1;
	private int selectedMenuMinValue = MaxMenuItem;
	
	private int displacementForthis = 0;
	
	public ModeSelectionPage(MenuCanvas MenuCanvas) {
		this.MC = MenuCanvas;
		// Replaces the initial limits with the range from isAsdOn, which is 0..4 when both banners
		// are on.
		selectedMenuMinMaxValue();
	}
	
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
		
	void draw(Graphics g)
	{
		int menuYPosition= StartPosYMenuItem;
		// A 2-pixel strip marks a selected banner: just below the top banner, or just above the
		// bottom one.
		if (selectedMenu == 0) {
			g.setColor(246, 234, 46);
			g.fillRect(0, MC.addImg.getHeight() - MC.AdsHeightDisplacement,
					 MC.addImg1.getWidth(), 2);
		}
		if (selectedMenu == 4) {
			g.setColor(246, 234, 46);
			g.fillRect(0, screenH - MC.addImg1.getHeight() - 2
					+ MC.AdsHeightDisplacement, MC.addImg1.getWidth(), 2);
		}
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
 	
		drawBack(g);
	}
	
	void drawBack(Graphics g){
		
		// The back image is placed its own width and height in from the corner, so it sits flush
		// in the bottom right; LoadingCanvas.back must be loaded before this page draws.
		g.drawImage(LoadingCanvas.back,screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT );
	}

	/**
	 * Loads /res/modeselection/1.png to 3.png and their "s" variants; the first failure skips the
	 * rest and is only printed.
	 */
	void loadImage() {
		try {
			for (int i = 0; i < MaxMenuItem; i++) {
				System.out.println("Loading " + i);
				MenuImage[i] = Image.createImage("/res/modeselection/"
						+ (i + 1) + ".png");
				MenuImageSelected[i] = Image.createImage("/res/modeselection/"
						+ (i + 1) + "s.png");
			}			
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	protected void keyPressed(int keyCode) {
		System.out.println("selectedMenu by Keycode =" + selectedMenu);
		switch (keyCode) {
		// right soft key
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;

		// left soft key
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;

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

	private void HandleUp() {
		selectedMenu--;
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
	}

	private void HandleDown() {
		selectedMenu++;
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
	}

	/**
	 * Values 1 to 3 set mode and start the game screen, while 0 and 4 open banner links.
	 */
	private void HandelOKKey() {

		if (selectedMenu == 0) {
			MC.openTopURl();
		}
		if (selectedMenu == 1) {
			mode=1;
			MC.AppMidlet.StartGameScreen();
		} else if (selectedMenu == 2) {
			mode=2;
			System.out.println("Starting tutorial");
			MC.AppMidlet.StartGameScreen();
		} 
		else if (selectedMenu == 3) {
			mode=3;
			System.out.println("Starting tutorial");
			MC.AppMidlet.StartGameScreen();
		} else if (selectedMenu == 4) {
			MC.openBottumURl();
		}

		if (MC.selectedMenu == MC.selectedMenuMaxValue) {
			MC.openBottumURl();
		} else if (MC.selectedMenu == MC.selectedMenuMinValue) {
			MC.openTopURl();
		}
	}

	private void HandleLeft() {
	}

	/**
	 * Switching Currentscreen back makes MenuCanvas paint and handle its own menu again.
	 */
	private void HandleRight() {
		MC.Currentscreen = MC.MScreen;
	}

	/**
	 * Unlike the main menu, a hit here activates at once, and an item hit also needs x within the
	 * centred item width. With the column at 110 and 35-pixel steps, y = 150 gives 40 / 35 + 1 =
	 * 2. A miss leaves selectedMenu unchanged.
	 */
	void calculateSelectionitem(int x, int y) {
		
		System.out.println(StartPosXMenuItem + "  " + StartPosYMenuItem);
		
		if(y < MC.AdsHight){
			selectedMenu = 0;
			HandelOKKey();
		}
		else if(y >= screenH - MC.AdsHight)			//for bottom ADS
		{
			selectedMenu = MaxMenuItem+1;
			HandelOKKey();
		}
		else if(y >= StartPosYMenuItem && y < StartPosYMenuItem + (OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))
				&& x >= StartPosXMenuItem - OneMenuWidth / 2 && x < StartPosXMenuItem + OneMenuWidth / 2)
		{
			selectedMenu = ((y - StartPosYMenuItem) / (OneMenuHight + MenuGap))+1;
			System.out.println("selectedMenu = " + selectedMenu);
			
			HandelOKKey();
		}
		System.out.println("selectedMenu =" + selectedMenu);
	}

	protected void pointerPressed(int x, int y) {
		System.out.println("X = " + x + " y = " + y);
	}

	/**
	 * The back-corner test runs first, so a tap there never reaches the banner or item tests.
	 */
	protected void pointerReleased(int x, int y) {
		// the back button sits in the bottom right corner
    		if(x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight())
    			MC.Currentscreen = MC.MScreen;
    		else
    			calculateSelectionitem(x, y);
	}

	protected void pointerDragged(int x, int y) {

	}

}
