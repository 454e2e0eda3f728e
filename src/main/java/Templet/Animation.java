/*
 * Timer task whose every run calls mypaint on the menu canvas.
 */
package Templet;

import java.util.TimerTask;

class Animation extends TimerTask
{
	MenuCanvas mc;
	public Animation(MenuCanvas m)
	{
		mc=m;        
	}
	
	public void run()
	{
	
			mc.mypaint();
	}
	
}
