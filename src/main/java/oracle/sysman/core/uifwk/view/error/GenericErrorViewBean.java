/*
 * Builds the text and the next destination for a generic error page. The constructor reads an
 * inter-page message from the current request and takes the error text and the return outcome from
 * its body map. When there is no such map, it falls back to a localized generic message and a
 * console-home outcome, and it records that the default was used. getReturnOutcome normally hands
 * back the stored outcome. In repository-less mode it instead redirects the response to the login
 * adapter's home URL and returns null.
 */
package oracle.sysman.core.uifwk.view.error;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.auth.EMBaseLoginAdapterImpl;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;

/**
 * Bean class for the GenericErrorPage
 * 
 */

public class GenericErrorViewBean
{

  private static final String GENERIC_ERR_PAGE_MSG_BUNDLE = "oracle.sysman.resources.CommonResourceBundle";

  private String              errMsg;
  private String              returnOutcome;
  private boolean defaultMsgShown = false;

  // Logging
  private static final Logger s_log = Logger.getLogger(GenericErrorViewBean.class);

  public GenericErrorViewBean()
  {

    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpServletRequest request = (HttpServletRequest) facesContext.getExternalContext().getRequest();
    // The body is expected to be a HashMap carrying the keys "errMsg" and "returnActionOutcome";
    // any other body type would fail the cast below.
    InterPageMessage ipMsg = MessageManager.peekMessage(request);
    HashMap dataMap = null;

    if (ipMsg != null)
    {
      dataMap = (HashMap) ipMsg.getBody();
    }

    // A map that lacks either key leaves that field null; the localized default is used only when
    // there is no map at all.
    if (dataMap != null)
    {
      errMsg = (String) dataMap.get("errMsg");
      returnOutcome = (String) dataMap.get("returnActionOutcome");
    }
    else
    {
      Locale locale = NLSUtil.getClientLocale();
      ResourceBundle bundle = ProxyUtil.getBundle(GENERIC_ERR_PAGE_MSG_BUNDLE, locale);
      // Running the bundle text through MessageFormat with no arguments still applies its pattern
      // rules, so quoting such as a doubled single quote is collapsed to one.
      errMsg = MessageFormat.format(bundle.getString("GENERIC_EXCEPTION_MSG"), new Object[0]);
      returnOutcome = "goto_core-uifwk-console-home";
      // This flag lets the page tell the built-in default text apart from a message passed in by
      // the caller.
      defaultMsgShown = true;
    }
  }

  public String getErrMsg()
  {
    return errMsg;
  }

  public String getReturnOutcome()
  {
    // In this branch the stored returnOutcome is ignored entirely.
    if ( EMServletUtil.isEMRepositoryless())
    {
      // Without a repository, redirect straight to the home URL instead of navigating
      FacesContext facesContext = FacesContext.getCurrentInstance();
      HttpServletRequest request = (HttpServletRequest) facesContext.getExternalContext().getRequest();
      String redirectUrl = EMBaseLoginAdapterImpl.instance().getHomeUrl(request);
      try
      {
        ExternalContext ec = facesContext.getExternalContext();
        ec.redirect(ec.encodeActionURL(EMEncodeUtil.encodeRedirectURL(redirectUrl)));
      }
      catch (Exception e)
      {
        // A failed redirect is only logged; null is still returned, so no navigation outcome is
        // produced.
        s_log.severe("Exception while redirecting to HomeUrl", e);
      }
      // A null outcome tells JSF to stay on the current view, leaving the redirect issued above as
      // the only navigation.
      return null;

    }
    return returnOutcome;

  }

  public boolean isDefaultMsgShown()
  {
    return defaultMsgShown;
  }
}
