/*
 * Runs a pair-matching card game on a full-screen canvas, with two ad banner slots and a result
 * page. Setup picks a 4, 6 or 8 square grid from the selected mode, fills Matrix so each image
 * index appears exactly twice, and loads the images. Keys and taps move selectedMenu and mark a
 * card chosen; the next paint records that card's cell in iflledItem and shows it. A thread
 * ticking every 500 ms compares the two shown cards, replaces a matched pair with Last_Index, and
 * calls highScore, which saves a per-mode best and switches to the result screen. Further threads
 * poll for ads and fall back to a bundled banner.
 */
package Templet;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsObserver;
import src.com.moonglabs.adslib.GetAds;

public class GameCanvas extends Canvas implements AdsObserver {
	Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	Timer AnimationTimer;
	MenuCanvas MC;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	boolean isAsdOn[] = { false, true };// 0 for on top and 1 for bottom

	int CellH, CellW;
	int StartCellX, StartCellY;
	int MAXRow, MAXCol;

	/**
	 * Compared against ModeSelectionPage.mode to choose grid size, time limit and high score key.
	 */
	int EASY = 1, Midum = 2, Hard = 3;
	int GScreen = 1, RScreen = 2, CurrentScreen = GScreen;

	int GameMode = 1;
	int CureentXY[] = { 0, 0 };
	/**
	 * Equals the number of cells; MaxMenuItem + 1 is the selection slot of the bottom banner.
	 */
	int MaxMenuItem = 16;
	static long HighScore, HighScore_Easy, HighScore_Medium, HighScore_Hard;
	ApplicationMidlet AppMidlet;
	public Image background, flip;
	public Image[] item, itemShow;
	public Image MenuImageSelected;
	/**
	 * Matrix[row][col] holds an imgArray index: 1..N/2 while the card is in play, Last_Index once
	 * it is matched.
	 */
	public int[][] Matrix;
	/**
	 * Only rows 0 and 1 are used: the row and column of the first and second card of the current
	 * attempt, written while painting and read by dissolve.
	 */
	public int[][] iflledItem;

	/**
	 * selectedMenu is a 1-based cell number counted row by row; IncermentDecrement is the row
	 * width, so adding it moves one row down.
	 */
	int selectedMenu = 1, IncermentDecrement;
	int selectedMenuMinValue, selectedMenuMaxValue;
	int r[] = new int[16];
	int rtemp[] = new int[8];

	boolean isCardChosen = false, isFirstCardShown = false, isSecondCardShown = false, Flag4 = false,
			isTimeOver = false;

	static boolean isTooMuchTimeTaken = false;
	String addURL = "", addURL1 = "";
	Image addImg = null, addImg1 = null;
	Image imgSelection, imgDissolve;
	int AdsHeightDisplacement = 0;
	// the refresh, ad and banner threads run until the game is left
	boolean isRunning = true;

	private GetAds getAds = null;
	private GetAds getAds1 = null;
	/**
	 * NoOfAttempts is 1 or 2 after each OK press, telling the painter whether the pick is the
	 * first or second card of a pair.
	 */
	int NoOfAttempts = 0, tempImage1X = 0, tempImage1Y = 0, tempImage2X = 0,
			tempImage2Y = 0, CalculateScreenX = 0, CalculateScreenY = 0,
			TempCalculateScreenX = 0, TempCalculateScreenY = 0;
	/**
	 * GameOver is the time limit in seconds, replaced per mode; GameScoreTimer is milliseconds
	 * added by the refresh thread.
	 */
	int GameOver = 400000, GameScoreTimer = 0, firstRow, firstCol, secondRow, secondCol;
	long startTime = 0, endTime = 0;
	DrawResultPage drawResult;
	static long finalScore = 0;
	/**
	 * Last_Index is the imgArray index of the dissolve image, N/2 + 1.
	 */
	int TempSelected_1, TempSelected_2, Last_Index;
	int c[];
	/**
	 * imgShow keeps each cell's original image index, so a matched cell can still be drawn with
	 * its picture after Matrix changes.
	 */
	int imgShow[];
	Image imgArray[], imgArrayShow[];
	Image star_Easy[], star_Medium[], star_Hard[];
	String str_Easy = "", str_Medium = "", str_Hard = "";

