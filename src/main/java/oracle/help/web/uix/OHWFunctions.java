package oracle.help.web.uix;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.collection.Parameter;
import oracle.help.common.Topic;
import oracle.help.web.OHWContext;
import oracle.help.web.config.DefaultLocaleInfo;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.data.LinkBean;
import oracle.help.web.navigator.tocNavigator.TOCTreeNode;
import oracle.help.web.state.UserState;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.FastMessageFormat;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.OHWLoggerUtils;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

/**
 * Container for static methods that will be reflected as EL functions.
 */
public class OHWFunctions
{
  // Implements the length EL function.
  public static int length(List l)
  {
    // A null list counts as empty, so the EL function returns 0 instead of failing.
    return (l == null ? 0 : l.size());
  }

  /**
   * Returns a link to the servlet carrying the standard parameters
   * plus the given parameter.
   */
  public static String simpleActionLink(OHWContext context,
                                            String key,
                                            String value)
  {
    // The given key is added to the standard parameters. If it matches a standard key, the given
    // value replaces the standard one.
    Map params = UIXOHWUtils.getStandardParameters(context);
    params.put(key, value);
    return context.getFullServletPath() + LinkUtils.generateStaticPath(params);
  }

  /**
   * Returns a link to the servlet carrying the standard parameters
   * plus the two given parameters.
   */
  public static String dualActionLink(OHWContext context,
                                          String key1,
                                          String value1,
                                          String key2,
                                          String value2)
  {
    Map params = UIXOHWUtils.getStandardParameters(context);
    params.put(key1, value1);
    // The keys are put in order, so if key2 equals key1 the second value wins.
    params.put(key2, value2);
    return context.getFullServletPath() + LinkUtils.generateStaticPath(params);
  }

  /**
   * Returns a link to the servlet carrying the standard parameters
   * plus the three given parameters.
   */
  public static String triActionLink(OHWContext context,
                                         String key1,
                                         String value1,
                                         String key2,
                                         String value2,
                                         String key3,
                                         String value3)
  {
    Map params = UIXOHWUtils.getStandardParameters(context);
    params.put(key1, value1);
    params.put(key2, value2);
    params.put(key3, value3);
    return context.getFullServletPath() + LinkUtils.generateStaticPath(params);
  }

  /**
   * Uses the same parameters as viewTopicLink, but as a client action that fires "switchNavigator"
   * and submits. Returns null when the topic or its target is null.
   */
  public static ClientAction viewTopicAction(OHWContext ohwContext,
                                             Topic topic)
  {
    Map params = generateViewTopicParameterMap(ohwContext, topic);
    if (params == null)
      return null;

    FireAction action = new OHWClientAction("switchNavigator", true);
    ArrayList actionParams = new ArrayList(params.size());
    // Each map entry becomes one Parameter. Keys and values are cast to String, so a non-String
    // value throws ClassCastException.
    Iterator vtParams = params.entrySet().iterator();
    while (vtParams.hasNext())
    {
      Map.Entry p = (Map.Entry) vtParams.next();
      Parameter param = new Parameter();
      param.setKey((String) p.getKey());
      param.setValue((String) p.getValue());
      actionParams.add(param);
    }

    action.setParameters((Parameter[])
      actionParams.toArray(new Parameter[actionParams.size()]));
    return action;
  }

  /**
   * Returns a link that will display the topic
   * pointed to by the specified topic.
   */
  public static String viewTopicLink(OHWContext ohwContext,
                                     Topic topic)
  {
    Map viewTopicParams = generateViewTopicParameterMap(ohwContext, topic);
    if (viewTopicParams == null)
      return null;

    return ohwContext.getFullServletPath() +
                                    LinkUtils.generateStaticPath(viewTopicParams);
  }

  /**
   * Generates the parameters that the view topic link
   * uses to tell which topic to select
   * when the view topic link is clicked.
   */
  public static Map generateViewTopicParameterMap(
    OHWContext ohwContext, Topic topic
  )
  {
    // A topic with no target cannot be linked, so callers must handle a null map.
    if (topic == null || topic.getTarget() == null)
      return null;

    Map ret = UIXOHWUtils.getStandardParameters(ohwContext);
    // navId and vtReset are set before the try, so they are present even when the topic URL is
    // malformed.
    ret.put("navId", "v"); //$NON-NLS-1$ //$NON-NLS-2$
    ret.put("vtReset", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      String urlStr = null;
      URL u = topic.getTarget().getURL();
      if (u != null)
        urlStr = u.toExternalForm();
      String topicURI
        = OHWUtils.encodeByContentLocation(ohwContext.
                                           getPerLocaleConfiguration(),
                                           urlStr);

      // This exception is not caught below. A topic whose URI cannot be encoded fails the call
      // rather than returning partial parameters.
      if (topicURI == null)
        throw new IllegalArgumentException(
          "topic has null URL: " + topic.getLabel()); //$NON-NLS-1$

      String[] anchorAndBody = StringUtils.splitString(topicURI,
                                                       "#"); //$NON-NLS-1$
      // Only a split into exactly two parts moves the part after "#" into vtAnchor. Otherwise the
      // whole URI is used as vtTopicFile.
      if (anchorAndBody.length == 2) {
        topicURI = anchorAndBody[0];
        ret.put("vtAnchor", anchorAndBody[1]); //$NON-NLS-1$
      }

      ret.put("vtTopicFile", topicURI); //$NON-NLS-1$
    } catch (MalformedURLException e) {
      // After a malformed URL is logged, the map is still returned, but without vtTopicFile.
      _LOGGER.log(Level.WARNING, e.getMessage(), e);
      OHWLoggerUtils.errorFollowingTopic(topic);
    }

    return ret;
  }

