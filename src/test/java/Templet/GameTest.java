/*
 * Drives the game canvas through the main menu's mode page, then plays by tapping card cells and
 * checks the board, the cursor, the threads, the score records and the banner. Each test reaches a
 * fresh game through newGame. The helpers turnTwo and matchAll wait on the game's own flags before
 * the test goes on, since the game compares cards and shows its result asynchronously.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * Jobs 4, 5 and 6: mode selection, play and score
 */
public class GameTest extends MidletTest
{
	/**
	 * Shared by every test of the class and started once with no ads-check server, so the ads
	 * check at the start finds nothing to answer.
	 */
	static MenuCanvas menu;

	@BeforeClass
	public static void startAtMenu() throws Exception
	{
		menu=menu(null);
	}

	/*
	 * Opens Start Game from the main menu and taps the mode's item on the mode selection page
	 */
	static GameCanvas newGame(int mode) throws Exception
	{
		ApplicationMidlet.Jigsaw.StartMenuScreen();
		// Forcing the main menu with item 1, Start Game, selected makes OK open the mode page
		// whatever the previous test left behind.
		menu.Currentscreen=menu.MScreen;
		menu.selectedMenu=1;
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(menu.MOScreen, menu.Currentscreen);
		// Mode items are 35 pixels apart from y 75: mode 1 at 75, mode 2 at 110 and mode 3 at 145.
		// Both press and release are sent, as a real tap would send them.
		menu.pointerPressed(88, 75+(mode-1)*35);
		menu.pointerReleased(88, 75+(mode-1)*35);
		GameCanvas game=ApplicationMidlet.Jigsaw.GC;
		// Showing the canvas takes effect later on the emulator's event thread, so the helper
		// waits before returning it.
		waitUntilShown(game);
		return game;
	}

	static void turn(GameCanvas game, int row, int col)
	{
		// Taps the centre of cell (row, col), taking the board's origin and cell size from the
		// canvas so that the tap fits the board of every mode.
		game.pointerReleased(game.StartCellX+col*game.CellW+game.CellW/2, game.StartCellY+row*game.CellH+game.CellH/2);
	}

	/*
	 * Turns two cards and waits until the game has compared them
	 */
	static void turnTwo(GameCanvas game, int[] first, int[] second) throws Exception
	{
		turn(game, first[0], first[1]);
		turn(game, second[0], second[1]);
		// Once isSecondCardShown clears, the pair has been compared, so the board can be read.
		waitFor(() -> !game.isSecondCardShown);
	}

	/**
	 * Relies on each face appearing exactly twice: a third cell would overrun the two-slot array,
	 * and a missing one leaves a null entry.
	 */
	static int[][] cardsOf(GameCanvas game, int face)
	{
		int[][] cards=new int[2][];
		int found=0;
		for(int i=0;i<game.MAXRow;i++)
			for(int j=0;j<game.MAXCol;j++)
				if(game.Matrix[i][j]==face)
					cards[found++]=new int[]{i, j};
		return cards;
	}

	static void matchAll(GameCanvas game) throws Exception
	{
		// Faces run from 1 to half the cell count, for example 1 to 8 on the 4x4 board of mode 1.
		// Each pair is matched in turn, and the wait then lets the game reach its result page.
		for(int face=1;face<=game.MAXRow*game.MAXCol/2;face++)
		{
			int[][] cards=cardsOf(game, face);
			turnTwo(game, cards[0], cards[1]);
		}
		waitFor(() -> game.CurrentScreen==game.RScreen);
	}

