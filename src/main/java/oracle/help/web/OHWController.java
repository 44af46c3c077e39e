/*
 * Handles every GET and POST for the help web application through one entry point, go, once init
 * has parsed the configuration named by the ohwConfigFileURL init parameter into a shared
 * GlobalConfiguration. Each request gets a parameter map (from the query, or for inline pages from
 * the static path), an OHWContext, and a UserState that is either reloaded from the cookie or
 * session state manager or built fresh from navigator defaults. Associative links, accessibility
 * long descriptions, delayed topic loads and webapp resource files are answered directly and end
 * the request. All other requests update the selected navigator set, navigator and per-navigator
 * state, save that state, and then either redirect to a URL carrying it or let the selected
 * navigator render the page. If no configuration was loaded, every request gets the configuration
 * error page.
 */
package oracle.help.web;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.share.util.ContextUtils;
import oracle.help.common.AssociativeLink;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.parser.ConfigParseException;
import oracle.help.web.config.parser.OHWParser;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.LibraryBean;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.NavigatorManager;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.navigator.UIXNavigatorManagerFactory;
import oracle.help.web.state.CookieBasedStateManager;
import oracle.help.web.state.SessionBasedStateManager;
import oracle.help.web.state.StateManager;
import oracle.help.web.state.UserState;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AuxiliaryPageDispatcher;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.OHWDispatcher;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

public class OHWController extends HttpServlet {

    /**
     * Returns the version recorded by init; the field is static, so before any init runs it is
     * still "unknown", and afterwards it is shared by every instance of this class in the class
     * loader.
     */
    public static String sGetOHWVersion() {
        return _OHW_VERSION;
    }

    /**
     * Any exception here is logged, not rethrown, so the servlet still starts; a failed
     * configuration load leaves _config null, and go then answers each request with the
     * configuration error page.
     */
    public void init(ServletConfig config) {
        try {
            super.init(config);
            
            // OHW version taken from the package manifest
            Package p = this.getClass().getPackage();
            // getImplementationVersion returns null when the manifest has no
            // Implementation-Version entry, in which case a "u-" value built from the current time
            // is used, so it differs on each startup.
            String ver = p.getImplementationVersion();
            if (ver != null)
                _OHW_VERSION = ver;
            else
                _OHW_VERSION = "u-" + System.currentTimeMillis();
            
            ServletContext ctx = config.getServletContext();
            // Must run before any request is served, because go, getStateManager and
            // getConfigurationParameter all read _config.
            _createOHWConfiguration(config);
            _uixDispatcher = new UIXPageDispatcher(this);
            
            // A non-empty ohwServletPath init parameter overrides the servlet path that each
            // OHWContext uses to build URLs; an empty or absent value leaves the override null.
            String forcedServletPath = config.getInitParameter(OHW_CONFIG_PARAM_SERVLET_PATH);
            if (forcedServletPath != null && !"".equals(forcedServletPath)) {
                _forcedFullServletPath = forcedServletPath;
            }
            
        } 
        catch (Exception se) {
            _LOGGER.log(Level.SEVERE, se.getMessage(), se);
        }
    }

    public void destroy() {
        super.destroy();
        // With the configuration cleared, any request that still reaches go takes the
        // configuration-error branch.
        _config = null;
    }
    