  /**
   * Returns a link that will display the specified index page
   * in the navigator.
   */
  public static String indexNavLink(OHWContext ohwContext, int newValue) {
    Map linkParams = getIndexParameterMap(ohwContext);
    // newValue is passed as "value" next to the keyword state copied from the navigator.
    linkParams.put("value", String.valueOf(newValue)); //$NON-NLS-1$
    return ohwContext.getFullServletPath() +
                                    LinkUtils.generateStaticPath(linkParams);
  }

  /**
   * Returns a link that will lead back to the topics of a keyword.
   */
  public static String topicsNavBackLink(OHWContext ohwContext) {
    Map linkParams = getIndexParameterMap(ohwContext);
    // Adds the current topicid and forces accesstype to "keywords", replacing the value copied
    // from the navigator state.
    linkParams.put("topicid", ohwContext.getNav().getState().get("topicid")); //$NON-NLS-1$ //$NON-NLS-2$
    linkParams.put("accesstype", "keywords"); //$NON-NLS-1$ //$NON-NLS-2$
   return ohwContext.getFullServletPath() +
                                    LinkUtils.generateStaticPath(linkParams);
  }

  /**
   * Copies kwValue, tpValue and accesstype from the navigator state over the standard parameters.
   * The link therefore keeps the current index position.
   */
  public static Map getIndexParameterMap(OHWContext ohwContext) {
    Map linkParams = UIXOHWUtils.getStandardParameters(ohwContext);
    linkParams.put("kwValue", //$NON-NLS-1$
        ohwContext.getNav().getState().get("kwValue")); //$NON-NLS-1$
    linkParams.put("tpValue", //$NON-NLS-1$
        ohwContext.getNav().getState().get("tpValue")); //$NON-NLS-1$
    linkParams.put("accesstype", //$NON-NLS-1$
        ohwContext.getNav().getState().get("accesstype")); //$NON-NLS-1$
    return linkParams;
  }


  /** Generates a link and help text to help users who
   *  might want to change their accessibility settings
   */
  public static List generateAccessibilityLinks(OHWContext ohw)
  {
   // A null context gives the shared empty list, not null.
   if (ohw == null)
     return Collections.EMPTY_LIST;
   return AccessibilityUtils.generateLinkHelp(ohw);
  }

  /**
   * Returns the context-global topic contents URI if available.  Returns
   * "#" if not.
   */
  public static String currentTopicContentsURI(OHWContext ohw)
  {
    // "#" keeps the href usable when there is no context.
    if (ohw == null)
      return "#"; //$NON-NLS-1$
    // Same call as currentTopicContentsURIEncoded except for the last flag, which is false here
    // and true there.
    return UIXOHWUtils.currentTopicContentsURI(ohw, true, false);
  }

  /**
   * Returns the context-global topic contents URI if available.  Returns
   * "#" if not.
   */
  public static String currentTopicContentsURIEncoded(OHWContext ohw)
  {
    if (ohw == null)
      return "#"; //$NON-NLS-1$
    return UIXOHWUtils.currentTopicContentsURI(ohw, true, true);
  }

  /**
   * Builds comma-separated name=value pairs for use in JavaScript. Example: nav set "s1",
   * navigator 2 and kwValue "abc" give
   * "oldNavSetId=s1,navSetId=s1,oldNavId=2,navId=2,kwValue=abc".
   */
  public static String getResetParameters(OHWContext context)
  {
    if (context == null)
      return ""; //$NON-NLS-1$

    StringBuffer ret = new StringBuffer();
    UserState userState = context.getUserState();
    String oldNavSetId = userState.getSelectedNavSetId();
    // String.valueOf never returns null, so the navigator id pairs below are always appended.
    String oldNavId = String.valueOf(userState.getSelectedNavigatorId());

    if (oldNavSetId != null)
    {
      // The old and new ids are given the same value, so the reset keeps the current selection.
      ret.append(",oldNavSetId="); //$NON-NLS-1$
      ret.append(oldNavSetId);
      ret.append(",navSetId="); //$NON-NLS-1$
      ret.append(oldNavSetId);
    }

    if (oldNavId != null)
    {
      ret.append(",oldNavId="); //$NON-NLS-1$
      ret.append(oldNavId);
      ret.append(",navId="); //$NON-NLS-1$
      ret.append(oldNavId);
    }

    Iterator entries = context.getNav().getState().entrySet().iterator();

    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry) entries.next();
      String name = (String) entry.getKey();
      String value = (String) entry.getValue();

