package Templet;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/*
 * Settings kept in the record store as "key=value" records, so they last across runs
 */
public class Configuration
{
	static final String StoreName="Configuration";

	/*
	 * Returns the value stored under key, or "" when there is none
	 */
	public static String Get(String key)
	{
		String value="";
		try
		{
			RecordStore store=RecordStore.openRecordStore(StoreName, true);
			int id=FindRecord(store, key);
			// Record ids start at 1, so the 0 from FindRecord means the key is not stored.
			if(id>0)
			{
				// Skips the key and its '='; for example "HighScore_Easy=380" gives "380".
				value=new String(store.getRecord(id)).substring(key.length()+1);
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
		return value;
	}

	public static void Add(String key, String value)
	{
		Set(key, value);
	}

	/*
	 * Replaces the value stored under key, or stores the key when it is not there yet
	 */
	public static void Set(String key, String value)
	{
		try
		{
			RecordStore store=RecordStore.openRecordStore(StoreName, true);
			byte[] record=(key+"="+value).getBytes();
			int id=FindRecord(store, key);
			if(id>0)
			{
				store.setRecord(id, record, 0, record.length);
			}
			else
			{
				store.addRecord(record, 0, record.length);
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
	}

	static int FindRecord(RecordStore store, String key) throws Exception
	{
		// The first record that matches is used, in whatever order the enumeration gives.
		RecordEnumeration records=store.enumerateRecords(null, null, false);
		while(records.hasNextElement())
		{
			int id=records.nextRecordId();
			// Matching on key plus '=' keeps key "a" from matching a record "ab=1".
			if(new String(store.getRecord(id)).startsWith(key+"="))
			{
				return id;
			}
		}
		return 0;
	}
}