    /**
     * Branch order matters: associative links, long descriptions, /topics/ and /webapp/ requests
     * are handled and return before any state update, so only the remaining requests change and
     * save the UserState.
     */
    protected void go(HttpServletRequest request,HttpServletResponse response)
        throws ServletException, IOException {

        if (_config == null) {
            // This bare context carries no parameters or state; it exists only so the UIX
            // dispatcher can render the error page.
            OHWContext ctx = new OHWContext(request, _forcedFullServletPath);
            _uixDispatcher.storeInstance(ctx);
            String genericConfigErrorMessage =
                    "OHW configuration file error detected. Please contact the system administrator.";
            AuxiliaryPageDispatcher.dispatchConfigurationErrorPage(ctx,  request, response, genericConfigErrorMessage);
            return;
        }

        
        // get the map
        
        Map parameterMap=null;
        // Inline pages carry their parameters encoded in the path info instead of the query
        // string, so the two sources need different parsers but yield the same name-to-array map.
        if (LinkUtils.isInlinePage(request)) {
            parameterMap = LinkUtils.getParametersFromStaticPath(request.getPathInfo());
        }
        else {
            parameterMap = _generateParameterMap(request);
        }
        
        // The context must exist before the state lookup, because the locale, group and navigator
        // sets used to validate saved state come from it.
        OHWContext context = createOHWContext(request, parameterMap);
        UserState state = getPreviousUserState(parameterMap, request, context);
        context.setUserState(state);
        
        // Handle Associative Link first.
        // An associative link comes in with an aLinkTopic parameter.
        String aLinkTopic = StringUtils.getSingletonString(parameterMap.get("aLinkTopic"));
        if (aLinkTopic != null && !"".equals(aLinkTopic)) {
            
            LibraryBean library = context.getLibrary();
            AssociativeLink aLink = library.getAssociativeLink(aLinkTopic);
            AuxiliaryPageDispatcher.dispatchALinkPage(context, request, response,
                                                          aLink, parameterMap);
            return;
        }
        
        // check for an accessibility "longdesc" text request..
        String accLink = StringUtils.getSingletonString(parameterMap.get("accLinkDesc"));
        if (accLink != null && !"".equals(accLink)) {
            response.setContentType("text/plain");
            // The parameter value is used as a key into the context's resource map; an unknown key
            // falls back to the "acc_no_desc" text.
            String descText = (String) context.getResource().get(accLink);
            if (descText == null)
                descText = (String) context.getResource().get("acc_no_desc");
            PrintWriter responseOut =  response.getWriter();
            responseOut.write(descText);
            responseOut.close();
            return;
        }
        
        // check for Topic
        
        String pathInfo = request.getPathInfo();

        
        if (pathInfo != null && (pathInfo.startsWith(_TOPICS_REQUEST_PREFIX))) {
            // we got a delayed topic load
            if (pathInfo.length() > _TOPICS_REQUEST_PREFIX.length()) {
                // Example: a path info of "/topics/abc/x.html" passes "abc/x.html" on as the
                // encoded topic path.
                String pathStripped = pathInfo.substring(_TOPICS_REQUEST_PREFIX.length());
                goTopicContent(context, request, response, pathStripped);
            }
            else {
                // A bare "/topics/" with nothing after the prefix has no topic to load, so the
                // no-topic page is shown.
                AuxiliaryPageDispatcher.dispatchNoTopicPage(context, request, response);
            }
            return;
        }
        
        
        else if (pathInfo != null && (pathInfo.startsWith(_WEBAPP_FILE_REQUEST_PREFIX))) {
            // we got a request for a resource in the Webapp context..
            URL resource = null;
            
            // pathInfo is like  /<ott>/relative-uri inside webapp. we need just /relative-uri
            int slashIdx = pathInfo.indexOf('/', _WEBAPP_FILE_REQUEST_PREFIX.length());
            if (slashIdx > 0) {
                String relPath = pathInfo.substring(slashIdx);
                // A relative path containing ".." is not looked up at all, leaving resource null;
                // every other path is resolved beneath /ohw_resources.
                if (relPath.indexOf("..") == -1) {
                    // prevent intruders!
                    relPath = _WEBAPP_REQUEST_SUBDIR + relPath;
                    resource = ContextUtils.getResource(getServletContext(), relPath);
                    // a resource that resolves to a directory is not served;
                    // fall back to the classpath lookup instead
                    if (resource != null && "file".equals(resource.getProtocol())) {
                        File file = new File(resource.getPath());
                        if (file.isDirectory()) {
                            resource = null;
                        }
                    }
                    // When the webapp has no such file, or only a directory, the same prefixed
                    // path is tried on the classpath.
                    if (resource == null) {
                        resource = UIXOHWUtils.getWebappResourceFromClasspath(relPath);
                    }
                }
            }
            
            // Missing, rejected and unresolved paths all end here with a 404.
            if (resource == null) {
                response.setContentType("text/plain");
                response.sendError(HttpServletResponse.SC_NOT_FOUND , "Resource not found");
                response.getWriter().println("Resource not found");
                return;
            }
            
            URLConnection conn = resource.openConnection();
            
            // The connection's own type is used when known; otherwise the servlet context's MIME
            // mapping for the URL is used.
            String contentType = _fixContentType(resource, conn.getContentType());
            response.setContentType(contentType);
            // These files are served with public caching and an Expires header one year ahead, so
            // browsers can reuse them without asking again.
            response.setHeader("Cache-Control", "public");
            // plus 1 yr
            long now = System.currentTimeMillis();
            response.setDateHeader("Expires", now + _YEAR_IN_MILLIS);
            
            // URLConnection reports -1 when the length is unknown, so the header is only set for a
            // positive length.
            int len = conn.getContentLength();
            if (len > 0) {
                response.setContentLength(len);
            }
            
            ServletOutputStream outputStream = response.getOutputStream();
            // Bytes are copied one at a time through a buffered stream; the finally block closes
            // the input even if writing to the response fails.
            InputStream is = new BufferedInputStream(conn.getInputStream());
            try {
            int val;
            while ((val =is.read()) >= 0) {
                outputStream.write(val);
            }
            outputStream.close();
            }
            finally {
                is.close();
            }
            return;
        }
        

        // The returned event decides the response; state is saved before both the redirect and the
        // display so that the next request, including the one following the redirect, loads the
        // new selection.
        int redirectEvent = updateStateFromRequest(request, response,
                                                      context, state,
                                                      parameterMap);
        getStateManager().saveState(state, request, response);
        if (redirectEvent == REQUEST_EVENT.CASE_REDIRECT) {
            // we need an encoded url here.
            _redirectToNavigator(context, parameterMap, request, response);
        }
        else if (redirectEvent == REQUEST_EVENT.CASE_DISP_NAVIGATOR) {
            // The navigator rendered is the one the context resolves from the current selection,
            // and it is given the request parameters first.
            OHWNavigator navigator = (OHWNavigator)context.getNav().getNavigatorBean().getRealNavigator();
            // The navigator receives a read-only view of its state, so it cannot change the saved
            // state through this map.
            Map immutablePerm = Collections.unmodifiableMap(context.getNav().getState());
            try {
                navigator.updateRequestState(context.getReq(), parameterMap, immutablePerm, context);
            }
            catch (Exception e) {
                                // Any exception from the navigator is logged with code HELP-30007
                                // and its stack, a generic warning page is shown, and
                                // displayNavigator is skipped.
                                OHWController._LOGGER.log(Level.SEVERE, "HELP-30007");
                                OHWController._LOGGER.log(Level.SEVERE, e.getMessage(), e);
                String warningTitle =
                    "Unexpected Error";
                String warning =
                    "OHW has encountered an unexpected error. Please contact the system administrator.";
                AuxiliaryPageDispatcher.dispatchUserWarningPage(context, request, response, warningTitle, warning);
                return;
            }

            navigator.displayNavigator(context, request, response);
        }
    }
    
