package oracle.sysman.emInternalSDK.fmw.provcommon.ui.view;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Super class for all dialog listener classes.
 * A redirectUI function is defined in this class which is shared by all
 * other subclass to redirect to the appropriate page
 *   
 */
public abstract class FmwProvCommonDlgListener 
{
  private final static Logger logger = 
    Logger.getLogger(FmwProvCommonDlgListener.class);

  /**
   * Returns the current session execution associated GUID.
   * Value can be null.
   * @return - the current session execution associated GUID
   */
  public abstract String getExecutionGuid();

  /**
   * Redirects to the appropriate UI page
   * The redirection URL is either obtained from the interview params
   * or the passed defaultUrl
   * @param intwParamsKey - the key to be used to get the URL from 
   * the intw params map.
   * @param defaultUrl - the default UI page to be redirected to.
   * (only if the cannot be obtained from the intwParams)
   */
  public void redirectUI(String intwParamsKey, String defaultUrl)
  {
    // If the bean, its interview context or its params are missing, all steps below are skipped
    // and the caller's defaultUrl is used.
    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) 
    FmwProvCommonUIUtil.getEMObject("fmw_provcommon_configprop_pagemodel", true);

    String url = null;
    String returnUrlParamsString = null;
    Map returnUrlParamsMap = null;

    if (procDataBean != null)
    {

      InterviewContext intvwContext = procDataBean.getIntwCtx();
      if (intvwContext != null)
      {
        InterviewParams intvwParams = intvwContext.getInterviewParams();
        if (intvwParams != null)
        {
        	url = (String) intvwParams.get(intwParamsKey);
          if (!FmwProvCommonUIUtil.isNullOrEmpty(url))
          {
            // Don't create a new Map if the URL params are already in it
            if (null != (intvwParams.get("RETURN_URL_PARAMS")))
            {
              returnUrlParamsString = (String) intvwParams.get("RETURN_URL_PARAMS");
              // Existing RETURN_URL_PARAMS are parsed so DP_INSTANCE_ID is added to them instead
              // of replacing them.
              returnUrlParamsMap    = FmwProvCommonUIUtil.stringToMap(returnUrlParamsString);
            }
            else 
              returnUrlParamsMap  = new HashMap();

            // Put the execution GUID into the return URL, if there is one.
            if (null != getExecutionGuid())
              returnUrlParamsMap.put("DP_INSTANCE_ID", getExecutionGuid());

            // After the parameters are added, a route that is not under em gets /em/console/ in
            // front. "/em/x" and "em/x" are left as they are.
            url = URLUtil.getURL( url, returnUrlParamsMap, new HashMap(), true );
            if (! startWithEMPrefix(url))
              url = "/em/console/" +  url;
          }
        }
      }
    }

    // If the UI route was not found in the interview params
    // then use the defaultUrl passed in by the caller.
    if ( FmwProvCommonUIUtil.isNullOrEmpty(url) )
      url = defaultUrl;
    try 
    {
      // A failed redirect is only logged. The caller gets no exception.
      FacesContext.getCurrentInstance().getExternalContext().redirect(url);
    } 
    catch (IOException e)
    {
      logger.severe("Error occured while redirection. ", e);
    } 
  }

  /**
   * True when the first path segment is "em", ignoring case and one leading slash. "/em/x", "/em"
   * and "EM/x" match. "em" alone does not, because split gives a single element.
   */
  private static boolean startWithEMPrefix(String pageName)
  {
    boolean retval = false;
    String PATH_SEP = "/";

    if (! FmwProvCommonUIUtil.isNullOrEmpty(pageName))
    {
      String cont[] = pageName.split(PATH_SEP);

      if (cont != null && cont.length > 1)
      {
        String val = cont[0];
        if (pageName.startsWith(PATH_SEP))
          val = cont[1];

        if (val.equalsIgnoreCase("em"))
          retval = true;
      }
    }

    return retval;
  }

}
