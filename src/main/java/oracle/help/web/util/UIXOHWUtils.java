package oracle.help.web.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.url.EncoderUtils;
import oracle.help.web.OHWContext;
import oracle.help.web.OHWController;
import oracle.help.web.converter.HTMLLexerUtils;
import oracle.help.web.data.HtmlDescriptorBean;

/**
 * Static helper methods for the OHW pages.
 */
public class UIXOHWUtils
{
  private static final String _TITLE_TEMPLATE_KEY_2 = "page_title_template_1";
  private static final String _TITLE_TEMPLATE_KEY_3 = "page_title_template";
  private static final String _DEFAULT_TITLE_KEY = "default_page_title";

  private static final String _TOPIC_UNKNOWN = "__ohw__topic__unknown_defaulting";

  private static final String _WEBAPP_RESOURCE_BASE = "/oracle/help/web/webappFiles";

  /**
   * Return the topics url for the current 'view' topic.
   *
   * @param aContext Context containing the specifics of the view URI
   *                 (i.e. locale, group names)
   * @param targetParentFrame If generated URI should target the parent frame
   *                  as opposed to the current frame.
   * @param encodeForJavaScript If true, returned value is destined to
   *                  parameterize a JavaScript constructor.
   */
  public static String currentTopicContentsURI(
    OHWContext aContext,
    boolean targetParentFrame,
    boolean encodeForJavaScript)
  {
    Map state = aContext.getNav().getState();
    String anchor = (String)state.get("vtAnchor");
    String locale = (String)state.get("locale");
    String group = (String)state.get("group");
    String isNonDyn = (String)(aContext.getReq().get("nonDyn"));
    String topicRelPath = getCurrentTopicsURI(aContext, encodeForJavaScript);
    // A topic that can't be resolved yields just the servlet path plus "/topics/".
    if (topicRelPath == null)
    {
      topicRelPath = "";
    }

    // Get the mapped name to the servlet that generates
    // the content from static or dynamic data.
    String fullServletPath = aContext.getFullServletPath();
    String topicsPart = "/topics/";
    // The extra 30 characters only size the buffer for the query parameters. The buffer still
    // grows if more are appended.
    StringBuffer ret = new StringBuffer(
      fullServletPath.length() +
      topicsPart.length() +
      topicRelPath.length() +
      30);

    // The anchor is split off at the last '#'. An anchor already in the navigation state wins over
    // one embedded in the path. For example, "a/b.html#sec" becomes path "a/b.html", and "sec" is
    // used only when vtAnchor is null or empty.
    int anchorPos = topicRelPath.lastIndexOf("#");
    if (anchorPos != -1)
    {
      String originalPath = topicRelPath;

      topicRelPath = originalPath.substring(
        0,anchorPos);

      if ((anchor == null) || ("".equals(anchor)))
      {
        // We have an anchor set in the topicRelPath but we have no
        // anchors set in the parameter list. Use the one
        // found and relplace the topicRelPath
        anchor = originalPath.substring(anchorPos+1);
      }
    }

    ret = ret.append(fullServletPath).append(topicsPart).append(topicRelPath);

    // The first parameter gets '?' and every later one gets '&'. Parameters always appear in the
    // order tp, locale, group, nonDyn, for example ".../topics/x.html?tp=true&locale=fr".
    char prefix = '?';

    if (targetParentFrame)
    {
      // set special parameter on URL so that server page knows what frame
      // to target
      ret = ret.append(prefix)
               .append("tp")
               .append("=true");
      prefix = '&';
    }

    if (locale != null && !"".equals(locale))
    {
      ret = ret.append(prefix)
               .append("locale")
               .append("=")
               .append(locale);
      prefix = '&';
    }

    if (group != null && !"".equals(group))
    {
      ret = ret.append(prefix)
               .append("group")
               .append("=")
               .append(group);
      prefix = '&';
    }
    
    if (isNonDyn != null && !"".equals(isNonDyn))
    {
      ret = ret.append(prefix)
               .append("nonDyn")
               .append("=true");
      prefix = '&';
    }

    // The anchor goes last, after the query string, because a URL fragment must follow the query.
    if (anchor != null && !"".equals(anchor))
    {
      ret = ret.append('#')
               .append(anchor);
    }

    try
    {
     // In this case the topic path was already escaped by getCurrentTopicsURI, so URL encoding is
     // skipped.
     if (encodeForJavaScript)
      {
        return ret.toString();
      }
      else
        return EncoderUtils.encodeURL(ret.toString(),
                                      "UTF-8",
                                      false);
    }
    catch (UnsupportedEncodingException anUEEx)
    {
      // The Java platform requires UTF-8 support, so this exception is rethrown unchecked.
      throw new UnhandledException(anUEEx, "utf8 encoding must be supported");
    }
  }


