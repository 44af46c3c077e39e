/*
 * Gathers the per-request state of the help web app: request and context URIs, the servlet path,
 * the locale and group the user asked for, the effective locale with its resource map and
 * per-locale configuration, and a user state supplied later through setUserState. The public
 * constructor derives all of this from the request and the global configuration. The protected
 * constructor fills only the URI fields and leaves configuration, locale, resources and servlet
 * context null. Navigator lookups go through the per-locale navigator manager, keyed by the user
 * state, so setUserState must come before any navigator getter. The inner CurrentNavigatorInfo
 * resolves the selected navigator bean and delegates to its real navigator.
 */
package oracle.help.web;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.CaboHttpUtils;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.LocaleDeterminer;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BrandingBean;
import oracle.help.web.data.LibraryBean;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.state.UserState;
import oracle.help.web.util.PrefixedResourceMap;
import oracle.help.web.util.ServletUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

public class OHWContext
{
  /**
   * User settings coming in from the URL.
   */
  private String _userLocale = null;
  
  /**
   * User settings coming in from the URL.
   */
  private String _userGroup = null;
  
  /**
   * Value of the "printablePageFrame" site parameter
   */
  private String _printablePageFrame = null;

  
  /**
   * The global configuration is stored before the locale determiner is called, because the
   * determiner receives that same field. Afterwards the bundle and the per-locale configuration
   * are both chosen from the effective locale.
   */
  public OHWContext
    (
      GlobalConfiguration       globalConfiguration,
      Map                       requestParameterMap,
      HttpServletRequest        servletRequest,
      ServletContext            servletContext,
      String                    forcedFullServletPath
    )
  {
    _globalConfiguration = globalConfiguration;
    _servletContext      = servletContext;
    
    _isKnownBrowser = UIXOHWUtils.isKnownBrowser(servletRequest);
                              
    _requestURI     = servletRequest.getRequestURI();
    _contextURI     = ServletUtils.getContextURI(servletRequest);

    // A non-null forcedFullServletPath replaces the path computed from the request, so callers can
    // fix the path that generated links use.
    if (forcedFullServletPath == null)
    {
      _fullServletPath = CaboHttpUtils.getFullServletPath(servletRequest);
    }
    else
    {
      _fullServletPath = forcedFullServletPath;
    }

    String userLocale = StringUtils.getSingletonString
                                          (requestParameterMap.get("locale"));
    // An empty locale parameter is treated like a missing one, so getUserSpecifiedLocale returns
    // null for both cases rather than an empty string.
    if (userLocale != null && !("".equals(userLocale)))
    {
      _userLocale = userLocale;
    }

    String userGroup = StringUtils.getSingletonString
                                           (requestParameterMap.get("group"));
    // Same rule as for locale: an empty group value leaves _userGroup null.
    if (userGroup != null && !("".equals(userGroup)))
    {
      _userGroup = userGroup;
    }

    LocaleDeterminer ld = globalConfiguration.getLocaleDeterminer();

    // The effective locale comes from the determiner, using the parameters, request and
    // configuration, and can differ from the raw _userLocale string.
    LocaleInfo info = ld.getEffectiveLocaleInfo(requestParameterMap,
                                                 servletRequest,
                                                 _globalConfiguration);
    _locale = info.getLocale();

    // Now fill the resource map.
    ResourceBundle bundle =
      ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", _locale);

    // Resource lookups go through a PrefixedResourceMap built over the bundle with the prefix
    // "core".
    _resourceMap = new PrefixedResourceMap(bundle, "core");
    
    _perLocaleConfig =
      _globalConfiguration.getPerLocaleConfiguration(info);
  }

  /**
   * Fills only the URI fields. _isKnownBrowser is set to true, so getRenderSpecial returns false.
   * Because the servlet context is null, getMimeType returns null.
   */
  protected OHWContext
    (
      HttpServletRequest        servletRequest,
      String                    forcedFullServletPath
    )
  {
    _requestURI     = servletRequest.getRequestURI();
    _contextURI     = ServletUtils.getContextURI(servletRequest);
    if (forcedFullServletPath == null)
    {
      _fullServletPath = CaboHttpUtils.getFullServletPath(servletRequest);
    }
    else
    {
      _fullServletPath = forcedFullServletPath;
    }
    _isKnownBrowser = true;
    
    _perLocaleConfig     = null;
    _globalConfiguration = null;
    _locale              = null;
    _resourceMap         = null;
    _servletContext      = null;
  }

