package src.com.moonglabs.adslib;

import java.util.Vector;

/*
 * Stand-in for the ads library's observer: told of a banner (element 0 its Image, element 1 its URL) or of an error
 */
public interface AdsObserver
{
	public void adsReceived(Vector ads);

	public void adsReceivedError(int errorCode);
}
