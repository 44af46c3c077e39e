/*
 * Drives the grid home page on top of a view-scoped GridHomeModelBean, which it resolves by EL
 * name at every use instead of holding a reference. Function areas are paged in windows of at most
 * MAX_FUNC_AREAS, and each window is split into two rows; the row getters derive their bounds from
 * the window fields, which the paging listener updates. Other listeners record the chosen header
 * or function area in the model and then refresh a panel, open a preview popup, or save the area
 * as the user's home favorite. Components are located by a depth-first search of the view tree on
 * their local id.
 */
package oracle.sysman.core.uifwk.view.home;

import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.nav.RichCommandImageLink;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.core.app.conf.WelPgFuncAreaDef;
import oracle.sysman.core.app.conf.WelPgHeaderDef;
import oracle.sysman.core.uifwk.model.home.GridHomeModelBean;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoriteFactory;
import oracle.sysman.emInternalSDK.core.uifwk.ui.favorites.FavoritesViewAPI;
import oracle.sysman.emSDK.core.coexist.RendererUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * View bean class for the Grid Home page
 * This class provides the view logic for Grid Home Page
 * This class also acts a thin wrapper over GridHomeModelBean class
 */
public class GridHomeViewBean {

    // Logging
    private static Logger log = Logger.getLogger(GridHomeViewBean.class);
    //Max number of header function areas that can be displayed
    private static final int MAX_FUNC_AREAS = 10;
    /**
     * Index of the first function area in the current window.
     */
    private int firstFuncArea = 0;
    /**
     * Number of areas shown in the current window, never more than MAX_FUNC_AREAS when set by
     * paging.
     */
    private int displayedFuncAreas = MAX_FUNC_AREAS;
    /**
     * Captured once at construction, so later changes to the model's list are not reflected in
     * paging.
     */
    private int totalFuncAreas;

    public GridHomeViewBean() {
        GridHomeModelBean modelBean = (GridHomeModelBean) AdfUtil.resolveVariable("viewScope.core_uifwk_gh_model_bean");
        totalFuncAreas = modelBean.getWelPgFuncAreaPriorList().size();
        // For example, 7 areas give a window of 7, while 25 areas keep the window at 10.
        if (totalFuncAreas < displayedFuncAreas)
        {
          displayedFuncAreas = totalFuncAreas;
        }
    }

