package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * Writes a line of small text a character a cell, in the colour set on g
 */
public class TextWriter
{
	Font font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/*
	 * Writes text centred on x, each character in a cell of charW by charH pixels whose top is y
	 */
	public void paint(Graphics g, String text, int x, int y, int charW, int charH)
	{
		g.setFont(font);
		// The left edge of the first cell; for example 4 characters 10 pixels wide centred on x=88
		// start at 68.
		int cellX=x-text.length()*charW/2;
		for(int i=0;i<text.length();i++)
		{
			// Each character is centred in its cell and stands on the cell's bottom edge.
			g.drawChar(text.charAt(i), cellX+charW/2, y+charH, Graphics.HCENTER|Graphics.BASELINE);
			cellX+=charW;
		}
	}
}
