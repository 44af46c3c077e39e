/*
 * Static helpers for an ADF Faces discovery UI. They cover locale and message lookup with
 * fallbacks, dialog outcome checks, finding components by id, handling table selection, reaching
 * bindings and view objects, and reading or writing the session, page-flow, request and inter-page
 * scopes. For target selection, setTargetSelectorRequest takes the network targets from the parent
 * class's getNetworkTargets and wraps each one in a NetworkJavaTargetFilter inside a single filter
 * group built by createNetworkFilterGroup. getSelectedNetworkTargets later reads the chosen
 * filters back from a selector bean to recover those targets. Most methods read the current
 * FacesContext, RequestContext or binding context, so they only work while a request is being
 * processed. The logger is the only shared state.
 */
package oracle.sysman.core.discovery.ui;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.binding.OperationBinding;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.SQLTargetFilter;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.filter.AbstractTargetFilterGroup;
import oracle.sysman.emSDK.pagemodel.tgtsel.filter.SelectManyJavaTargetFilterGroup;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public class Util extends oracle.sysman.core.discovery.uimodel.Util
{

    /**
     * Dialog type string for dialogs that offer a yes and a no button, used together with
     * isDialogOutcomeEnabled.
     */
    public static String getDialogTwoOutcomeType()
    {
        return "yesNo";
    }

    /**
     * Dialog type string for dialogs that show a single OK button.
     */
    public static String getDialogOneOutcomeType()
    {
        return "ok";
    }

    /**
     * True only for the yes outcome. An ok, no or cancel outcome gives false, so a dialog built
     * with the "ok" type never counts as enabled here.
     */
    public static boolean isDialogOutcomeEnabled(DialogEvent dialogevent)
    {
        DialogEvent.Outcome outcome = dialogevent.getOutcome();
        return DialogEvent.Outcome.yes.equals(outcome);
    }

    /**
     * Resolves the locale in three steps: the EM execution context first, then the client locale
     * of the current Faces request, then the JVM default. Any exception in the first two steps is
     * swallowed, so the method never throws and never returns null.
     */
    public static Locale getLocale()
    {
        Locale locale = null;
        try
        {
            EMExecutionContext executionContext = EMExecutionContext.getExecutionContext();
            locale = executionContext.getLocale();
            if(locale == null)
            {
                // This cast needs a servlet request. Outside a Faces request, the exception this
                // raises lands in the empty catch below and the default locale is used.
                HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                locale = NLSUtil.getClientLocale(request);
            }
        }
        catch(Exception exception)
        {
        }
        if(locale == null)
        {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Picks the result in this order: the bundle entry, then defaultValue, then nlsId itself. The
     * bundle is consulted only when both nlsId and resourceBundle are non-null. For example, a key
     * that is missing from the bundle with default "Network" logs a warning and returns "Network".
     */
    public static String getLocalizedName(String nlsId, String resourceBundle, String defaultValue)
    {
        String localizedString = nlsId;
        if(defaultValue != null)
        {
            localizedString = defaultValue;
        }
        if(nlsId != null && resourceBundle != null)
        {
            try
            {
                // This takes the locale straight from the execution context, not from getLocale,
                // so the request and JVM fallbacks do not apply here.
                Locale locale = EMExecutionContext.getExecutionContext().getLocale();
                ResourceBundle rb = NLSUtil.getBundle(locale, resourceBundle);
                localizedString = rb.getString(nlsId);

            }
            catch(MissingResourceException e)
            {
                logger.warning("oracle.sysman.core.discovery.ui: MissingResourceException: nlsid=" + nlsId + ", rb=" + resourceBundle, new Object[0]);
            }
            catch(Exception exception)
            {
                logger.warning("oracle.sysman.core.discovery.ui: Exception: nlsid=" + nlsId + ", rb=" + resourceBundle, exception);
            }
        }
        return localizedString;
    }

    public static String getLocalizedName(String nlsId, ResourceBundle rb)
    {
        return getLocalizedName(nlsId, rb, null);
    }

    /**
     * Same precedence as the overload that takes a bundle name, but with a bundle already loaded.
     * A null rb or null nlsId makes getString throw, which the generic catch logs before returning
     * the fallback instead of propagating.
     */
    public static String getLocalizedName(String nlsId, ResourceBundle rb, String defaultValue)
    {
        String localizedString = nlsId;
        if(defaultValue != null)
        {
            localizedString = defaultValue;
        }
        try
        {
            localizedString = rb.getString(nlsId);
        }
        catch(MissingResourceException e)
        {
            logger.warning("oracle.sysman.core.discovery.ui: MissingResourceException: nlsid=" + nlsId, new Object[0]);
        }
        catch(Exception e)
        {
            logger.warning("oracle.sysman.core.discovery.ui: Exception: nlsid=" + nlsId, e);
        }
        return localizedString;
    }

    /**
     * Loads the discovery UI message bundle for the locale of the current Faces request. It needs
     * a live FacesContext and throws without one.
     */
    public static ResourceBundle getResourceBundle()
    {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        HttpServletRequest request = (HttpServletRequest) facesContext.getExternalContext().getRequest();
        return NLSUtil.getBundle("oracle.sysman.core.discovery.ui.CoreDiscoveryUiMsg", request);
    }

    /**
     * Builds a Faces URL: the servlet path, a slash, then the URL that URLUtil produces for the
     * view id with no parameters.
     */
    public static String getReturnUrl(ServletContext servletContext, String viewId)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(EMServletUtil.getFacesServletPath(servletContext));
        sb.append("/");
        sb.append(URLUtil.getURL(viewId, null));
        return sb.toString();
    }

    /**
     * Wraps any exception as an error-level EMSystemException. The concise and detailed messages
     * are the same object, made from the exception's localized message, and the original exception
     * is passed along as the cause.
     */
    public static EMSystemException getEMSystemException(Exception exception)
    {
        String localizedMessage = exception.getLocalizedMessage();
        LocalizedMessage emConciseMessage = new LocalizedMessage(localizedMessage);
        LocalizedMessage emDetailedMessage = emConciseMessage;
        return new EMSystemException(MessageType.ERROR, emConciseMessage, emDetailedMessage, exception);
    }

    /**
     * Walks every filter group of the search bean, looks only at select-many Java groups, and
     * keeps the NetworkTarget of each selected NetworkJavaTargetFilter. Results follow group order
     * and then selection order, and nothing is deduplicated. With no matching selections the list
     * is empty, never null.
     */
    public static java.util.List<oracle.sysman.core.discovery.uimodel.Util.NetworkTarget> getSelectedNetworkTargets(TargetSelectorUIBean targetSelectorUIBean)
    {
        java.util.List<oracle.sysman.core.discovery.uimodel.Util.NetworkTarget> networkTargetList = new ArrayList<oracle.sysman.core.discovery.uimodel.Util.NetworkTarget>();
        TargetSelectorSearchBean searchBean = targetSelectorUIBean.getSearchBean();
        java.util.List<AbstractTargetFilterGroup> filterGroups = searchBean.getFilterGroups();
        for(AbstractTargetFilterGroup filterGroup : filterGroups)
        {
            if(filterGroup instanceof SelectManyJavaTargetFilterGroup)
            {
                SelectManyJavaTargetFilterGroup smGroup = (SelectManyJavaTargetFilterGroup)filterGroup;
                List<AbstractTargetFilter> selected = smGroup.getSelectedFilters();
                for(AbstractTargetFilter atf : selected)
                {
                    if(atf instanceof NetworkJavaTargetFilter)
                    {
                        NetworkJavaTargetFilter netJavaTargetFilter = (NetworkJavaTargetFilter)atf;
                        oracle.sysman.core.discovery.uimodel.Util.NetworkTarget nt = netJavaTargetFilter.getNetworkTarget();
                        networkTargetList.add(nt);
                    }
                }
            }
        }
	return networkTargetList;
    }

    /**
     * Builds one select-many group whose label is the localized "NETWORK" entry and whose filters
     * each show their target's name. An empty input list gives a group with no filters.
     */
    public static AbstractTargetFilterGroup createNetworkFilterGroup(java.util.List<oracle.sysman.core.discovery.uimodel.Util.NetworkTarget> networkTargets)
    {
        SelectManyJavaTargetFilterGroup filterGroup = new SelectManyJavaTargetFilterGroup();
        String filterName = getLocalizedName("NETWORK", getResourceBundle());
        filterGroup.setDisplayName(filterName);
        for(oracle.sysman.core.discovery.uimodel.Util.NetworkTarget nt : networkTargets)
        {
            AbstractJavaTargetFilter filter = new NetworkJavaTargetFilter(nt);
            filter.setDisplayName(nt.getName());
            filterGroup.addFilter(filter);
        }
        return filterGroup;
    }

    /**
     * Configures and publishes a target selector. Targets are restricted to the operator privilege
     * and the given types, with simple search turned on. The SQL filter is added as hidden only
     * when the string is non-null. The network filter group is added only when network targets
     * exist. The network target list is returned so callers can match selections back to it.
     */
    public static java.util.List<oracle.sysman.core.discovery.uimodel.Util.NetworkTarget> setTargetSelectorRequest(java.util.List<String> target_types, String hiddenSqlFilterString, Boolean isSingleChoice)
    {
        java.util.List<oracle.sysman.core.discovery.uimodel.Util.NetworkTarget> networkTargets = Util.getNetworkTargets();
        TargetSelectorUIBean targetSelectorBean = new TargetSelectorUIBean();
        targetSelectorBean.setSingleSelect(isSingleChoice);
        TargetSelectorSearchBean searchBean = new TargetSelectorSearchBean();
        searchBean.setTargetPrivilege("MGMT_USER.OPERATOR_TARGET");
        searchBean.setTargetTypesToChooseFrom(target_types);
        searchBean.setIncludeSimpleSearch(true);
        if(hiddenSqlFilterString != null)
        {
            SQLTargetFilter filter = new SQLTargetFilter();
            filter.setSql(hiddenSqlFilterString);
            searchBean.setHiddenFilters(Arrays.asList(new AbstractTargetFilter[] {filter}));
        }
        if(networkTargets != null && !networkTargets.isEmpty())
        {
            java.util.List<AbstractTargetFilterGroup> filterGroups = new ArrayList<AbstractTargetFilterGroup>();
            searchBean.setFilterGroups(filterGroups);
            AbstractTargetFilterGroup filterGroup = createNetworkFilterGroup(networkTargets);
            filterGroups.add(filterGroup);
        }
        targetSelectorBean.setSearchBean(searchBean);
        // Registers the fully built bean with the target selector framework, so every setting
        // above must be in place before this call.
        TargetSelectorUtils.setTargetSelectorParameters(targetSelectorBean);
        return networkTargets;
    }

    /**
     * Single-select variant that discards the returned network target list.
     */
    public static void setTargetSelectorRequest(java.util.List<String> target_types, String sqlFilterString)
    {
        Util.setTargetSelectorRequest(target_types, sqlFilterString, true);
    }

    /**
     * Queues the component for partial page rendering so it is redrawn in the current response. An
     * id that matches no component is ignored silently.
     */
    public static void addPPR(String id)
    {
        UIComponent uiComponent = ADFUtils.findComponentInRoot(id);
        if(uiComponent != null)
        {
            Util.getRequestContext().addPartialTarget(uiComponent);
        }
    }

    /**
     * Returns null when no component has this id or when the component is not a RichTable. The
     * tree-table and popup lookups below follow the same rule.
     */
    public static RichTable getRichTable(String id)
    {
        RichTable table = null;
        UIComponent component = ADFUtils.findComponentInRoot(id);
        if(component instanceof RichTable)
        {
            table = (RichTable)component;
        }
        return table;
    }

    public static RichTreeTable getRichTreeTable(String id)
    {
        RichTreeTable treeTable = null;
        UIComponent component = ADFUtils.findComponentInRoot(id);
        if(component instanceof RichTreeTable)
        {
            treeTable = (RichTreeTable)component;
        }
        return treeTable;
    }

    public static RichPopup getRichPopup(String id)
    {
        RichPopup popup = null;
        UIComponent component = ADFUtils.findComponentInRoot(id);
        if(component instanceof RichPopup)
        {
            popup = (RichPopup)component;
        }
        return popup;
    }

    public final static RequestContext getRequestContext()
    {
        return RequestContext.getCurrentInstance();
    }

    /**
     * Returns 0 for a null table or a null key set, and also when reading the selection throws, in
     * which case the exception is logged.
     */
    public static int getSelectedRowCount(RichTable pdtable)
    {
        int selectedRowCount = 0;
        if(pdtable != null)
        {
            try
            {
                RowKeySet selectedRowKeys = pdtable.getSelectedRowKeys();
                selectedRowCount = selectedRowKeys != null ? selectedRowKeys.size() : 0;
            }
            catch(Exception e)
            {
                logger.warning("Exception", e);
            }
        }
        return selectedRowCount;
    }

    /**
     * Empties the selected key set in place, then resets the current row key. That leaves the
     * table with no current row as well as no selection.
     */
    public final static void clearTableSelection(RichTable pdtable)
    {
        if(pdtable != null)
        {
            RowKeySet selectedRowKeys = pdtable.getSelectedRowKeys();
            if(selectedRowKeys != null)
            {
                selectedRowKeys.clear();
            }
            pdtable.setRowKey(null);
        }
    }

    public final static void clearTableSelection(RichTreeTable pdtable)
    {
        if(pdtable != null)
        {
            RowKeySet selectedRowKeys = pdtable.getSelectedRowKeys();
            if(selectedRowKeys != null)
            {
                selectedRowKeys.clear();
            }
            pdtable.setRowKey(null);
        }
    }

    /**
     * Adds the given keys to whatever selection already exists, giving a union rather than a
     * replacement. If the table has no key set yet, a new one is created and attached first.
     * keyset must be non-null.
     */
    public final static void restoreTableSelection(RichTable pdtable, RowKeySet keyset)
    {
        if(pdtable != null)
        {
            RowKeySet rowKeySet = pdtable.getSelectedRowKeys();
            if(rowKeySet == null)
            {
                rowKeySet = new RowKeySetImpl();
                pdtable.setSelectedRowKeys(rowKeySet);
            }
            Iterator iterator = keyset.iterator();
            while(iterator.hasNext())
            {
                rowKeySet.add(iterator.next());
            }
        }
    }

    /**
     * Builds a selection event with an empty old selection and the table's current selection as
     * the added keys. It then invokes the EL method named by makeCurrentMethodEl, which must
     * accept a SelectionEvent. Failures are logged and never rethrown.
     */
    public static void makeSelectedRowsCurrent(RichTable pdtable, String makeCurrentMethodEl)
    {
        try
        {
            if(pdtable != null)
            {
                RowKeySet rowKeySet = pdtable.getSelectedRowKeys();
                SelectionEvent selectionEvent = new SelectionEvent(pdtable, new RowKeySetImpl(), rowKeySet);
                FacesContext fc = FacesContext.getCurrentInstance();
                ELContext elctx = fc.getELContext();
                ExpressionFactory elFactory = fc.getApplication().getExpressionFactory();
                MethodExpression methodExpression = elFactory.createMethodExpression(elctx, makeCurrentMethodEl, Object.class, new Class[] {selectionEvent.getClass()});
                if(methodExpression != null)
                {
                    methodExpression.invoke(elctx, new Object[] {selectionEvent});
                }
            }
        }
        catch(Exception e)
        {
            logger.warning("Exception", e);
        }
    }

    /**
     * Reads the view object from the named data control's application module. Nothing here handles
     * an unknown data control.
     */
    public static ViewObject getViewObject(String viewObject, String dataControl)
    {
        DCBindingContainer dcBindings = (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
        ApplicationModule am = dcBindings.findDataControl(dataControl).getApplicationModule();
        return am.findViewObject(viewObject);
    }

    /**
     * Returns null, after logging a warning, when the application module is null. Any Throwable
     * from the lookup is also caught, logged, and gives null.
     */
    public static ViewObject getViewObject(String viewObject, ApplicationModule am)
    {
        ViewObject voObj = null;
        try
        {
            if(am == null)
            {
                logger.warning("Unexpected null application module for " + viewObject, new Object[0]);
            }
            else
            {
                voObj = am.findViewObject(viewObject);
            }
        }
        catch(Throwable t)
        {
            logger.warning("Exception: ", t);
        }
        return voObj;
    }

    /**
     * The iterator binding must exist under iteratorName in the current binding container,
     * otherwise the cast result is null and the call fails. The same applies to getRowSetIterator.
     */
    public static Row getCurrentRow(String iteratorName)
    {
        DCBindingContainer dcBindings = (DCBindingContainer) ADFUtils.getBindingContainer();
        DCIteratorBinding iterparamBind = (DCIteratorBinding)dcBindings.get(iteratorName);
        return iterparamBind.getCurrentRow();
    }

    public static RowSetIterator getRowSetIterator(String iteratorName)
    {
        DCBindingContainer dcBindings = (DCBindingContainer) ADFUtils.getBindingContainer();
        DCIteratorBinding iterparamBind = (DCIteratorBinding)dcBindings.get(iteratorName);
        return iterparamBind.getRowSetIterator();
    }

    /**
     * Returns null instead of throwing when the binding context or data control cannot be
     * resolved; the cause is logged.
     */
    public static ApplicationModule getCurrentApplicationModule(String dataControl)
    {
        ApplicationModule am = null;
        try
        {
            DCBindingContainer dcBindings = (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
            am = dcBindings.findDataControl(dataControl).getApplicationModule();
        }
        catch(Exception e)
        {
            logger.warning("Exception: ", e);
        }
        return am;
    }

    public static OperationBinding getOperationBinding(String operationName)
    {
        return ADFUtils.findOperation(operationName);
    }

    public static Object getSessionScopeValue(String name)
    {
        return FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(name);
    }

    public static void setSessionScopeValue(String name, Object value)
    {
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(name, value);
    }

    public static Object getPageFlowScopeValue(String name)
    {
        Map pageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
        return pageFlowScope.get(name);
    }

    /**
     * A null value removes the key, so page flow scope never stores null entries.
     */
    public static void setPageFlowScopeValue(String name, Object value)
    {
        Map pageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
        if(value == null)
        {
            pageFlowScope.remove(name);
        }
        else
        {
            pageFlowScope.put(name, value);
        }
    }

    public static void removePageFlowScopeValue(String name)
    {
        Map pageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
        pageFlowScope.remove(name);
    }

    public static Object getRequestScopeValue(String name)
    {
        Map requestScope = getRequestScope();
        return requestScope.get(name);
    }

    public static void setRequestScopeValue(String name, Object value)
    {
        Map requestScope = getRequestScope();
        requestScope.put(name, value);
    }

    /**
     * Resolves the EL implicit object requestScope through resolveExpression, which evaluates
     * against the current FacesContext.
     */
    public static Map getRequestScope()
    {
        return (Map) Util.resolveExpression("#{requestScope}");
    }

    public static Object resolveExpression(String expression)
    {
        FacesContext ctx = FacesContext.getCurrentInstance();
        Application app = ctx.getApplication();
        return app.createValueBinding(expression).getValue(ctx);
    }

    public static String getIpmBeanValue(String name)
    {
        Map params = getIpmBeanParams();
        return (String)(params.get(name));
    }

    public static void setIpmBeanValue(String name, String value)
    {
        Map params = getIpmBeanParams();
        params.put(name, value);
    }

    /**
     * Falls back to a freshly constructed bean when getting the current instance fails or yields
     * null, so a bean is always available and callers never handle that case.
     */
    public static Map getIpmBeanParams()
    {
        InterPageMessageBean ipmBean = null;
        try
        {
            ipmBean = InterPageMessageBean.getCurrentInstance();
        }
        catch(Exception e)
        {
        }
        if(ipmBean == null)
        {
            ipmBean = new InterPageMessageBean();
        }
        return ipmBean.getParams();
    }

    /**
     * Whitespace-only strings count as empty, so "  " returns true.
     */
    public static boolean isNullOrEmpty(String s)
    {
        return (s == null || s.trim().length() == 0);
    }

    /**
     * For example, "abcdef" with maxLength 3 returns "abc". A null string comes back as null. A
     * negative maxLength makes substring throw, and the catch then returns the original string
     * unchanged.
     */
    public static String getTruncatedString(String string, int maxLength)
    {
        String truncatedString = string;
        try
        {
            if(string != null && string.length() > maxLength)
            {
                truncatedString = string.substring(0, maxLength);
            }
        }
        catch(Exception e)
        {
            e.getMessage();
        }
        return truncatedString;
    }

    /**
     * A null input becomes an empty array rather than causing an exception.
     */
    public static char[] toCharArray(String s)
    {
        s = s == null ? "" : s;
        return s.toCharArray();
    }

    /**
     * Returns null when the Raw constructor throws for this string; the exception is dropped.
     */
    public static Raw toRaw(String string)
    {
        Raw raw = null;
        try
        {
            raw = new Raw(string);
        }
        catch(Exception e)
        {
        }
        return raw;
    }

    private Util()
    {
    }

    /**
     * Client-side target filter that holds one network target and accepts a target only when their
     * GUIDs match.
     */
    static class NetworkJavaTargetFilter extends AbstractJavaTargetFilter
    {
        private oracle.sysman.core.discovery.uimodel.Util.NetworkTarget networkTarget;

        /**
         * The network target's default EMD GUID is converted to Raw on every call and compared
         * with the target's GUID. If the conversion yields null, the filter accepts nothing.
         */
        public boolean accept(TargetSelectorTarget target)
        {
            Raw rawGuid = Util.toRaw(networkTarget.getDefaultEmdGuid());
            return rawGuid != null && rawGuid.equals(target.getTargetGUID());
        }

        public oracle.sysman.core.discovery.uimodel.Util.NetworkTarget getNetworkTarget()
        {
            return networkTarget;
        }

        public NetworkJavaTargetFilter(oracle.sysman.core.discovery.uimodel.Util.NetworkTarget networkTarget)
        {
            this.networkTarget = networkTarget;
        }
    }

    /**
     * A single logger shared by every static helper in this class and by the nested filter.
     */
    private static final Logger logger = Logger.getLogger("Util.class");
}
