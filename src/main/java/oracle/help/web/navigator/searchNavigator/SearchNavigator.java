package oracle.help.web.navigator.searchNavigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.View;
import oracle.help.common.search.BooleanExpression;
import oracle.help.common.search.QueryStringBreaker;
import oracle.help.common.search.SearchException;
import oracle.help.common.search.SearchExpression;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.FastMessageFormat;
import oracle.help.web.util.OHWLoggerUtils;
import oracle.help.web.util.PrefixedResourceMap;

/**
 * Navigator for the search tab: form values live in permanent state, searches run through a
 * SearchDispatcher, and results are placed in temporary state for the UIX page.
 */
public class SearchNavigator extends BaseOHWNavigator
{
  public SearchNavigator()
  {
    super();
  }

  /**
   * Performs the search using _dispatch and puts the results
   * into the temporary state
   *
   * @param temporaryState -- temporary state since the previous response
   * @param newParameters - parameters extracted from a request
   * @param permanentState - permanent state
   */
  public void updateRequestState(Map temporaryState, 
                                 Map newParameters, Map permanentState)
  {
    HashMap reqData = new HashMap();

    // Only the explicit search click is logged, so paging or redisplaying the same search does not
    // log it again.
    String action = getParamValue(newParameters, _ACTION);
    // "clicked search" action requires logging 
    boolean isNewSearch = _SEARCH_ACTION.equals(action);

    // get the parameters we need
    String searchString = (String)permanentState.get(_IN_USE_SEARCH_STRING);

    // A whitespace-only phrase counts as no search, even though updateState stores such a phrase
    // as the in-use string.
    if (searchString == null || "".equals(searchString.trim()))
    {
      // no search string
      reqData.put(_CHILD_TO_RENDER, _CHILD_NOSEARCH);
    }
    else
    {
      String[] words = null;
      String sOption = null;
      String caseSensitiveString = null;
      String sSource = null;
      boolean allWords = false;
      boolean booleanExp = false;
      boolean caseSensitive = false;

      Iterator searchResults = null;     // the actual results, null if invalid search

      boolean isAdvancedSearch = _ADVANCED_ACTION.
                                 equals((String)permanentState.get(_SEARCH_TYPE));

      if (!isAdvancedSearch)   // simple, break by words
      {
        // caseSensitive is still false here, so simple search is always case-insensitive,
        // all-words, across all sources.
        words = _breakWords(searchString, caseSensitive);
        searchResults = _dispatch.executeSearch(words, true, caseSensitive, _SEARCH_SOURCE_ALL);
      }
      else    // advanced search
      {
         sOption  = (String)permanentState.get(_IN_USE_SEARCH_OPTIONS);
         caseSensitiveString = (String)permanentState.get(_IN_USE_CASE_SENSITIVE);
         sSource  = (String)permanentState.get(_IN_USE_SEARCH_SOURCE);

         // validateState keeps the in-use options to all, any or boolean, so "any" is the case
         // where both flags stay false.
         allWords = _SO_ALL.equals(sOption);
         booleanExp = _SO_BOOLEAN.equals(sOption);
         caseSensitive = _CASE_TRUE.equals(caseSensitiveString);

         words = _breakWords(searchString, caseSensitive);

        if (!booleanExp)
        {
          searchResults = _dispatch.executeSearch(words, allWords, caseSensitive, sSource);
        }
        else  // boolean
        {
          try 
          {
            // The boolean parser takes the raw phrase, not the broken words.
            SearchExpression be = BooleanExpression.buildExpressionTree(searchString, caseSensitive);
            searchResults = _dispatch.executeSearch(be, sSource);
          }
          catch (SearchException iae)   // invalid boolean expression 
          {
            // An unparsable boolean expression is treated like an empty result, giving the
            // "noresults" page and a failed-search log entry.
            searchResults = null;
          }
        }
      }

      // we have search results
      if (searchResults != null)
      {
        int navPosition = 0;
        try 
        {
          // A missing location makes parseInt throw NumberFormatException too, so both cases start
          // at position 0.
          navPosition = Integer.parseInt((String)permanentState.get(_LOCATION));
        }
        catch (NumberFormatException nfe) { }   // if conversion failed, ignore

        QueryResults results = new QueryResults(searchResults, _navBlockSize,
                                                _dispatch.hasMultipleViews());

        Integer numResults = results.getNumResults();
        // A position past the end, left over from an earlier, longer result, restarts at 0. A
        // position equal to the count is kept.
        if (navPosition > numResults.intValue())
        {
          navPosition = 0;
        }

        reqData.put(_IN_USE_SEARCH_STRING, searchString);
        reqData.put(_ENTRIES, results.getResults(navPosition));
        reqData.put(_MAX_VALUE, numResults);
        reqData.put(_BLOCK_SIZE, new Integer(_navBlockSize));
        // The bar appears only when results exceed one block: 10 results with a block size of 10
        // give no bar, 11 do.
        reqData.put(_RENDER_NAV_BAR, new Boolean(numResults.intValue() > _navBlockSize));
         //search was successful
        reqData.put(_CHILD_TO_RENDER, _CHILD_HASRESULTS);

        // report that search succeeded
        if (isNewSearch)
        {
          OHWLoggerUtils.reportSearchResult(searchString, numResults);
        }
      }
      else
      {
        // searchResults == null 
        reqData.put(_CHILD_TO_RENDER, _CHILD_NORESULTS);
        // report that search failed
        if (isNewSearch)
        {
          OHWLoggerUtils.reportFailedSearchResult(searchString);
        }
      }
    }

    // get the "case sensitive" value for display
    String reqCS = (String)permanentState.get(_CASE_SENSITIVE);
    // This is for display only. Any stored value means checked, since validateState removes every
    // value other than "on".
    if (reqCS == null)
    {
      reqCS = _CASE_FALSE;
    }
    else
    {
      reqCS = _CASE_TRUE;
    }
    temporaryState.put(_CASE_SENSITIVE, reqCS);

    // put other data to the map that will be used to render the UI
    temporaryState.put(_SEARCH_SOURCES, _dispatch.getSources());
    temporaryState.put(_SUPPORTS_CS_SEARCHES, new Boolean( _dispatch.supportsCaseSensitiveSearches() ));
    // put the result to temp state
    temporaryState.put(_SEARCH, reqData);
  }