    /**
     * Parameters are read from the query string here, not from the map go built, so for inline
     * pages the values decoded from the static path are not passed on to the topic dispatcher.
     */
    protected void goTopicContent(OHWContext context, HttpServletRequest request, HttpServletResponse response, String encodedPath) 
        throws ServletException, IOException {
        Map params = _generateParameterMap(request);

        OHWDispatcher.dispatchTopicContent(context, context.getRequestURI(), params, request, response,
                                           encodedPath);
    }
    
    private String _fixContentType(URL url, String origContentType) {
        String contentType = origContentType;
        // URLConnection reports "content/unknown" when it cannot guess a type; the fallback asks
        // the servlet context by the URL's full text, which can still return null.
        if (contentType == null || "content/unknown".equals(contentType)) {
            contentType = this.getServletContext().getMimeType(url.toExternalForm());
        }
        return contentType;
    }


    private NavigatorManager _navManager(OHWContext context) {
        // Navigator managers are held per locale, so the same navigator set id is looked up within
        // the context's current locale configuration.
        return context.getPerLocaleConfiguration().getNavigatorManager();
    }


    /**
     * Applies newParams to a single navigator's state; an unknown set id or an index outside 0 to
     * size-1 makes it a no-op, so callers may pass -1 from _getNavIndex.
     */
    private void _updateStateForNavigator(OHWContext     context,
                                          String        navSetId,
                                          int           navId,
                                          Map           newParams,
                                          boolean       justSwitchedToNavigator) {

        NavigatorSetBean navSet = _navManager(context).getNavigatorSetById(navSetId);
        if (navSet == null) {
            return;
        }
        List navList = navSet.getNavigators();
        if (navId < 0 || navId >= navList.size()) {
            return;
        }
        NavigatorBean nav = (NavigatorBean)navList.get(navId);
        OHWNavigator realNav = (OHWNavigator)nav.getRealNavigator();
        Map navState = null;
        // Navigators with global state all read and write one shared map in the UserState; the
        // rest get a map keyed by set id and navigator index.
        if (realNav.isStateGlobal()) {
            navState = context.getUserState().getGlobalState();
        }
        else {
            navState = context.getUserState().getNavigatorState(navSetId,navId);
        }
        realNav.updateState(navState, newParams, justSwitchedToNavigator);
    }

