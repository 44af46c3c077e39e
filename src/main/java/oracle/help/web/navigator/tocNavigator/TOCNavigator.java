package oracle.help.web.navigator.tocNavigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.web.OHWContext;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;

/**
 * Browse-style contents navigator. Each request builds a TOCBrowseTree from the destination
 * parameter and renders contents.uix.
 */
public class TOCNavigator extends ResolvableTOCNavigator {

  /**
   * Updates the temporary state of the TOCNavigator.
   * 
   * @param temporaryState Map that stores state about this page view.
   * @param newParameters Map that holds new parameters from a form
   * @param permanentState Map that stores state for this navigator
   */
  public void updateRequestState(Map temporaryState, Map newParameters, Map permanentState) {
    // The selection and the destination both come from permanent state.
    String selected = (String) permanentState.get(_SELECTED);
    String dest = (String) permanentState.get(_DESTINATION);
    // _roots must be non-empty here, because TOCBrowseTree rejects null or empty roots.
    TOCBrowseTree browse = new TOCBrowseTree(_roots, dest, _topLevelName, selected);
    temporaryState.put(_BROWSE_NODE, browse);
  }

  /**
   * Calls the forward to the contents.uix page, no need for extra checks or indirection.
   * 
   * @param context the OHWContext containing the environment.
   * @param request the HttpServletRequest to forward.
   * @param response the HttpServeltResponse to forward.
   */
  public void displayNavigator(OHWContext context, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    UIXPageDispatcher.getInstance(context).forward(context, request, response,
        "/navigator/contents/contents.uix");
  }

  /**
   * Updates the state on a new request.  Updates the destination from the form,
   * and looks for new selection and locale parameters.
   * 
   * @param permanentState Map that stores state for this navigator
   * @param newParameters Map that holds new parameters from a form
   * @param justSwitchedTo boolean true if the navigator was just switched to.
   */
  public void updateState(Map permanentState, Map newParameters, boolean justSwitchedTo) {
    updateParameter(permanentState, newParameters, _DESTINATION);
    String selAction = getParamValue(newParameters,_SELACTION);
    // The selection changes only on an explicit setSel=true. Switching to this navigator without
    // it drops the old selection.
    if ("true".equals(selAction)) {
      updateParameter(permanentState, newParameters, _SELECTED);
    } else if (justSwitchedTo) {
      permanentState.remove(_SELECTED);
    }
    // When the navigator was just switched to, the stored locale is left as it was.
    if (!justSwitchedTo) {
      //
      // Keep the locale only while the request carries it
      //
      String loc = getParamValue(newParameters, _LOCALE);
      if (loc != null) {
        permanentState.put(_LOCALE, loc);
      } else {
        permanentState.remove(_LOCALE);
      }
    }
    // Runs last so the destination is never left null after an update.
    validateState(permanentState);
  }

  /**
   * Validates the destination, "" is a valid destination, but if the destination
   * is null, then it will be set to the empty String "".
   * 
   * @param permanentState Map that stores state for this page view.
   */
  public void validateState(Map permanentState) {
    String dest = (String) permanentState.get(_DESTINATION);
    if (dest == null) {
      permanentState.put(_DESTINATION, "");
    }
  }

  /**
   * Creates a list of LinkHelpItems which serve as navigation aids for screen readers.
   * The list contains a link for each top level chapter in the current contents navigator.
   * 
   * @param ctx the OHWContext so that contexts can create links.
   * @param navId the numerical position of this navigator in the list
   * @return a list of LinkHelpItems.
   */
  public List getTopLevelChapterLinkHelpItems(OHWContext ctx, int navId) {
    List links = new ArrayList();

    // The map holds the chapters at the browse top level: the roots when there are several,
    // otherwise the children of the single root.
    Map chapterMap = getTOCResolver().getTopLevelChaptersMap();
    
    //
    // Short circuit the method and return null if there are no links to build.
    //
    if (chapterMap.isEmpty()) {
      // Callers get null, not an empty list, when there are no chapters.
      return null;
    }
    else {
      Iterator chapters = chapterMap.entrySet().iterator();
      while (chapters.hasNext()) {
        Map.Entry ch = (Map.Entry) chapters.next();
        String title = (String)ch.getKey();
        // Each link leads to the chapter's destination, e.g. "destination=2." for the third root.
        String params = ("destination" + "=" + (String)ch.getValue());
        Object o = AccessibilityUtils.generateLinkHelpItemForNavigator(ctx, title, "Chapter",
                                                                       params, navId);
        links.add(o);
      }
    }
    return links;
  }

  /**
   * Returns the initial state data for this navigator.
   * 
   * @return Map containing the default values for this navigator
   */
  public Map getInitialState() {
    // Shared unmodifiable map, so callers must copy it before changing anything.
    return _INITIAL_STATE;
  }

  /**
   * Returns the current top level name of this navigator
   * 
   * @param requestState Map that represents the state of the current
   *          navigator for a request
   * @return a string representing the top level name
   */
  public String getCurrentStateAsString(Map requestState) {
    // Null until updateRequestState has stored a tree for this request.
    TOCBrowseTree browse = (TOCBrowseTree) requestState.get(_BROWSE_NODE);
    if (browse == null) {
      return null;
    }
    return browse.getTopLevelName();
  }

  private static final String _DESTINATION = "destination";
  private static final String _BROWSE_NODE = "browse";
  private static final String _LOCALE = "locale";

  private static final Map _INITIAL_STATE;
  static {
    HashMap initState = new HashMap();
    initState.put(_DESTINATION, "");
    // The initial destination "" opens the top level.
    _INITIAL_STATE = Collections.unmodifiableMap(initState);
  }
}
