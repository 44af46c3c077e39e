/*
 * Navigator that shows a single help topic. updateState stores the topic id or file, locale, group
 * and anchor in the permanent state, putting requests marked nonDyn "true" under separate
 * temporary keys; updateRequestState then copies the matching id/file pair and a normalised
 * display mode into the temporary state. displayNavigator builds a TOCContextLocator from the
 * context, places it and its contexts in the request map, and by mode redirects to the topic
 * contents, dispatches the topic content directly, or forwards to a UIX page. generateLinkHelp
 * reads the locator back from the request map to build Next/Prev links, so it returns null until
 * displayNavigator has stored one for the request.
 */
package oracle.help.web.navigator.viewTopic;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.Topic;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.OHWDispatcher;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.PrefixedResourceMap;
import oracle.help.web.util.UIXOHWUtils;

public class ViewTopicNavigator extends BaseOHWNavigator {

  @Override
  public void displayNavigator(final OHWContext context, final HttpServletRequest request, final HttpServletResponse response)
  throws IOException, ServletException  {
    // Request-scoped map that carries the locator results to the forwarded page and to
    // generateLinkHelp.
    final Map req = context.getReq();

    final TOCContextLocator tocLoc = new TOCContextLocator(context);

    // Navigation buttons are enabled only if at least one contents navigator could resolve topics.
    req.put("enableNavButtons", new Boolean(tocLoc.supportsResolving()));
    req.put("tocContexts", tocLoc.getContexts());
    req.put("tocLoc", tocLoc);

    final String mode = (String)req.get(PARAM_MODE);
    // Printable mode sends the browser straight to the topic's contents URI instead of rendering a
    // page.
    if (MODE_PRINTABLE.equals(mode)) {
        response.sendRedirect(UIXOHWUtils.currentTopicContentsURI(context, false ,false));
    }
    else if (MODE_STANDALONE.equals(mode)
        || (!UIXOHWUtils.isKnownBrowser(request) && MODE_FRAMESET.equals(mode))) {
        // Standalone mode, or frameset mode from a browser isKnownBrowser rejects, serves the
        // topic content directly with the inline and top-frame flags set; the map is sized for
        // those two entries.
        final Map params = new HashMap(3, .9f);
        params.put(PARAM_INLINE, "true");
        params.put(PARAM_TOPFRAME, "true");
        final String topicRelPath = UIXOHWUtils.getCurrentTopicsURI(context, false);
        // The relative topic path is used both inside the "/topics/" request URI and as its own
        // argument to the dispatcher.
        final String requestURI = context.getFullServletPath() + "/topics/" + topicRelPath;
        OHWDispatcher.dispatchTopicContent(context, requestURI, params, request, response, topicRelPath);
    }
    else {
        String file;
        // Chrome-frame mode skips the title lookup; every other mode reaching here, frameset from
        // a known browser, gets the viewTopic page with a pageTitle entry.
        if (MODE_CHROME_FRAME.equals(mode)) {
            file = "topicChrome";
        } else {
            _addTitleToRequestMap(req, context);
            file = "viewTopic";
        }
        UIXPageDispatcher.getInstance(context).forward(context, request, response,
                "/navigator/viewTopic/" + file + ".uix");
    }
  }

  @Override
  public Map getInitialState() {
    // One shared static map in which topic id and topic file are both empty strings.
    return _sINITIAL_STATE;
  }

  @Override
  public Map getData() {
    return _dataHolder;
  }

  @Override
  public Map getResource() {
    return _resource;
  }

  @Override
  public void initNavigator(final PerLocaleConfiguration config) {
      super.initNavigator(config);
      // Resources are read through a map with the "vt" prefix, and the default label is taken
      // through that map under "tag_label".
      final ResourceBundle genericBundle = ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", config.getLocale());
      _resource = new PrefixedResourceMap(genericBundle, "vt");
      _defaultLabel = _resource.get("tag_label");
  }

