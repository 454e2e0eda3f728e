/*
 * Shows a full-screen splash sequence and then hands control to the menu, but only when the canvas
 * has the fixed Constants size. A Timer created in the constructor runs a LoadingAnimation task
 * every 500 ms. At the supported size each paint advances TimerCount: first a progress bar grows,
 * then the main splash image appears, and at 11 the timer stops and the menu starts. At any other
 * size a not-supported message is shown, and any key or tap exits the midlet.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas
{

    TextWriter textWrite;
    Timer Loadingtimer;
    Image logo;
    Image iFScreen;
    int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
    int BotmRectStact = 50, count = 0;
    int TimerCount = 0;
    int BottumRectBotMargin = 80, IncreasLodingRect = 4, TextBottumMargiin = 70;
    ApplicationMidlet AppMidlet;
    /**
     * Set by LoadImage and read statically by other screens, so this canvas must be constructed
     * before they draw.
     */
    public static Image back;

    protected void sizeChanged(int w, int h)
    {
        screenH = h;
        screenW = w;

        // A resize to the supported size starts the menu at once, without waiting for the timer.
        if(w == Constants.CANVAS_WIDTH
        && h == Constants.CANVAS_HEIGHT)
            AppMidlet.StartMenuScreen();
    }

    public LoadingCanvas(ApplicationMidlet appMidlet)
    {
        setFullScreenMode(true);
        screenH = getHeight();
        screenW = getWidth();
        textWrite = new TextWriter();
        AppMidlet = appMidlet;
        LoadImage();
        startTimer();
    }

    void LoadImage()
    {
        try
        {
            System.out.println("before loading");
            logo = Image.createImage("/res/logo.png");
            System.out.println("before loading2");
            iFScreen = Image.createImage("/res/main.png");
            back = Image.createImage("/res/back.png");

        }
        catch (Exception e)
        {
        }
    }

    void startTimer()
    {
        if (Loadingtimer == null)
        {
            Loadingtimer = new Timer();
            // The first run comes after 10 ms and then every 500 ms; the null check stops a second
            // call from scheduling another task.
            Loadingtimer.schedule(new LoadingAnimation(this), 10, 500);
        }
    }

    void endTimer()
    {
        if (TimerCount > 6)
        {
            if (Loadingtimer != null)
            {
                Loadingtimer.cancel();
                Loadingtimer = null;
            }
            if(screenW == Constants.CANVAS_WIDTH
        && screenH == Constants.CANVAS_HEIGHT)
                AppMidlet.StartMenuScreen();
        }

    }

    public void darwNoSupport(Graphics g)
    {

    }

    public void paint(Graphics g)
    {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenW, screenH);

        if(screenW == Constants.CANVAS_WIDTH
        && screenH == Constants.CANVAS_HEIGHT){
        g.drawImage(logo, screenW / 2, screenH / 2 - 2 * logo.getHeight(), g.HCENTER | g.TOP);
        g.setColor(255, 0, 0);
        // The bar is count*5 wide; count goes 0,4,...,20 over the first paints, so the bar grows
        // 0,20,...,100 px and fills the 100 px outline that starts 50 px left of centre.
        g.fillRect(screenW / 2 - BotmRectStact, screenH - BottumRectBotMargin, count * 5, 5);
        g.setColor(0, 0, 0);
        g.drawRect(screenW / 2 - BotmRectStact, screenH - BottumRectBotMargin, 100, 5);
        g.setColor(255, 0, 0);
        textWrite.paint(g, "www.gamestudio.example", screenW / 2, screenH - TextBottumMargiin, 5, 6);

        if (TimerCount < 6)
        {
            if (count < 20)
            {
                count = count + IncreasLodingRect;
            }
        }
        else if (TimerCount > 5 && TimerCount <= 10)
        {
            g.drawImage(iFScreen, screenW / 2, screenH / 2, g.HCENTER | g.VCENTER);
        }
        else if (TimerCount == 11)
        {
            // paint only calls this when TimerCount is 11, so the check above 6 always passes
            // here.
            endTimer();
        }
        TimerCount++;
        }
        else
        {
            g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenW, screenH);


            try {
            logo = Image.createImage("/res/logo.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        g.drawImage(logo, screenW / 2, screenH / 2 - 2 * logo.getHeight(), g.HCENTER | g.TOP);
            g.setColor(0, 0, 0);
            g.drawString("SIZE NOT SUPORTED", screenW/2, screenH/2, g.HCENTER | g.TOP);
        }
        

    }

    protected void pointerPressed(int x, int y)
    {
      // At an unsupported size any tap ends the midlet; at the supported size taps are ignored.
      if(screenW != Constants.CANVAS_WIDTH
        || screenH != Constants.CANVAS_HEIGHT)
            AppMidlet.notifyDestroyed();
    }

    protected void keyPressed(int keyCode)
    {
        if(screenW != Constants.CANVAS_WIDTH
        || screenH != Constants.CANVAS_HEIGHT)
        AppMidlet.notifyDestroyed();
    }

    public void mypaint()
    {
        // serviceRepaints blocks until the queued paint has finished, so the caller continues only
        // after TimerCount has advanced.
        repaint();
        serviceRepaints();
    }
}
