package Templet;

import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/*
 * Asks the studio's ads-check server whether ads are on; its address is the MIDlet attribute Ads-Server-URL
 */
public class HTTPPost
{
	static HTTPPost instance;

	/**
	 * Creates the shared instance on the first call.
	 */
	public static HTTPPost instanse()
	{
		if(instance==null)
		{
			instance=new HTTPPost();
		}
		return instance;
	}

	/*
	 * Posts the game's id and returns the server's answer; throws when the server can't be reached
	 */
	public String HttpByPost() throws Exception
	{
		HttpConnection connection=(HttpConnection)Connector.open(ApplicationMidlet.Jigsaw.getAppProperty("Ads-Server-URL"));
		try
		{
			byte[] body=Constants.MLID.getBytes();
			connection.setRequestMethod(HttpConnection.POST);
			// Method and headers must be set before the output stream is opened, as HttpConnection
			// accepts them only in its setup state.
			connection.setRequestProperty("Content-Length", ""+body.length);
			OutputStream out=connection.openOutputStream();
			out.write(body);
			out.close();

			InputStream in=connection.openInputStream();
			StringBuffer answer=new StringBuffer();
			int c;
			while((c=in.read())!=-1)
			{
				// Each byte becomes one char, so only single-byte answers come out as sent.
				answer.append((char)c);
			}
			in.close();
			// Trimming lets an answer such as "false\n" compare as "false".
			return answer.toString().trim();
		}
		finally
		{
			connection.close();
		}
	}
}