  @Override
  public void updateRequestState(final Map temporaryState, final Map newParameters, final Map permanentState) {
      final String inMode = getParamValue(newParameters, PARAM_MODE);
      final String linkHelp = getParamValue(newParameters, PARAM_LINKHELP);
      final String mode;
      // linkHelp "false" forces printable mode whatever was asked; chrome, printable and
      // standalone are kept as given, and anything else, including no mode, becomes frameset.
      if ("false".equals(linkHelp)) {
          mode = MODE_PRINTABLE;
      } else if (MODE_CHROME_FRAME.equals(inMode) || MODE_PRINTABLE.equals(inMode)
                                                  || MODE_STANDALONE.equals(inMode)) {
          mode = inMode;
      } else {
          mode = MODE_FRAMESET;
      }
      temporaryState.put(PARAM_MODE, mode);
      String topicIdParam = null;
      String topicFileParam = null;
      final String dynamicWindow = getParamValue(newParameters, PARAM_NONDYN);
      // A nonDyn "true" request reads the temporary keys that updateState filled, so it shows its
      // own topic while the main topic keys stay as they were.
      if ("true".equals(dynamicWindow)) {
          topicIdParam = (String)permanentState.get(_PARAM_TOPIC_ID_TEMP);
          topicFileParam = (String)permanentState.get(_PARAM_TOPIC_FILE_TEMP);
      }
      else {
          topicIdParam = (String)permanentState.get(PARAM_TOPIC_ID);
          topicFileParam = (String)permanentState.get(PARAM_TOPIC_FILE);
      }
      temporaryState.put(PARAM_TOPIC_ID, topicIdParam);
      temporaryState.put(PARAM_TOPIC_FILE, topicFileParam);
      // The parameter's presence, whatever its value, is recorded as "true" in the temporary
      // state.
      final String nonDynamic = getParamValue(newParameters, PARAM_NONDYN);
      if (nonDynamic != null) {
          temporaryState.put(PARAM_NONDYN, "true");
      }
  }

  @Override
  public void updateState(final Map permanentState, final Map newParameters, final boolean justSwitchedTo) {

      // update the parameters.
      String topicIdParam = getParamValue(newParameters, PARAM_TOPIC_ID);
      String topicFileParam = getParamValue(newParameters, PARAM_TOPIC_FILE);
      final String dynamicWindow = getParamValue(newParameters, PARAM_NONDYN);

      // With nonDyn "true" the topic goes to the temporary keys: a non-empty id wins and clears
      // the file to "", otherwise a non-empty file clears the id; if neither is given the keys
      // keep their old values.
      if (dynamicWindow != null && "true".equals(dynamicWindow)) {
          if (topicIdParam != null && topicIdParam.length() > 0) {
              permanentState.put(_PARAM_TOPIC_ID_TEMP, topicIdParam);
              permanentState.put(_PARAM_TOPIC_FILE_TEMP, "");
          }
          else if (topicFileParam != null && topicFileParam.length() > 0) {
              permanentState.put(_PARAM_TOPIC_ID_TEMP, "");
              permanentState.put(_PARAM_TOPIC_FILE_TEMP, topicFileParam);
          }
      }
      else {
          // Otherwise the main keys are updated by the same rule, and the temporary keys are
          // always dropped so later requests read the main pair.
          if (topicIdParam != null && topicIdParam.length() > 0) {
              _sUpdateParams(permanentState, topicIdParam, "" );
          }
          else if (topicFileParam != null && topicFileParam.length() > 0) {
              _sUpdateParams(permanentState, "", topicFileParam);
          }
          permanentState.remove(_PARAM_TOPIC_FILE_TEMP);
          permanentState.remove(_PARAM_TOPIC_ID_TEMP);
      }

      // Locale and group follow the current request only: a missing parameter removes the stored
      // value instead of keeping the previous one.
      final String loc = getParamValue(newParameters, _LOCALE);
      if (loc != null) {
          permanentState.put(_LOCALE, loc);
      }
      else {
          permanentState.remove(_LOCALE);
      }
      final String group = getParamValue(newParameters, _GROUP);

      if ( group != null ) {
          permanentState.put( _GROUP, group );
      }
      else {
          permanentState.remove( _GROUP );
      }

      updateParameter(permanentState, newParameters, PARAM_ANCHOR);

      // The anchor is cleared only on the request that switches to this navigator and only when
      // vtReset is "true".
      if (justSwitchedTo) {
          final String reset = getParamValue(newParameters, PARAM_RESET);
          if (reset != null && "true".equals(reset)) {
              permanentState.remove(PARAM_ANCHOR);
          }
      }
  }

  @Override
  public boolean isStateGlobal() {
    return true;
  }

  @Override
  public String getDefaultLabel() {
    return _defaultLabel;
  }

  @Override
  public List generateLinkHelp(final OHWContext ctx) {
    // Present only after displayNavigator has stored it for this request.
    final TOCContextLocator tocLoc = (TOCContextLocator)ctx.getReq().get("tocLoc");
    if (tocLoc == null) {
      return null;
    }

    final Topic next = tocLoc.getNextTopic();
    final Topic prev = tocLoc.getPreviousTopic();
    tocLoc.getCurrentTopic();

    // With no sibling on either side the result is null rather than an empty list.
    if (next == null && prev == null) {
        return null;
    }

    final List linkHelpItems = new LinkedList();
    // Next is added before Prev, so list order is fixed.
    if (next != null) {
      _generateLinkHelpItem(linkHelpItems, ctx, next, "Next");
    }
    if (prev != null) {
      _generateLinkHelpItem(linkHelpItems, ctx, prev, "Prev");
    }

    return linkHelpItems;
  }

