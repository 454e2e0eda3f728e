/*
 * Shows a fixed disclaimer that scrolls upward between the two banners, with the back image in the
 * bottom-right corner. Each draw call re-wraps the text to the screen width with getTextRows,
 * clips drawing to the area between the banners and moves the text 5 pixels up. Once the text has
 * passed the top, it starts again from the bottom edge. OK or a tap on the bottom banner opens
 * MC.addURL1, a tap on the top banner calls MC.openTopURl, and the back image or right soft key
 * returns to the menu screen.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen 
{
	public MenuCanvas MC;

	int screenH= Constants.CANVAS_HEIGHT;
	int screenW= Constants.CANVAS_WIDTH;
	int Disclaimerj;
	int Disclaimery;
	/**
	 * Upward scroll offset in pixels. It grows by 5 each frame and is reset to a negative value so
	 * that the text re-enters from below.
	 */
	private int ReduceHieghtBy;
	String	DisclaimerText="This app is for fun and entertainment based on memorizing power. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";

	String[] Disclaimerarray;

	Font DisclaimerFont=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);

	public DisclamerScreen(MenuCanvas a_MC)
	{
		this.MC = a_MC;
	}
	void draw (Graphics g)
	{

		g.setColor(255,255,255);
		drawBack(g);
	
		// Wrapping is redone on every frame, so the rows always fit the current screenW.
		Disclaimerarray=getTextRows(DisclaimerText, DisclaimerFont, screenW);

		// The first row starts 5 pixels below the top banner, moved up by the scroll offset.
		Disclaimery=MC.addImg.getHeight()+5-ReduceHieghtBy;

		Disclaimerj=0;
		g.setFont(DisclaimerFont);
		// Limits drawing to the strip between the banners, inset by 5 pixels at each end. The back
		// image is drawn before this so the clip does not cut it.
		g.setClip(0, MC.addImg.getHeight()+5, screenW,  screenH-2*MC.addImg.getHeight()-10);
		while(Disclaimerj<Disclaimerarray.length)
		{
			
				g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
				Disclaimery+=DisclaimerFont.getHeight();
				
				Disclaimerj++;

		}
	
		// Scroll the text upwards; restart from below once it has scrolled past
		if(Disclaimery>MC.addImg.getHeight()+5)
		{
			// After the loop Disclaimery is the y just below the last row. While that is still
			// below the top of the clip area, some text is visible, so scrolling continues.
			ReduceHieghtBy+=5;
		}

		if(Disclaimery<=MC.addImg.getHeight()+5)
		{
			// Once the last row has passed the top, the offset is set so the first row starts at
			// the bottom of the clip area. With screenH 220 and a 30-pixel banner the offset
			// becomes -150, the start y becomes 35 + 150 = 185, and the clip ends at 35 + 150 =
			// 185.
			ReduceHieghtBy=-screenH+2*(MC.addImg.getHeight()+5);
		}


	}

	private void drawAdd(Graphics g)
	{

		try
		{
			if(MC.addImg!=null )
			{
				g.setColor(246,234,46);
				g.fillRect(0,MC.addImg.getHeight(),screenW, 2);

			}
			if(MC.addImg1!=null)
			{
				g.setColor(246,234,46);
				g.fillRect(0,screenH-MC.addImg.getHeight()-2,screenW, 2);

			}
		}
		catch (Exception e)
		{
		}
	}

	void drawBack(Graphics g)
	{
		g.drawImage(LoadingCanvas.back,screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
	}
	void loadImage()
	{


	}
	protected void keyPressed(int keyCode)
	{
		switch(keyCode)
		{
			case Constants.RIGHT_SOFT_KEY:
			{
				HandleRight();
				break;
			}
			case Constants.LEFT_SOFT_KEY:
			{
				HandleLeft();
				break;
			}
			case Constants.OK_KEY:
			{
				HandelOKKey();
				break;
			}
			case Constants.DOWN_KEY:
			{
				HandleDown();
				break;
			}
			case Constants.UP_KEY:
			{
				HandleUp();
				break;
			}

		}

	}
	private void HandleUp() {



	}

	private void HandleDown() {



	}

	private void HandelOKKey() {



		try
		{
			// Every OK press opens the bottom-banner URL, whatever was touched; failures are only
			// printed.
			MC.AppMidlet.platformRequest(	MC.addURL1);
		}
		catch (Exception ee)
		{
			System.out.println("Add");
		}

	}

	private void HandleLeft() {



	}

	private void HandleRight() {

		MC.Currentscreen=MC.MScreen;

	}
	void calculateSelectionitem(int x,int y)
	{
		// Only logs which banner was touched. This screen keeps no selection, so pointerReleased
		// decides the action by itself.
		if(y<MC.addImg.getHeight())
		{
			System.out.println("Top ADS");
		}
		else if(y>=screenH-MC.addImg.getHeight())
		{
			System.out.println("Bottum ADS");

		}
	}
	protected void pointerPressed(int x, int y)
	{
		calculateSelectionitem(x,y);

	}
	protected void pointerReleased(int x, int y)
	{


		// The bottom banner, except the back image corner, acts as OK, which opens MC.addURL1.
		if((x>0&&x<screenW&&y>screenH-MC.addImg.getHeight()&&y<screenH-LoadingCanvas.back.getHeight())||(x>0&&x<screenW-LoadingCanvas.back.getWidth()&&y>screenH-MC.addImg.getHeight()&&y<screenH))
		{
			keyPressed(Constants.OK_KEY);
		}
		else  if((x>0&&x<screenW&&y>0&&y<MC.addImg.getHeight()))
		{
			MC.openTopURl();
		}
		else if(x>screenW-LoadingCanvas.back.getWidth()&&y>screenH-LoadingCanvas.back.getHeight())
		{
			MC.Currentscreen=MC.MScreen;
		}

	}
	protected void pointerDragged(int x, int y)
	{

	}

	/**
	 * Word-wraps text into rows no wider than boxDim pixels, splitting only at spaces. Each word's
	 * width adds to the row width, plus one space width when the row is not empty, and a word that
	 * would overflow a non-empty row starts a new row. A word followed by " !" ends its row at
	 * once, and the space and '!' are skipped. Empty text gives an empty array. A single word
	 * wider than boxDim still gets a row of its own.
	 */
	public static String[] getTextRows( String text, Font fnt, int boxDim )
	{
		 char spaceChar=' ';
		 String ispaceChar="";

		String temp="!";
		// Create vector
		Vector rowsVector= new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = 0;
		currIndex = text.indexOf(spaceChar);
		// Text without spaces is treated as one word running to the end.
		if( currIndex == -1 )
			currIndex = text.length();
		String str = null;

		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = fnt.stringWidth(" ");
		while( currIndex != -1 )
		{
			// Get the string up to the next white space.
			str = text.substring(prevIndex, currIndex );
			// Reads the character right after the space, which is how a '!' line-break marker is
			// detected. It is only refreshed while at least three characters remain past the
			// space.
			if( currIndex < text.length()-3 )
				ispaceChar=text.substring ( currIndex+1, currIndex+2) ;
			// For each word do not use the int value of white space. Instead determine the width that the word will take up on the screen.
			ispaceChar.trim();
			tokenWidth = fnt.stringWidth(str);

			rowWidth += tokenWidth;

			if( currentRowText.length() > 0 )
				rowWidth += whitespaceWidth;

			// If row width > the screen width, time to go to next row
			if( currentRowText.length() > 0 && rowWidth > boxDim || temp.equalsIgnoreCase(ispaceChar) )
			{
				// Line break
				// Before breaking the row check if the string is broken by !
				if( temp.equalsIgnoreCase(ispaceChar) )
				{

					currentRowText.append( str );
				}

				rowsVector.addElement( currentRowText.toString() );
				currentRowText.setLength( 0 ); // Reset string buffer

				if( !temp.equalsIgnoreCase(ispaceChar) )
					currentRowText.append( str );

				// The word that caused the break now opens the new row, so the new row width
				// starts at its width.
				rowWidth = tokenWidth;
			}
			else
			{
				if( currentRowText.length() > 0 )
					currentRowText.append( spaceChar );

				currentRowText.append( str );
			}

			// This is the end of the text and the end of the line..
			if( currIndex == text.length() )
			{
				break;
			}

			if( temp.equalsIgnoreCase(ispaceChar) == false )
			{
				prevIndex = currIndex+1;
			}
			else
			{
				// Skips both the space and the '!' so the marker is never printed.
				prevIndex = currIndex+2;
			}

			currIndex = text.indexOf( spaceChar, prevIndex );

			if( currIndex == -1 )
				currIndex = text.length();// Add last word
		}

		// Adds the last row, which is still held in the buffer when the loop ends.
		if( currentRowText.length() > 0 )
		{
			rowsVector.addElement(currentRowText.toString());
		}

		// Copy content of vector to array
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto( rowsArray );

		return rowsArray;
	}




}
