/*
 * Timer task whose each run calls mypaint on the LoadingCanvas it was given.
 */
package Templet;

import java.util.TimerTask;

class LoadingAnimation extends TimerTask
{
	LoadingCanvas lc;
	public LoadingAnimation(LoadingCanvas l)
	{
		lc=l;
	}

	public void run()
	{
		lc.mypaint();
	}
}
