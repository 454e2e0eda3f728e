/*
 * Stand-in for the studio's ads-check server, not part of the MIDlet suite.
 * A Java SE program that listens on the loopback address and answers every POST with the word
 * given on its command line ("false": no ads; anything else turns them on), printing what it received.
 *
 * Start it with:  java stubs/AdsCheckServer.java false [port]    (port 8765 by default, as in the suite's Ads-Server-URL)
 */
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class AdsCheckServer
{
	public static void main(String[] args) throws Exception
	{
		final byte[] answer=args[0].getBytes("UTF-8");
		int port=args.length>1 ? Integer.parseInt(args[1]) : 8765;
		HttpServer server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange ->
		{
			System.out.println(exchange.getRequestMethod()+" "+exchange.getRequestURI()+": "+new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.sendResponseHeaders(200, answer.length);
			OutputStream out=exchange.getResponseBody();
			out.write(answer);
			out.close();
		});
		server.start();
		System.out.println("ads-check stand-in on http://127.0.0.1:"+port+"/ answering "+args[0]);
	}
}