    /**
     * Returns CASE_REDIRECT when the browser should reload a URL carrying the new selection, and
     * CASE_DISP_NAVIGATOR when the selected navigator can render in this response; the chosen set
     * and navigator are always written into state before returning.
     */
    protected int updateStateFromRequest(HttpServletRequest request,
                                           HttpServletResponse response,
                                           OHWContext context,
                                           UserState state,
                                           Map parameterMap) {
        
        // check for CSH Topic case first and finish here itself if any; else continue
        // the code below and find out what to do WRT rest of the params in the map.
        
        String cshTopicId = _getString(parameterMap, "topic");
        
        // A context-sensitive "topic" parameter takes precedence over every navigation parameter
        // in the request.
        if (cshTopicId != null) {
            // select the nav set of the book containing this topic; if the topic
            // is not found in any book, fall back to the first nav set.

            BookBean topicBook = context.getLibrary().getBookForTopicId(cshTopicId);
            
            NavigatorSetBean navSet = null;
            if (topicBook != null) {
                navSet = _navManager(context).getNavigatorSetForBook(topicBook);
            }
            else {
                // topic not in Doc Set or there is no doc set:
                navSet = (NavigatorSetBean) _navManager(context).getNavigatorSets().get(0);
            }
            String navSetId = navSet.getId();
            state.setSelectedNavSetId(navSetId);
            // The view-topic navigator of the chosen set is selected so that the topic opens
            // directly in it.
            int navId = context.getPerLocaleConfiguration().getNavigatorManager()
                                               .getViewTopicNavigatorIndex(navSet);
            state.setSelectedNavigatorForNavSet(navSetId, navId);
            // Now to ensure we directly load the topic in VT, we will set params for the |navId|

            Map vtNewParams = new HashMap();
            
            // Values are wrapped in one-element arrays to match the request-parameter map shape
            // that navigators read, the same shape _getString expects.
            vtNewParams.put("vtTopicId", new String [] {cshTopicId});
            
            // Maybe someone passed us a locale and group as well as an Anchor..
            String anchor = _getString(parameterMap, "vtAnchor");
            if (anchor != null && !"".equals(anchor))
                vtNewParams.put("vtAnchor", new String [] {anchor});

            String locale = _getString(parameterMap, "locale");
            if (locale != null && !"".equals(locale))
                vtNewParams.put("locale", new String [] {locale});
            
            String group = _getString(parameterMap, "group");
            if (group != null && !"".equals(group))
                vtNewParams.put("group", new String [] {group});
            
            // The topic is shown in this same response, with no redirect, through the view-topic
            // navigator's updated state.
            _updateStateForNavigator(context, navSetId, navId, vtNewParams, false);
            return REQUEST_EVENT.CASE_DISP_NAVIGATOR;
        }

        
        String event = _getString(parameterMap, "event");
        String source = _getString(parameterMap, "source");

        String oldNavStr = _getString(parameterMap, "oldNavId");
        String newNavStr = _getString(parameterMap, "navId");

        String oldNavSetStr = _getString(parameterMap, "oldNavSetId");
        String newNavSetStr = _getString(parameterMap, "navSetId");
        
        NavigatorManager mgr = _navManager(context);

        // discard nav set ids that are not known

        if (mgr.getNavigatorSetById(oldNavSetStr) == null)
            oldNavSetStr = null;
        if (mgr.getNavigatorSetById(newNavSetStr) == null)
            newNavSetStr = null;

        // Example: a request with navSetId but no navId selects navigator 0 of the first set and
        // redirects, so the reloaded URL carries both values.
        if (newNavSetStr == null || newNavStr == null) {
            NavigatorSetBean navSet = (NavigatorSetBean) _navManager(context).getNavigatorSets().get(0);
            String navSetId = navSet.getId();

            // the redirect will go to the first navigator of the first nav set
            state.setSelectedNavSetId(navSetId);
            state.setSelectedNavigatorForNavSet(navSetId, 0);
            return REQUEST_EVENT.CASE_REDIRECT;
        }

        boolean switchedNavSetOrNav = false;
        boolean switchedNavSet = false;

        int newNavId;
        // Example: event=switchApp, source=navSetId, oldNavSetId=a, navSetId=b selects b and
        // restores the navigator last chosen for b, ignoring navId; without switchApp the old set
        // a is kept and the navigator comes from navId.
        if ("switchApp".equals(event) && "navSetId".equals(source)
            && oldNavSetStr != null && !oldNavSetStr.equals(newNavSetStr)) {
            // only on a switch app should we remember the selected navID.
            newNavId = state.getSelectedNavigatorForNavSet(newNavSetStr);
            switchedNavSetOrNav = true;
            switchedNavSet = true;
        }
        else {
            if (oldNavSetStr != null)
                newNavSetStr = oldNavSetStr;
            // A navId of "v" resolves to the context's current view-topic navigator; any other
            // non-numeric value gives -1.
            newNavId = _getNavIndex(context, newNavStr);
        }
        state.setSelectedNavSetId(newNavSetStr);
        state.setSelectedNavigatorForNavSet(newNavSetStr, newNavId);

        // A change counts as a switch only when the old id was sent and differs from the new one.
        if ((!newNavSetStr.equals(oldNavSetStr) && oldNavSetStr != null)
            || (!newNavStr.equals(oldNavStr) && oldNavStr != null)) {
            // switching between books or apps
            switchedNavSetOrNav = true;
            // The navigator being left receives the request parameters, so its state records what
            // was submitted before the switch.
            int oldNavId = _getNavIndex(context,oldNavStr);
            if (oldNavId != -1) {
                _updateStateForNavigator(context,
                                         oldNavSetStr, oldNavId,
                                         parameterMap, false);
            }
            // On a set switch only the old navigator is updated and the new one keeps its stored
            // state; on a navigator switch within one set the new navigator is updated with the
            // switched flag set.
            if (!switchedNavSet) {
                _updateStateForNavigator(context,
                                         newNavSetStr, newNavId,
                                         parameterMap, true);
            }
        }
        else {
            _updateStateForNavigator(context,
                                     newNavSetStr, newNavId,
                                     parameterMap, false);
        }

        // Any switch redirects so the page is rebuilt for the new selection; otherwise the current
        // navigator renders directly.
        return switchedNavSetOrNav ? REQUEST_EVENT.CASE_REDIRECT : REQUEST_EVENT.CASE_DISP_NAVIGATOR;
    }