  /**
   *  Breaks query string into tokens 
   */
  private String[] _breakWords(String searchString, boolean caseSensitive)
  {
    ArrayList wordsList = new ArrayList();
    QueryStringBreaker.breakQueryString(searchString, _locale, wordsList, caseSensitive);
    // A zero-length array argument makes toArray allocate one of the list's exact size.
    return (String[])wordsList.toArray(new String[0]);
  }

  /**
   *  Invokes UIX dispatch to process search UIX files
   *  @param context -- the OHW context
   *  @param request -- request to be dispatched to the search UIX file
   *  @param response -- response to be dispatched to the search UIX file
   */
  public void displayNavigator(OHWContext context,
                               HttpServletRequest request, 
                               HttpServletResponse response)
    throws IOException, ServletException
  {
    UIXPageDispatcher.
      getInstance(context).
      forward(context, request, response, _DEFAULT_UIX_FILE);
  }
  
  /**
   *  @return _dataHolder -- the map containing all the results
   */
  public Map getData()
  {
    return _dataHolder;
  }

  /**
   *  @return the resource for this navigator to be used in UIX file rendering
   */
  public Map getResource()
  {
    return _resource;
  }
  
  /**
   *  sets up variables in the permanent state
   *  @param permanentState -- permanent state
   *  @param newParameters - parameters extracted from a request
   *  @param justSwitchedTo -- true if the navigator was just switched to
   */
  public void updateState(Map permanentState, Map newParameters, 
                          boolean justSwitchedTo)
  {
    // On the request that switches to this navigator, request parameters are ignored and only
    // validation runs.
    if (!justSwitchedTo)
    {
      updateParameter(permanentState, newParameters, _SEARCH_STRING);
      updateParameter(permanentState, newParameters, _IN_USE_SEARCH_STRING);
      updateParameter(permanentState, newParameters, _SEARCH_SOURCE);
      updateParameter(permanentState, newParameters, _IN_USE_SEARCH_SOURCE);

      updateParameter(permanentState, newParameters, _LOCATION);

      updateParameter(permanentState, newParameters, _SEARCH_OPTIONS);

      // need to special case the case sensitive button, since if it's absent,
      // it's false, and if it's present it's on
      String stateCS = getParamValue(newParameters, _CASE_SENSITIVE);
      // An unchecked checkbox sends no parameter, so absence means off and is stored as a missing
      // key, not as "off".
      if (stateCS == null)
      {
        permanentState.remove(_CASE_SENSITIVE);
      }
      else   // it's present, and it's on
      {
        permanentState.put(_CASE_SENSITIVE, _CASE_TRUE);
      }
      
      // set locale
      String loc = getParamValue(newParameters, _LOCALE);
      // Locale is dropped when the request omits it, so it never outlives the request that sent
      // it.
      if (loc != null)
      {
        permanentState.put(_LOCALE, loc); 
      }
      else
      {
        // must remove locale if already set 
        permanentState.remove(_LOCALE);
      }
      /* On a search action set _IN_USE_SEARCH_STRING,
       * _IN_USE_SEARCH_OPTIONS and the other in-use values, and reset
       * _LOCATION to its initial value
       */
      String action = getParamValue(newParameters, _ACTION);
      if (_SEARCH_ACTION.equals(action))
      {
        String newSearchString = getParamValue(newParameters, _SEARCH_STRING);
        // An empty phrase leaves all in-use values unchanged, so the previous search keeps being
        // shown.
        if (newSearchString != null && !"".equals(newSearchString))
        {
          String sOption = getParamValue(newParameters, _SEARCH_OPTIONS);
          String caseSensitive = getParamValue(newParameters, _CASE_SENSITIVE);
          // Read after the updates above, so it reflects this request's source rather than the one
          // from before it.
          String sSource  = (String)permanentState.get(_SEARCH_SOURCE);

          // only here we set _IN_USE-s
          permanentState.put(_IN_USE_SEARCH_OPTIONS, sOption);

          if (caseSensitive == null)
          {
            permanentState.put(_IN_USE_CASE_SENSITIVE, _CASE_FALSE);
          }
          else 
          {
            permanentState.put(_IN_USE_CASE_SENSITIVE, _CASE_TRUE);
          }

          // Only a search click with a non-empty phrase changes what is actually searched. Editing
          // the form alone does not.
          permanentState.put(_IN_USE_SEARCH_STRING, newSearchString);
          permanentState.put(_IN_USE_SEARCH_SOURCE, sSource);
          // reset navigating value
          permanentState.put(_LOCATION, _NAV_BAR_INITIAL_VALUE);
        }
      }
      else if (_ADVANCED_ACTION.equals(action))
      {
        // Switching between simple and advanced forms does not touch the in-use values, so the
        // last results stay on screen.
        permanentState.put(_SEARCH_TYPE, _ADVANCED_ACTION);
      }
      else if (_SIMPLE_ACTION.equals(action))
      {
        permanentState.put(_SEARCH_TYPE, _SIMPLE_ACTION);
      }

      // set search status
      if (_ADVANCED_ACTION.equals(permanentState.get(_SEARCH_TYPE)))
      {
        // set up advanced status display based on previous IN USE values
        String inUseSearchOptions = (String)permanentState.get(_IN_USE_SEARCH_OPTIONS);
        // The status line follows the in-use options, describing the search shown rather than the
        // form. Null or unknown values display as "all".
        if (_SO_ANY.equals(inUseSearchOptions))
        {
          permanentState.put(_SEARCH_STATUS_DISPLAY, 
                           getResource().get(_SO_ANY_DISPLAY_KEY));
        }
        else
        if (_SO_BOOLEAN.equals(inUseSearchOptions))
        {
          permanentState.put(_SEARCH_STATUS_DISPLAY, 
                           getResource().get(_SO_BOOL_DISPLAY_KEY));
        }
        else   // "all"
        {
          permanentState.put(_SEARCH_STATUS_DISPLAY, 
                           getResource().get(_SO_ALL_DISPLAY_KEY));
        }
      }
      else   // just use all
      {
        permanentState.put(_SEARCH_STATUS_DISPLAY, 
                           getResource().get(_SO_ALL_DISPLAY_KEY));
      }

    }

    // Runs on every call, including the switch-to case, so the rest of the class can rely on
    // normalized values.
    validateState(permanentState);
  }

