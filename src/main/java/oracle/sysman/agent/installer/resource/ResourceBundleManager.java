/*
 * Looks up installer messages by key from the bundle that InstallerResourceBundleMsg loads once,
 * when this class initializes, and swallows any failure there. Both getString forms fall back to
 * returning the key itself when the bundle is missing, the key is absent or MessageFormat fails on
 * the pattern or arguments.
 */
package oracle.sysman.agent.installer.resource;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ResourceBundleManager
{
    public static final String RESOURCE_BUNDLE_NAME =
	"oracle.sysman.agent.installer.resource.ResourceBundle";
	private static ResourceBundle m_resBundle  = null;


	static
	{
		_init();
	}

	private static void _init()
	{
		try
		{
			m_resBundle = InstallerResourceBundleMsg.getResBundle();
	    	}
		catch (Exception ex) {}

	}

	public static String getString(String key)
	{
	    if (m_resBundle != null)
	    {
		try
		{
		    return m_resBundle.getString(key);
		}
		catch( Exception ex )
		{
		    return key;
		}
	    }

	    //can't find the resource bundle
	    return key;
	}

	public static String getString(String key, Object[] args)
	{
		MessageFormat formatter = new MessageFormat("");
		try
		{
			formatter.applyPattern(m_resBundle.getString(key));
			return formatter.format(args);
		}
		catch (Exception ex)
		{
			return key;
		}
	}
}
