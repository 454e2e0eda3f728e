/*
 * Draws an About page on the menu canvas and handles its keys and touches. draw stacks five
 * centered text lines below the top banner, puts a blue privacy-link line above the bottom banner
 * and the back image in the bottom-right corner, then marks the selected item. SelectedItem cycles
 * through the top banner (0), the link (1) and the bottom banner (2), and OK opens the matching
 * URL through the midlet's platformRequest. On touch, pointerPressed sets the selection that the
 * OK fired by pointerReleased acts on. The back image or the right soft key returns MC to its menu
 * screen.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen
{
	public MenuCanvas MC;

	int screenH= Constants.CANVAS_HEIGHT;
	int screenW= Constants.CANVAS_WIDTH;


	Font Aboutfont=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	/**
	 * Starts on the link (1). Index 0 is the top banner and MaxItem+1, which is 2, is the bottom
	 * banner.
	 */
	int SelectedItem=1;
	int MaxItem=1;

	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	/**
	 * Flags for whether the top and bottom banners join the selection cycle; with both true the
	 * cycle runs from 0 to 2.
	 */
	boolean[] isAsdOn={true,true};

	public Aboutscreen(MenuCanvas a_MC)
	{
		this.MC = a_MC;
		selectedMenuMinMaxValue();
	}
	/**
	 * Sets the wrap bounds used by HandleUp and HandleDown. Turning the top flag off raises the
	 * minimum to 1, and turning the bottom flag off lowers the maximum to MaxItem. The constructor
	 * runs it so the bounds exist before any key arrives.
	 */
	void selectedMenuMinMaxValue()
	{
		if(isAsdOn[0])
		{
			selectedMenuMinValue=0;
		}
		else
		{
			selectedMenuMinValue=1;
		}
		if(isAsdOn[1])
		{
			selectedMenuMaxValue=MaxItem+1;
		}
		else
		{
			selectedMenuMaxValue=MaxItem;
		}
	}
	void draw (Graphics g)
	{

		g.setColor(255,255,255);
		g.setFont(Aboutfont);
		// Rows sit 5 pixels below the top banner and shift up by AdsHeightDisplacement. With a
		// 30-pixel banner, a 12-pixel font and no displacement, the rows land at y 35, 47, 61, 74
		// and 87, because rows after the second add 1 pixel of spacing each.
		g.drawString("Match World", screenW/2, MC.addImg.getHeight()+5-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		
		g.drawString("Monuments" , screenW/2, MC.addImg.getHeight()+5 +Aboutfont.getHeight()-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		
		g.drawString("Version: 1.0.0", screenW/2, MC.addImg.getHeight() +5 +2*(Aboutfont.getHeight()+1)-MC.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP);
		
		g.drawString("Developed By:", screenW/2, MC.addImg.getHeight() +5 +3*(Aboutfont.getHeight()+1)-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);

		g.drawString("Example Studio", screenW/2, MC.addImg.getHeight() +5 +4*(Aboutfont.getHeight()+1)-MC.AdsHeightDisplacement,Graphics.HCENTER|Graphics.TOP);
		
		drawHyperLink(g);
		drawBack(g);
		drawAdd(g);
	}

	private void drawHyperLink(Graphics g)
	{
		g.setColor(0,0,255);
		// Places the link one font height plus 5 above the bottom banner: 220 - 30 - 17 = 173 for
		// a 30-pixel banner and a 12-pixel font. calculateSelectionitem and pointerReleased use
		// the same strip as its touch area.
		g.drawString("Read Privacy policy", screenW/2,screenH-MC.addImg.getHeight()-(Aboutfont.getHeight()+5), Graphics.HCENTER|Graphics.TOP);
	
	}

	private void drawAdd(Graphics g)
	{

		try
		{
			// A 2-pixel yellow bar under the top banner marks item 0, and one above the bottom
			// banner marks item 2. Any other selection underlines the link in the color still set
			// from drawing it. Exceptions, such as a missing banner image, are swallowed, so
			// nothing is highlighted.
			if(MC.addImg!=null && SelectedItem==0)
			{
				g.setColor(246,234,46);
				g.fillRect(0,MC.addImg.getHeight()-MC.AdsHeightDisplacement,screenW, 2);

			}
			else if(MC.addImg1!=null &&SelectedItem==MaxItem+1)
			{
				g.setColor(246,234,46);
				g.fillRect(0,screenH-MC.addImg.getHeight()-2+MC.AdsHeightDisplacement,screenW, 2);

			}
			else
			{
				g.fillRect(screenW/2-Aboutfont.stringWidth("Read Privacy policy")/2, screenH-MC.addImg.getHeight()-5,Aboutfont.stringWidth("Read Privacy policy"), 2);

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



		// Wraps below the minimum to the maximum: from 0 with both banners on, Up gives -1 and
		// then 2.
		SelectedItem--;
		if(SelectedItem<selectedMenuMinValue)
		{
			SelectedItem=selectedMenuMaxValue;

		}

	}

	private void HandleDown() {



		// Wraps past the maximum back to the minimum, so Down from 2 goes to 0.
		SelectedItem++;
		if(SelectedItem	>selectedMenuMaxValue)
		{
			SelectedItem=selectedMenuMinValue;
		}

	}

	private void HandelOKKey() {


		// Item 0 opens MC.addURL, item 1 opens the privacy page and MaxItem+1 opens MC.addURL1.
		// Any failure from platformRequest is only printed.
		if(SelectedItem==0)
		{

			try
			{
				MC.AppMidlet.platformRequest(MC.addURL);
			}
			catch (Exception ee)
			{
				System.out.println("Add");
			}
		}
		else if(SelectedItem==1)
		{

			try
			{
				MC.AppMidlet.platformRequest(Constants.HyperLink);
			}
			catch (Exception ee)
			{
				System.out.println("Add");
			}
		}
		else if(SelectedItem==MaxItem+1)
		{

			try
			{
				MC.AppMidlet.platformRequest(MC.addURL1);
			}
			catch (Exception ee)
			{
				System.out.println("Add");
			}
		}
	}

	private void HandleLeft() {



	}

	private void HandleRight() {


		MC.Currentscreen=MC.MScreen;
	}
	void calculateSelectionitem(int x,int y)
	{
		// Tests the top banner first, then the bottom banner, then the link strip just above it. A
		// touch anywhere else keeps the previous selection. The bottom banner is set as 2
		// directly, which equals MaxItem+1.
		if(y<MC.addImg.getHeight())
		{
			System.out.println("Top ADS");
			SelectedItem=0;
		}
		else if(y>=screenH-MC.addImg.getHeight())
		{
			System.out.println("Bottum ADS");
			SelectedItem=2;
		}
		else if(y>=screenH-MC.addImg.getHeight()-(Aboutfont.getHeight()+5) && y<screenH-MC.addImg.getHeight())
		{
			System.out.println("HyperLink");
			SelectedItem=1;
		}
	}
	protected void pointerPressed(int x, int y)
	{
		calculateSelectionitem(x,y);

	}
	protected void pointerReleased(int x, int y)
	{


		// The bottom banner counts as a tap unless the touch falls inside the back image corner.
		// The link strip and the top banner also fire OK, which acts on the item that
		// pointerPressed selected.
		if((x>0&&x<screenW&&y>screenH-MC.addImg.getHeight()&&y<screenH-LoadingCanvas.back.getHeight())||(x>0&&x<screenW-LoadingCanvas.back.getWidth()&&y>screenH-MC.addImg.getHeight()&&y<screenH))
		{
			keyPressed(Constants.OK_KEY);
		}
		else  if(y	>=	screenH-MC.addImg.getHeight()-(Aboutfont.getHeight()+5) && y<screenH-MC.addImg.getHeight())
		{

			keyPressed(Constants.OK_KEY);
		}
		else  if((x>0&&x<screenW&&y>0&&y<MC.addImg.getHeight()))
		{
			keyPressed(Constants.OK_KEY);
		}
		else if(x>screenW-LoadingCanvas.back.getWidth()&&y>screenH-LoadingCanvas.back.getHeight())
		{
			// Only reached for a touch on the back image, which returns to the menu screen like
			// the right soft key.
			MC.Currentscreen=MC.MScreen;
		}

	}
	protected void pointerDragged(int x, int y)
	{

	}



	
}