  public void validateState(Map permanentState)
  {
    // validate search options
    String sOptions = (String)permanentState.get(_SEARCH_OPTIONS);
    // Request options must be all, any or boolean, or they fall back to "all". sOptions is updated
    // so the in-use check below falls back to a valid value.
    if (sOptions == null ||
        (!(sOptions.equals(_SO_ALL) || sOptions.equals(_SO_ANY) || 
           sOptions.equals(_SO_BOOLEAN))))
    {
      permanentState.put(_SEARCH_OPTIONS, _SO_ALL);
      sOptions = _SO_ALL;
    }
    // validate IN_USE _SEARCH_OPTIONS
    String sIUOptions = (String)permanentState.get(_IN_USE_SEARCH_OPTIONS);
    // The in-use options fall back to the validated request options, not straight to "all".
    if (sIUOptions == null ||
        (sIUOptions != null && (
         !(sIUOptions.equals(_SO_ALL) || sIUOptions.equals(_SO_ANY) ||
           sIUOptions.equals(_SO_BOOLEAN)))))
    {
      // fall back to the (validated) _SEARCH_OPTIONS
      permanentState.put(_IN_USE_SEARCH_OPTIONS, sOptions);
    }

    // validate "case_sensitive" checkbox 
    String sCaseSensitive = (String)permanentState.get(_CASE_SENSITIVE);
    // The checkbox state is either "on" or absent. This also removes the "off" that the initial
    // state puts here.
    if (sCaseSensitive != null && !_CASE_TRUE.equals(sCaseSensitive))
    {
      // should be either "on" or absent 
      permanentState.remove(_CASE_SENSITIVE);
    }
    // validate IN_USE "case_sensitive" checkbox 
    String sIUCaseSensitive = (String)permanentState.get(_IN_USE_CASE_SENSITIVE);
    if (sIUCaseSensitive != null && !_CASE_TRUE.equals(sIUCaseSensitive))
    {
      // should be either "on" or absent 
      permanentState.remove(_IN_USE_CASE_SENSITIVE);
    }

    // validate search source
    String sSource = (String)permanentState.get(_SEARCH_SOURCE);
    if (sSource == null)
    {
      permanentState.put(_SEARCH_SOURCE, _SEARCH_SOURCE_ALL);
    }

    // validate IN_USE search source;
    sSource = (String)permanentState.get(_IN_USE_SEARCH_SOURCE);
    if (sSource == null)
    {
      permanentState.put(_IN_USE_SEARCH_SOURCE, _SEARCH_SOURCE_ALL);
    }

    // validate search type 
    String searchType = (String)permanentState.get(_SEARCH_TYPE);
    // Anything other than advanced or simple, including null, becomes simple.
    if (!(_ADVANCED_ACTION.equals(searchType) || _SIMPLE_ACTION.equals(searchType)))
    {
      // make simple if there is no valid searchType
      permanentState.put(_SEARCH_TYPE, _SIMPLE_ACTION);
    }
  }

