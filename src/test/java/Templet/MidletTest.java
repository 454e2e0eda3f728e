package Templet;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import com.sun.net.httpserver.HttpServer;

/*
 * Starts the game in MicroEmulator in-process (its classes are the test's own, RMS in memory),
 * with Ads-Server-URL pointing at an ads-check server of the test's on the loopback address.
 */
public abstract class MidletTest
{
	static HttpServer server;
	static String posted;
	// while set, the server holds its answer until it is counted down
	static CountDownLatch hold;
	/**
	 * A Vector is synchronized, as the listener adds URLs while the tests remove them.
	 */
	static final Vector<String> urls=new Vector<String>();

	static
	{
		// MicroEmulator reports each platformRequest as a message naming the URL
		Message.addListener((level, title, text, e) ->
		{
			if(text!=null && text.contains("URL: "))
				urls.add(text.substring(text.indexOf("URL: ")+5));
		});
	}

	/*
	 * Starts the MIDlet with the server answering answer, or with no server at all when answer is null
	 */
	static ApplicationMidlet start(String answer, String... options) throws Exception
	{
		// Each start gets a fresh server, so its answer and posted body belong to that start only.
		if(server!=null)
			server.stop(0);
		server=null;
		posted=null;
		int port;
		if(answer==null)
		{
			// The port is bound, then freed with nothing listening, so the MIDlet's post is
			// refused.
			ServerSocket closed=new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
			port=closed.getLocalPort();
			closed.close();
		}
		else
		{
			// Port 0 lets the system pick a free port.
			server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange ->
			{
				posted=exchange.getRequestMethod()+" "+new String(exchange.getRequestBody().readAllBytes());
				if(hold!=null)
					try
					{
						// After 15 seconds the answer goes out even if the latch was never counted
						// down.
						hold.await(15, TimeUnit.SECONDS);
					}
					catch(InterruptedException e)
					{
					}
				exchange.sendResponseHeaders(200, answer.length());
				exchange.getResponseBody().write(answer.getBytes());
				exchange.close();
			});
			server.start();
			port=server.getAddress().getPort();
		}
		File jad=File.createTempFile("ads-check", ".jad");
		jad.deleteOnExit();
		try(FileWriter out=new FileWriter(jad))
		{
			// HTTPPost reads this address through getAppProperty("Ads-Server-URL").
			out.write("Ads-Server-URL: http://127.0.0.1:"+port+"/\n");
		}
		Vector<String> args=new Vector<String>();
		// This makes the static fields the tests read, such as VservManager.startMainApp, the ones
		// the MIDlet sets.
		args.add("--appclassloader");
		args.add("system");
		// Emulator options go before the MIDlet class name.
		for(String option : options)
			args.add(option);
		args.add("Templet.ApplicationMidlet");
		args.add("--propertiesjad");
		args.add(jad.getPath());
		Headless.main(args.toArray(new String[0]));
		return ApplicationMidlet.Jigsaw;
	}

	/*
	 * Starts the MIDlet and waits through the loading screen for the main menu
	 */
	static MenuCanvas menu(String answer) throws Exception
	{
		ApplicationMidlet midlet=start(answer);
		waitUntilShown(midlet.MC);
		return midlet.MC;
	}

	static Displayable shown()
	{
		return Display.getDisplay(ApplicationMidlet.Jigsaw).getCurrent();
	}

	/*
	 * Display.setCurrent takes effect on MicroEmulator's event thread
	 */
	static void waitUntilShown(Displayable screen) throws Exception
	{
		waitFor(() -> shown()==screen);
	}

	static boolean ended()
	{
		// True once the emulator no longer runs this MIDlet.
		return MIDletBridge.getCurrentMIDlet()!=ApplicationMidlet.Jigsaw;
	}

	/*
	 * startApp asks the ads-check server on a thread of its own, which first stores "NO" when nothing is stored yet;
	 * waits until that thread is over
	 */
	static void waitForAdsCheck() throws Exception
	{
		waitFor(() -> Configuration.Get("showadd").length()>0);
		// Inner and anonymous classes of ApplicationMidlet have '$' in their names, so no frame of
		// one means the check's thread has finished.
		waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.noneMatch(frame -> frame.getClassName().startsWith("Templet.ApplicationMidlet$")));
	}

	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		// Fails after 15 seconds, polling every 20 ms.
		long end=System.currentTimeMillis()+15000;
		while(!condition.call())
		{
			if(System.currentTimeMillis()>end)
				fail("timed out");
			Thread.sleep(20);
		}
	}

	/*
	 * The URL that the next platformRequest hands to the device
	 */
	static String requestedUrl() throws Exception
	{
		waitFor(() -> !urls.isEmpty());
		// Removed so each URL is checked once, oldest first.
		return urls.remove(0);
	}
}