    /**
     * Returns the saved state only when it matches the request's locale and group; otherwise a
     * fresh default state is built.
     */
    protected UserState getPreviousUserState(Map paramMap,
                                         HttpServletRequest request,
                                         OHWContext context) {

        // A resetState event skips loading, so the saved state is replaced by a default one when
        // go saves it.
        String resetState = StringUtils.getSingletonString(paramMap.get("event"));
        if ("resetState".equals(resetState)) {
            // do NOT load old state
        }
        else {
            // loadState can return null when nothing was saved, which falls through to the default
            // state.
            UserState savedState = getStateManager().loadState(request);
            
            // a missing group is treated as "", so the saved state is reused only
            // when both locale and group match the current request.
            
            String savedGroup = "";
            if (savedState != null) {
                String oldGroup = savedState.getStateGroup();
                // for cookie manager we may get custom NOGROUP value..
                if (oldGroup != null && !"--OHW-INTERNAL-GROUP-NONE".equals(oldGroup))
                    savedGroup = oldGroup;
            }
            String contextGroup = context.getUserSpecifiedGroup();
            contextGroup = contextGroup != null ? contextGroup : "";
            
            // Locales are compared by their string forms, so a saved "fr" state is not reused for
            // an "fr_CA" request.
            if (savedState != null && savedState.getStateLocale().toString().equals(context.getLocale().toString())
                && savedGroup.equals(contextGroup)) {

                // we must ensure that the saved state has a good navSet. this is a verify step.
                NavigatorManager mgr = _navManager(context);
                NavigatorSetBean navSet = mgr.getNavigatorSetById(savedState.getSelectedNavSetId());
                
                // A saved set id no longer in the configuration falls back to the first set.
                if (navSet == null) {
                    navSet = (NavigatorSetBean) mgr.getNavigatorSets().get(0);
                    savedState.setSelectedNavSetId(navSet.getId());
                }
                
                // reset the navId if it is out of bounds
                int navId = savedState.getSelectedNavigatorId();
                // An index equal to or beyond the set's navigator count is reset to 0.
                if (navId >= navSet.getNavigators().size())
                    savedState.setSelectedNavigatorForNavSet(navSet.getId(), 0);

                return savedState;
            }
        }
        
        
        // no state is availible, lets create a default one and get out.
        UserState state = new UserState();

        NavigatorSetBean firstNavSet = (NavigatorSetBean) context.getNavigatorSets().get(0);
        String firstNavSetId = firstNavSet.getId();
        state.setSelectedNavSetId(firstNavSetId);
        state.setSelectedNavigatorForNavSet(firstNavSetId, 0);
        
        Iterator setsItor = context.getNavigatorSets().iterator();
        while (setsItor.hasNext()) {
            NavigatorSetBean navSet = (NavigatorSetBean) setsItor.next();
            String navSetId = navSet.getId();
            Iterator navsItor = navSet.getNavigators().iterator();
            while (navsItor.hasNext()) {
                NavigatorBean nav = (NavigatorBean) navsItor.next();
                
                OHWNavigator realNav = (OHWNavigator)nav.getRealNavigator();
                Map navState;
                // Every navigator with global state merges into the same map, so when two define
                // the same key the one iterated later wins.
                if (realNav.isStateGlobal()) {
                    navState = state.getGlobalState();
                }
                else {
                    navState = state.getNavigatorState(navSetId, nav.getId());
                }
                navState.putAll(realNav.getInitialState());
            }
        }
       
        // Recording the locale and group lets the match check in the next request accept this
        // state.
        state.setStateLocale(context.getLocale());
        
        state.setStateGroup(context.getUserSpecifiedGroup());

        return state;
    }
    