	/**
	 * selectedMenuMinMaxValue must run after SetInitialValue because it reads the MaxMenuItem
	 * chosen for the mode.
	 */
	public GameCanvas(ApplicationMidlet appMidlet) {
		this.setFullScreenMode(true);

		AppMidlet = appMidlet;
		drawResult = new DrawResultPage(this, appMidlet);
		getAds = new GetAds(AppMidlet, "YOUR_AD_APP_ID",
				getWidth(), getHeight(), this, "other");
		getAds1 = new GetAds(AppMidlet,
				"YOUR_AD_APP_ID", getWidth(),
				getHeight(), this, "other");
		getAdd();
		startTimer();
		SetInitialValue();
		selectedMenuMinMaxValue();
		refreshTimer();
		checkAdd();

	}

	void SetInitialValue() {

		str_Easy = rms_counter.Get("HighScore_Easy");
		str_Medium = rms_counter.Get("HighScore_Medium");
		str_Hard = rms_counter.Get("HighScore_Hard");

		isTooMuchTimeTaken = false;
		if (ModeSelectionPage.mode == EASY) {

			MAXRow = 4;
			MAXCol = 4;
			IncermentDecrement = 4;
			GameOver = 400;
			MaxMenuItem = 16;
			// An empty stored string means no score yet; a string that fails to parse leaves
			// HighScore at whatever the static field last held.
			if (str_Easy.length() == 0) {
				HighScore = 0;
			} else
				try {
					HighScore = Integer.parseInt(str_Easy);
				} catch (NumberFormatException e) {
				}
			// highScore measures elapsed seconds from this moment.
			startTime = System.currentTimeMillis();
		}

		else if (ModeSelectionPage.mode == Midum) {
			MAXRow = 6;
			MAXCol = 6;
			IncermentDecrement = 6;
			GameOver = 600;
			MaxMenuItem = 36;
			if (str_Medium.length() == 0) {
				HighScore = 0;
			} else
				try {
					HighScore = Integer.parseInt(str_Medium);
				} catch (NumberFormatException e) {
				}
			startTime = System.currentTimeMillis();
		} else if (ModeSelectionPage.mode == Hard) {
			MAXRow = 8;
			MAXCol = 8;
			GameOver = 800;
			IncermentDecrement = 8;
			MaxMenuItem = 64;
			if (str_Hard.length() == 0) {
				HighScore = 0;
			} else
				try {
					HighScore = Integer.parseInt(str_Hard);
				} catch (NumberFormatException e) {
				}
			startTime = System.currentTimeMillis();
		}

		// Rows equal columns in every mode, so a MAXCol-square array fits the grid.
		Matrix = new int[MAXCol][MAXCol];
		iflledItem = new int[(MAXRow * MAXCol) / 2][(MAXRow * MAXCol) / 2];
		// Load images
		LoadImage();
		RandomImagesCreated();
		FillMatrix();

		// Cells are square and sized by the card back image, so imgArray[0] must already be loaded
		// here.
		CellH = CellW = imgArray[0].getHeight();
		// Centers the grid: with a 240-pixel wide screen, 50-pixel cells and 4 columns, 120 - 2 *
		// 50 gives 20.
		StartCellX = screenW / 2 - (MAXCol / 2 * CellW);
		StartCellY = 5;

	}

	/**
	 * item is indexed 1..N to match cell numbers, hence N + 1 slots; imgArray needs the back, N/2
	 * faces and the dissolve image, so EASY gets 17 and 10 slots.
	 */
	void LoadImage() {
		try {
			background = Image.createImage("/res/background.png");
			item = new Image[((MAXCol * MAXRow) + 1)];
			itemShow = new Image[((MAXCol * MAXRow) + 1)];
			imgArray = new Image[((MAXCol * MAXRow) / 2 + 1 + 1)];
			imgArrayShow = new Image[((MAXCol * MAXRow) / 2 + 1 + 1)];

		} catch (Exception e) {
		}
	}

