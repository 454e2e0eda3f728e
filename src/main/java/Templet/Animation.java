package Templet;

import java.util.TimerTask;

class Animation extends TimerTask
{
	MenuCanvas lc;
	public Animation(MenuCanvas l)
	{
		lc=l;        
	}
	
	public void run()
	{
	
			lc.mypaint();
	}
	
}