  /**
   * Id and file are always written as a pair, so setting one blanks the other.
   */
  private static void _sUpdateParams(final Map m, final String idVal, final String fileVal) {
      m.put(PARAM_TOPIC_ID, idVal);
      m.put(PARAM_TOPIC_FILE, fileVal);
  }

  private void _addTitleToRequestMap(final Map req, final OHWContext context) {
      final URL pageURL = UIXOHWUtils.getCurrentTopicsURL(context);
      final HtmlDescriptorBean hd = UIXOHWUtils.getHtmlDesciptors(pageURL);

      if (hd == null) {
          req.put("pageTitle", UIXOHWUtils.generatePageTitle(context));
          return;
      }

      // Turns each char back into one ISO-8859-1 byte and decodes with the page's declared
      // charset; if the title had been read as ISO-8859-1, a two-byte UTF-8 character that appears
      // as two chars becomes one char again.
      String title = hd.getTitle();
      try {
          final String charset = hd.getCharset();
          if (title != null && charset != null) {
              title = new String(title.getBytes("ISO8859_1"), charset);
          }
      } catch (final UnsupportedEncodingException e) {
          _LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
      }

      // Falls back to a generated title when the page gives none.
      if (title == null) {
          title = UIXOHWUtils.generatePageTitle(context);
      }
      req.put("pageTitle", title);
  }

  private void _generateLinkHelpItem(final List out, final OHWContext ctx, final Topic topic, final String type) {
    // Topics without a target produce no link.
    if (topic.getTarget() == null) {
      return;
    }

    String param = null;
    try {
      String urlStr = null;
      final URL u = topic.getTarget().getURL();
      if (u != null) {
        urlStr = u.toExternalForm();
      }
      final String topicURI = OHWUtils.encodeByContentLocation(
          ctx.getPerLocaleConfiguration(),
          urlStr);
      // Built as "vtTopicFile=<encoded path>", which updateState reads back as the topic file when
      // the link is followed.
      param = PARAM_TOPIC_FILE + "=" + topicURI;
    } catch ( final MalformedURLException e ) {
        // A malformed URL is logged and that link is left out.
        _LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
        return;
    }
    if (param != null) {
        final Object o = AccessibilityUtils.generateLinkHelpItemForNavigator(ctx, null, type, param);
        out.add(o);
    }
  }

    /**
     * Returned by getData and not written by this class.
     */
    private final HashMap _dataHolder = new HashMap();
    private String _defaultLabel = null;
    private PrefixedResourceMap _resource = null;

    private static final String _LOCALE = "locale";
    private static final String _GROUP = "group";
    public static final String PARAM_TOPIC_ID = "vtTopicId";
    public static final String PARAM_TOPIC_FILE = "vtTopicFile";
    public static final String PARAM_RESET = "vtReset";
    public static final String PARAM_ANCHOR = "vtAnchor";
    public static final String PARAM_TOPFRAME = "tp";
    public static final String PARAM_NONDYN = "nonDyn";
    public static final String PARAM_INLINE = "i";
    private static final String _PARAM_TOPIC_ID_TEMP = "vtTopicIdTemp";
    private static final String _PARAM_TOPIC_FILE_TEMP = "vtTopicFileTemp";
    private static final String _OHW_TOP_ANCHOR = "_ohw_topanchor";

    public static final String PARAM_LINKHELP = "linkHelp";
    public static final String PARAM_MODE = "vtMode";
    /**
     * Mode codes accepted in vtMode; updateRequestState maps unknown values to MODE_FRAMESET.
     */
    public static final String MODE_FRAMESET = "f";
    public static final String MODE_CHROME_FRAME = "c";
    public static final String MODE_PRINTABLE = "p";
    public static final String MODE_STANDALONE = "s";

    /**
     * Filled once when the class loads, with empty topic id and topic file.
     */
    private static final Map _sINITIAL_STATE = new HashMap();
    static {
        _sUpdateParams(_sINITIAL_STATE, "" ,"");
    }

    /**
     * Log messages are resolved through the named resource bundle.
     */
    private static final Logger _LOGGER =
        Logger.getLogger(ViewTopicNavigator.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");
}