	@Test
	public void modesStartTheirBoardsAndBackLeadsToMenu() throws Exception
	{
		for(int mode=1;mode<=3;mode++)
		{
			GameCanvas game=newGame(mode);
			// Mode m gives a square board 2+2m cells a side: 4, 6 and 8.
			assertEquals(2+2*mode, game.MAXRow);
			assertEquals(2+2*mode, game.MAXCol);
		}
		ApplicationMidlet.Jigsaw.StartMenuScreen();
		// StartMenuScreen shows the menu still on the mode page that newGame left, so the right
		// soft key is tested going back from there. The tap at 170,215 on the back image does the
		// same.
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(menu.MScreen, menu.Currentscreen);

		menu.Currentscreen=menu.MOScreen;
		menu.pointerReleased(170, 215);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void modeTapBesideTheItemsStartsNothing() throws Exception
	{
		GameCanvas last=newGame(1);
		ApplicationMidlet.Jigsaw.StartMenuScreen();
		menu.Currentscreen=menu.MOScreen;
		urls.clear();
		// These taps fall above the first item, at the left edge on its row, and below the third
		// item. None may start a game, change page or request a URL.
		int[][] taps={{88, 55}, {3, 75}, {88, 167}};
		for(int[] tap : taps)
		{
			menu.pointerPressed(tap[0], tap[1]);
			menu.pointerReleased(tap[0], tap[1]);
		}
		assertEquals(menu.MOScreen, menu.Currentscreen);
		assertSame(last, ApplicationMidlet.Jigsaw.GC);
		assertTrue(urls.isEmpty());
	}

	@Test
	public void cursorMovesByRowAndWrapsThroughBanner() throws Exception
	{
		GameCanvas game=newGame(1);
		int[] keys={Constants.DOWN_KEY, Constants.UP_KEY, Constants.UP_KEY, Constants.DOWN_KEY, Constants.LEFT_KEY, Constants.RIGHT_KEY, Constants.RIGHT_KEY};
		// On the 4x4 board the cells are numbered 1 to 16 row by row, and 17 is the banner. DOWN
		// from 1 goes to 5, UP from 1 wraps to 17, LEFT from 1 goes to 17, and RIGHT from 17 goes
		// back to 1.
		int[] cursor={5, 1, 17, 1, 17, 1, 2};
		for(int i=0;i<keys.length;i++)
		{
			game.keyPressed(keys[i]);
			assertEquals(cursor[i], game.selectedMenu);
		}
	}

	@Test
	public void equalCardsStayUpAndOthersTurnBack() throws Exception
	{
		GameCanvas game=newGame(1);
		int[][] ones=cardsOf(game, 1);
		int[][] twos=cardsOf(game, 2);

		// A mismatched pair and the same card tapped twice both leave the faces in place. Only a
		// true pair is replaced by Last_Index, and a single pair doesn't end the game.
		turnTwo(game, ones[0], twos[0]);
		turnTwo(game, ones[0], ones[0]);
		assertEquals(1, game.Matrix[ones[0][0]][ones[0][1]]);
		assertEquals(2, game.Matrix[twos[0][0]][twos[0][1]]);

		turnTwo(game, ones[0], ones[1]);
		assertEquals(game.Last_Index, game.Matrix[ones[0][0]][ones[0][1]]);
		assertEquals(game.Last_Index, game.Matrix[ones[1][0]][ones[1][1]]);
		assertEquals(game.GScreen, game.CurrentScreen);
	}

	@Test
	public void tapOutsideEveryCardTurnsNone() throws Exception
	{
		GameCanvas game=newGame(1);
		// x 2 and x 172 lie left and right of the board at mid height, so no card turns and the
		// cursor and attempt count keep their start values.
		game.pointerReleased(2, 100);
		game.pointerReleased(172, 100);
		assertEquals(1, game.selectedMenu);
		assertEquals(0, game.NoOfAttempts);
	}

	@Test
	public void backKeyAndBackImageReturnToMenu() throws Exception
	{
		newGame(1).keyPressed(Constants.RIGHT_SOFT_KEY);
		waitUntilShown(menu);
		newGame(1).pointerReleased(170, 215);
		waitUntilShown(menu);
	}

	@Test
	public void gameLeftForTheMenuStopsItsThreads() throws Exception
	{
		GameCanvas game=newGame(1);
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		waitUntilShown(menu);
		// a turn of the refresh thread may still be under way
		Thread.sleep(600);
		// A thread still running would change GameScoreTimer or reload addImg within the next 1200
		// ms; nulling addImg makes a reload visible.
		int timer=game.GameScoreTimer;
		game.addImg=null;
		Thread.sleep(1200);
		assertEquals(timer, game.GameScoreTimer);
		assertNull(game.addImg);
	}

	@Test
	public void bestScorePerModeIsKeptAndLowerScoreLeavesIt() throws Exception
	{
		// An empty record counts as no best yet, so this game's score is the one stored.
		rms_counter.Set("HighScore_Easy", "");
		long started=System.currentTimeMillis();
		GameCanvas game=newGame(1);
		matchAll(game);
		long taken=(System.currentTimeMillis()-started)/1000;
		// The score is 400 less the seconds played. After a 3 s game it lies between 396 and 400,
		// with the extra 1 allowing for a second boundary.
		assertTrue(GameCanvas.finalScore<=400 && GameCanvas.finalScore>=400-taken-1);
		String best=""+GameCanvas.finalScore;
		assertEquals(best, rms_counter.Get("HighScore_Easy"));
		assertEquals(GameCanvas.HighScore, GameCanvas.finalScore);

		// the next game takes ten seconds longer
		game=newGame(1);
		// Moving startTime back 10 s makes the clock read 10 s longer, so this score falls below
		// the stored best, which must stay unchanged.
		game.startTime-=10000;
		matchAll(game);
		assertTrue(GameCanvas.finalScore<GameCanvas.HighScore);
		assertEquals(best, rms_counter.Get("HighScore_Easy"));
		// Easy games leave the Medium record untouched.
		assertEquals("", rms_counter.Get("HighScore_Medium"));

		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		waitUntilShown(menu);
	}

	@Test
	public void timeLimitEndsGameWithNoScore() throws Exception
	{
		GameCanvas game=newGame(2);
		String best=rms_counter.Get("HighScore_Medium");
		// Both the score timer and startTime are pushed one second past GameOver seconds, so the
		// next compared pair finds the time limit passed.
		game.GameScoreTimer=(game.GameOver+1)*1000;
		game.startTime-=(game.GameOver+1)*1000L;
		turnTwo(game, cardsOf(game, 1)[0], cardsOf(game, 2)[0]);
		waitFor(() -> game.CurrentScreen==game.RScreen);
		assertTrue(GameCanvas.isTooMuchTimeTaken);
		// Running over the time limit gives a score of 0 and leaves the Medium best unchanged.
		assertEquals(0, GameCanvas.finalScore);
		assertEquals(best, rms_counter.Get("HighScore_Medium"));

		// a tap on the result page leaves the board as it is
		turn(game, 0, 0);
		assertEquals(2, game.NoOfAttempts);
		assertEquals(game.RScreen, game.CurrentScreen);
	}

	@Test
	public void gameBannerOpensItsUrl() throws Exception
	{
		GameCanvas game=newGame(3);
		urls.clear();
		// This point near the bottom of the 176x220 screen lies on the game's banner.
		game.pointerReleased(10, 210);
		assertEquals("http://www.studio.example/", requestedUrl());
	}
}