  /**
   * Returns the overall oracle.help.web configuration for this service
   * instance.  This configuration information does not change for each
   * request and applies to all locales.
   */
  public GlobalConfiguration getGlobalConfiguration()
  {
    return _globalConfiguration;
  }

  /**
   * Returns locale-specific configuration, such as the library.
   */
  public PerLocaleConfiguration getPerLocaleConfiguration()
  {
    return _perLocaleConfig;
  }

  /**
   * Delegates to the per-locale configuration, so it requires an instance built by the public
   * constructor.
   */
  public BrandingBean getBrandings()
  {
    return getPerLocaleConfiguration().getBrandings();
  }

  /**
   * Returns the context URI, that is, the URI that corresponds to
   * this oracle.help.web app.
   */
  public String getContextURI()
  {
    return _contextURI;
  }

  /**
   *  Returns the request URI, that is, the requests unique handle
   */
  public String getRequestURI()
  {
    return _requestURI;
  }

  /** The full servlet path, including the context URI */
  public String getFullServletPath() { return _fullServletPath; }

  /**
    Locale used for all requests during this service instance,
    available for internationalization.
   */
  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * Locale specified by the user in the URL, null if not specified by user.
   */
  public String getUserSpecifiedLocale()
  {
    return _userLocale;
  }

  /**
   * Group specified by the user in the URL, null if not specified by user.
   */
  public String getUserSpecifiedGroup()
  {
    return _userGroup;
  }

  /**
   * Returns the map of internationalized resources applicable to the
   * requested locale.
   */
  public Map getResource()
  {
    return _resourceMap;
  }


  /**
   * Returns true only when the parameter equals "true" in any case. A missing parameter gives
   * null, and equalsIgnoreCase(null) is false.
   */
  public boolean getDisplaySiteNavigation()
  {
    return "true".equalsIgnoreCase(
         (String) (getGlobalConfiguration().getParameters().get("displaysitenavigation")));
  }
  
  public UserState getUserState()
  {
    return _userState;
  }

  /**
   * The inner instance is bound to this context, so anything it caches lasts exactly as long as
   * this context does.
   */
  private final CurrentNavigatorInfo _nav = new CurrentNavigatorInfo();
  public CurrentNavigatorInfo getNav()
  {
    return _nav;
  }

  /**
   Repository used for storing arbitrary objects/properties during
   a service call rather than in session state.
   */
  private final Map _req = new HashMap();
  /**
   * The navigator receives this map in getStateAsString and getPageDescription, letting values
   * written earlier in the same request reach it.
   */
  public Map getReq()
  {
    return _req;
  }

  public LibraryBean getLibrary()
  {
    return getPerLocaleConfiguration().getLibrary();
  }

  public List getNavigatorSets()
  {
    return getPerLocaleConfiguration().getNavigatorManager().getNavigatorSets();
  }


  /**
   * Looks up the set by the id the user state has selected. A null _userState fails here.
   */
  public NavigatorSetBean getCurrentNavigatorSet()
  {
    return getPerLocaleConfiguration().getNavigatorManager().getNavigatorSetById(
              getUserState().getSelectedNavSetId());
  }


  /**
   * Asks the navigator manager which index in the current set is the view-topic navigator.
   */
  public int getCurrentViewTopicNavIndex()
  {
    return getPerLocaleConfiguration().getNavigatorManager().getViewTopicNavigatorIndex(
              getCurrentNavigatorSet());
  }

  public void setUserState(UserState userState)
  {
     _userState = userState;
  }

  public void setSelectedNavigator(OHWNavigator navigator)
  {
    _selectedNavigator = navigator;
  }

  private OHWNavigator _selectedNavigator;

  private UserState _userState;

  /**
   * Falls back to null when there is no servlet context, as with the protected constructor,
   * instead of throwing.
   */
  public String getMimeType(String filename)
  {
    // no servlet context available
    if (_servletContext == null)
      return null;
      
    return _servletContext.getMimeType(filename);
  }

