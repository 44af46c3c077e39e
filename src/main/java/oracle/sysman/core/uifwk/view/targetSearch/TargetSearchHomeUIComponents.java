/*
 * Handles actions on the target search page: the global search box, the local name box, facet
 * links and clears, and saved searches. Each handler turns its action into a query string. On the
 * search page, refreshAll pushes that query into the controller taken from
 * TargetSearchHomeAdfData, resets the input and the data, and marks the page content for partial
 * refresh. From other pages, the global submit stores the query under "q" in the
 * InterPageMessageBean and returns an outcome that navigates to the search page. The bean also
 * holds a context menu component, which is rebuilt from the selected row's target name and type.
 */
package oracle.sysman.core.uifwk.view.targetSearch;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.core.uifwk.model.targetSearch.pagemodel.TargetSearchHomeController;
import oracle.sysman.core.uifwk.ui.targetSearch.TargetSearchHomeAdfData;
import oracle.sysman.core.view.menu.MenuComponentsUtil;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoriteFactory;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoriteProvider;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.translator.FavoriteTranslator;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.translator.FavoriteTranslatorFactory;
import oracle.sysman.emInternalSDK.core.uifwk.ui.favorites.FavoritesViewAPI;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class TargetSearchHomeUIComponents
{
  private RichMenu                              m_contextMenu                  = null;

  public static final String                    BEAN_NAME                      = "core_uifwk_targetSearch_home_uicomps";

  public static final String                    SEARCH_VIEW_ID                 = "core-uifwk-targetSearch-home";
  public static final String                    SEARCH_DEPRECATED_VIEW_ID      = "emcore-uifwk-targetSearch-home";
  /**
   * Evaluates to "goto_core-uifwk-targetSearch-home".
   */
  public static final String                    SEARCH_ACTION_OUTCOME          = "goto_" + SEARCH_VIEW_ID;

  // Client IDs of components on the target search page
  private static final String                   SAVE_BAR_ID                    = "emT:pc53:saveBar";
  /**
   * Fixed client IDs, resolved by findComponent and addPartialTarget. They must match the page's
   * component tree.
   */
  private static final String                   STATUS_BAR_ID                  = "emT:pc53:t4";
  private static final String                   ALL_CONTENT_ID                 = "emT:psl1";
  private static final String                   TARGET_NAME_SEARCH_ID_1        = "emT:pc53:s1:it1";       // fieldset 1, search box

  /**
   * Exposed through a getter so the page can bind the input length limit.
   */
  private static final int                      TARGET_NAME_MAX_LENGTH         = 256;                     // Max length of the target name

  public TargetSearchHomeUIComponents()
  {
  }

  public int getTARGET_NAME_MAX_LENGTH()
  {
    return TARGET_NAME_MAX_LENGTH;
  }

  /**
   * Handle target name
   * 
   * @param term
   */
  public String handleGlobalTargetNameSubmit(String term)
  {
    // On the target search page the search is refreshed in place; elsewhere the query is passed on and the page navigates to the search page.
    if (term == null)
    {
      term = "";
    }
    // A null term becomes empty before it is URL-encoded, and encoding happens before the query is
    // built.
    term = URLUtil.encode(term);

    String queryString = TargetSearchHomeController.calculateGlobalTargetNameQuery(term);

    String outcome;
    if (onTargetSearchPage())
    {
      // A null outcome keeps the current view, since the results refresh in place.
      outcome = null;
      refreshAll(queryString);
    }
    else
    {
      outcome = SEARCH_ACTION_OUTCOME;

      InterPageMessageBean bean = InterPageMessageBean.getCurrentInstance();
      Map map = bean.getParams();
      // Clearing first drops parameters left by earlier navigations, so only "q" is passed on.
      map.clear();
      map.put("q", queryString);
    }
    return outcome;
  }

  public void handleTargetNameSubmit(ActionEvent ae)
  {
    if (ae != null)
    {
      // A null event is only logged at finest, with a new Exception for the stack trace; no
      // refresh happens.
      refreshAll(getTSHV().calculateLocalTargetNameQuery());
    }
    else
    {
      m_log.finest("Unexpected null ActionEvent!", new Exception());
    }
  }

  public void handleFacetLink(ActionEvent ae)
  {
    if (ae != null)
    {
      UIComponent c = ae.getComponent();
      String bookmarkParam = (String) c.getAttributes().get("bookmarkParam");

      refreshAll(getTSHV().calculateFacetLinkQuery(bookmarkParam));
    }
    else
    {
      m_log.finest("Unexpected null ActionEvent!", new Exception());
    }
  }

  public void handleAllClear(ActionEvent ae)
  {
    if (ae != null)
    {
      TargetSearchHomeController tshv = getTSHV();

      // Clearing all facets rebuilds a global query from just the current name entry, encoded
      // through the controller.
      refreshAll(TargetSearchHomeController.calculateGlobalTargetNameQuery(TargetSearchHomeController.encode(tshv.getTargetNameEntry())));
    }
    else
    {
      m_log.finest("Unexpected null ActionEvent!", new Exception());
    }
  }

  public void handleFacetClear(ActionEvent ae)
  {
    if (ae != null)
    {
      UIComponent c = ae.getComponent();
      String facetName = (String) c.getAttributes().get("facetName");

      refreshAll(getTSHV().calculateFacetClearQuery(facetName));
    }
    else
    {
      m_log.finest("Unexpected null ActionEvent!", new Exception());
    }
  }

  public void handleSaveThisSearch(ActionEvent ae)
  {
    if (ae != null)
    {
      TargetSearchHomeController.SaveThisSearchResult result = getTSHV().handleSaveThisSearch();
      handleSaveThisSearchResultHelper(result.getFavorite(), result.isSuccessful());

    }
    else
    {
      m_log.finest("Unexpected null ActionEvent!", new Exception());
    }
  }

  /**
   * Gets the message text from the translator for the favorite's type. Success shows a
   * confirmation, refreshes the save and status bars and reloads the favorites menu; failure shows
   * an error. Both messages appear in the inline message layout.
   */
  @SuppressWarnings("unchecked")
  public void handleSaveThisSearchResultHelper(Favorite fav, boolean success)
  {
    FavoriteTranslatorFactory factory = FavoriteTranslatorFactory.getInstance();
    FavoriteTranslator translator = factory.getFavoriteTranslator(fav.getType());
    String message = translator.getFavoriteAddedMessage(fav, success);
    if (success)
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, message, null, true, "emT:inlineMsgParentLayout");

      // Make the new saved search show up after a successful add
      pprSavedSearches();
      FavoritesViewAPI.refreshMenu();

    }
    else
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, message, null, true, "emT:inlineMsgParentLayout");
    }
  }

  public void handleConductSavedSearch(ActionEvent ae)
  {
    if (ae != null)
    {
      UIComponent c = ae.getComponent();
      String favID = (String) c.getAttributes().get("favID");

      Favorite savedSearch = getTSHV().lookupFavorite(favID);

      // An ID that lookupFavorite cannot resolve returns null, and nothing is executed.
      if (savedSearch != null)
      {
        FavoritesViewAPI.executeAndHandleFavorite(savedSearch);
      }
    }
    else
    {
      m_log.finest("Unexpected null ActionEvent!", new Exception());
    }
  }

  /**
   * A null row clears the menu items. Any other row is read as a map with t_target_name and
   * t_target_type. If the cast fails, the error is logged and the menu is still rebuilt with null
   * values.
   */
  public void setContextMenuRowData(Object o)
  {
    if (o == null)
    {
      RichMenu menu = getContextMenu();
      if (menu != null)
      {
        try
        {
          menu.getChildren().clear();
        }
        catch (Exception e)
        {
          m_log.fine("Unexpected exception!", e);
        }
      }
    }
    else
    {
      String name = null;
      String type = null;
      try
      {
        Map<String, Object> m = (Map<String, Object>) o;
        name = (String) m.get("t_target_name");
        type = (String) m.get("t_target_type");
      }
      catch (Exception e)
      {
        m_log.fine("Could not retrieve target context!", e);
      }

      updateContextMenu(name, type);

      return;
    }
  }

  /**
   * Resolves the managed bean registered under BEAN_NAME.
   */
  public static TargetSearchHomeUIComponents instance()
  {
    return (TargetSearchHomeUIComponents) AdfUtil.resolveVariable(BEAN_NAME);
  }

  private TargetSearchHomeController getTSHV()
  {
    return TargetSearchHomeAdfData.instance().getController();
  }

  /**
   * On targetSearch page check: to determine if the global bar should be used instead
   */
  public static boolean onTargetSearchPage()
  {
    boolean result;

    try
    {
      // Matches the logical view ID against both the current and the deprecated view IDs, each
      // prefixed with "/". Any exception yields false, so callers navigate rather than refresh in
      // place.
      result = ("/" + SEARCH_VIEW_ID).equals(AdfUtil.getLogicalViewId()) || ("/" + SEARCH_DEPRECATED_VIEW_ID).equals(AdfUtil.getLogicalViewId());
    }
    catch (Exception e)
    {
      result = false; // very conservative default
      m_log.finer("Unexpected exception!", e);
    }

    return result;
  }

  public void pprSavedSearches()
  {
    AdfUtil.addPartialTarget(SAVE_BAR_ID);
    AdfUtil.addPartialTarget(STATUS_BAR_ID);
  }

  /**
   * Refreshes everything - last used search string - search UIC - invalidates data
   */
  public void refreshAll(String queryString)
  {
    // This has to happen every time term or search button is used
    getTSHV().setTargetNameEntry("");
    // END reset

    getTSHV().setQueryString(queryString);

    // Clear the entry filed entry as well
    RichInputText targetNameInput1 = (RichInputText) AdfUtil.findComponent(TARGET_NAME_SEARCH_ID_1);
    // resetValue discards the component's submitted value, so the box renders empty along with the
    // cleared controller entry.
    targetNameInput1.resetValue();
    // The data holder is reset only after the controller has the new query and the empty entry.
    TargetSearchHomeAdfData.instance().reset();

    // refresh
    AdfUtil.addPartialTarget(ALL_CONTENT_ID);

    FavoritesViewAPI.refreshMenu();
  }

  private void updateContextMenu(String name, String type)
  {
    RichMenu menu = getContextMenu();
    if (menu != null)
    {
      try
      {
        // Clearing before the lookup means a null menu definition or an exception leaves an empty
        // menu, not the previous target's items.
        menu.getChildren().clear();
        EMMenu xmlTargetMenu = EMMenuUtil.getContextMenu(name, type);
        if (xmlTargetMenu != null)
        {
          MenuComponentsUtil.populateRichMenu(menu, xmlTargetMenu, name, type);
        }
      }
      catch (Exception e)
      {
        m_log.fine("Unexpected exception!", e);
      }
    }
  }

  // Following methods uses Fav API functionality
  private FavoriteProvider getFavoriteProvider()
  {
    // Falls back to the default provider when the factory has none.
    FavoriteProvider fp = FavoriteFactory.getInstance().getFavoriteProvider();

    if (fp == null)
    {
      fp = FavoritesViewAPI.getDefaultFavoriteProvider();
    }

    return fp;
  }

  /**
   * Sets the context menu.
   */
  public void setContextMenu(RichMenu menu)
  {
    m_contextMenu = menu;
  }

  /**
   * Gets the context menu.
   */
  public RichMenu getContextMenu()
  {
    return m_contextMenu;
  }

  private static final Logger m_log = Logger.getLogger(TargetSearchHomeUIComponents.class);
}