    protected StateManager getStateManager() {
        // The "statemanager" parameter chooses the manager; "cookie" selects cookies and any other
        // value, including none, selects session storage.
        String stateManagerType = getConfigurationParameter(_PARAM_STATE_MANAGER);

        if (_VAL_SM_COOKIE.equals(stateManagerType)) {
            CookieBasedStateManager sm = CookieBasedStateManager.sharedInstance();
            // The expiration is set once per shared instance; an absent or non-numeric
            // "cookieexpiration" gives -1, while "3600" gives 3600.
            if (!sm.expirationChecked()) {
                String expTimeout = getConfigurationParameter(_PARAM_COOKIE_EXPIRE);
                int realTimeout = -1;

                if (expTimeout != null) {
                    try {
                        realTimeout = Integer.parseInt(expTimeout);
                    }
                    catch (NumberFormatException nfe) {
                        _LOGGER.log(Level.SEVERE, nfe.getLocalizedMessage(), nfe);
                    }
                }
                sm.setExpiration(realTimeout);
            }
            return sm;
        }
        // else use session based state manager
        return SessionBasedStateManager.INSTANCE;
    }

    protected OHWContext createOHWContext(HttpServletRequest request, Map paramMap) {
        GlobalConfiguration config = getOHWConfiguration();
        // Each request builds its own context from the shared configuration and the forced servlet
        // path.
        OHWContext context = 
            new OHWContext(config, paramMap, request, getServletContext(), _forcedFullServletPath);
        
        // Store the OHWContext with the UIX dispatcher.
        _uixDispatcher.storeInstance(context);
        return context;
    }
    
    protected void doGet(HttpServletRequest request,HttpServletResponse response)
        throws ServletException,IOException {
        // GET and POST are handled identically.
        go(request, response);
    }
    
    protected void doPost(HttpServletRequest request,HttpServletResponse response)
        throws ServletException,IOException {
        go(request, response);
    }
    
    
    protected final GlobalConfiguration getOHWConfiguration() {
        return _config;
    }
    
    protected final String getConfigurationParameter(String key) {
        GlobalConfiguration gc = getOHWConfiguration();
        // Relies on the configuration having been loaded; parameter values are cast to String.
        return (String) gc.getParameters().get(key);
    }
    
    
    /**
     * On any failure _config keeps its previous value: a missing parameter logs HELP-30001, a
     * malformed URL HELP-30002 and a parse error HELP-30003.
     */
    private void _createOHWConfiguration(ServletConfig servletConfig) throws ServletException {
        ServletContext ctx = getServletContext();
        
        // check if we have the generic init parameter
        String configLocParam = servletConfig.getInitParameter(OHW_CONFIG_PARAM_NAME);
        if (configLocParam == null || configLocParam.length() == 0) {
            _LOGGER.log(Level.SEVERE, "HELP-30001", OHW_CONFIG_PARAM_NAME);
            return;
        }
        
        URL configURL = null;
        OHWParser parser = null;
        try {
            configLocParam = OHWUtils.resolveConfigURLLocation(configLocParam);
            // A location starting with "/" is treated as a path inside the webapp; anything else
            // must parse as a full URL.
            if (configLocParam.startsWith("/")) {
                configURL = _getResource(configLocParam);
            }
            else {
                configURL = new URL(configLocParam);
            }

            parser = new OHWParser(configURL, servletConfig);
            
            // These aliases map navigator class names written for the desktop help onto their web
            // implementations, so the same configuration file works here.
            parser.addNavAlias("oracle.help.navigator.tocNavigator.TOCNavigator",
                              "oracle.help.web.navigator.tocNavigator.TOCNavigator");
            parser.addNavAlias("oracle.help.navigator.glossary.GlossaryNavigator",
                              "oracle.help.web.navigator.glossary.GlossaryNavigator");
            parser.addNavAlias("oracle.help.navigator.keywordNavigator.KeywordNavigator",
                              "oracle.help.web.navigator.keywordNavigator.KeywordNavigator");
            parser.addNavAlias("oracle.help.navigator.searchNavigator.SearchNavigator",
                              "oracle.help.web.navigator.searchNavigator.SearchNavigator");
        }
        catch (MalformedURLException e) {
            _LOGGER.log(Level.SEVERE, "HELP-30002", OHW_CONFIG_PARAM_NAME
                                      + "\n" +
                                      e.getMessage());
        }

        GlobalConfiguration config = null;
        try {
            // A malformed URL leaves parser null, so parsing is skipped and config stays null.
            if (parser != null) {
                config = parser.getGlobalConfiguration();
            }
        }
        catch (ConfigParseException e) {
            String errorMsg = configURL + " :: " + e.getMessage();
            _LOGGER.log(Level.SEVERE, "HELP-30003",errorMsg);
        }
        
        if (config != null) {
            _config = config;
        }
        
        // Replace the nav manager factory. 
        if (_config != null) {
            // The factory is replaced after parsing, so navigator managers created later come from
            // the UIX factory.
            _config.setNavMgrFactory(new UIXNavigatorManagerFactory());
        }
    }
    
