package src.com.moonglabs.adslib;

import javax.microedition.midlet.MIDlet;

/*
 * Stand-in for the ads library's banner request: no ad network is reachable here,
 * so every request reports an error and the game shows its bundled banner
 */
public class GetAds
{
	public static final int NO_NETWORK=1;

	AdsObserver observer;

	public GetAds(MIDlet midlet, String appId, int width, int height, AdsObserver observer, String store)
	{
		this.observer=observer;
	}

	public void getAdsBannerInThread()
	{
		observer.adsReceivedError(NO_NETWORK);
	}
}
