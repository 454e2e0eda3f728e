package Templet;

import java.util.Hashtable;

/*
 * Stand-in for the Vserv ad SDK's VservManager: no ad network is reachable here, so no ad is shown.
 * The start ad hands the game back at once, as the SDK does after its ad; the end ad ends the MIDlet.
 */
public class VservManager
{
	public static boolean startMainApp=false;

	ApplicationMidlet midlet;

	public VservManager(ApplicationMidlet midlet, Hashtable config)
	{
		this.midlet=midlet;
	}

	public void showAtStart()
	{
		startMainApp=true;
		midlet.startMainApp();
	}

	public void showAtEnd()
	{
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