  /**
   * Gets the topic URL for the view topic.  Can either come
   * from vtTopicFile or vtTopicId.  If one is provided but it
   * maps to null, then consult the other.
   * If neither, return null
   *
   * @param aContext Context containing the specifics of the view URI
   *                 (i.e. locale, group names)
   */
  public static URL getCurrentTopicsURL(OHWContext aContext)
  {
    Map req = aContext.getReq();
    String topicId = (String)req.get("vtTopicId");
    String topicFile = (String)req.get("vtTopicFile");
    URL topicURL = null;
    // The topic id takes precedence. The file is consulted only when the id is absent or maps to
    // no URL.
    if ((topicId != null) && !"".equals(topicId))
    {
      topicURL = aContext.getLibrary().mapIDToURL(topicId);
    }

    // If no topic id provided or the topic id is completely invalid
    if ((topicURL == null) &&
        ((topicFile != null) && !"".equals(topicFile)))
    {
      topicURL = OHWUtils.
          decodeByContentLocation(aContext.getPerLocaleConfiguration(), 
                                  topicFile);
    }

    return topicURL;
  }

  /**
   * Gets the topic URI for the view topic
   * Can either come
   * from vtTopicFile or vtTopicId.  If one is provided but it
   * maps to null, then consult the other.
   * If a topic id was given but no topic path is found, the
   * unknown-topic marker is returned.
   *
   * @param aContext Context containing the specifics of the view URI
   *                 (i.e. locale, group names)
   * @param encodeForJavaScript If true, returned value is destined to
   *                  parameterize a JavaScript constructor.
   */
  public static String  getCurrentTopicsURI(
      OHWContext aContext, boolean encodeForJavaScript)
  {
    String topicId =
      (String)aContext.getReq().get("vtTopicId");
    String topicFile =
      (String)aContext.getReq().get("vtTopicFile");
    String topicRelPath = null;

    if ((topicId != null) && !"".equals(topicId))
    {
      URL topicURL = aContext.getLibrary().mapIDToURL(topicId);
      if (topicURL != null)
        topicRelPath = OHWUtils.encodeByContentLocation(
          aContext.getPerLocaleConfiguration(),
          topicURL.toExternalForm());
    }
    // If the id did not map, the raw vtTopicFile value is used as is, and it may itself be null.
    if (topicRelPath == null)
      topicRelPath = topicFile;

    // The unknown-topic marker is a known safe value, so it is
    // returned without JavaScript encoding.
    if ((topicRelPath == null || "".equals(topicRelPath)) &&
        (topicId != null && !"".equals(topicId)))
    {
      return _TOPIC_UNKNOWN;
    }

    if (encodeForJavaScript)
    {
      topicRelPath = EncoderUtils.getSafeJavscriptString(topicRelPath);
    }

    return topicRelPath;
  }

  /**
   * Gets the full topic URL path inluding fully qualified path to 
   * the topic from topicId .
   *
   * Returns null if topic id is null or empty.
   * If one is provided but it maps to null, then null will be 
   * returned as well.
   *
   *
   * @param aContext Context containing the specifics of the view URI
   *                 (i.e. locale, group names)
   * @param topicId Topic id to map to the topic URL. 
   */
  public static String getFullTopicsPathFromTopicId(
      OHWContext aContext, String topicId)
  {
    String topicRelPath = null;

    if ((topicId != null) && !"".equals(topicId))
    {
      URL topicURL = aContext.getLibrary().mapIDToURL(topicId);
      if (topicURL != null)
        topicRelPath = OHWUtils.encodeByContentLocation(
          aContext.getPerLocaleConfiguration(),
          topicURL.toExternalForm());
    }

    String fullTopicsPath;
    if  (topicRelPath != null)
    {
      fullTopicsPath =
        aContext.getFullServletPath() +
        "/topics/" + topicRelPath;
    }
    else
      fullTopicsPath = null;

    return fullTopicsPath;

  }


  /**
   * Returns the standard request parameters: the selected navigator set
   * and navigator (as current and old values), plus the user specified
   * locale and group if present.
   */
  public static Map getStandardParameters(OHWContext context)
  {
    // A capacity of 11 at load factor 0.75 holds 8 entries without rehashing, and at most 6 are
    // put.
    HashMap ret = new HashMap(11, 0.75f);
    
    ret.put("navSetId", context.getUserState().getSelectedNavSetId());
    // The old values equal the current ones, so the selection reads as unchanged.
    ret.put("oldNavSetId", context.getUserState().getSelectedNavSetId());
    ret.put("navId", String.valueOf(context.getUserState().getSelectedNavigatorId()));
    ret.put("oldNavId", String.valueOf(context.getUserState().getSelectedNavigatorId()));
    String locale = context.getUserSpecifiedLocale();
    if ((locale != null) && !"".equals(locale))
    {
      ret.put("locale", locale);
    }
    String group = context.getUserSpecifiedGroup();
    if ((group != null) && !("".equals(group)))
    {
      ret.put("group", group);
    }

    return ret;
  }

