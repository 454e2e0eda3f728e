package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point. Jigsaw holds the running instance for static access.
 */
public class ApplicationMidlet extends MIDlet
{
	LoadingCanvas lc;
	MenuCanvas MC;
	GameCanvas GC;
	


	public static ApplicationMidlet Jigsaw;
	private String showAdd = "showadd";

	boolean isShowWrapper = false;

	boolean isLiveonOVI = false;

	static Hashtable configHashTable;


	public ApplicationMidlet()
	{
		Jigsaw=this;
		// The loading canvas is made current before MenuCanvas is built, so something shows during
		// that construction.
		lc=new LoadingCanvas(this);
		
		Display.getDisplay(this).setCurrent(lc);
		MC = new MenuCanvas(this);
		
	}


	protected void destroyApp(boolean arg0)
	{


	}
	void StartMenuScreen()
	{
		// The game timer is ended before the menu becomes current. GC is null until the first game
		// start.
		if(GC!=null)
			GC.endTimer();
		Display.getDisplay(this).setCurrent(MC);
	


	}

	void StartGameScreen()
	{
		// Every game start builds a new GameCanvas.
		GC = new GameCanvas(this);
		Display.getDisplay(this).setCurrent(GC);
	


	}
	
	public void iOpenUrl(String URL)
	{
		System.out.println("oepn URL"+URL);
		try
		{

			platformRequest(URL);
			
		}
		catch (Exception a) 
		{
		}
	}


	/**
	 * Exits at once unless the stored showadd value is YES (any case). Otherwise it shows the end
	 * ad with the same settings as the start ad, apart from the template.
	 */
	public void midpStop() 
	{

		String isShowAds = Configuration.Get(showAdd);

		if(!isShowAds.equalsIgnoreCase("YES"))
		{
			destroyApp(true);
			notifyDestroyed();
		}
		else
		{

			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", Constants.ZoneID);// Your Vserv Zone Id
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention"); /// to show add for 3rd party ads e.g jad etc.
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds","true");// show advertisement
			VservManager vservStart = new VservManager(this,configHashTable);
			vservStart.showAtEnd();
		}

	}



	protected void pauseApp() 
	{
		// Only pause once the main app has started
		if (!VservManager.startMainApp) 
		{

			return;
		}
		pauseMainApp();
	}

	protected  void pauseMainApp()
	{

	}
	private  void lunchAdd()
	{

		// Start-ad settings. They differ from midpStop's only in staticAdTemplate.
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");//  staticAd.txt file contains HTML code to show ads
		configHashTable.put("zoneId", Constants.ZoneID);  // Your vserv zone ID
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention"); //to show add for 3rd party ads e.g jad etc.
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds","true"); // to show advertisement
		VservManager vservStart = new VservManager(this,configHashTable);
		vservStart.showAtStart();

	}
	protected void startMainApp() 
	{

		Display.getDisplay(this).setCurrent(lc);

		
	}
	public void constructorMainApp()
	{

	}
	public void startApp()
	{

		
		// When isOVI is false, the start ad is launched without asking the server.
		if(Constants.isOVI)
		{
			Display.getDisplay(this).setCurrent(lc);

			// the ads check waits on the network, and may wait on a permission prompt: it runs on a thread of its own
			new Thread(new Runnable()
			{
				public void run()
				{
					isLiveonOVI =setIsLiveOnOVI();
					if(lc.Loadingtimer==null)
					{
						// the answer came after the loading screen had handed over to the menu
						return;
					}
	
					if(isLiveonOVI)
					{
	
				
						lunchAdd();
					}
					else
					{
						Display.getDisplay(ApplicationMidlet.this).setCurrent(lc);
				
					}
				}
			}).start();
		}
		else
		{
			lunchAdd();
		}
		
		
	}
	
	/**
	 * A stored YES returns true with no network call. An empty stored value is first seeded with
	 * NO. Then the server is asked: any reply other than "false" (any case) stores YES, so later
	 * runs skip the request. An exception gives false.
	 */
	boolean setIsLiveOnOVI()
	{
		String isShowAds = Configuration.Get(showAdd);
		
		System.out.println("RMS Value======================== "+isShowAds);
		
		if(isShowAds.equalsIgnoreCase("YES"))
		{
			return true;
		}
		else if(isShowAds.equalsIgnoreCase(""))
		{
			System.out.println("Setting No to RMS======================== ");
			Configuration.Add(showAdd, "NO");

			
		}
		
		try
		{
			String str = HTTPPost.instanse().HttpByPost();
			System.out.println("Server Ads Responc====================================== "+str);
			if(!str.equalsIgnoreCase("false"))
			{
				System.out.println("non false responce================================== "+str);

				Configuration.Set(showAdd, "YES");
				return true;
			}
		}
		catch (Exception e)
		{
			return false;
			
		}
		
		return false;
	
	}
}