  public boolean getRenderSpecial()
  {
    return !_isKnownBrowser;
  }

  /**
   * Computed once and then cached. A null configuration, a null parameter map or a missing key all
   * resolve to "_parent". For example, no "printablepageframe" parameter gives "_parent" on every
   * call.
   */
  public String getPrintablePageFrame()
  {
    if (_printablePageFrame == null)
    {
      GlobalConfiguration conf = getGlobalConfiguration();
      if (conf != null)
      {
        Map params = conf.getParameters();
        if (params != null)
        {
          _printablePageFrame = (String) params.get("printablepageframe");
        }
      }
      if (_printablePageFrame == null)
      {
        _printablePageFrame = "_parent";
      }
    }
    return _printablePageFrame;
  }
  
     
  /**
   * Every method resolves the navigator afresh from the user state, except the two cached strings,
   * which keep their first value.
   */
  public class CurrentNavigatorInfo
  {
  
    /**
     * A navigator that reports global state shares one map from the user state. Otherwise the map
     * is keyed by the selected set id and the navigator index within that set.
     */
    public Map getState()
    {
      if (((OHWNavigator) getNavigatorBean().getRealNavigator()).isStateGlobal())
      {
        return _userState.getGlobalState();
      }
      else
      {
        return _userState.getNavigatorState(_navSet(), _navId());
      }
    }

    private String _stateString;
  
    /**
     * Computed on first call and reused afterwards. A later change of the selected navigator
     * within the same context is not reflected.
     */
    public String getStateAsString()
    {
      if (_stateString == null)
      {
        _stateString =
           ((OHWNavigator) getNavigatorBean().getRealNavigator()).getCurrentStateAsString(getReq());
      }
      return _stateString;
    }
    
    private String _descString;

    /**
     * Cached the same way as the state string and fed the same request map.
     */
    public String getPageDescription()
    {
      if (_descString == null)
      {
        _descString =
           ((OHWNavigator) getNavigatorBean().getRealNavigator()).getPageDescription(getReq());
      }
      return _descString;
    }
    
    public List getSiteNavigationLinks()
    {
      // Passes the outer context, not this inner object, so the navigator can reach everything in
      // the request context.
      return ((OHWNavigator) getNavigatorBean().getRealNavigator()).generateLinkHelp(OHWContext.this);
    }

    public Map getData()
    {
      return ((OHWNavigator) getNavigatorBean().getRealNavigator()).getData();
    }

    public Map getResource()
    {
      return ((OHWNavigator) getNavigatorBean().getRealNavigator()).getResource();
    }
    
    /**
     * An out-of-range index falls back to the first navigator. For example, a selected index of 3
     * in a set of two navigators, or an index of -1, returns navs.get(0).
     */
    public NavigatorBean getNavigatorBean()
    {
      NavigatorSetBean navSet = getCurrentNavigatorSet();
      String navSetId         = navSet.getId();
      int    navId            = getUserState().getSelectedNavigatorForNavSet(navSetId);
      
      List navs = navSet.getNavigators();
      
      if (navId < navs.size() && navId >= 0)
        return (NavigatorBean) navs.get(navId);
      else
        return (NavigatorBean) navs.get(0);
    }
    
    private String _navSet()
    {
      return _userState.getSelectedNavSetId();
    }
    
    /**
     * Recomputes the set id through _navSet, so the index always matches the currently selected
     * set.
     */
    private int _navId()
    {
      return _userState.getSelectedNavigatorForNavSet(_navSet());
    }
  }
  

  
  /**
   * These fields are final and assigned in both constructors. The protected constructor sets all
   * of them to null except the URI, path and browser fields.
   */
  private final Locale                 _locale;
  private final GlobalConfiguration    _globalConfiguration;
  private final PerLocaleConfiguration _perLocaleConfig;
  private final ServletContext         _servletContext;
  private final String                 _requestURI;
  private final String                 _contextURI;
  private final String                 _fullServletPath;
  private final PrefixedResourceMap    _resourceMap;
  private final boolean                _isKnownBrowser;
}
