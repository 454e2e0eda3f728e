/*
 * Timer task whose each run calls mypaint on the GameCanvas it was given.
 */
package Templet;

import java.util.TimerTask;

class AnimationGame extends TimerTask
{
	GameCanvas gc;
	public AnimationGame(GameCanvas g)
	{
		gc=g;
	}

	public void run()
	{
		gc.mypaint();
	}
}