  public Map getInitialState()
  {
    // Unmodifiable, so callers cannot change the shared defaults through this map.
    return _INITIAL_STATE;
  }

  /**
   *  Called on setup
   *
   *  @param config -- the config used
   */
  public void initNavigator(PerLocaleConfiguration config)
  {
    super.initNavigator(config);
    Map params = config.getGlobalConfiguration().getParameters();
    // Must run before the dispatcher is built below so that a configured thread count is used.
    _setupParameters(params);

    _locale = config.getLocale();

    ResourceBundle genericBundle = 
      ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", _locale);

    _resource = new PrefixedResourceMap(genericBundle, "search");

    _defaultLabel = _resource.get("tag_label");  
    String allSourcesLabel = _resource.get("search_source_all");

    // addView delegates to this dispatcher, so views can only be added after initNavigator.
    _dispatch = new SearchDispatcher(_maxThreads, allSourcesLabel, _locale);
  }

  /**
   *  keeps internal views for dispatcher
   *
   * @param view -- the view to be added
   */
  public void addView(View view)
  {
    super.addView(view);
    _dispatch.addView(view);
  }

  /**
   *  The default label of this navigator
   */
  public String getDefaultLabel()
  {
    return _defaultLabel;
  }

  /**
   * Returns the page title for the current search phrase.
   *
   * @param requestState - request state of the users request
   * @return null  if no such information is available
   */
  public String getCurrentStateAsString(Map requestState)
  {
    Map reqData =  (Map)requestState.get(_SEARCH);
    if (reqData == null)
    {
      // no entry
      return null;
    }

    // The in-use phrase is copied into the request data only when results exist, so a title is
    // produced only for searches with results.
    String searchString = (String)reqData.get(_IN_USE_SEARCH_STRING);
    if (searchString != null && !"".equals(searchString))
    {
      String message = (String)getResource().get("page_title");
      return FastMessageFormat.formatMessage(message, new String[]{searchString});
    }
    else
    {
      return null;
    }
  }

