/*
 * Draws the end-of-game result screen for a GameCanvas and routes its key and touch input.
 * drawResultPage chooses a message from the canvas's timeout flag and from HighScore compared with
 * finalScore, then draws a yellow strip above the ad image. The right soft key, or a tap on the
 * back image's corner, returns to the menu. OK, or a tap in the ad areas, opens the canvas's ad
 * URL through the midlet's platformRequest.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DrawResultPage
{
    public GameCanvas GC;
    int selectedMenu = 1;
    boolean[] isAsdOn = {false, true};
    ApplicationMidlet AppMidlet;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int DetailImageW = 100;
    int DetailImageH = 40;
    int iqualImageW = 20;
    int GradeImageW = 40;
    int DetailImageGAPH = 10;
    /**
     * Centers a row 100 + 20 + 40 = 160 pixels wide; on a 240-pixel-wide canvas this gives (240 -
     * 160) / 2 = 40.
     */
    int DetailsimageX = (screenW - (DetailImageW + iqualImageW + GradeImageW)) / 2;
    /**
     * Centers four 40-pixel rows with three 10-pixel gaps, 190 pixels in all.
     */
    int DetailsimageStartY = (screenH - (DetailImageH * 4 + DetailImageGAPH * 3)) / 2;
    private Image Mark;
    private int grade;
    private Image equal;
    private int selectedMenuMinValue;
    private int MaxMenuItem = 0;
    private int selectedMenuMaxValue;
    private int total;
    private int totalcorrect;
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

    public DrawResultPage(GameCanvas GC, ApplicationMidlet AppMidlet)
    {
        this.GC = GC;
        this.AppMidlet = AppMidlet;
    }

    /**
     * The lower bound is 0 only when isAsdOn[0] is set, and the upper bound is MaxMenuItem + 1
     * when isAsdOn[1] is set; with the defaults {false, true} and MaxMenuItem 0, the range is 1 to
     * 1.
     */
    void selectedMenuMinMaxValue()
    {
        if (isAsdOn[0])
        {
            selectedMenuMinValue = 0;
        }
        else
        {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1])
        {
            selectedMenuMaxValue = MaxMenuItem + 1;
        }
        else
        {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    void drawResultPage(Graphics g)
    {
        if (GC.isTooMuchTimeTaken)
        {
            g.setColor(255, 255, 255);
            g.setFont(ResultFont);
            g.drawString("You took too much time.", screenW / 2, screenH / 2 - ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
        else
        {
            // Equal scores count as a new highscore, and the next test is its exact complement, so
            // one of the two branches always draws.
            if (GC.HighScore <= GC.finalScore)
            {
                g.setColor(255, 255, 255);
                g.setFont(ResultFont);
                g.drawString("You created new Highscore", screenW / 2, screenH / 2 - ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
                g.drawString("Your score is :" + GC.finalScore, screenW / 2, screenH / 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Highscore was :" + GC.HighScore, screenW / 2, screenH / 2 + ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
            }
            else if (GC.HighScore > GC.finalScore)
            {
                g.setColor(255, 255, 255);
                g.setFont(ResultFont);
                g.drawString("Play with more concentration", screenW / 2, screenH / 2 - ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
                g.drawString("Highscore is :" + GC.HighScore, screenW / 2, screenH / 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Your score is :" + GC.finalScore, screenW / 2, screenH / 2 + ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
            }
        }
        drawAdd(g);
    }

    private void drawAdd(Graphics g)
    {
        try
        {
            if (GC.addImg1 != null)
            {
                g.setColor(246, 234, 46);
                // The 2-pixel strip sits just above the ad image, shifted by
                // AdsHeightDisplacement; any exception is ignored, so a failure here does not stop
                // the frame.
                g.fillRect(0, screenH - GC.addImg1.getHeight() - 2 + GC.AdsHeightDisplacement, screenW, 2);
            }
        }
        catch (Exception e)
        {
        }
    }

    protected void keyPressed(int keyCode)
    {
        switch (keyCode)
        {
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            default:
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
        if (selectedMenu == 0)
        {
        }
        else if (selectedMenu == 1)
        {
        }
        // The URL request runs whatever selectedMenu holds, and any failure from platformRequest
        // is discarded.
        try
        {
            GC.AppMidlet.platformRequest(GC.addURL1);
        }
        catch (Exception ee)
        {
        }
    }

    private void HandleLeft()
    {
    }

    private void HandleRight()
    {
        AppMidlet.StartMenuScreen();
    }

    protected void pointerPressed(int x, int y)
    {
    }

    protected void pointerReleased(int x, int y)
    {
        // The back corner is tested first, so a tap there goes to the menu even though it also
        // lies inside the ad bands below. The later tests cover the bottom band between the ad top
        // and the back image top, a top band as tall as the ad image, and the bottom strip left of
        // the back image.
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight())
        {
            AppMidlet.StartMenuScreen();
        }
        else if (x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight())
        {
            keyPressed(Constants.OK_KEY);
        }
        else if (x > 0 && x < screenW && y > 0 && y < GC.addImg.getHeight())
        {
            keyPressed(Constants.OK_KEY);
        }
        else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight() && y < screenH)
        {
            keyPressed(Constants.OK_KEY);
        }
    }

    protected void pointerDragged(int x, int y)
    {
    }
}