  public static HtmlDescriptorBean getHtmlDesciptors(URL url)
  {
    if (url == null)
    {
      return null;
    }
    HtmlDescriptorBean hd = (HtmlDescriptorBean)_urlToHtmlDescriptor.get(url);
    if (hd == null)
    {
      InputStream is = null;
      try
      {
        is = url.openStream();
      if (is == null)
        {
          return null;
        }
        // ISO-8859-1 maps every byte to a character, so decoding never fails whatever the page's
        // real encoding is.
        InputStreamReader isr = new InputStreamReader(is,"ISO8859_1");
        hd = HTMLLexerUtils.fetchHtmlDescriptors(isr);
        if (hd == null)
        {
          // An empty descriptor is cached so that pages without descriptors are not read again.
          hd = new HtmlDescriptorBean(null, null);
        }
        _urlToHtmlDescriptor.put(url, hd);
      }
      catch (Exception e)
      {
        hd=null;
        _urlToHtmlDescriptor.put(url, null);
      }
      finally
      {
        if (is != null)
        {
          // A failure while closing is ignored so it does not replace the result already computed.
          try { is.close(); } catch (Exception ex1) { }
        }
      }
    }
    return hd == null ? null : hd;
  }

    /**
   * Returns true if the browser is known (ie, it's not the default Agent).
   */
  public static boolean isKnownBrowser(HttpServletRequest request)
  {
    Agent agent = HttpAgents.getAgent(request);
    // Application 0 is the default agent, which is returned when the browser isn't recognized.
    if (agent.getAgentApplication() != 0)
    {
      return true;
    }
    
    return false;
  }

  /** 
   * Returns the URI of a webapp resource: the full servlet path, the
   * webapp part, the OHW version and the given relative path.
   */
  public static String getWebappResourceUri(
    OHWContext context, String relativePath)
  {
    // No separator is added between the version and relativePath, so relativePath should begin
    // with "/".
    return context.getFullServletPath() + "/webapp/" +
      OHWController.sGetOHWVersion() +
      relativePath;
  }

  /**
   * Gets a webapp resource from the classpath.
   *
   * This will find nothing if name is null or contains "..".
   *
   * @param name Path of the resource below the webapp resource base
   * @return URL of the resource if found
   */
  public static java.net.URL getWebappResourceFromClasspath(String name)
  {
    // Rejecting ".." keeps the lookup from climbing out of the webapp resource base.
    if ((name == null) || (name.indexOf("..") != -1))
    {
      return null;
    }

    // The slash makes the lookup absolute on the classpath. For example, "css/a.css" resolves to
    // "/oracle/help/web/webappFiles/css/a.css".
    if (!name.startsWith("/"))
    {
      name = "/" + name;
    }
    String fullname = (_WEBAPP_RESOURCE_BASE + name);
    return UIXOHWUtils.class.getResource(fullname);
  }
  /**
   * Builds the page title from a resource template, passing branding, navigator label and
   * navigation state as arguments 0, 1 and 2.
   */
  public static String generatePageTitle(OHWContext context)
  {
    // Either we have a topic selected and/or a navigator selected
    String navState = context.getNav().getStateAsString();
    Map resourceMap = context.getResource();
    String branding = context.getBrandings().getText();

    // An empty branding falls back to the default title resource.
    if (branding == null || "".equals(branding))
    {
      branding = (String)resourceMap.get(_DEFAULT_TITLE_KEY);
    }

    String navigatorLabel = context.getNav().getNavigatorBean().getLabel();
    String titleTemplate = null;
    // Without navigation state, the template that omits the state is chosen.
    if (navState == null)
    {
      titleTemplate = (String)resourceMap.get(_TITLE_TEMPLATE_KEY_2);
    }
    else
    { 
      titleTemplate = (String)resourceMap.get(_TITLE_TEMPLATE_KEY_3);
    }
    return _fixPageTitleText(FastMessageFormat.formatMessage(
                 titleTemplate,
                 new String[]{branding, navigatorLabel, navState}));
  }

  /**
   * Drops everything from each '<' through the next '>'. An unclosed '<' drops the rest of the
   * string, and a stray '>' outside a tag is kept. For example, "A <b>B</b>" becomes "A B".
   */
  private static String _fixPageTitleText(String encodedString)
  {
    // Strip anything that looks like an html tag from the page title.
    StringBuffer ret = new StringBuffer(encodedString.length());
    boolean isInTag = false;
    for (int i=0;i<encodedString.length(); i++)
    {
      char cur = encodedString.charAt(i);
      if (isInTag)
      {
        if (cur =='>')
        {
          isInTag = false;
        }
        // we are in a tag so don't output anything
      }
      else
      {
        if (cur =='<')
        {
          isInTag = true;
        }
        else
        {
          ret.append(cur);
        }
      }
    }
    return ret.toString();
  }

  // used to cache the html descriptors for a particular URL.
  private static Map _urlToHtmlDescriptor =
    Collections.synchronizedMap(new HashMap());
}