      // Null or empty state values are skipped, so no bare "name=" pair is written.
      if (value == null || "".equals(value)) //$NON-NLS-1$
        continue;

      ret.append(","); //$NON-NLS-1$
      ret.append(name);
      ret.append("="); //$NON-NLS-1$
      ret.append(value);
    }

    // Every pair begins with a comma, so the first character is dropped.
    String resetParams = ret.toString().substring(1);
    // The joined string is escaped so it can be embedded in JavaScript.
    resetParams = EncoderUtils.getSafeJavscriptString(resetParams);
    return resetParams;
  }


  /**
   * Returns the '/' based URI to a web-application resource.  This method in
   * turn calls {@link UIXOHWUtils#getWebappResourceUri UIXOHWUtils} and
   * returns its output.
   *
   * @param context      the OHWContext (required)
   * @param relativePath the relative path to the resource, see
   *   {@link UIXOHWUtils#getWebappResourceUri UIXOHWUtils} (required)
   */
  public static String getWebappResourceUri(OHWContext context,
                                                String relativePath)
  {
    return UIXOHWUtils.getWebappResourceUri(context, relativePath);
  }

  public static String generatePageTitle(OHWContext context)
  {
    return UIXOHWUtils.generatePageTitle(context);
  }

  /**
   * Builds one link per known locale. Returns null, not an empty list, when no locale qualifies.
   */
  public static List generateLocaleInfoLinks(OHWContext context)
  {
    Set localeInfos = context.getGlobalConfiguration().
                                      getKnownLocaleInfos();
    Iterator localeItor = localeInfos.iterator();
    List localeLinks = new LinkedList();
    while (localeItor.hasNext())
    {
      // A link to this locale
      LocaleInfo lInfo = (LocaleInfo) localeItor.next();
      String group = null;
      if (lInfo instanceof DefaultLocaleInfo)
        group = ((DefaultLocaleInfo) lInfo).getGroup();

      String locale = lInfo.getLocale().toString();
      String title = locale;
      // A locale whose string form is empty gets no link.
      if (locale == null || "".equals(locale)) //$NON-NLS-1$
        continue;

      Map params = UIXOHWUtils.getStandardParameters(context);
      params.put("locale", locale); //$NON-NLS-1$

      // Possibly a link to this locale
      if (group == null || "".equals(group)) //$NON-NLS-1$
      {
        // With no group, any group in the standard parameters is removed so the link does not
        // carry over the current one.
        params.remove("group");                 //$NON-NLS-1$
      }
      else
      {
        // Example: locale "en_US" with group "docs" gets the title "en_US :: docs".
        title = title + " :: "+group;            //$NON-NLS-1$
        params.put("group", group);              //$NON-NLS-1$
      }

      String newLink =
        context.getFullServletPath() + LinkUtils.generateStaticPath(params);
      localeLinks.add(new LinkBean(title, newLink));
    }

    if (localeLinks.isEmpty())
      return null;

    return localeLinks;
  }

  /**
   * Looks up a navigator resource pattern by key and fills in the single replacement.
   */
  public static String navResource(OHWContext context, String key,
                                   String replacement)
  {
    return FastMessageFormat.formatMessage((String)
                                  context.getNav().getResource().get(key),
                                  replacement);
  }

  public static String navResourceDual(OHWContext context, String key,
                                           String replacement1,
                                           String replacement2)
  {
    return FastMessageFormat.formatMessage((String)
                                  context.getNav().getResource().get(key),
                                  replacement1, replacement2);
  }

  public static List setTreeTOCIcons(OHWContext context,
                                     List nodes,
                                     String chapterIcon,
                                     String topicIcon)
  {
    // A null list or chapter icon leaves the nodes unchanged and returns null. topicIcon may be
    // null.
    if (nodes == null || chapterIcon == null)
      return null;

    Iterator nodesItor = nodes.iterator();
    while (nodesItor.hasNext())
    {
      TOCTreeNode node = ((TOCTreeNode) nodesItor.next());
      // Each node is changed in place, and every element must be a TOCTreeNode.
      node.setIcons(chapterIcon, topicIcon);
    }
    return nodes;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private static final Logger _LOGGER = Logger.getLogger(OHWFunctions.class.
                                                        getName(),
                                                        "oracle.help.web.uix.resource.LoggerBundle"); //$NON-NLS-1$
}
