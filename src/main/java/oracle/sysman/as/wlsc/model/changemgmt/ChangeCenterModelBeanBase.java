/*
 * Provides localized message lookup for the change center beans. A key is resolved against
 * resource bundles for the client locale; each bundle is loaded lazily on first use and cached in
 * a field. Lookup falls back through further bundles and finally returns the key itself.
 * getFormattedMessage fills placeholders through MessageFormat, and getPreferenceLocalizedMessage
 * does the same kind of lookup over the preference bundles.
 */
package oracle.sysman.as.wlsc.model.changemgmt;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base class of the change center beans, providing the lookup of localized messages.
 */
public class ChangeCenterModelBeanBase extends EMASObject
{
  private final static Logger s_log = Logger.getLogger(ChangeCenterModelBeanBase.class);
  
  private ResourceBundle _bundleFMC;
  private ResourceBundle _bundleWLS;
  private ResourceBundle _globalWLS;
  
  private ResourceBundle _bundlePrefMsg;
  private ResourceBundle _bundlePref;

  /**
   * getlocalizedMessage falls back to msgID, so a missing key is formatted as if it were the
   * pattern. For example, pattern "Owned by {0}" with args {"user1"} gives "Owned by user1".
   */
  public String getFormattedMessage(String msgID, Object[] args)
  {
    String pattern = getlocalizedMessage(msgID);
    if (pattern != null) 
    {
      return MessageFormat.format(pattern, args);
    }
    return pattern;
  }

  /**
   * get the localized message.
   * 
   * @param msgID
   * @return the localized message, or msgID when no bundle has it
   */
  public String getlocalizedMessage(String msgID)
  {
    try
    {
      // The bundle is cached on first use, so the client locale in effect at that moment applies
      // for the bean's lifetime.
      if (_bundleFMC == null)
      {
        _bundleFMC = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
            NLSUtil.getClientLocale());
      }

      return _bundleFMC.getString(msgID);
    }
    catch (Exception e)
    {
      try
      {
        if (_bundleWLS == null)
        {
          _bundleWLS = null;
        }

        return _bundleWLS.getString(msgID);
      }
      catch (Exception e1)
      {
        try
        {
          if (_globalWLS == null)
            _globalWLS = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.global", NLSUtil.getClientLocale());
          return _globalWLS.getString(msgID);
        }
        catch (Exception e2)
        {
          // When every source fails, the key itself is returned, so the UI shows the key instead
          // of a blank.
          return msgID;
        }
      }
    }
  }

  public String getPreferenceLocalizedMessage(String msgID)
  {
    try
    {
      if (_bundlePrefMsg == null)
      {
        _bundlePrefMsg = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.preferences.preferencesMsg",
            NLSUtil.getClientLocale());
      }

      return _bundlePrefMsg.getString(msgID);
    }
    catch (Exception e)
    {
      try
      {
        if (_bundlePref == null)
        {
          _bundlePref = null;
        }

        return _bundlePref.getString(msgID);
      }
      catch (Exception ee)
      {
        // When both preference sources fail, the key itself is returned, as in
        // getlocalizedMessage.
        return msgID;
      }
    }
  }
}
