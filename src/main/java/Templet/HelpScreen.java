/*
 * Draws a scrolling help page between a top and a bottom ad band, and turns keys and taps on it
 * into actions. Each draw call wraps HelpText again with getTextRows and paints the rows inside a
 * clip below the top band. It then moves the text up 5 pixels for the next frame, and once the
 * last row has passed the top it starts again from the bottom. It reads shared state from MC (the
 * ad image heights, the current screen and the midlet) and from LoadingCanvas.back, so both images
 * must be loaded before draw or a pointer release runs.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen 
{

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
    int Helpj, Helpy;
    /**
     * Scroll offset in pixels, subtracted from the text's starting y; it grows by 5 each frame and
     * is reset to a negative value so the text re-enters from below.
     */
    int ReduceHieghtBy = 0;
    /**
     * Each "!" that follows a space ending a word is a forced line break for getTextRows, and the
     * marker itself is never drawn.
     */
    String HelpText = "How to use application : " + "!"
            + "1. Launch application by clicking the app ico n. " + "!"
            + " 2. Select Start Game to begi n. " + "!"
            + " 3. Choose Difficulty Mode. " + "!"
            + " 4. Match faces to win the game.";
    String[] Helparray;
    Font HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public HelpScreen(MenuCanvas MC)
    {
        this.MC = MC;
    }

    void draw(Graphics g)
    {
        g.setColor(255, 255, 255);
        drawBack(g);
        Helparray = getTextRows(HelpText, HelpFont, screenW);
        // The first row starts at the top of the text area (ad height plus 5), shifted up by the
        // scroll offset.
        Helpy = MC.addImg.getHeight()+5-ReduceHieghtBy;
        Helpj = 0;
        g.setFont(HelpFont);
        // Limits drawing to the band between the ads, starting 5 px below the top ad and screen
        // height minus twice the ad height minus 10 tall; the clip is not reset before drawAdd and
        // the second drawBack.
        g.setClip(0, MC.addImg.getHeight()+5, screenW, screenH - MC.addImg.getHeight() * 2-10);
        while (Helpj < Helparray.length)
        {
            // MIDP treats anchor 0 as TOP|LEFT, so each row's top-left corner sits 2 px from the
            // left edge.
            g.drawString(Helparray[Helpj], 2, Helpy, 0);
            Helpy = Helpy + HelpFont.getHeight();
            Helpj++;
        }

        // scroll the text upwards until it has fully passed, then restart from below
        if (Helpy > MC.addImg.getHeight()+5)
        {
            // After the loop Helpy is the bottom of the last row; while that is still below the
            // top of the text area, the next frame starts 5 px higher.
            ReduceHieghtBy = ReduceHieghtBy + 5;
        }

        if (Helpy <= MC.addImg.getHeight()+5)
        {
            // Example: with screenH 320 and a 40 px ad, the offset becomes -320 + 90 = -230, so
            // the next start y is 45 + 230 = 275, which is 45 px above the bottom and mirrors the
            // top margin.
            ReduceHieghtBy = -screenH + (MC.addImg.getHeight()+5) * 2;
        }
        drawAdd(g);
        drawBack(g);
    }

    private void drawAdd(Graphics g)
    {
        try
        {
            if (MC.addImg != null)
            {

                g.setColor(246, 234, 46);
                g.fillRect(0, MC.addImg.getHeight() - MC.AdsHeightDisplacement, screenW, 2);
            }

            if (MC.addImg1 != null)
            {
                g.setColor(0, 0, 0);
                g.fillRect(0, screenH - MC.addImg.getHeight() + MC.AdsHeightDisplacement - 2, screenW, 2);
            }
        }
        catch (Exception e)
        {
        }

    }

    void drawBack(Graphics g)
    {
        // Anchoring TOP|LEFT at screen size minus image size pins the image to the bottom-right
        // corner, the same area pointerReleased tests.
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), g.TOP | g.LEFT);

    }

    void loadImage()
    {
    }

    protected void keyPressed(int keyCode)
    {
        // Any other key is ignored, and the up, down and left handlers do nothing.
        switch (keyCode)
        {
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
        }
    }

    private void HandleUp()
    {
    }

    private void HandleDown()
    {
    }

    private void HandelOKKey()
    {
        try
        {
            // Any failure to open addURL1 is only logged.
            MC.AppMidlet.platformRequest(MC.addURL1);
        }
        catch (Exception ee)
        {
            System.out.println("Add");
        }
    }

    private void HandleLeft()
    {
    }

    private void HandleRight()
    {
        MC.Currentscreen = MC.MScreen;

    }
    void calculateSelectionitem(int x, int y)
    {
        // Only logs which ad band was hit; x is unused.
        if (y < MC.addImg.getHeight())
        {
            System.out.println("Top ADS");
        }
        else if (y >= screenH - MC.addImg.getHeight())
        {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y)
    {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y)
    {

        // The bottom ad band counts as OK except where it overlaps the back image: one clause
        // covers the band above the image's top, the other the band left of its left edge. All
        // bounds are strict, so a tap exactly on an edge matches nothing.
        if ((x > 0 && x < screenW && y > screenH - MC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight())
                || (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - MC.addImg.getHeight() && y < screenH))
        {
            keyPressed(Constants.OK_KEY);
        }
        else if ((x > 0 && x < screenW && y > 0 && y < MC.addImg.getHeight()))
        {
            MC.openTopURl();
        }
        else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight())
        {
            // Tapping the back image returns to the main screen, the same as the right soft key.
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y)
    {
    }

    /**
     * Splits text at single spaces and fills rows of at most width pixels, adding each word's
     * width plus one space width per join. A word that would overflow a non-empty row starts the
     * next row, while a single word wider than width still gets a row of its own. Empty text gives
     * an empty array, and text with no space becomes one row.
     */
    public static String[] getTextRows(String text, Font font, int width)
    {
        char spaceChar = ' ';
        // Holds the character after the space that ends the current word; it is refreshed only
        // while at least three characters follow that space, otherwise it keeps its previous
        // value.
        String ispaceChar = "";
        String temp = "!";

        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();

        int prevIndex = 0; // the absolute index of the beginning of the current word
        int currIndex = text.indexOf(spaceChar);
        if (currIndex == -1)
        {
            currIndex = text.length();
        }

        int rowWidth = 0;

        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");

        String currentToken = null;
        while (currIndex != -1)
        {

            currentToken = text.substring(prevIndex, currIndex);
            if (currIndex < (text.length() - 3))
            {
                ispaceChar = text.substring(currIndex + 1, currIndex + 2);
            }

            ispaceChar.trim();

            tokenWidth = font.stringWidth(currentToken);
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0)
            {
                rowWidth += whitespaceWidth;
            }
            //If the current row is longer than the width or a "!" marker follows, insert a line break
            if ((currentRowText.length() > 0 && rowWidth > width)
                    || (temp.equalsIgnoreCase(ispaceChar)))
            {

                // On a "!" break the word joins the row before it is emitted, with no space added,
                // so the row "How to" plus the token ":" is emitted as "How to:".
                if (temp.equalsIgnoreCase(ispaceChar))
                {
                    currentRowText.append(currentToken);
                }
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);

                if (!temp.equalsIgnoreCase(ispaceChar))
                {
                    currentRowText.append(currentToken);
                }
                // After a width break the overflowing word opens the new row, so the width
                // restarts at that word's width; after a "!" break the new row is empty and starts
                // at 0.
                rowWidth = temp.equalsIgnoreCase(ispaceChar) ? 0 : tokenWidth;
            }
            else
            {
                if (currentRowText.length() > 0)
                {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }

            // Only the final word ends at the text length.
            if (currIndex == text.length())
            {
                break; // no more words
            }
            if (temp.equalsIgnoreCase(ispaceChar))
            {
                // Skips the space and the "!" marker. When a space follows the marker, the next
                // token is empty and adds nothing to the empty row.
                prevIndex = currIndex + 2;
            }
            else
            {
                prevIndex = currIndex + 1; // next word now
            }
            currIndex = text.indexOf(spaceChar, prevIndex); // find the next space
            if (currIndex == -1)
            {
                currIndex = text.length(); // the last word on this row
            }

        }

        //Add the rest of the text, if any
        if (currentRowText.length() > 0)
        {
            // Flushes the last, partly filled row.
            rowsVector.addElement(currentRowText.toString());
        }
        String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
        return rowsArray;
    }
}