    /**
     * Returns null when neither the servlet context nor an existing file at the real path yields
     * the resource; getRealPath returns null when the webapp is not expanded on disk.
     */
    private URL _getResource(String path) {
        URL resource = null;
        try {
            ServletContext context = getServletContext();
            resource = ContextUtils.getResource(context, path);
            if (resource == null) {
                String realPath = context.getRealPath(path);
                if (realPath != null) {
                    File realFile = new File(realPath);
                    if (realFile.exists()) {
                        resource = realFile.toURL();
                    }
                }
            }
        }
        catch (MalformedURLException e) {
            _LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return resource;
    }

    /**
     * Builds the target URL from the state just saved plus the current navigator's state, then
     * sends a redirect to it.
     */
    private void _redirectToNavigator(OHWContext context, Map paramMap, HttpServletRequest request, HttpServletResponse response) 
        throws ServletException,IOException {
        UserState state = context.getUserState();

        boolean isInline = LinkUtils.isInlinePage(request);  
        StringBuffer url = new StringBuffer(context.getFullServletPath());
        Map params = null;
        
        if (isInline) {
            // Inline pages collect parameters into a map that is later turned into a static path
            // instead of a query string.
            params = new HashMap(11, 0.75f);
        }
        else {
            url.append("/state");
        }
        
        // Only the first parameter uses '?'; for example a non-inline URL ends
        // "/state?navSetId=s1&navId=2&locale=fr".
        _appendParam(params, url, '?', "navSetId", state.getSelectedNavSetId());
        _appendParam(params, url, "navId", String.valueOf(state.getSelectedNavigatorId()));
        String localeString = StringUtils.getSingletonString(paramMap.get("locale"));
        if (localeString != null && !"".equals(localeString))
            _appendParam(params, url, "locale", localeString);
        String groupString = StringUtils.getSingletonString(paramMap.get("group"));
        if (groupString != null && !"".equals(groupString))
            _appendParam(params, url, "group", groupString);
        String anchor = StringUtils.getSingletonString(paramMap.get("vtAnchor"));
        if (anchor != null && !"".equals(anchor))
            _appendParam(params, url, "vtAnchor", anchor);
        
        // Locale and group were added above from the request, so the same keys in navigator state
        // are skipped to avoid duplicates.
        Iterator paramItor = context.getNav().getState().entrySet().iterator();
        while (paramItor.hasNext()) {
            Map.Entry entry = (Map.Entry) paramItor.next();
            String key = (String) entry.getKey();
            if ("locale".equals(key) || "group".equals(key))
                continue; // we already have them saved here

            String val = (String)entry.getValue();
            _appendParam(params, url, entry.getKey().toString(), val);
        }

        if (isInline) {
            url.append(LinkUtils.generateStaticPath(params));
        }
        
        response.sendRedirect(url.toString());
    }

    private void _appendParam(Map params, StringBuffer buf, String name, String value) {
        // Every parameter after the first is joined with '&'.
        _appendParam(params, buf, '&', name, value);
    }
    
    /**
     * In map mode the separator is ignored; in URL mode the value is UTF-8 encoded, and if
     * encoding fails the raw value is appended.
     */
    private void _appendParam(Map params, StringBuffer buf, char c, String name, String value) {
        if (params != null) {
            params.put(name, value);
        }
        else {
            buf.append(c);
            buf.append(name);
            buf.append('=');
            try {
                value = EncoderUtils.encodeString(value, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                // Nothing to do, we will display unencoded, anyhow.. :)
            }
            buf.append(value);
        }
    }


    /**
     * Only a String[] with at least one element yields a value, and only its first element; a
     * missing key or any other type gives null.
     */
    private String _getString(Map map,String key)
    {        
        Object val = map.get(key);
        if (val instanceof String[]) {
            String[] arr=(String[])val;
            if (arr.length > 0) {
                return arr[0];
            }
        }
        return null;
    }
    
    /**
     * Each value is decoded as UTF-8; names with no values are left out, and the map is read-only
     * so later code cannot alter it.
     */
    private Map _generateParameterMap(HttpServletRequest request) {
        HashMap ret = new HashMap();
        
        for (Enumeration params = request.getParameterNames(); params.hasMoreElements();) {
            String paramName = (String)params.nextElement();
            String values[] = request.getParameterValues(paramName);
            if (values != null && values.length > 0) {
                String nValues[] = new String[values.length];
                for (int i = 0; i < values.length; i++) {
                    try {
                        nValues[i] = CaboHttpUtils.decodeRequestParameter(values[i], "UTF-8", null);
                    }
                    catch (UnsupportedEncodingException e) {
                        // not expected for UTF-8; the value is left null
                    }
                }
                ret.put(paramName, nValues);
            }                    
        }
        
        return Collections.unmodifiableMap(ret);
    }

    private int _getInt(String s) {
        try {
            // Example: "3" gives 3, while "abc" or null gives -1, since parseInt throws
            // NumberFormatException for both.
            return Integer.parseInt(s);
        }
        catch(NumberFormatException nfe) {
            return -1;
        }
    }


    private int _getNavIndex(OHWContext context, String navStr) {
        if ("v".equals(navStr)) {
            // "v" stands for the view topic navigator of the current context
            return context.getCurrentViewTopicNavIndex();
        }
        return _getInt(navStr);
    }
    
    /**
     * Set once by init and cleared by destroy; null means every request gets the configuration
     * error page.
     */
    private GlobalConfiguration _config = null;
    private UIXPageDispatcher _uixDispatcher = null;
    /**
     * When set, overrides the servlet path each OHWContext uses for URLs.
     */
    private String _forcedFullServletPath = null;
    private static String _OHW_VERSION = "unknown";

    private static final String OHW_CONFIG_KEY = "oracle.help.web.global_configuration";
    private static final String OHW_CONFIG_PARAM_NAME = "ohwConfigFileURL";
    private static final String OHW_CONFIG_PARAM_SERVLET_PATH = "ohwServletPath";
    private static final String OHW_CONFIG_BOOK_EXT = "ohwBookExtensionClasses";
    private static final String _IHELP_PARSER_CLASS =
        "oracle.help.ihelp.IHelpBookExtension";

    private static final String _PARAM_STATE_MANAGER = "statemanager";
    private static final String _PARAM_COOKIE_EXPIRE = "cookieexpiration";
    private static final String _VAL_SM_COOKIE = "cookie";
    private static final String _VAL_SM_SESSION = "session";


    // internal request prefixes
    private static final String _TOPICS_REQUEST_PREFIX = "/topics/";
    private static final String _WEBAPP_FILE_REQUEST_PREFIX = "/webapp/";
    // sub dir of the webapp from which /webapp/ requests are served
    private static final String _WEBAPP_REQUEST_SUBDIR = "/ohw_resources";

    /**
     * Long arithmetic gives 31,536,000,000 ms; the same product in int would overflow.
     */
    private static final long _YEAR_IN_MILLIS = 365L * 24 * 60 * 60 * 1000;
    private static final Logger _LOGGER = Logger.getLogger(OHWController.class.getName(),
                                                  "oracle.help.web.uix.resource.LoggerBundle");

    /**
     * Codes returned by updateStateFromRequest and compared in go to choose between a redirect and
     * rendering the navigator.
     */
    private interface REQUEST_EVENT {
        public static final int CASE_REDIRECT = 10;
        public static final int CASE_DISP_NAVIGATOR = 20;
        public static final int CASE_RESPONSE_FIRED = 30;
    }


}
