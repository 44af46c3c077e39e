/*
 * Static helpers for the patch UI's JSF and ADF pages. They register partial-refresh targets by
 * component id, load and format localized bundle text, turn exceptions into a user message, and
 * redirect to a view activity with URL-encoded query parameters. localErrorMsg builds on
 * getFormattedString, which builds on getLocalizedString. redirect builds its query through
 * convertToHttpQuery, which encodes each key and value with encodeForHttp. Several methods read
 * the current FacesContext, AdfFacesContext or ControllerContext, so they need an active request.
 */
package oracle.sysman.core.patch.ui.swlib.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import oracle.adf.controller.ControllerContext;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emInternalSDK.core.patch.swlib.PatchStoreException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Utils Class
 */
public class PatchStoreUtils
{
    protected static Logger LOGGER = Logger.getLogger(PatchStoreUtils.class);

    public PatchStoreUtils()
    {
        super();
    }

    /**
     * Add the partial target from the current view root. <p>
     * Allows to set partial targets in a managed bean. First finds the Component using the
     * id string provided. Assumes Component is from the <code>currentView</code> of <code>currentViewRoot</code>.
     * If a Component isn't found, a warning is logged.
     *
     * @param comp the component id to get partial triggers for.
     */
    public static void addPartialTriggers(String comp) 
    {
        // The id is looked up from the view root. An id that cannot be found only logs a warning,
        // and nothing is refreshed.
        UIComponent component = FacesContext.getCurrentInstance().getViewRoot().findComponent(comp);
        if (component != null) 
        {
            AdfFacesContext.getCurrentInstance().addPartialTarget(component);
        } 
        else 
        {
            LOGGER.warning("Could not find component " + comp);
        }
    }

    /**
     * Fills the placeholders of the looked-up pattern from args using MessageFormat, so a single
     * quote in the bundle text must be written twice to appear in the output.
     */
    public static String getFormattedString(String bundle, String key,
                                            Object[] args, Locale locale)
    {
        String text = getLocalizedString(bundle, key, locale);
        MessageFormat mf = new MessageFormat(text);

        return mf.format(args);
    }

    /**
     * Falls back to returning the key itself when the bundle or its entry yields null.
     */
    public static String getLocalizedString(String bundle, String key, Locale locale)
    {
        ResourceBundle rb = ResourceBundle.getBundle(bundle, locale);
        if (rb != null)
        {
            String localizedStr = rb.getString(key);
            if (localizedStr == null)
            {
                return key;
            }

            return localizedStr;
        }

        return key;
    }

    /**
     * Prefers the exception's own message in the client locale. When that message is null, or the
     * exception is not a PatchStoreException, the generic ERROR_MSG_FOR_UNKNOW bundle text is used
     * instead.
     */
    public static String localErrorMsg(Exception e)
    {
        String msg = null;

        if (e instanceof PatchStoreException)
        {
            msg = ((PatchStoreException)e).getExternalMessage(AdfUtil.getClientLocale());
            if (msg == null)
            {
                msg = PatchStoreUtils.getFormattedString("oracle.sysman.core.patch.ui.swlib.resource.CorePatchSwlibUiMsg",
                                                         "ERROR_MSG_FOR_UNKNOW",
                                                         null,
                                                         AdfUtil.getClientLocale());
            }
        }
        else
        {
            msg = PatchStoreUtils.getFormattedString("oracle.sysman.core.patch.ui.swlib.resource.CorePatchSwlibUiMsg",
                                                     "ERROR_MSG_FOR_UNKNOW",
                                                     null,
                                                     AdfUtil.getClientLocale());
        }

        return msg;
    }

    /**
     * Builds the global URL for the view id, appends any parameters and sends a redirect through
     * the external context. A failed redirect is only logged, so the caller is not told about it.
     */
    public static void redirect(String localViewId, Map<String, String> paramsMap)
    {
        ControllerContext controllerCtx = ControllerContext.getInstance();
        String activityURL = controllerCtx.getGlobalViewActivityURL(localViewId);

        if (paramsMap != null)
        {
          // The parameters follow "&" rather than "?", so they extend a query string that is
          // already present in the activity URL.
          activityURL += "&";
          activityURL += convertToHttpQuery(paramsMap);
        }

        FacesContext fctx = FacesContext.getCurrentInstance();
        ExternalContext ectx = fctx.getExternalContext();
        LOGGER.fine("The URL to redirect is " + activityURL);
        try
        {
            ectx.redirect(activityURL);
        }
        catch (IOException e)
        {
            LOGGER.severe(e.getMessage(), e);
        }
    }

    /**
     * convert map to http query URL
     * @param paramsMap
     * @return
     */
    public static String convertToHttpQuery(Map<String, String> paramsMap)
    {
        // Joins encoded key=value pairs with "&" in the map's iteration order; for example, {a=1,
        // b="x y"} gives "a=1&b=x+y". An empty map gives an empty string, and a null map throws
        // NullPointerException.
        StringBuilder sb = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, String> entry : paramsMap.entrySet())
        {
          if (first)
          {
            first = false;
          }
          else
          {
            sb.append("&");
          }

          String key = entry.getKey();
          key = encodeForHttp(key);
          String value = entry.getValue();
          // encodeForHttp returns null unchanged, and the string concatenation below then writes
          // it as the text "null".
          value = encodeForHttp(value);

          sb.append(key + "=" + value);
        }

        return sb.toString();
    }

    /**
     * Encodes in the application/x-www-form-urlencoded form using UTF-8, so spaces become "+".
     * Null and empty strings come back unchanged.
     */
    public static String encodeForHttp(String aString)
    {
        if ((aString == null) || aString.isEmpty())
        {
          return aString;
        }

        try
        {
            aString = URLEncoder.encode(aString, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 is a charset every Java platform must support, so this branch only logs and
            // leaves the input unencoded.
            LOGGER.severe(e.getMessage(), e);
        }

        return aString;
    }

}