    /**
     * This method listens for the value change on the RadioButton for home page selection.
     * It stores the selected function area in the model and sets it as the user's home page.
     * @param event
     */
    public void homePageValueChangeListener(ValueChangeEvent event) {

        // Only a new value whose string form is "true" is acted on; deselection and null values
        // are ignored.
        if (event.getNewValue() != null) {
            String newValue = event.getNewValue().toString();
            if ("true".equals(newValue)) {
                String welPgFuncAreaDefId = (String) event.getComponent().getAttributes().get("welPgFuncAreaDefId");
                GridHomeModelBean modelbean = (GridHomeModelBean) AdfUtil.resolveVariable("viewScope.core_uifwk_gh_model_bean");
                // An unknown id yields null, which is still stored in the model, but the null
                // check below then skips the rest of the method.
                WelPgFuncAreaDef welPgFuncAreaDef = (WelPgFuncAreaDef) modelbean.getWelPgFuncAreaDefsMap().get(welPgFuncAreaDefId);
                modelbean.setWelPgFuncAreaDef(welPgFuncAreaDef);

                FacesContext context = FacesContext.getCurrentInstance();
                ServletContext svltCtx = (ServletContext) (context.getExternalContext().getContext());
                HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();
                IntegrationManager intMgr = IntegrationManager.getInstance();
                if (welPgFuncAreaDef != null) {
                    String pageId = welPgFuncAreaDef.getPageId();
                    URLGenerator urlGenerator = intMgr.getPageURLGenerator(pageId);
                    // Without a URL generator for the page, the model keeps the new selection, but
                    // no favorite is saved and no navigation happens.
                    if (urlGenerator != null) {
                        String urlPath = urlGenerator.getURL(svltCtx, request, null);
                        String favUrl = null;
                        // When RendererUtil reports that the URL needs a wrapper, the favorite
                        // stores the wrapped destination rather than the raw path.
                        if (RendererUtil.isWrapperNeeded((HttpServletRequest) (AdfUtil.servletRequest()), urlPath)) {
                            favUrl = RendererUtil.getWrapperDestination((HttpServletRequest) (AdfUtil.servletRequest()), urlPath);
                        } else {
                            favUrl = urlPath;
                        }
                        String user = LoginUtil.getUserName(request);
                        Favorite newHome = FavoriteFactory.getInstance().createHomeFavorite(user, welPgFuncAreaDef.getHeaderText(), favUrl);

                        FavoritesViewAPI.setNewHome(newHome);

                        AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, "oracle.sysman.core.uifwk.ui.CoreUifwkUiMsg", "SUCCESS_INLINE_MSG", "SUCCESS_INLINE_MSG",
                                true);
                        // Choosing the welcome page keeps the user on this view. It clears the
                        // current-selection flag and re-renders only the message area and layout
                        // instead of navigating.
                        if (welPgFuncAreaDef.getUniqueId().equals("core_WELCOMEPAGE"))
                        {
                          modelbean.setCurrentHomePageSelection(false);
                          AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
                          AdfUtil.addPartialTarget("emT:pgl2");
                          return;
                        }
                        // Any other area navigates through "goto_sdk_page", passing the target
                        // page id in the inter-page parameters.
                        InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
                        Map params = ipmBean.getParams();
                        params.put("sdk_page_id", pageId);
                        context.getApplication().getNavigationHandler().handleNavigation(context, null, "goto_sdk_page");
                    }
                }
            }
        }
    }

    public void headerActionListener(ActionEvent actionEvent) {
        String welPgHeaderDefId = (String) actionEvent.getComponent().getAttributes().get("welPgHeaderDefId");
        GridHomeModelBean modelbean = (GridHomeModelBean) AdfUtil.resolveVariable("viewScope.core_uifwk_gh_model_bean");
        // As with function areas, an unknown id stores null in the model.
        WelPgHeaderDef welPgHeaderDef = (WelPgHeaderDef) modelbean.getWelPgHeaderDefsMap().get(welPgHeaderDefId);
        modelbean.setWelPgHeaderDef(welPgHeaderDef);

        FacesContext context = FacesContext.getCurrentInstance();
        UIViewRoot uiview = context.getViewRoot();
        UIComponent selectedHeaderPanel = findComponent(context.getViewRoot(), "ghSelectedHeaderPanel");
        AdfFacesContext.getCurrentInstance().addPartialTarget(selectedHeaderPanel);

    }

    public void homePageNavActionListener(ActionEvent actionEvent) {
        FacesContext context = FacesContext.getCurrentInstance();
        UIViewRoot uiview = context.getViewRoot();
        // Both links must exist in the view, since they are dereferenced below without a null
        // check.
        RichCommandImageLink previousLink = (RichCommandImageLink) findComponent(uiview, "ghPreviousLink");
        RichCommandImageLink nextLink = (RichCommandImageLink) findComponent(uiview, "ghNextLink");

        // Source components are matched by identity. An event from any other component leaves the
        // window unchanged and only recomputes the disabled states.
        if (actionEvent.getComponent() == previousLink) {
            firstFuncArea -= MAX_FUNC_AREAS;
            // Because the window never exceeds 10, subtracting 10 always drops it to zero or
            // below, so the check below always resets it to 10 on Previous.
            displayedFuncAreas -= MAX_FUNC_AREAS;
            if (firstFuncArea < 0) {
                firstFuncArea = 0;
            }

            if (displayedFuncAreas < MAX_FUNC_AREAS) {
                displayedFuncAreas = MAX_FUNC_AREAS;
            }
        } else if (actionEvent.getComponent() == nextLink) {
            firstFuncArea += MAX_FUNC_AREAS;
            displayedFuncAreas = MAX_FUNC_AREAS;
            // Trace with 25 areas: Next moves the window from 0–10 to first=10 with 10 shown. A
            // second Next sets first=20, and 20+10>25 trims the window to 5.
            if (firstFuncArea + displayedFuncAreas > totalFuncAreas) {
                displayedFuncAreas = totalFuncAreas - firstFuncArea;
            }
        }

        if (firstFuncArea <= 0) {
            previousLink.setDisabled(true);
        } else {
            previousLink.setDisabled(false);
        }

        // With first=20 and 5 shown, 20+5>=25, so Next is disabled; Previous stays disabled only
        // while first is 0.
        if ((firstFuncArea + displayedFuncAreas) >= totalFuncAreas) {
            nextLink.setDisabled(true);
        } else {
            nextLink.setDisabled(false);
        }

        AdfUtil.addPartialTarget("emT:tl2");

        GridHomeModelBean modelbean = (GridHomeModelBean) AdfUtil.resolveVariable("viewScope.core_uifwk_gh_model_bean");
        modelbean.setCurrentHomePageSelection(true);
    }

    public int getFirstRowFirstFuncArea() {
        return firstFuncArea;
    }

    public int getFirstRowTotalFuncAreas() {
        // The first row gets the larger half when the count is odd. For example, 5 displayed areas
        // give 3 here and 2 in the second row, and the second row starts at first+3.
        return (displayedFuncAreas / 2) + (displayedFuncAreas % 2);
    }

    public boolean isSecondRowFuncAreasDisplayed() {
        return getSecondRowTotalFuncAreas() > 0;
    }

    public int getSecondRowFirstFuncArea() {
        return getFirstRowFirstFuncArea() + getFirstRowTotalFuncAreas();
    }

    public int getSecondRowTotalFuncAreas() {
        return displayedFuncAreas / 2;
    }

    public void homePagePreviewActionListener(ActionEvent actionEvent) {
        String welPgFuncAreaDefId = (String) actionEvent.getComponent().getAttributes().get("welPgFuncAreaDefId");
        GridHomeModelBean modelbean = (GridHomeModelBean) AdfUtil.resolveVariable("viewScope.core_uifwk_gh_model_bean");
        WelPgFuncAreaDef welPgFuncAreaDef = (WelPgFuncAreaDef) modelbean.getWelPgFuncAreaDefsMap().get(welPgFuncAreaDefId);
        modelbean.setWelPgFuncAreaDef(welPgFuncAreaDef);

        FacesContext context = FacesContext.getCurrentInstance();
        UIViewRoot uiview = context.getViewRoot();
        RichPopup previewPopup = (RichPopup) findComponent(uiview, "ghPreviewPopup");
        // The popup is looked up by id and shown directly, so it must be present in the current
        // view tree.
        previewPopup.show(new RichPopup.PopupHints());
    }

    /**
     * Searches depth-first over facets and children, comparing local ids rather than client ids.
     * The first match in traversal order wins, and null is returned when nothing matches.
     */
    private UIComponent findComponent(UIComponent c, String id) {
        if (id.equals(c.getId())) {
            return c;
        }
        Iterator<UIComponent> kids = c.getFacetsAndChildren();
        while (kids.hasNext()) {
            UIComponent found = findComponent(kids.next(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