  /**
   * Generate the links corresponding to the next/previous results that
   * are available. The list items are expected to be of type
   * AccessibilityLinkHelpItem.
   *
   * @see oracle.help.web.util.AccessibilityUtils#generateLinkHelpItemForNavigator(OHWContext, Object, String, String)
   */
  public List generateLinkHelp(OHWContext ctx)
  {
    // The result of the search is only available in the
    // request map.
    Map data = (Map)ctx.getReq().get(_SEARCH);

    if (data == null)
    {
      return null;
    }

    // Links are only generated when there are search results.
    String resultType = (String)data.get(_CHILD_TO_RENDER);
    if (resultType == null ||
        !_CHILD_HASRESULTS.equals(resultType))
    {
      return null;
    }

    // Get the state of this navigator to generate all the parameters
    // needed for sending a new request.
    Map state = ctx.getNav().getState();

    // Each parameter is appended as "key=value&". Missing keys are skipped, so the string may be
    // empty.
    List links = new LinkedList();
    StringBuffer lh = new StringBuffer();

    _generateParameter(lh, state, _IN_USE_SEARCH_STRING);
    _generateParameter(lh, state, _LOCALE);
    _generateParameter(lh, state, _SEARCH_TYPE);
    _generateParameter(lh, state, _SEARCH_STRING);
    _generateParameter(lh, state, _SEARCH_OPTIONS);
    _generateParameter(lh, state, _CASE_SENSITIVE);
    _generateParameter(lh, state, _SEARCH_SOURCE);


    // Now we check some numbers to determine if we should generate
    // next and/or prev. curLoc starts at 1 so we subtract one when
    // comparing against the number of results.
    int maxSize= 0;
    int curLoc = 0;

    // Location is 1-based here. An unparsable or missing value leaves curLoc at 0.
    String locStr = (String)state.get(_LOCATION);

    if (locStr != null)
    {
      try 
      {
        curLoc = Integer.parseInt(locStr);
      }
      catch (NumberFormatException nfe) { }
    }

    // Always set whenever the child to render is "hasresults", which is checked above.
    maxSize = ((Integer)data.get(_MAX_VALUE)).intValue();

    // Do we need the "Next" link?
    if ((curLoc - 1) + _navBlockSize < maxSize)
    {
      String params = lh.toString() + "&value="
                      + (curLoc + _navBlockSize);

      Object o =
        AccessibilityUtils.generateLinkHelpItemForNavigator(ctx,
                 null, "Next", params);

      links.add(o);
    }

    // Do we need the "Prev" link?
    if (curLoc > _navBlockSize)
    {
      String params = lh.toString() + "&value="
                      + (curLoc - _navBlockSize);

      Object o =
        AccessibilityUtils.generateLinkHelpItemForNavigator(ctx,
                 null, "Prev", params);

      links.add(o);
    }

    return links;
  }

  /*
   *  get the parameters specific to search
   */
  private void _setupParameters(Map parameters)
  {
    
    // set block size 
    try
    {
      String blockSize = (String)parameters.get(_SEARCH_BLOCK_SIZE);
      // A missing parameter also throws NumberFormatException, so the default of 10 stays. Any
      // parsed integer is accepted as is.
      _navBlockSize = Integer.parseInt(blockSize);
    }
    catch (NumberFormatException nfe) { }   // if conversion failed, ignore
    
     // set max threads 
    try
    {
      String maxThreads = (String)parameters.get(_MAX_SEARCH_THREADS);
      // The same applies here: a missing or unparsable value keeps the default of 10 threads.
      _maxThreads = Integer.parseInt(maxThreads);
    }
    catch (NumberFormatException nfe) { }   // if conversion failed, ignore
  }

