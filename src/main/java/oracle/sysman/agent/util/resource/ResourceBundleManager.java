package oracle.sysman.agent.util.resource;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Class which provides routines for retrieving localized messages or any resource from the oracle.sysman.agent.util.resource.ResourceBundle
 * 
 */
public class ResourceBundleManager 
{
	public static final String RESOURCE_BUNDLE_NAME = "oracle.sysman.agent.util.resource.ResourceBundle";
	
	private static ResourceBundle m_resBundle = null;

	/**
	 * The bundle is loaded once, when the class is first used. On failure it stays null for the
	 * life of the class.
	 */
	static
	{
		_init();
	}
	
	private static void _init()
	{
		try{
		m_resBundle = UtilResourceBundle.getResBundle();
		}
		catch (Exception ex)
		{
			//Do nothing, the lookups fall back to returning the key.
		}
	}
	
	/**
	 * Given a key in resource bundle, returns the string.
	 */
	public static String getString(String key)
	{
		if(m_resBundle != null)
		{
			try{		
				return m_resBundle.getString(key);
			}catch (Exception ex)
			{
				return key;
			}
		}
		return key;
	}
	
	/**
	 * Given a key in resource bundle, returns the string formatted with the arguments.
	 */
	public static String getString(String key, Object[] args)
	{
		// Any failure returns the bare key without the arguments. This includes a null bundle, a
		// missing key or a bad pattern.
		MessageFormat formatter = new MessageFormat("");
		try{
			formatter.applyPattern(m_resBundle.getString(key));
			return formatter.format(args);
		}
		catch (Exception ex)
		{
			return key;
		}
	}	
}