	// Load the card back (index 0), the item images (1..MAXRow*MAXCol/2) and
	// the dissolve image (Last_Index) into imgArray.
	public void RandomImagesCreated() {
		int k = 0;
		try {
			if (ModeSelectionPage.mode == EASY) {
				imgArray[0] = Image.createImage("/res/Item/easy/0.png");
				for (int i = 1; i <= MAXRow * MAXCol / 2; i++) {
					imgArray[k + 1] = Image.createImage("/res/Item/easy/" + i
							+ ".png");
					k++;
				}
				// After the loop k equals N/2, so the dissolve image lands at N/2 + 1, index 9 in
				// EASY.
				k++;
				imgArray[k] = Image.createImage("/res/Item/easy/dissolve.png");
				Last_Index = k;

			} else if (ModeSelectionPage.mode == Midum) {
				imgArray[0] = Image.createImage("/res/Item/medium/0.png");
				for (int i = 1; i <= MAXRow * MAXCol / 2; i++) {
					imgArray[k + 1] = Image.createImage("/res/Item/medium/"
							+ i + ".png");
					k++;
				}
				k++;
				imgArray[k] = Image.createImage("/res/Item/medium/dissolve.png");
				Last_Index = k;

			} else if (ModeSelectionPage.mode == Hard) {
				imgArray[0] = Image.createImage("/res/Item/hard/0.png");
				for (int i = 1; i <= MAXRow * MAXCol / 2; i++) {
					imgArray[k + 1] = Image.createImage("/res/Item/hard/" + i
							+ ".png");
					k++;
				}
				k++;
				imgArray[k] = Image.createImage("/res/Item/hard/dissolve.png");
				Last_Index = k;

			}

		} catch (Exception e) {
		}
	}

	void FillMatrix() { // Fill Matrix with random value and create img matrix

		int k = 0;
		c = new int[MAXRow * MAXCol];
		imgShow = new int[MAXRow * MAXCol];

		for (int i = 0; i < MAXCol * MAXRow; i++) {
			c[i] = -1;
		}

		createMatrix();

		// Copies the shuffled list row by row, so list position p lands at row p / MAXCol, column
		// p % MAXCol.
		for (int i = 0; i < MAXRow; i++) {
			for (int j = 0; j < MAXCol; j++) {
				Matrix[i][j] = c[k];
				imgShow[k] = c[k];
				k++;
			}
		}

		for (int i = 0; i < MAXRow / 2; i++) {
			for (int j = 0; j < MAXCol / 2; j++) {
				iflledItem[i][j] = -1;
			}
		}

		// Rebuilds the per-cell image table from the new Matrix.
		imgInserted();

	}

	/**
	 * Interleaves two random permutations of 1..N/2 so each value appears exactly twice: with four
	 * pairs, a = {3,1,2,4} and b = {2,4,1,3} give c = 3,2,1,4,2,1,4,3.
	 */
	void createMatrix() {
		int a[] = new int[MAXRow * MAXCol / 2];
		int b[] = new int[MAXRow * MAXCol / 2];
		ExactRandom(a);
		ExactRandom(b);
		int k = 0;
		for (int i = 0; i < MAXRow * MAXCol; i++) {
			if (i % 2 == 0) {
				c[i] = a[k];
			} else {
				c[i] = b[k];
				k++;
			}
		}
	}

	// Insert images in item array with in the order of images matrix.
	public void imgInserted() {

		int l = 0;

		for (int i = 0; i < MAXRow; i++) {
			for (int j = 0; j < MAXCol; j++) {
				// Offset by one so item[k] is the face of cell number k.
				item[l + 1] = imgArray[Matrix[i][j]];
				l++;
			}
		}

		for (int i = 0; i < (MAXCol * MAXCol); i++) {
			itemShow[i] = imgArrayShow[imgShow[i]];
		}
	}