  private void _generateParameter(StringBuffer sb, Map state, String key)
  {
    String val = (String)state.get(key);
    if (val != null)
    {
      sb.append(key);
      sb.append("=");
      sb.append(val);
      sb.append("&");
    }
  }

  private SearchDispatcher     _dispatch = null;
  private PrefixedResourceMap  _resource = null;
  private HashMap              _dataHolder = new HashMap();
  private String               _defaultLabel = null;
  private Locale               _locale = null;

  private int                  _navBlockSize     = 10;
  private int                  _maxThreads = 10;

  private static final String _SEARCH_STATUS_DISPLAY        = "searchStatusDisplay";  
  private static final String _SEARCH_BLOCK_SIZE            = "searchblocksize";
  private static final String _MAX_SEARCH_THREADS           = "maxsearchthreads";
  private static final String _ACTION                       = "action";
  // the button clicked
  private static final String _SEARCH_ACTION                = "search";
  private static final String _SIMPLE_ACTION                = "simple";
  private static final String _ADVANCED_ACTION              = "advanced";
  // search string from the input field
  private static final String _SEARCH_STRING                = "phrase";
  // search string in use
  private static final String _IN_USE_SEARCH_STRING         = "sPhrase";
  // search source param from the source combo
  private static final String _SEARCH_SOURCE                = "isource";
  // search source in use
  private static final String _IN_USE_SEARCH_SOURCE         = "sSource";
  // search options from the request
  private static final String _SEARCH_OPTIONS               = "sOptions";     
  // search options in use
  private static final String _IN_USE_SEARCH_OPTIONS        = "options";
  private static final String _SO_ALL                       = "all";
  private static final String _SO_ANY                       = "any";
  private static final String _SO_BOOLEAN                   = "boolean";
  
  // case sensitive param in request
  private static final String _CASE_SENSITIVE               = "case";      
  // case sensitive setting in use
  private static final String _IN_USE_CASE_SENSITIVE        = "cs";
  private static final String _LOCATION                     = "value";
  private static final String _CASE_TRUE                    = "on";
  private static final String _CASE_FALSE                   = "off";
  private static final String _ENTRIES                      = "entries";
  private static final String _MAX_VALUE                    = "maxValue";
  private static final String _BLOCK_SIZE                   = "blockSize";
  private static final String _RENDER_NAV_BAR               = "renderNavBar";
  private static final String _CHILD_TO_RENDER              = "childToRender";
  private static final String _CHILD_NOSEARCH               = "nosearch";
  private static final String _CHILD_HASRESULTS             = "hasresults";
  private static final String _CHILD_NORESULTS              = "noresults";
  private static final String _NAV_BAR_INITIAL_VALUE        = "1";
  private static final String _LOCALE                       = "locale";
  private static final String _SEARCH                       = "search";
  private static final String _SEARCH_TYPE                  = "searchType";

  // Constants used by the UIX page
  private static final String _SEARCH_SOURCES               = "searchSources";
  private static final String _SEARCH_SOURCE_ALL            = "all";
  private static final String _SUPPORTS_CS_SEARCHES         = "supportsCaseSensitive";
  private static final String _SO_ANY_DISPLAY_KEY           = "search_option_any_disp";
  private static final String _SO_ALL_DISPLAY_KEY           = "search_option_all_disp";
  private static final String _SO_BOOL_DISPLAY_KEY          = "search_option_bool_disp";

  private static final String _DEFAULT_UIX_FILE = "/navigator/search/search.uix";
  
  private static final Map    _INITIAL_STATE;

  static {
    HashMap initState = new HashMap();

    initState.put(_SEARCH_TYPE, _SIMPLE_ACTION);
    initState.put(_SEARCH_OPTIONS, _SO_ALL);
    initState.put(_CASE_SENSITIVE, _CASE_FALSE);
    // Location starts at "1", matching the reset applied on each new search.
    initState.put(_LOCATION, _NAV_BAR_INITIAL_VALUE);

    _INITIAL_STATE = Collections.unmodifiableMap(initState);
  }

  private static final Logger _LOGGER =
    Logger.getLogger(SearchNavigator.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");

}
