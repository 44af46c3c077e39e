package oracle.sysman.emInternalSDK.core.diag.dump;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dfw.dump.ComponentDiagnosticDump;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This is the base class of all EM dumps. Specific EM dumps should extend this class
 * 
 */
@Deprecated
public abstract class EMDiagDump extends ComponentDiagnosticDump 
{
    
    private Logger m_log = Logger.getLogger(EMDiagDump.class);
    
    /**
     * Key id for the description for this dump.
     * 
     * @return 
     *     the NLS key for the message describing this dump
     */
    public abstract String getDumpDescriptionNlsId();
    
    /**
     * @return
     *      Resource Bundle name for the message.
     */
    public abstract String getResourceBundleName();
   
    
    /**
     * Every EM dump reports this owner, so full names take the form EMDiag.<name>.
     */
    @Override
    public String getOwner()
    {
        return "EMDiag";
    }
       
    
    /**
     * Returns the description of this dump in the default locale.
     */
    public final String getDumpDescription()
    {
        return getMessage(getDumpDescriptionNlsId());
    }
    
    
    /**
     * Returns the description of this dump in the given locale.
     */
    public final String getDumpDescription(Locale locale)
    {
        return getMessage(locale, getDumpDescriptionNlsId());
    }
    
       
    /**
     * @param locale the locale to load the bundle for
     * @return
     *      the Resource Bundle for this Dump, or null if none is available
     */
    private ResourceBundle getResourceBundle(Locale locale)
    {
        String rbName = getResourceBundleName();
        
        try
        {
            // A null name means the dump has no bundle. This returns null without logging; only a
            // failed load is logged.
            if ( null == rbName )
            {
                return null;
            }
            
            return ResourceBundle.getBundle(rbName, locale);
        }
        catch (Throwable e)
        {
            m_log.warning("Unable to load resource bundle for " + rbName, e);
        }

        return null;
    }
    
    /**
     * Gets a message from the resource bundle given the specified key
     * @param locale
     * @param key
     * @param arg 
     * @return message, or the key itself if no message is found
     */
    protected String getMessage(Locale locale, String key, Object[] arg)
    {
        // For a non-null key this never returns null. With no bundle, a missing key or a bad
        // pattern, the key itself comes back.
        String msg = null;
        
        // A null locale means the JVM default locale.
        if ( null == locale )
        {
            locale = Locale.getDefault();
        }
        
        ResourceBundle  rb = getResourceBundle(locale);
        
        if ( null != rb )
        {               
            try
            {
                // MessageFormat runs only when arguments are given, so a message fetched without
                // arguments keeps its quotes and braces as written.
                msg = rb.getString(key);
                // If there are any arguments
                if (arg != null && arg.length > 0)
                {
                    // If this key has any parameters, replace them with arg
                    MessageFormat msgFormat = new MessageFormat(msg);

                    msg = msgFormat.format(arg);
                } 
            } 
            catch (Throwable e) 
            {
                m_log.warning("Unable to get message for " + key, e);
                msg = key;
            }
        }
        else
        {
            msg = key;
        }
        
        return msg;
    }
    
    /**
     * Gets a message from the resource bundle given the specified key
     * 
     * @param key
     * @return message
     */
    protected String getMessage(Locale locale, String key)
    {
        return getMessage(locale, key, null);
    }
    
    /**
     * Gets a message from the resource bundle given the specified key
     * 
     * @param key
     * @return message
     */
    protected String getMessage(String key)
    {
        return getMessage(null, key, null);
    }
    
    
}