	// Generate random numbers exactly once AND return result in 'a' array.
	public void ExactRandom(int a[]) {

		// Relies on the array starting all zero, since randam never yields 0 here; it redraws on
		// duplicates until all N/2 distinct values 1..N/2 are stored, giving a random permutation.
		int i = 0, RandomNumber, j;
		int temp = MAXRow * MAXCol / 2;
		temp--;
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			RandomNumber = randam(1, MAXRow * MAXCol / 2 + 1);
			for (j = 0; j < MAXRow * MAXCol / 2; j++) {
				if (a[j] == RandomNumber) {
					Found = true;
					break;
				}
			}
			if (Found) {
				Found = false;
			} else {
				a[i] = RandomNumber;
				i++;
			}
			if (i > temp) {
				UnfilledArray = false;
			}
		}
	}

	// Return a random number in the range [st, end)
	public static int randam(int st, int end) {
		int no;
		Random random = new Random();
		no = Math.abs(random.nextInt());
		// For example randam(1, 9) returns 1 plus the draw modulo 8.
		return st + (no % (end - st));
	}

	/**
	 * With the flags as set, EASY gives a range of 1..17, where 17 is the bottom banner slot.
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

	/** Called when screen is to be painted */
	public void paint(Graphics g) {
		// Clears to white, then layers background, banner, grid or result page, and the back
		// button last so it stays on top.
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenW, screenH);
		drawBackground(g);

		g.setClip(0, 0, screenW, screenH);
		g.setColor(255, 255, 255);

		drawAdd(g);
		if (CurrentScreen == GScreen) {
			drawGamesection(g);
		} else if (CurrentScreen == RScreen) {
			drawResult.drawResultPage(g);
		}
		drawBack(g);
	}

	/**
	 * Every mode uses the same drawer because grid size comes from MAXRow and MAXCol.
	 */
	private void drawGamesection(Graphics graphics) {
		if (ModeSelectionPage.mode == EASY) {

			drawGameSection_Easy(graphics);

		}
		if (ModeSelectionPage.mode == Hard) {

			drawGameSection_Easy(graphics);

		}
		if (ModeSelectionPage.mode == Midum) {

			drawGameSection_Easy(graphics);

		}

	}

	public void drawGameSection_Easy(Graphics graphics) {
		// k is the 1-based cell number compared with selectedMenu; l is the 0-based index into
		// imgShow.
		int TempStartCellY = StartCellY, TempStartCellX, l = 0, k = 1,j;
		for (int i = 0; i < MAXRow; i++) {
			TempStartCellX = StartCellX;

			for (j = 0; j < MAXCol; j++) {
				if (k == selectedMenu) {
					// isCardChosen is set by HandelOKKey and consumed here, so the pick is
					// recorded during the repaint that follows the press; clearing it stops later
					// repaints recording it again.
					if (isCardChosen) {

						if (NoOfAttempts == 1) {
							TempSelected_1 = selectedMenu;

							iflledItem[0][0] = i;
							iflledItem[0][1] = j;
							graphics.drawImage(item[TempSelected_1],
									TempStartCellX, TempStartCellY,
									Graphics.TOP | Graphics.LEFT);
							isFirstCardShown = true;
							tempImage1X = TempStartCellX;
							tempImage1Y = TempStartCellY;

						}

						if (NoOfAttempts == 2) {
							iflledItem[1][0] = i;
							iflledItem[1][1] = j;

							TempSelected_2 = selectedMenu;
							graphics.drawImage(item[TempSelected_2],
									TempStartCellX, TempStartCellY,
									Graphics.TOP | Graphics.LEFT);
							isSecondCardShown = true;
							tempImage2X = TempStartCellX;
							tempImage2Y = TempStartCellY;
						}

						isCardChosen = false;
					} else {
						// The cursor is the card back framed by a 2-pixel black border.
						graphics.drawImage(imgArray[0], TempStartCellX,
								TempStartCellY, Graphics.TOP | Graphics.LEFT);

						graphics.setColor(0, 0, 0);
						graphics.fillRect(TempStartCellX, TempStartCellY,
								CellW, 2);
						graphics.fillRect(TempStartCellX + CellW - 2,
								TempStartCellY, 2, CellH);
						graphics.fillRect(TempStartCellX, TempStartCellY
								+ CellH - 2, CellW, 2);
						graphics.fillRect(TempStartCellX, TempStartCellY, 2,
								CellH);
					}
				}

				if (k != selectedMenu) {
					graphics.drawImage(imgArray[0], TempStartCellX,
							TempStartCellY, Graphics.TOP | Graphics.LEFT);
				}

				// Shown cards are redrawn at every cell so backs painted later in the pass cannot
				// cover them.
				if (isFirstCardShown) {
					graphics.drawImage(item[TempSelected_1], tempImage1X,
							tempImage1Y, Graphics.TOP | Graphics.LEFT);
				}
				if (isSecondCardShown) {
					graphics.drawImage(item[TempSelected_2], tempImage2X,
							tempImage2Y, Graphics.TOP | Graphics.LEFT);
				}

				// Matched cells are drawn with their original picture from imgShow, so found pairs
				// stay face up.
				if (Matrix[i][j] == Last_Index) {
					graphics.drawImage(imgArray[imgShow[l]], TempStartCellX,
							TempStartCellY, Graphics.TOP | Graphics.LEFT);
				}

				TempStartCellX += CellW;
				l++;
				k++;
			}

			TempStartCellY += CellH;
		}
	}

	/**
	 * Each 500 ms tick adds to GameScoreTimer; a revealed pair therefore stays visible for up to
	 * one tick before being hidden and judged.
	 */
	void refreshTimer() {
		Thread t1 = new Thread(new Runnable() {
			public void run() {

				while (isRunning) {
					try {
						Thread.sleep(500);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
						return;
					}

					GameScoreTimer = GameScoreTimer + 500;

					if (isFirstCardShown && isSecondCardShown) {

						isFirstCardShown = false;
						isSecondCardShown = false;

						dissolve();
						// Rebuilds item so matched cells now map to the dissolve image.
						imgInserted();

						// The limit is only checked after a pair is judged; in EASY it trips once
						// GameScoreTimer reaches 401000 ms.
						if ((GameScoreTimer / 1000) > GameOver) {
							isTimeOver = true;
							highScore();
						}
					}
				}
			}
		});
		t1.start();
	}

	void dissolve() {
		int temp = 0;
		firstRow = iflledItem[0][0];
		firstCol = iflledItem[0][1];
		secondRow = iflledItem[1][0];
		secondCol = iflledItem[1][1];

		// Picking the same cell twice is ignored, so a card cannot match itself.
		if (firstRow != secondRow || firstCol != secondCol) {
			if (Matrix[firstRow][firstCol] == Matrix[secondRow][secondCol]) {

				Matrix[firstRow][firstCol] = Last_Index;
				Matrix[secondRow][secondCol] = Last_Index;
			}

			for (int i = 0; i < MAXRow; i++) {
				for (int j = 0; j < MAXCol; j++) {
					if (Matrix[i][j] == Last_Index) {
						temp++;
					}
				}
			}

			// The game is won when every cell holds Last_Index.
			if (temp == MAXCol * MAXRow) {
				highScore();
			}
		}
	}

	/**
	 * Score is seconds left: in EASY, finishing after 130 s gives 400 - 130 = 270, and 450 s gives
	 * -50, clamped to 0.
	 */
	void highScore() {

		endTime = System.currentTimeMillis();
		finalScore = (endTime - startTime) / 1000;
		long temp = GameOver - finalScore;

		if (temp <= 0) {
			temp = 0;
		}
		finalScore = temp;

		// Only a strictly better score is saved, under the same per-mode key SetInitialValue
		// reads.
		if (finalScore > HighScore) {
			HighScore = finalScore;

			if (ModeSelectionPage.mode == EASY) {
				rms_counter.Set("HighScore_Easy", "" + HighScore);

			}
			if (ModeSelectionPage.mode == Hard) {
				rms_counter.Set("HighScore_Hard", "" + HighScore);

			}
			if (ModeSelectionPage.mode == Midum) {
				rms_counter.Set("HighScore_Medium", "" + HighScore);

			}

		}
		// Both paths show the result page; a timeout also sets the static flag, which stays set
		// until SetInitialValue clears it.
		if (isTimeOver) {

			isTooMuchTimeTaken = true;
			CurrentScreen = RScreen;
		}

		else {
			CurrentScreen = RScreen;
		}

	}

	private void drawBackground(Graphics graphics) {

		graphics.drawImage(background, screenW / 2,
				screenH / 2, Graphics.HCENTER | Graphics.VCENTER);

	}

	private void drawGameItem(Graphics graphics) {

	}

	/**
	 * Bottom-right corner; pointerReleased tests the same rectangle.
	 */
	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW
				- LoadingCanvas.back.getWidth(), screenH
				- LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	private void showisOrientationChange(Graphics g) {

		// ---------------------------
		// if orientation change screen
		// ---------------------------
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenW, screenH);

		g.setColor(0x000000);
		g.drawString("screen orientation change", screenW / 2, 55,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("is not supported", screenW / 2, 75, Graphics.HCENTER
				| Graphics.TOP);
		g.drawString("Please switch back to", screenW / 2, 95, Graphics.HCENTER
				| Graphics.TOP);
		g.drawString("previous screen orientation", screenW / 2, 115,
				Graphics.HCENTER | Graphics.TOP);

	}

	/**
	 * serviceRepaints waits for paint, so a pick is recorded in iflledItem before the key handler
	 * returns.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	public void keyPresssedMenu(int keyCode) {
		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeftSoft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.RIGHT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_KEY:
			HandleLeft();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;

		default:
			break;
		}

	}

	/**
	 * Called when a key is pressed.
	 */
	protected void keyPressed(int keyCode) {

		if (CurrentScreen == GScreen) {
			keyPresssedMenu(keyCode);
		} else if (CurrentScreen == RScreen) {
			drawResult.keyPressed(keyCode);
		}

		mypaint();
	}

	/**
	 * Moves one row up; in EASY, from cell 3 the result -1 wraps to 17, the banner slot.
	 */
	private void HandleUp() {
		selectedMenu -= IncermentDecrement;
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
	}

	/**
	 * In EASY, cell 13 moves to 17, the banner slot, and cell 15 gives 19, which wraps to 1.
	 */
	private void HandleDown() {
		selectedMenu += IncermentDecrement;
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

	/**
	 * From the last slot, 17 in EASY, wraps to 1.
	 */
	private void HandleRight() {
		selectedMenu++;
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
	}

	/**
	 * A third press starts a new pair: the counter returns to 1 and both revealed cards are
	 * hidden.
	 */
	private void HandelOKKey() {
		isCardChosen = true;
		NoOfAttempts++;

		if (NoOfAttempts > 2) {

			NoOfAttempts = 0;
			NoOfAttempts++;

			isFirstCardShown = false;
			isSecondCardShown = false;

		}
		
		if (selectedMenu == 0) {

			openBottumURl();
		}
		

		// The slot past the last cell opens addURL through the platform.
		if (selectedMenu == MaxMenuItem + 1) {
			openTopURl();
		}
		
	}

	void HandleLeftSoft() {
	}

	void HandleRightSoft() {
		AppMidlet.StartMenuScreen();
	}

	/**
	 * The null check keeps a second call from scheduling another timer.
	 */
	void startTimer() {
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this), 10, 1000);
		}
	}

	/**
	 * The three background loops end after their current sleep; the timer stops at once.
	 */
	void endTimer() {
		isRunning = false;
		AnimationTimer.cancel();
	}

	/**
	 * Converts a tap to a cell by rounding up distance over cell size: with StartCellX 20 and
	 * 50-pixel cells, x = 95 gives 75 / 50 = 1 with a remainder, so column 2; x = 70 divides
	 * evenly and stays column 1.
	 */
	void calculateSelectionitem(int x, int y) {
		// A tap within the banner's height above the bottom edge selects the banner slot.
		if(y >= screenH - addImg.getHeight()
				) {
			selectedMenu = MaxMenuItem + 1;
			HandelOKKey();
		}
		int XDistance = 0, YDistance = 0, tempx = imgArray[0].getWidth(), tempy = imgArray[0]
				.getHeight();

		CalculateScreenX = StartCellX;
		CalculateScreenY = StartCellY;
		XDistance = x - CalculateScreenX;
		YDistance = y - CalculateScreenY;
		TempCalculateScreenX = XDistance / tempx;
		TempCalculateScreenY = YDistance / tempy;

		if (XDistance % tempx != 0) {
			TempCalculateScreenX++;
		}
		if (YDistance % tempy != 0) {
			TempCalculateScreenY++;
		}

		int k = 1;
		for (int i = 1; i <= MAXRow; i++) {
			for (int j = 1; j <= MAXCol; j++) {
				// The strict comparisons ignore taps on the grid's first pixel row and column.
				if (i == TempCalculateScreenY && j == TempCalculateScreenX
						&& x > StartCellX && y > StartCellY) {
					selectedMenu = k;

					HandelOKKey();

				}

				k++;
			}

		}
		mypaint();
	}

	protected void pointerPressed(int x, int y) {

	}

	/**
	 * The back button is tested first so it works on both the game and result screens.
	 */
	protected void pointerReleased(int x, int y) {
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			AppMidlet.StartMenuScreen();
		} else if (CurrentScreen == RScreen) {
			drawResult.pointerReleased(x, y);
		} else {
			calculateSelectionitem(x, y);
		}

	}

	protected void pointerDragged(int x, int y) {

	}

	// Falls back to the bundled banner while no ad has been received.
	private void checkAdd() {
		// Checks every millisecond and loads the bundled banner while no ad image is present.
		Thread t = new Thread(new Runnable() {
			public void run() {
				while (isRunning) {
					try {
						if (addImg == null) {
							try {
								addImg = Image.createImage("/res/add.png");
								addURL = "http://www.studio.example/";
							} catch (IOException ex) {
								ex.printStackTrace();
							}
							
							if (addImg1 == null) {
								try {
									addImg1 = Image.createImage("/res/add.png");
									addURL1 = "http://www.studio.example/";
								} catch (IOException ex) {
									ex.printStackTrace();
								}
							}
						}
						
						Thread.sleep(1);
					} catch (Exception ee) {
					}
				}
			}
		});
		t.start();
	}

	/**
	 * Requests a banner from each source every 30 seconds; failures are ignored and retried next
	 * round.
	 */
	private void getAdd() {

		Thread t1 = new Thread(new Runnable() {
			public void run() {
				while (isRunning) {
					try {
						getAds.getAdsBannerInThread();
						getAds1.getAdsBannerInThread();
						Thread.sleep(300 * 100);
					} catch (Exception ee) {
					}
				}
			}
		});
		t1.start();

	}

	/**
	 * The catch also covers a null banner image before any has loaded.
	 */
	private void drawAdd(Graphics graphics) {
		try {
			
			if(selectedMenu == 0) {
				graphics.setColor(246,234,46);
				graphics.fillRect(0, 0-AdsHeightDisplacement,  addImg.getWidth(), addImg.getHeight()+2);
			}
			// Draws a yellow frame behind the bottom banner while its slot is selected.
			if(selectedMenu == MaxMenuItem + 1) {
				graphics.setColor(246,234,46);
				graphics.fillRect(0, screenH-addImg1.getHeight()-2+AdsHeightDisplacement,  addImg1.getWidth(), addImg1.getHeight());
			}
			graphics.drawImage(addImg1, 0, screenH - addImg1.getHeight()
					+ AdsHeightDisplacement, 0);
		} catch (Exception e) {
		}
	}

	/**
	 * Element 0 is the image and element 1 the link; both slots show the same ad.
	 */
	public void adsReceived(Vector vector) {
		addImg = (Image) vector.elementAt(0);
		addURL = (String) vector.elementAt(1);
		addImg1 = (Image) vector.elementAt(0);
		addURL1 = (String) vector.elementAt(1);
	}

	/**
	 * On error both slots fall back to the bundled banner.
	 */
	public void adsReceivedError(int i) {
		try {
			addImg1 = addImg = Image.createImage("/res/add.png");
			addURL = "http://www.studio.example/";
			addURL1 = "http://www.studio.example/";
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Errors from platformRequest are ignored, so a bad link leaves the game running.
	 */
	void openBottumURl() {
		try {
			AppMidlet.platformRequest(addURL1);
		} catch (Exception ee) {
		}
	}

	void openTopURl() {
		try {
			AppMidlet.platformRequest(addURL);
		} catch (Exception ee) {
		}
	}

}
