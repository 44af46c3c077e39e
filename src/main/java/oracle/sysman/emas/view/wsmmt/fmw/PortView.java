/*
 * Backs the JSF pages for a single web service port: most getters read values from the port, or
 * from the web service that owns it, held by the view-scoped port model, and most setters put user
 * edits onto that port until applyConfiguration writes them out. Page state such as the selected
 * policy row, the max request size and its unit, and the values for the enable/disable
 * confirmation is kept in the base class page parameters, so getters, listeners and actions depend
 * on one another through those keys. The local and global policy tables are fed by tree models
 * that are built on first use from the port's policy set helper. Override properties are saved
 * through that helper when it reports policy support ready, and otherwise through a JMX MBean
 * operation. Client ids of popups and regions are chosen from the model's getIsSOA, getIsESS and
 * getIsOSB flags.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.ViewHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import oracle.adf.controller.ControllerContext;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogMessagesIpmBean;
import oracle.sysman.emSDK.logmgmt.ipmbean.UISearchCriteria;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsm.PolicyStatsRecord;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.PortModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyContainer;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.PortIF;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.sysman.emas.view.wsmmt.ViewBase;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.orawsp.ValidationError;
import oracle.wsm.policy.schema.wsp15.PolicyReference;

import org.apache.myfaces.trinidad.change.RowKeySetAttributeChange;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**************************************************************

 * View bean for a Web Service Port

 * 

 ***************************************************************/

public class PortView extends ViewBase {
    /**
     * Width in pixels passed in the dialog properties when goToPolicyAttachment or
     * goToPolicyAttachmentForOsb launches the policy attachment dialog.
     */
    private static final Integer POLICY_ATTACH_WINDOW_WIDTH = new Integer(800);

    /**
     * Height in pixels for the same dialog launch; it is paired with POLICY_ATTACH_WINDOW_WIDTH in
     * the properties map.
     */
    private static final Integer POLICY_ATTACH_WINDOW_HEIGHT = new Integer(580);

    /**
     * Navigation outcome for the plain port page; getBackToWSMMT returns this same string unless
     * the current port is a ProviderPort.
     */
    public static final String BACK_TO_WSMMT = "goto_as/wsmmt/port";

    public static final String BEAN_NAME = "emas_view_wsmmt_port";

    /**
     * Page-parameter key for the policy name that enableDisablePolicyRef stores and
     * getConfirmPolRefMsg formats into the confirmation text.
     */
    private static final String PORT_PAGE_PROP_POLICY_NAME =
            "PORT_INFO_PAGE_PROP_POLICY_NAME";

    /**
     * Page-parameter key for the target enabled state, kept as the string "true" or "false"; it
     * holds the opposite of the reference's current state, so it tells which action the dialog is
     * confirming.
     */
    private static final String PORT_PAGE_PROP_POLREF_STATUS =
            "PORT_INFO_PAGE_PROP_POLREF_STATUS";

    /**
     * By adding following object to PageParamMap, it will provide ability to
     * select or deselect particular policy
     */
    private static final String SELECTED_POLICY = "SELECTED_POLICY";

    /**
     * Page-parameter key for the max request size as the user sees it, counted in the unit stored
     * under PORT_PAGE_MAX_REQ_SIZE_UNIT rather than in bytes; an empty value makes getMaxReqSize
     * derive it from the port again.
     */
    private static String PORT_PAGE_MAX_REQ_SIZE = "PORT_PAGE_MAX_REQ_SIZE";

    /**
     * Page-parameter key for the unit name that goes with PORT_PAGE_MAX_REQ_SIZE;
     * applyConfiguration picks the multiplier below from it.
     */
    private static String PORT_PAGE_MAX_REQ_SIZE_UNIT =
            "PORT_PAGE_MAX_REQ_SIZE_UNIT";

    /**
     * Byte multipliers for the size units, used both to scale a typed size up to bytes and to
     * reduce a stored byte count to the largest exact unit.
     */
    private static long CONST_KILOBYTES = 1024;

    private static long CONST_MEGABYTES = 1024 * 1024;

    /**
     * The product 1024 * 1024 * 1024 is 1073741824, which still fits in an int before it is
     * widened to this long.
     */
    private static long CONST_GIGABYTES = 1024 * 1024 * 1024;

    /**
     * Unit names written into the unit parameter by getMaxReqSize and compared ignoring case in
     * applyConfiguration.
     */
    private static String UNIT_BYTES = "BYTES";

    private static String UNIT_KILOBYTES = "KILOBYTES";

    private static String UNIT_MEGABYTES = "MEGABYTES";

    private static String UNIT_GIGABYTES = "GIGABYTES";

    /**
     * Local policies of the port, filled lazily from the port object.
     */
    List<Policy> m_policyList = null;

    /**
     * Global policies of the port, filled lazily from the port object.
     */
    List<Policy> m_gpaPolicyList = null;

    /**
     * Tree over the port's policy list with no local or global filtering, built on the first call
     * to getPolicyRefTreeModel and then reused by this bean.
     */
    TreeModel m_policyRefTreeModel = null;
    
    /**
     * Local policy tree, built from the selected constraint policy set on first access and reused
     * afterwards, so a later change of selected set does not rebuild it here.
     */
    TreeModel m_lpaPolTreeModel = null;
    
    /**
     * Global policy tree, built and cached the same way as the local one.
     */
    TreeModel m_gpaPolTreeModel = null;

    /**
     * Component bindings set by the page; the local tree table is the one whose selection
     * clearPolicySelections and setLpaTreeTable reset.
     */
    RichTable m_policyTable = null;
    
    RichTreeTable m_lpaTreeTable = null;
    
    RichTreeTable m_gpaTreeTable = null;

    /**
     * Cached policy set helper; getPolicySetHelper(true) replaces it with the one the port
     * currently returns.
     */
    SubjectPolicySetHelper m_policySetHelper = null;

    EffectivePolicySetInfo m_selectedConstraintPolicySet = null;

    /**
     * Constraint expressions cached by getConstraintExpressionList; null means the list has not
     * been built yet.
     */
    List<String> m_constraintExpressionList = null;

    String m_selectedConstraintExpression = "None";
    
    /**
     * Disclosure state of the local policy tree; it stays null until getLpaDisclosedRowKeys first
     * fills it with every node expanded, and the page may replace it through the setter.
     */
    private RowKeySet m_lpaDisclosedRowKeys;
    
    /**
     * Disclosure state of the global policy tree, filled in the same way by
     * getGpaDisclosedRowKeys.
     */
    private RowKeySet m_gpaDisclosedRowKeys;

    public PortView() {
    }

    /**
     * Provider ports have their own page, so the outcome depends on the runtime type of the port;
     * a null port is not a ProviderPort and gets the plain port outcome.
     */
    public String getBackToWSMMT() {
        PortIF port = getPort();
        if (port instanceof ProviderPort)
            return "goto_as/wsmmt/providerPort";
        else
            return "goto_as/wsmmt/port";
    }

    @Override
    public String getModelBeanName() {
        // EL expression the base class uses to find the model; it names the same view-scoped bean
        // that getPort and the other helpers fetch directly.
        return "viewScope.emas_model_wsmmt_port_model";
    }

    /**
     * Calls port model object to initialize its data.
     * 
     * @return l_returnStr
     */
    @Override
    public String getInitializeModel() {
        // The page reads this getter for its side effect of loading the model; the returned blank
        // string is only what gets rendered.
        String l_returnStr = " ";
        // When the target is down the model is not initialized at all, and a warning message takes
        // the place of the data.
        if (super.getIsTargetDown()) {
            String msg = Util.getMsg("NO_WS_FOUND_TARGET_DOWN");
            setWarnMessage(msg);
            return " ";
        }
        PortModel model = null;
        try {
            model =
                    (PortModel) EMObjectUtil
                            .getEMObject("viewScope.emas_model_wsmmt_port_model");
            // initializeData runs before the policy configuration region is queued for partial
            // refresh, so the refreshed region renders the freshly loaded port.
            model.initializeData();
            refreshPolicyConfigMasterSection();
        }
        catch (Exception e) {
            // A failed lookup or load is only logged; the page still gets the blank string and
            // shows whatever the model already holds.
            Util.getLogger().severe("Not able to find Model", e);
        }
        return l_returnStr;
    }

    /**
     * Calls port model object to initialize its data for grid control
     * 
     * @return empty string
     */
    public String getInitGCView() {
        // Same loading as getInitializeModel, but with no target-down check and no refresh of the
        // policy configuration region.
        try {
            PortModel model =
                    (PortModel) EMObjectUtil
                            .getEMObject("viewScope.emas_model_wsmmt_port_model");
            model.initializeData();
        }
        catch (Exception e) {
            Util.getLogger().severe("Not able to find Model", e);
        }
        return "";
    }

    /**
     * Returns a message that indicates if selected policy to be enabled or
     * disabled by taking action
     * 
     * @return localized String
     */
    public String getConfirmPolRefMsg() {
        String msg = null;
        // Both parameters are set by enableDisablePolicyRef before the popup is shown; if the
        // status was never set, parseBoolean of null gives false and the disable text is chosen.
        String[] param =
                { (String) super.getParam(PORT_PAGE_PROP_POLICY_NAME) };
        boolean enabled =
                Boolean.parseBoolean((String) super
                        .getParam(PORT_PAGE_PROP_POLREF_STATUS));
        // Example: a reference that is currently enabled was stored as "false", so the
        // DISABLE_POLICY_REF text is formatted with the policy name as its only argument.
        if (enabled)
            msg = Util.getMsg("ENABLE_POLICY_REF");
        else
            msg = Util.getMsg("DISABLE_POLICY_REF");
        return Util.getFormattedMsg(msg, param);
    }

    /**
     * Invoked from JSF for local policies
     * 
     * @return local policies of the port
     */
    public List<Policy> getPolicyList() {
        // The filtered list is built once and cached; when the port is null an empty list is
        // cached, and later calls return that empty list without asking the port again.
        if (m_policyList == null) {
            m_policyList = new ArrayList<Policy>();
            PortIF port = getPort();
            if (port == null)
                return m_policyList;
            // Keeps only policies flagged local, giving each a display label looked up by its
            // category; the label is set on the Policy object the port returned.
            List<Policy> allPortPolicies = new ArrayList<Policy>();
            allPortPolicies = port.getPolicyList();
            for (Policy pol : allPortPolicies) {
                if (pol.getIsLocal()) {
                    pol.setCategoryLabel(getPolicyCategoryLabelMap().get(
                            pol.getCategory()));
                    m_policyList.add(pol);
                }
            }
        }

        return m_policyList;
    }

    /**
     * Invoked from JSF for global policies; keeps only non-local policies
     * 
     * @return global policies of the port
     */
    public List<Policy> getGpaPolicyList() {
        // Same caching as getPolicyList, but it reads the port's global policy list and keeps only
        // entries whose local flag is false.
        if (m_gpaPolicyList == null) {
            m_gpaPolicyList = new ArrayList<Policy>();
            PortIF port = getPort();
            if (port == null)
                return m_gpaPolicyList;
            List<Policy> allPortPolicies = new ArrayList<Policy>();
            allPortPolicies = port.getGpaPolicyList();
            for (Policy pol : allPortPolicies) {
                if (pol.getIsLocal() == false) {
                    pol.setCategoryLabel(getPolicyCategoryLabelMap().get(
                            pol.getCategory()));
                    m_gpaPolicyList.add(pol);
                }
            }
        }
        return m_gpaPolicyList;
    }

    /**
     * @return a TreeModel implementation for tree structure of policy references
     *         for a Web Service Port
     */
    public TreeModel getPolicyRefTreeModel() {
        List policyList = null;
        // Built once from the port's policy list; child rows come from each node's children
        // property.
        if (m_policyRefTreeModel == null) {
            policyList = getPort().getPolicyList();
            // Create tree model
            m_policyRefTreeModel = new ChildPropertyTreeModel(policyList,
                    "children") {
                @Override
                public boolean isContainer() {
                    // Whether a row can expand is left to the row's own IContainer implementation,
                    // so every row object in this tree has to implement IContainer.
                    return ((IContainer) getRowData()).isContainer();

                }

            }; // ChildPropertyTreeModel
        }
        return m_policyRefTreeModel;
    }

    public ArrayList<Object[]> getPortFaultCountPie() {
        // Each row is {series label, slice label with the count in parentheses, count as Long}; a
        // zero total returns no rows, so no chart data is produced.
        ArrayList<Object[]> pieRows = new ArrayList<Object[]>();
        PortIF port = null;
        try {
            port = getPort();
            if (port.getTotalFaultCount() == 0)
                return pieRows;
            pieRows
                    .add(new Object[] {
                            Util.getMsg("VIOLATIONS_AND_FAULTS"),
                            Util.getMsg("VIOLATIONS_SECURITY") + "("
                                    + port.getSecurityFaultCount() + ")",
                            new Long(port.getSecurityFaultCount()) });
            pieRows
                    .add(new Object[] { Util.getMsg("VIOLATIONS_AND_FAULTS"),
                            Util.getMsg("VIOLATIONS_RM") + "("
                                    + port.getRmFaultCount() + ")",
                            new Long(port.getRmFaultCount()) });
            pieRows
                    .add(new Object[] { Util.getMsg("VIOLATIONS_AND_FAULTS"),
                            Util.getMsg("VIOLATIONS_MTOM") + "("
                                    + port.getMtomFaultCount() + ")",
                            new Long(port.getMtomFaultCount()) });
            pieRows
                    .add(new Object[] { Util.getMsg("VIOLATIONS_AND_FAULTS"),
                            Util.getMsg("VIOLATIONS_MGMT") + "("
                                    + port.getMgmtFaultCount() + ")",
                            new Long(port.getMgmtFaultCount()) });
            pieRows
                    .add(new Object[] {
                            Util.getMsg("VIOLATIONS_AND_FAULTS"),
                            Util.getMsg("VIOLATIONS_ADDRESSING") + "("
                                    + port.getAddressingFaultCount() + ")",
                            new Long(port.getAddressingFaultCount()) });
            // The last slice is the part of the total not attributed to any policy: a total of 10
            // with 7 policy faults shows 3 service faults.
            pieRows
                    .add(new Object[] {
                            Util.getMsg("VIOLATIONS_AND_FAULTS"),
                            Util.getMsg("SERVICE_FAULTS")
                                    + "("
                                    + (port.getTotalFaultCount() - port
                                            .getTotalPolicyFaultCount()) + ")",
                            new Long(port.getTotalFaultCount()
                                    - port.getTotalPolicyFaultCount()) });
            return pieRows;
        } // try
        catch (Exception e) {
            // Any failure, a null port included, is logged and flagged on the page, and the chart
            // gets an empty list.
            Util.getLogger().severe(e.getMessage(), e);
            super
                    .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));

        }
        return new ArrayList<Object[]>();
    }

    /**
     * Same row layout as getPortFaultCountPie, split into five security categories; the zero check
     * adds up those five counts instead of using a stored total.
     */
    public ArrayList<Object[]> getPortSecurityFaultCountPie() {
        ArrayList<Object[]> pieRows = new ArrayList<Object[]>();
        PortIF port = null;
        try {
            port = getPort();
            // Example: counts of 2, 0, 1, 0 and 0 sum to 3, so five rows are returned, including
            // the ones with zero.
            if ((port.getAuthenticationFaultCount()
                    + port.getAuthorizationFaultCount()
                    + port.getConfidentialityFaultCount()
                    + port.getIntegrityFaultCount() + port
                    .getOtherSecurityFaultCount()) == 0)
                return pieRows;
            pieRows
                    .add(new Object[] {
                            Util.getMsg("VIOLATIONS_SECURITY"),
                            Util.getMsg("VIOLATIONS_AUTHEN") + "("
                                    + port.getAuthenticationFaultCount() + ")",
                            new Long(port.getAuthenticationFaultCount()) });
            pieRows
                    .add(new Object[] {
                            Util.getMsg("VIOLATIONS_SECURITY"),
                            Util.getMsg("VIOLATIONS_AUTHOR") + "("
                                    + port.getAuthorizationFaultCount() + ")",
                            new Long(port.getAuthorizationFaultCount()) });
            pieRows
                    .add(new Object[] {
                            Util.getMsg("VIOLATIONS_SECURITY"),
                            Util.getMsg("VIOLATIONS_CONFID") + "("
                                    + port.getConfidentialityFaultCount() + ")",
                            new Long(port.getConfidentialityFaultCount()) });
            pieRows.add(new Object[] {
                    Util.getMsg("VIOLATIONS_SECURITY"),
                    Util.getMsg("VIOLATIONS_INTEGY") + "("
                            + port.getIntegrityFaultCount() + ")",
                    new Long(port.getIntegrityFaultCount()) });
            pieRows.add(new Object[] {
                    Util.getMsg("VIOLATIONS_SECURITY"),
                    Util.getMsg("VIOLATIONS_OTHER_SECURITY") + "("
                            + port.getOtherSecurityFaultCount() + ")",
                    new Long(port.getOtherSecurityFaultCount()) });
            return pieRows;
        } // try
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
                    .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));

        }
        return new ArrayList<Object[]>();
    }

    public String getPortName() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	// Pattern shared by the read-only getters below: when the target is down and the model
        	// is not SOA, the localized UNAVAILABLE text is returned without touching the port; a
        	// null port or any exception also ends at that text.
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
        	
            port = getPort();
            if (port != null)
                return port.getName();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            // The generic error is set on the page, but the method still returns UNAVAILABLE so
            // the field renders.
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }

        return Util.getMsg("UNAVAILABLE");
    }

    public String getWebServiceName() {
        WebService ws = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            // The name comes from the web service that owns the port, not from the port itself.
            ws = getWebService();
            if (ws != null)
                return ws.getName();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getStyle() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            // The port's string value is returned as is; no localization is applied, unlike
            // getAvailabilityMessage.
            port = getPort();
            if (port != null)
                return port.getStyle();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getSoapVersion() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getSoapVersion();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getStateful() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getStateful();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsync() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            // Like the other display getters, a null port falls through to the UNAVAILABLE text
            // after the try block.
            if (port != null)
                return port.getAsync();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncRequestTxnEnabled() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getAsyncRequestTxnEnabled();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncUseResponseQueue() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getAsyncUseResponseQueue();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncResponseTxnEnabled() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getAsyncResponseTxnEnabled();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncClientObjectName() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            // This getter reads port.getClientObjectName; its name differs from the port method it
            // calls.
            if (port != null)
                return port.getClientObjectName();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getImplType() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getImplType();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getEndpointAddress() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getEndpointAddress();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
              .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Returns whether the endpoint address of the port is available
     * 
     * @return true if the port has an endpoint address
     */
    public boolean getIsEndpointAddressAvailable() {
        // Unlike the display getters this has no target-down check; it compares the address with
        // the literal "Unavailable" ignoring case, so a port reporting that text counts as having
        // no address.
        PortIF port = null;
        try {
            port = getPort();
            if (port == null)
                return false;
            if (!port.getEndpointAddress().equalsIgnoreCase("Unavailable"))
                return true;
            else
                return false;
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            // On any exception the page error is set and the address is reported as unavailable.
            return false;
        }
    }

    public String getWsdl() {
        PortIF port = null;
        String s = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null) {
                // The WSDL location is the endpoint address with ?wsdl appended to it.
                return port.getEndpointAddress() + "?wsdl";
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void openWsdl2() {
        PortIF port = null;
        String s = null;
        try {
            port = getPort();
            if (port != null) {
                // Builds a JavaScript window.open call for the same ?wsdl address in a window
                // named WSDL with the location bar, scrollbars, resizing and toolbar enabled.
                s = port.getEndpointAddress() + "?wsdl";
                s =
                        "window.open('" + s + "','WSDL',"
                                + "'location=yes,scrollbars=1,"
                                + "resizable=1,toolbar=1');";

                // AdfUtil.addScript queues the script for the client; nothing is queued when the
                // port is null.
                AdfUtil.addScript(s);
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));

        }
    }

    public String getTransport() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getTransport();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getDataBinding() {
        WebService ws = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            // Data binding is a web service property, so it is read from the owning web service.
            ws = getWebService();
            if (ws != null)
                return ws.getDataBinding();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getLegacyConfig() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
        	
            port = getPort();
            if (port != null)
                return port.getLegacyConfig();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getImplClass() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getImplClass();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setImplClass(String implClass) {
        ProviderPort port = null;
        try {
            // The cast expects a ProviderPort; any other port type throws ClassCastException,
            // which is logged and shown as the generic error, and the value is not stored.
            port = (ProviderPort) getPort();
            if (port != null)
                port.setImplClass(implClass);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * This getter returns the availability of the Port The availability can be
     * - True, False or Unknown
     */
    public String getAvailability() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getAvailability();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * This getter returns the localized value of the Availability of the Port
     * The availability can be true, false or unknown
     */
    public String getAvailabilityMessage() {
        String availabilityMessage = null;
        // getAvailability may return the localized UNAVAILABLE text; that and any other
        // unrecognized value is passed through unchanged, while true, false and unknown in any
        // case map to ENABLED, DISABLED and UNKNOWN.
        String availability = this.getAvailability();
        if (availability != null) {
            if (availability.equalsIgnoreCase("true"))
                return Util.getMsg("ENABLED");
            else if (availability.equalsIgnoreCase("false"))
                return Util.getMsg("DISABLED");
            else if (availability.equalsIgnoreCase("unknown"))
                return Util.getMsg("UNKNOWN");
            else
                availabilityMessage = availability;
        }
        // Stays null only when getAvailability returned null.
        return availabilityMessage;
    }

    /**
     * Whether the availability of the endpoint is unknown
     * 
     * @return true if the availability is unknown
     */
    public boolean isEndpointStatusUnknown() {

        // A null availability counts as known; only the string unknown, in any case, returns true.
        String availStr = this.getAvailability();

        if (availStr == null)
            return false;
        return availStr.equalsIgnoreCase("unknown");

    }

    public String getSOAPSupported() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getSOAPSupported();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getRESTSupported() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getRESTSupported();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getUSEDIMEEncoding() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getUSEDIMEEncoding();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getExposeWSDL() {
        Port port = null;
        WebService ws = null;
        try {
            PortModel model = (PortModel) super.getModel();
            if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
            }
            // Uses model.getPort, typed as Port, because isDecouplingMode is called on that type
            // rather than on PortIF.
            port = model.getPort();
            if (port == null)
            	return Util.getMsg("UNAVAILABLE");
            // In decoupling mode the setting belongs to the port; otherwise it is read from the
            // web service that owns the port.
            if (port.isDecouplingMode())
                return port.getExposeWSDL();
            else {
                ws = getWebService();
                return ws.getExposeWSDL();
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getProviderExposeWSDL() {
        ProviderPort port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            // Same ProviderPort cast as setImplClass; a plain port ends in the generic error and
            // UNAVAILABLE.
            port = (ProviderPort) getPort();
            if (port != null)
                return port.getExposeWSDL();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getMetadataExchange() {
        WebService ws = null;
        try {
            PortModel model = (PortModel) super.getModel();
            if (getIsTargetDown() && !model.getIsSOA()) {
            	return Util.getMsg("UNAVAILABLE");
            }
            Port port = model.getPort();
            // A null port throws inside the try, so the catch sets the generic error and
            // UNAVAILABLE is returned.
            if (port.isDecouplingMode())
                return port.getMetadataExchange();
            else {
                ws = getWebService();
                return ws.getMetadataExchange();
            }
        }
        catch (Exception e) {
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getExposeTestpage() {
        WebService ws = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            Port port = model.getPort();
            // Same decoupling split as getExposeWSDL: the port's value in decoupling mode, the web
            // service's value otherwise.
            if (port.isDecouplingMode())
                return port.getExposeTestpage();
            else {
                ws = getWebService();
                return ws.getExposeTestpage();
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
                  .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getProviderExposeTestpage() {
        ProviderPort port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            // Reads the provider port's own test page setting with no decoupling check.
            port = (ProviderPort) getPort();
            if (port != null)
                return port.getExposeTestpage();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
                  .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getLoggingLevel() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getLoggingLevel();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setAvailability(String availability) {
        PortIF port = null;
        try {
            // Setters like this only change the in-memory port; nothing reaches the server until
            // applyConfiguration calls writeAttributes.
            port = getPort();
            if (port != null)
                port.setAvailability(availability);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setSOAPSupported(String soapSupported) {
        PortIF port = null;
        try {
            port = getPort();
            if (port != null)
                port.setSOAPSupported(soapSupported);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setRESTSupported(String restSupported) {
        PortIF port = null;
        try {
            port = getPort();
            if (port != null)
                port.setRESTSupported(restSupported);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setUSEDIMEEncoding(String useDimeEncoding) {
        PortIF port = null;
        try {
            port = getPort();
            if (port != null)
                port.setUSEDIMEEncoding(useDimeEncoding);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setExposeWSDL(String exposeWsdl) {
        WebService ws = null;
        try {
            PortModel model = (PortModel) super.getModel();
            Port port = model.getPort();
            // Mirrors getExposeWSDL: the value goes to the port in decoupling mode and to the web
            // service otherwise, and applyConfiguration writes the web service separately.
            if (port.isDecouplingMode())
                port.setExposeWSDL(exposeWsdl);
            else {
                ws = getWebService();
                if (ws != null) {
                    ws.setExposeWSDL(exposeWsdl);
                }
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setProviderExposeWSDL(String exposeWsdl) {
        ProviderPort port = null;
        try {
            // A non-provider port makes the cast fail, so the value is dropped and the generic
            // error is shown.
            port = (ProviderPort) getPort();
            if (port != null)
                port.setExposeWSDL(exposeWsdl);

        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public String getSchemaValidateInput() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getSchemaValidateInput();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setSchemaValidateInput(String value) {
        PortIF port = null;
        try {
            port = getPort();
            if (port != null)
                port.setSchemaValidateInput(value);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public String getHttpWsdlAccessEnabled() {
        PortIF port = null;
        try {
        	PortModel model = (PortModel) super.getModel();
        	if (getIsTargetDown() && !model.getIsSOA()) {
        		return Util.getMsg("UNAVAILABLE");
        	}
            port = getPort();
            if (port != null)
                return port.getHttpWsdlAccessEnabled();
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setHttpWsdlAccessEnabled(String value) {
        PortIF port = null;
        try {
            port = getPort();
            if (port != null)
                port.setHttpWsdlAccessEnabled(value);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setMetadataExchange(String metadataExchange) {
        WebService ws = null;
        try {
            PortModel model = (PortModel) super.getModel();
            Port port = model.getPort();
            // Same decoupling split as setExposeWSDL, applied to the metadata exchange setting.
            if (port.isDecouplingMode())
                port.setMetadataExchange(metadataExchange);
            else {
                ws = getWebService();
                if (ws != null) {
                    ws.setMetadataExchange(metadataExchange);
                }
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setExposeTestpage(String w) {
        WebService ws = null;
        try {
            PortModel model = (PortModel) super.getModel();
            Port port = model.getPort();
            // Same decoupling split, applied to the test page setting.
            if (port.isDecouplingMode())
                port.setExposeTestpage(w);
            else {
                ws = getWebService();
                if (ws != null) {
                    ws.setExposeTestpage(w);
                }
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setProviderExposeTestpage(String w) {
        ProviderPort port = null;
        try {
            port = (ProviderPort) getPort();
            if (port != null)
                port.setExposeTestpage(w);

        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setLoggingLevel(String loggingLevel) {
        PortIF port = null;
        try {
            port = getPort();
            if (port != null)
                port.setLoggingLevel(loggingLevel);
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Called from JSF enable/disable link
     * 
     * @param policyId
     */
    public void setTogglePolicyRef(String policyId) {
        // Flips the reference's enabled flag in memory only; a policy id the port does not know
        // leaves everything unchanged.
        Policy policy = getPort().getPolicy(policyId);
        if (policy != null) {
            policy.setRefEnabled(!policy.getRefEnabled());
        }
    }

    /**
     * This method is called from JSF to let user commit the Port Configuration
     * and confirmation messages are displayed for success and failures. The
     * configuration is written to the port and, unless in decoupling mode, to
     * the web service.
     */
    public void applyConfiguration() throws WsmmtException {
        // Holds the typed size scaled to bytes for the KILOBYTES, MEGABYTES and GIGABYTES
        // branches.
        long result = 0;
        String maxSize = null;
        try {
            /**
             * validate max requests size if needed
             */

            if (getPort().getIsMaxReqSizSupported()) {
                // The size is read from the page parameter rather than the port, so it is the
                // value the user typed, in the unit chosen on the page.
                maxSize = (String) super.getParam(PORT_PAGE_MAX_REQ_SIZE);
                try {
                    // This parse only validates; a non-number shows an inline error and returns
                    // before any attribute is written or the page is refreshed.
                    Long.parseLong(maxSize);
                }
                catch (NumberFormatException e) {
                    String msg = Util.getMsg("MAX_REQUEST_SIZE_ERROR");
                    super.displayInlineMessage(
                            AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                    return;
                }
                String maxSizeUnit =
                        (String) super.getParam(PORT_PAGE_MAX_REQ_SIZE_UNIT);
                // -1 is stored unscaled whatever the unit; getMaxReqSize later shows it back as -1
                // bytes.
                if (Long.parseLong(maxSize) == -1) {
                    getPort().setMaxRegSize("-1");
                }
                else if (maxSizeUnit.equalsIgnoreCase(UNIT_BYTES)) {
                    getPort().setMaxRegSize(maxSize);
                }
                else if (maxSizeUnit.equalsIgnoreCase(UNIT_KILOBYTES)) {
                    // Example: 2 with unit MEGABYTES is stored as 2 * 1048576 = 2097152 bytes; a
                    // unit that matches none of the four names leaves the port's size as it was.
                    result = Long.parseLong(maxSize) * CONST_KILOBYTES;
                    getPort().setMaxRegSize(result + "");
                }
                else if (maxSizeUnit.equalsIgnoreCase(UNIT_MEGABYTES)) {
                    result = Long.parseLong(maxSize) * CONST_MEGABYTES;
                    getPort().setMaxRegSize(result + "");
                }
                else if (maxSizeUnit.equalsIgnoreCase(UNIT_GIGABYTES)) {
                    result = Long.parseLong(maxSize) * CONST_GIGABYTES;
                    getPort().setMaxRegSize(result + "");
                }
            }

            /**
             * Proceed to normal flow
             */
            getPort().writeAttributes();
            // Reached only after writeAttributes returned; both branches show
            // CONFIG_UPDATE_SUCCESS as an inline information message.
            PortModel model = (PortModel) super.getAbstractModel();
            if (model != null
                    && model.getMbeanObjectName().indexOf("oracle.j2ee.config") > -1) {
                String msg = Util.getMsg("CONFIG_UPDATE_SUCCESS");
                super.displayInlineMessage(
                        AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
            }
            else {
                String msg = Util.getMsg("CONFIG_UPDATE_SUCCESS");
                super.displayInlineMessage(
                        AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
            }
        }
        catch (Exception e) {
            // A failure in this block is reported, but the web service write below still runs.
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        try {
            PortModel model = (PortModel) super.getModel();
            Port port = model.getPort();
            // Outside decoupling mode, settings such as expose WSDL, metadata exchange and the
            // test page were put on the web service, so it is written separately using the model's
            // target name and type.
            if (port.isDecouplingMode() == false) {
                getWebService().writeAttributes(model.getTargetName(),
                        model.getTargetType());
            }
        }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super
             .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        // The page is refreshed in every outcome except the early return for a size that is not a
        // number.
        refreshPage();
    }

    /**
     * This method is called from JSF to let user revert his changes back. It
     * clears the entered max request size and refreshes the page.
     */
    public void revertConfiguration() {
        // Emptying the parameter makes getMaxReqSize ignore the typed value and derive both size
        // and unit from the port again.
        super.setParam(PORT_PAGE_MAX_REQ_SIZE, "");
        refreshPage();
    }

    /**
     * This is used when r:selectBooleanCheckbox is used
     * 
     * @param valueChangeEvent
     */
    public void policyRefChange(ValueChangeEvent valueChangeEvent) {
        String value = (String) valueChangeEvent.getNewValue();
        // Values will be something like this "enabled:ws_policy_x"
        int sepPosition = value.indexOf(":");
        // Splits at the first colon, so a policy name containing further colons stays whole; a
        // value with no colon makes indexOf return -1 and substring throws.
        String status = value.substring(0, sepPosition);
        String policyName = value.substring(sepPosition + 1, value.length());
        PortIF port = getPort();
        Policy policy = port.getPolicy(policyName);
        // Any status other than exactly "enabled", compared case-sensitively, turns the reference
        // off.
        if (status.equals("enabled"))
            policy.setRefEnabled(true);
        else
            policy.setRefEnabled(false);
    }

    public String launchLogMessagesPage() {
        // Builds search criteria for the log viewer, hands them over through the shared IPM params
        // map, then returns the navigation outcome to the log messages page.
        LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
        logMessagesIpmBean
                .setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.MESSAGES_PAGE_PERSONALITY);
        ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
        messageTypes.add(MessageType.NOTIFICATION);
        UISearchCriteria uiSearchCriteria = new UISearchCriteria();
        // The search window is the most recent 1 day and only NOTIFICATION messages are included.
        uiSearchCriteria.setUseMostRecentPeriod(true);
        uiSearchCriteria
                .setMostRecentPeriod(UISearchCriteria.MostRecentChoices.DAYS);
        uiSearchCriteria.setMostRecent(1);
        uiSearchCriteria.setMessageTypes(messageTypes);
        String serverName = getPort().getServerName();
        // The component id has to equal the port's server name ignoring case, and the module id
        // has to contain the logging module name; both elements go on the same criteria.
        SearchElement searchElement1 =
                new SearchElement(SearchTag.COMPONENT_ID, serverName,
                        SearchOperation.OP_IS_IGNORE_CASE);
        SearchElement searchElement2 =
                new SearchElement(SearchTag.MODULE_ID,
                        "oracle.wsm.msg.logging",
                        SearchOperation.OP_CONTAINS_IGNORE_CASE);
        ArrayList<SearchElement> searchElements =
                new ArrayList<SearchElement>();
        searchElements.add(searchElement1);
        searchElements.add(searchElement2);
        uiSearchCriteria.setSearchElements(searchElements);
        logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);
        HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();
        // If the static params map is null the criteria are not passed on, but the navigation
        // outcome is still returned.
        if (paramsMap != null) {
            paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
        }
        return "goto_logmgmt/msgs/logMessages";
    }

    public String launchDiagnosticLogPage() {
        // Same hand-off as launchLogMessagesPage, but with the message type summary personality,
        // the ERROR, INCIDENT_ERROR and WARNING types, and no component or module filter.
        LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
        logMessagesIpmBean
                .setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.MESSAGE_TYPE_SUMMARY_PAGE_PERSONALITY);
        ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
        messageTypes.add(MessageType.ERROR);
        messageTypes.add(MessageType.INCIDENT_ERROR);
        messageTypes.add(MessageType.WARNING);
        UISearchCriteria uiSearchCriteria = new UISearchCriteria();
        uiSearchCriteria.setUseMostRecentPeriod(true);
        uiSearchCriteria
                .setMostRecentPeriod(UISearchCriteria.MostRecentChoices.DAYS);
        uiSearchCriteria.setMostRecent(1);
        uiSearchCriteria.setMessageTypes(messageTypes);
        logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);
        HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();
        if (paramsMap != null) {
            paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
        }
        return "goto_logmgmt/msgs/logMessages";
    }

    /**
     * Returns port object from Model. Returned port object to JSFs and other
     * bean objects should be casted to correct type
     * 
     * @return Port Object
     */
    protected PortIF getPort() {
        // The model is looked up by EL on every call rather than cached in this bean, so callers
        // see the port the view-scoped model holds at that moment.
        PortModel portModel =
                (PortModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_wsmmt_port_model");
        return portModel.getPort();
    }
    
    private WebService getWebService() {
        PortModel portModel =
                (PortModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_wsmmt_port_model");
        // Returns the web service that owns the port, as held by the same model.
        return portModel.getWebService();
    }

    /**
     * Method getUnit.
     * 
     * @return String
     */
    public String getUnit() {
        // Returns whatever unit getMaxReqSize or the page last stored, or null if neither has run.
        return (String) super.getParam(PORT_PAGE_MAX_REQ_SIZE_UNIT);
    }

    /**
     * Method setUnit.
     * 
     * @param unit
     */
    public void setUnit(String unit) {
        // Stores the unit chosen on the page; applyConfiguration reads it back under the same key.
        super.setParam(PORT_PAGE_MAX_REQ_SIZE_UNIT, unit);
    }

    /**
     * Method getMaxReqSize.
     * 
     * @return String
     */
    public String getMaxReqSize() {
        long maxSize = 0;
        PortIF port = null;
        String maxSizeString = null;
        PortModel model = (PortModel) super.getModel();
        // Same target-down rule as the display getters; the page parameters are left as they are
        // in that case.
        if (getIsTargetDown() && !model.getIsSOA()) {
            return Util.getMsg("UNAVAILABLE");
        }

        // A non-empty page value wins, so a size the user typed survives re-rendering until it is
        // applied or reverted.
        if ((super.getParam(PORT_PAGE_MAX_REQ_SIZE) != null)
                && !((String) super.getParam(PORT_PAGE_MAX_REQ_SIZE))
                        .equals("")) {
            return (String) super.getParam(PORT_PAGE_MAX_REQ_SIZE);
        }
        try {
            port = getPort();
        }
        catch (Exception e) {
            // A model or port lookup failure is shown as UNAVAILABLE with no error message set.
            return Util.getMsg("UNAVAILABLE");
        }
        // The port reports the literal "Unavailable" when it has no size; any other value has to
        // parse as a long.
        if (port == null || port.getMaxReqSize().equals("Unavailable")) {
            return Util.getMsg("UNAVAILABLE");
        }

        maxSize = Long.parseLong(port.getMaxReqSize());
        // -1 is shown as -1 bytes; both parameters are written so the unit selector shows BYTES.
        if (maxSize == -1) {
            super.setParam(PORT_PAGE_MAX_REQ_SIZE_UNIT, UNIT_BYTES);
            super.setParam(PORT_PAGE_MAX_REQ_SIZE, "-1");
            return "-1";
        }
        else if (maxSize % CONST_GIGABYTES == 0) {
            super.setParam(PORT_PAGE_MAX_REQ_SIZE_UNIT, UNIT_GIGABYTES);
            maxSizeString = (maxSize / CONST_GIGABYTES) + "";
            super.setParam(PORT_PAGE_MAX_REQ_SIZE, maxSizeString);
            return maxSizeString;
        }
        else if (maxSize % CONST_MEGABYTES == 0) {
            super.setParam(PORT_PAGE_MAX_REQ_SIZE_UNIT, UNIT_MEGABYTES);
            maxSizeString = (maxSize / CONST_MEGABYTES) + "";
            super.setParam(PORT_PAGE_MAX_REQ_SIZE, maxSizeString);
            return maxSizeString;
        }
        else if (maxSize % CONST_KILOBYTES == 0) {
            // Example: 3072 gives "3" KILOBYTES, while 1536 is not a multiple of 1024 and falls
            // through to "1536" BYTES.
            super.setParam(PORT_PAGE_MAX_REQ_SIZE_UNIT, UNIT_KILOBYTES);
            maxSizeString = (maxSize / CONST_KILOBYTES) + "";
            super.setParam(PORT_PAGE_MAX_REQ_SIZE, maxSizeString);
            return maxSizeString;
        }
        else {
            super.setParam(PORT_PAGE_MAX_REQ_SIZE_UNIT, UNIT_BYTES);
            maxSizeString = maxSize + "";
            super.setParam(PORT_PAGE_MAX_REQ_SIZE, maxSizeString);
            return maxSizeString;
        }
    }

    /**
     * Method setMaxReqSize.
     * 
     * @param s
     */
    public void setMaxReqSize(String s) {
        // The raw string is stored without checks; applyConfiguration validates it when the user
        // applies.
        super.setParam(PORT_PAGE_MAX_REQ_SIZE, s);
    }

    /**
     * Item names of the key/value composite used to send override properties over JMX; they also
     * serve as the item descriptions.
     */
    private static final String[] MAP_ITEM_NAMES = new String[] {
            "key",
            "value" };

    /**
     * Composite row type of a string-to-string map entry, with String items "key" and "value".
     */
    private static CompositeType STRING_MAP_ENTRY_TYPE = null;

    /**
     * Table of those rows indexed by "key", so each property name can appear only once in a table.
     */
    private static TabularType STRING_MAP_TYPE = null;

    static {
        // Both types are built once when the class loads; if construction throws they stay null.
        try {
            STRING_MAP_ENTRY_TYPE =
                    new CompositeType("StringMapEntry",
                            "Map entry with String type value", MAP_ITEM_NAMES,
                            new String[] {
                                    "key",
                                    "value" },
                            new OpenType[] {
                                    SimpleType.STRING,
                                    SimpleType.STRING });
            STRING_MAP_TYPE =
                    new TabularType("Map", "Map of string keys to string values",
                            STRING_MAP_ENTRY_TYPE, new String[] {
                                    "key" });
        }
        catch (OpenDataException ex) {
            // ignored...
        }
    }

    /**
     * Saves the override properties edited for the selected policy, then hides the override popup,
     * resets the model and refreshes the configuration region; nothing is saved unless
     * SELECTED_POLICY holds a Policy.
     */
    public void applyConfigChange() {
        PortModel model =
                (PortModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_wsmmt_port_model");
        if (model != null) {
            PortIF port = model.getPort();
            Policy policy = null;
            if (super.getParam(SELECTED_POLICY) instanceof Policy) {
                policy =
                        (Policy) super
                                .getParam(SELECTED_POLICY);
                String policyName = policy.getName();
                // check if policy set support is available.
                // If not, then revert to old MBean call.
                SubjectPolicySetHelper helper = port.getPolicySetHelper();
                // With policy set support ready, the edits are merged into the policy reference
                // held by the helper and written out in one call; otherwise the override is sent
                // through the MBean operation in the else branch.
                if (helper != null && helper.getIsPolicySupportReady()) {
                    PolicyReference ref = helper.getPolicyRef(policyName);
                    // For each edited property a matching override gets the new value, a match
                    // whose new value is null or blank is removed, and a non-match is added only
                    // when its value is non-blank. Example: existing a set to "" is removed, new b
                    // = "5" is added, new c = "" is skipped.
                    for (OverridePropertyInfo opi : port
                            .getOverrideProperties()) {
                        boolean found = false;
                        List<OverridePropertyType> currOverriddenProps =
                                ref.getOverrideProperty();
                        OverridePropertyType opt = null;
                        // Names are compared exactly, and the scan stops at the first match.
                        for (OverridePropertyType p : currOverriddenProps) {
                            if (p.getName().equals(opi.getName())) {
                                found = true;
                                p.setValue(opi.getValue());
                                opt = p;
                                break;
                            }
                        }
                        if (found && (opt.getValue() == null
                                || opt.getValue().trim().length() == 0)) {
                            // remove this entry.
                            ref.getOverrideProperty().remove(opt);
                        }
                        if (!found && opi.getValue() != null
                                && opi.getValue().trim().length() > 0) {
                            // add it into configOverride.
                            OverridePropertyType np =
                                    new OverridePropertyType();
                            np.setName(opi.getName());
                            np.setValue(opi.getValue());
                            ref.getOverrideProperty().add(np);
                        }
                    }
                    try {
                        // A write failure is shown inline with the exception message formatted
                        // into FAIL_TO_UPDATE_POLICY_SET.
                        helper.writeOutPolicyRefSetChange();
                    }
                    catch (Exception ex) {
                        Util.getLogger().severe(ex.getMessage(), ex);
                        String[] params =
                        {
                            ex.getMessage() };
                        
                        String msg =
                                Util.getFormattedMsg(Util
                                        .getMsg("FAIL_TO_UPDATE_POLICY_SET"),
                                        params);
                        super.displayInlineMessage(
                                AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                    }
                }
                else {
                    PortConfig config = port.getPortConfig();
                    TabularData tData = null;
                    try {
                        // Every property with a non-null value, blank values included, becomes a
                        // key/value row; an OpenDataException is reported, but the invoke below
                        // still runs with whatever tData holds.
                        tData = new TabularDataSupport(STRING_MAP_TYPE);
                        for (OverridePropertyInfo opi : port
                                .getOverrideProperties()) {
                            if (opi.getValue() != null) {
                                tData
                                        .put(new CompositeDataSupport(
                                                STRING_MAP_ENTRY_TYPE,
                                                MAP_ITEM_NAMES,
                                                new String[] { opi.getName(),
                                                        opi.getValue() }));
                            }
                        }
                    }
                    catch (OpenDataException ex) {
                        Util.getLogger().severe(ex.getMessage(), ex);
                        super
                               .setErrorMessage(
                                        Util
                                               .getMsg("NOT_ABLE_TO_GET_APP_DATA"));
                    }

                    try {
                        // setPolicyOverride receives the policy name and the whole table, typed by
                        // the signature array as String and TabularData.
                        config.getMBeanServerConnection().invoke(
                                        config.getMbeanObjectName(),
                                        "setPolicyOverride",
                                        new Object[] { policy.getName(), tData },
                                        new String[] {
                                                String.class.getName(),
                                                TabularData.class.getName() });
                        // Some need save() some don't
                        if (config.getMbeanObjectName().getDomain().equals(
                                "oracle.soa.config")
                                || config.getMbeanObjectName().getDomain()
                                        .equals("oracle.adf.share.connections")) {
                            // Only the two MBean domains compared above get an explicit save call
                            // after the override is set.
                            config.getMBeanServerConnection().invoke(
                                    config.getMbeanObjectName(), "save",
                                    new Object[] {}, new String[] {});
                        }
                        // A model MBean object name containing the j2ee config text gets
                        // RESTART_APP_MSG; any other name gets CONFIG_UPDATE_SUCCESS.
                        if (model != null
                                && model.getMbeanObjectName().indexOf(
                                        "oracle.j2ee.config") > -1) {
                            // Ask the user to restart the application.
                            String msg = Util.getMsg("RESTART_APP_MSG");
                            super.displayInlineMessage(
                                    AdfUtil.MESSAGE_TYPE.INFORMATION, msg,
                                    msg, true);
                        }
                        else {
                            String msg = Util.getMsg("CONFIG_UPDATE_SUCCESS");
                            super.displayInlineMessage(
                                    AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg,
                                    true);
                        }
                    }
                    catch (Exception ex) {
                        Util.getLogger().severe(ex.getMessage(), ex);
                        super
                              .setErrorMessage(Util
                                       .getMsg("NOT_ABLE_TO_GET_APP_DATA"));
                    }
                }
            }
            // The popup is hidden only when a model was found, while the model reset and the
            // region refresh below happen in every case.
            hideConfigOverridePopup();
        }
        // Resets the whole abstract model, not just this page's parameters.
        clearParams();
        refreshPolicyConfigMasterSection();
    }

    public void revertConfigChange() {
        PortModel model =
                (PortModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_wsmmt_port_model");
        if (model != null) {
            PortIF port = model.getPort();
            try {

                // Reverting needs a Policy in SELECTED_POLICY; with the string NONE or nothing
                // stored, only the popup and region handling after the try runs.
                if (super.getParam(SELECTED_POLICY) instanceof Policy) {
                    Policy policy =
                            (Policy) super
                                    .getParam(SELECTED_POLICY);
                    String policyName = policy.getName();
                    // check if policy set support is available.
                    // If not, then revert to old MBean call.
                    SubjectPolicySetHelper helper = port.getPolicySetHelper();
                    // With policy set support ready, the helper restores the override properties
                    // of the named reference on its own.
                    if (helper != null && helper.getIsPolicySupportReady()) {
                        helper
                                .revertOverridePropertiesForSelectedPolicyRef(policyName);
                    }
                    else {
                        PortConfig config = port.getPortConfig();
                        // Otherwise the current overrides are read back from the MBean as a table
                        // of key/value composite rows.
                        TabularData tData =
                                (TabularData) config
                                        .getMBeanServerConnection()
                                        .invoke(config.getMbeanObjectName(),
                                                "getPolicyOverride",
                                                new Object[] { policyName },
                                                new String[] {
                                                    String.class.getName() });

                        if (tData != null) {
                            Map<String, String> props =
                                    new Hashtable<String, String>();
                            Collection values = tData.values();
                            if (values.size() > 0) {
                                Object[] valueArray = values.toArray();
                                CompositeData compositeData = null;
                                for (int i = 0; i < valueArray.length; i++) {
                                    compositeData =
                                            (CompositeData) valueArray[i];
                                    // Null values become empty strings, because a Hashtable does
                                    // not accept null values.
                                    props
                                            .put(
                                                    (String) compositeData
                                                            .get("key"),
                                                    compositeData.get("value") != null ? (String) compositeData
                                                            .get("value") : "");
                                }
                            }

                            Iterator keyItr = props.keySet().iterator();
                            while (keyItr.hasNext()) {
                                String key = (String) keyItr.next();
                                String valueFromPolicyRef = props.get(key);

                                // Each stored value overwrites the port's matching
                                // OverridePropertyInfo, creating and registering one when the port
                                // has none; properties the MBean did not return are left as they
                                // are.
                                OverridePropertyInfo opi =
                                        port.getOverridePropertyInfo(
                                                policyName, key);
                                if (opi == null) {
                                    opi =
                                            new OverridePropertyInfo(key,
                                                    valueFromPolicyRef);
                                    opi.setValue(valueFromPolicyRef);
                                    port.addOverridePropertyInfo(policyName,
                                            key, opi);
                                }
                                else {
                                    opi.setValue(valueFromPolicyRef);
                                }
                            }
                        }// if(tData!=null)
                    }
                    // Storing the string NONE makes getIsPolicySelected return false on the next
                    // render.
                    super.setParam(SELECTED_POLICY, "NONE");
                }
            }
            catch (Exception ex) {
                Util.getLogger().severe(ex.getMessage(), ex);
                super
                       .setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            }
        }
        // Hides the override popup and repaints the master region, both found by a client id
        // prefix chosen from the model flags.
        if (model.getIsSOA() || model.getIsESS()) {
            GpaUtil
                    .hidePopup("emT:serHomeWSPolInclude:pc_010:pol-conf-override-sv:policy_config_override_popup");
            AdfUtil.addPartialTarget("emT:serHomeWSPolInclude:policyConfig_master");
        }
        else {
            if (model.getIsOSB()) {
                GpaUtil
                        .hidePopup("emT:resourcePoliciesView:pc_010:pol-conf-override-sv:policy_config_override_popup");
                AdfUtil.addPartialTarget("emT:resourcePoliciesView:policyConfig_master");
            }
            else {
                GpaUtil
                        .hidePopup("emT:pc_010:pol-conf-override-sv:policy_config_override_popup");
                AdfUtil.addPartialTarget("emT:policyConfig_master");
            }
        }
    }

    public void policySelectionListener(SelectionEvent selectionEvent) {
        // Only the first selected row is used.
        List nodeList = TableUtilBean.getSelectedRowData(selectionEvent);
        List<OverridePropertyInfo> opiList = new ArrayList<OverridePropertyInfo>();
        PortModel model =
                (PortModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_wsmmt_port_model");
        PortIF port = model.getPort();
        // With no selection the list stays empty and SELECTED_POLICY is left as it was, yet the
        // port's override properties are still replaced by that empty list.
        if (nodeList != null && !nodeList.isEmpty()) {
            WSMMTNode node = (WSMMTNode) nodeList.get(0);
            if (node instanceof Policy) {
                Policy policy = (Policy) node;
                // Set policy selected in the Pageparamlist
                super.setParam(SELECTED_POLICY, policy);
                if (policy != null) {
                    // getPolicySetHelper(true) swaps the cached helper for the port's current one
                    // before it is asked for this policy's override properties.
                    opiList = getPolicySetHelper(true).getOpiListForPolicy(policy);
                }
            }
            else {
                // Policy node is not selected. i.e. no policy node selected in
                // table.
                super.setParam(SELECTED_POLICY, "NONE");
            }
        }
        // The detail region then renders the properties set here for the newly selected policy.
        port.setOverrideProperties(opiList);
        refreshPolicyConfigMasterSection();
    }

    public void goToPolicyAttachment(ActionEvent event) {
        // Create a FacesContext for the current request
        FacesContext context = FacesContext.getCurrentInstance();

        // This map stays empty; the values the dialog needs travel through the
        // InterPageMessageBean params instead.
        Map<String, Object> params = new HashMap<String, Object>();

        // Create the UIViewRoot
        ViewHandler viewHandler =
                context.getApplication().getViewHandler();
        // The view id is resolved from the view activity id and then created as the dialog's root.
        String viewID =
                ControllerContext.getInstance().getViewActivityViewID(
                        "as/policyAttachment/simple");
        UIViewRoot dialog = viewHandler.createView(context, viewID);

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("width", POLICY_ATTACH_WINDOW_WIDTH);
        properties.put("height", POLICY_ATTACH_WINDOW_HEIGHT);

        // Target name and type, constraint expression, resource pattern and MBean object name are
        // copied from the model, and backToCaller is set to NONE.
        InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
        Map ipmParams = ipmBean.getParams();
        PortModel model = null;
        model =
                (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
        ipmParams.put("target", model.getTargetName());
        ipmParams.put("type", model.getTargetType());

        String constraintExpression = model.getConstraintExpression();
        ipmParams.put("constraintExpression", constraintExpression);
        String resourcePattern = model.getResourcePattern();
        ipmParams.put("resourcePattern", resourcePattern);
        String mbeanObjName = model.getMbeanObjectName();
        ipmParams.put("mbeanObjectName", mbeanObjName);

        ipmParams.put("backToCaller", "NONE");
        ipmBean.setParams(ipmParams);

        RequestContext afContext = RequestContext.getCurrentInstance();
        // Passing true asks for a separate window, and the action's component becomes the source
        // for return events from the dialog.
        afContext.launchDialog(dialog, params, event.getComponent(), true,
                properties);
    }

    /**
     * Same as goToPolicyAttachment except for the view activity it opens.
     */
    public void goToPolicyAttachmentForOsb(ActionEvent event) {
        FacesContext context = FacesContext.getCurrentInstance();

        Map<String, Object> params = new HashMap<String, Object>();

        // Create the UIViewRoot
        ViewHandler viewHandler =
                context.getApplication().getViewHandler();
        String viewID =
                ControllerContext.getInstance().getViewActivityViewID(
                        "as/policyAttachment/simpleForOsb");
        UIViewRoot dialog = viewHandler.createView(context, viewID);

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("width", POLICY_ATTACH_WINDOW_WIDTH);
        properties.put("height", POLICY_ATTACH_WINDOW_HEIGHT);

        InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
        Map ipmParams = ipmBean.getParams();
        PortModel model = null;
        model =
                (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
        ipmParams.put("target", model.getTargetName());
        ipmParams.put("type", model.getTargetType());

        String constraintExpression = model.getConstraintExpression();
        ipmParams.put("constraintExpression", constraintExpression);
        String resourcePattern = model.getResourcePattern();
        ipmParams.put("resourcePattern", resourcePattern);
        String mbeanObjName = model.getMbeanObjectName();
        ipmParams.put("mbeanObjectName", mbeanObjName);

        ipmParams.put("backToCaller", "NONE");
        ipmBean.setParams(ipmParams);

        RequestContext afContext = RequestContext.getCurrentInstance();
        afContext.launchDialog(dialog, params, event.getComponent(), true,
                properties);
    }

    /**
     * Whether policy is selected from policy table, use this to know if to
     * display details in the detail panel
     * 
     * @return true if a policy is selected
     */
    public boolean getIsPolicySelected() {
        // SELECTED_POLICY holds either a Policy or the string NONE; only a Policy counts as
        // selected.
        return super.getParam(SELECTED_POLICY) != null
                && super.getParam(SELECTED_POLICY) instanceof Policy;
    }

    /**
     * Shows the confirmation popup for enabling/disabling the selected policy
     * reference
     */
    public void enableDisablePolicyRef(ActionEvent event) {
        String clientId = null;
        // Nothing happens unless a Policy is selected; no popup is shown otherwise.
        if (super.getParam(SELECTED_POLICY) instanceof Policy) {
            // Set the selected policy in dialog page and popup it's display
            Policy policy =
                    (Policy) super
                            .getParam(SELECTED_POLICY);
            super.setParam(PORT_PAGE_PROP_POLICY_NAME, policy.getName());
            // The stored status is the opposite of the current state, that is, the state the user
            // is asked to confirm.
            super.setParam(PORT_PAGE_PROP_POLREF_STATUS, (!policy.getRefEnabled()) + "");
            PortModel model =
                    (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
            // The client id prefix depends on which page includes the policy region: the SOA or
            // ESS flag first, then OSB, else the top-level id.
            if (model.getIsSOA() || model.getIsESS()) {
                clientId = "emT:serHomeWSPolInclude:confirmPolRefDialog";
            }
            else {
                if (model.getIsOSB()) {
                    clientId = "emT:resourcePoliciesView:confirmPolRefDialog";
                }
                else {
                    clientId = "emT:confirmPolRefDialog";
                }
            }
            // Grab the FacesContext and get the RenderKit to which to render
            // the response.
            FacesContext context = FacesContext.getCurrentInstance();

            StringBuilder script = new StringBuilder();
            // The script looks the popup up on the client and shows it only if found, so an
            // unknown id does nothing in the browser.
            script.append(
                    "var popup = AdfPage.PAGE.findComponent('" + clientId + "');")
                    .append("var hints = {};").append("if (popup) {popup.show(hints); }");

            ExtendedRenderKitService erks =
                    Service.getService(context.getRenderKit(),
                            ExtendedRenderKitService.class);
            // Scripts added through the render kit service are sent with the response and run on
            // the client.
            erks.addScript(context, script.toString());
        }
    }

    /**
     * Returns if currently selected policy is enabled or disabled
     * 
     * @return boolan status of policy
     */
    public boolean getIsSelectedPolicyEnabled() {
        // Returns false when nothing is selected or NONE is stored.
        if (this.getIsPolicySelected()
                && super.getParam(SELECTED_POLICY) instanceof Policy) {
            Policy policy =
                    (Policy) super
                            .getParam(SELECTED_POLICY);
            return policy.getRefEnabled();
        }
        return false;
    }

    /**
     * Whenever policy table is refreshed we can go and clear rows selected in
     * that table
     */
    protected void clearPolicySelections() {
        // Clear selected rows
        if (m_lpaTreeTable != null) {
            // The selection is cleared in place and set back so the table takes the change; the
            // global tree table's selection is not touched.
            RowKeySet rowKeys = m_lpaTreeTable.getSelectedRowKeys();
            if (rowKeys != null)
                rowKeys.clear();
            m_lpaTreeTable.setSelectedRowKeys(rowKeys);
        }
    }

    private RichTreeTable getLPATableComponent() {
        RichTreeTable policyTable = null;
        // Finds the local policy tree table in the current view by client id; the result is null
        // when there is no FacesContext, no view root, or no component at that id.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        if (facesContext != null) {
        UIViewRoot uiViewRoot = facesContext.getViewRoot();
           if (uiViewRoot != null) {
             PortModel model =
                (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
                if (model.getIsSOA() || model.getIsESS()) {
                    policyTable =
                           (RichTreeTable) uiViewRoot
                               .findComponent("emT:serHomeWSPolInclude:pc_010:policy_table");
                }
                else {
                    if (model.getIsOSB()) {
                             policyTable =
                                 (RichTreeTable) uiViewRoot
                                     .findComponent("emT:resourcePoliciesView:pc_010:policy_table");
                         }
                    else {
                           policyTable =
                                 (RichTreeTable) uiViewRoot
                                     .findComponent("emT:pc_010:policy_table");
                         }
                    }
            }
        }
       return policyTable;
    }

    /**
     * Method setPolicyTable.
     * 
     * @param table
     */
    public void setPolicyTable(RichTable table) {
        m_policyTable = table;
    }

    /**
     * Method getPolicyTable.
     * 
     * @return RichTable
     */
    public RichTable getPolicyTable() {
        return m_policyTable;
    }

    /**
     * Method getLocalPolicyDisplayOption.
     * 
     * @return String
     */
    public String getLocalPolicyDisplayOption() {
        // Without a helper the default option is "all", which makes getLpaTreeModel show every
        // local policy.
        SubjectPolicySetHelper helper = getPolicySetHelper();
        if (helper != null) {
            return helper.getLocalPolicyDisplayOption();
        }
        return "all";
    }

    /**
     * Method setLocalPolicyDisplayOption.
     * 
     * @param strValue
     */
    public void setLocalPolicyDisplayOption(String strValue) {
        SubjectPolicySetHelper helper = getPolicySetHelper();
        if (helper != null) {
            // Without a helper the chosen option is discarded.
            helper.setLocalPolicyDisplayOption(strValue);
        }
    }

    public boolean getIsPolicySupportReady() {
        // True only when a helper exists and reports policy support ready.
        return (getPolicySetHelper() != null
                && getPolicySetHelper().getIsPolicySupportReady());
    }

    SubjectPolicySetHelper getPolicySetHelper() {
        return getPolicySetHelper(false);
    }

    SubjectPolicySetHelper getPolicySetHelper(boolean isNewInstance) {
        // The helper is cached after the first lookup, and passing true fetches it again from the
        // port; if the port is null the previous helper, possibly null, is kept.
        if (m_policySetHelper == null || isNewInstance) {
            PortModel model =
                    (PortModel) EMObjectUtil
                            .getEMObject("viewScope.emas_model_wsmmt_port_model");
            PortIF port = model.getPort();
            if (port != null) {
                m_policySetHelper = port.getPolicySetHelper();
            }
        }
        return m_policySetHelper;
    }

    /**
     * Method setLpaTreeTable.
     * 
     * @param table
     */
    public void setLpaTreeTable(RichTreeTable table) {
        // Runs when the page binds the table. If the live table has selected rows but no Policy is
        // recorded as selected, the bound table's selection is cleared and an empty selection is
        // registered with the change manager under the live table's client id.
        m_lpaTreeTable = table;
        RichTreeTable policyTable = getLPATableComponent();
        List selectedPolicies =
                TableUtilBean.getSelectedRowData(policyTable);
        if (selectedPolicies != null && !(selectedPolicies.isEmpty())
                && !getIsPolicySelected()) {
            RowKeySet _selectedRowKeys = m_lpaTreeTable.getSelectedRowKeys();
            if (_selectedRowKeys != null) {
                _selectedRowKeys.clear();
            }
                m_lpaTreeTable.setSelectedRowKeys(_selectedRowKeys);
                
                RowKeySetAttributeChange rks =
                    new RowKeySetAttributeChange(policyTable.getClientId(),
                            "selectedRowKeys", new RowKeySetImpl());
                RequestContext.getCurrentInstance().getChangeManager()
                        .addComponentChange(FacesContext.getCurrentInstance(), table, rks);
        }
    }

    /**
     * Method getLpaTreeTable.
     * 
     * @return RichTreeTable
     */
    public RichTreeTable getLpaTreeTable() {
        return m_lpaTreeTable;
    }

    public void setGpaTreeTable(RichTreeTable table) {
        m_gpaTreeTable = table;
    }

    public RichTreeTable getGpaTreeTable() {
        return m_gpaTreeTable;
    }

    public TreeModel getGpaTreeModel() {
        // The tree is built once; later calls return it even if the selected constraint set has
        // changed.
        if (m_gpaPolTreeModel == null) {
            EffectivePolicySetInfo epsInfo =
                    getSelectedConstraintPolicySet();
            ArrayList<WSMMTNode> list = null;
            // Without a selected constraint policy set, the table shows an empty tree.
            if (epsInfo != null) {
                list = epsInfo.getGpaTreeNodes();
            }
            else {
                list = new ArrayList<WSMMTNode>();
            }
            // Create tree model
            m_gpaPolTreeModel =
                    new ChildPropertyTreeModel(list, "children") {
                        @Override
                        public boolean isContainer() {
                            // A row can expand only when its node type is the policy category
                            // type; if the row data cannot be read, the row is treated as a leaf.
                            WSMMTNode node = null;
                            try {
                                node = (WSMMTNode) getRowData();
                            }
                            catch (Throwable t) {
                                return false;
                            }
                            return (node.getType()
                                    .equals("web_service_policy_category"));
                        }
                    }; // ChildPropertyTreeModel
        }
        return m_gpaPolTreeModel;
    }

    public TreeModel getLpaTreeModel() {
        if (m_lpaPolTreeModel == null) {
            EffectivePolicySetInfo epsInfo =
                    getSelectedConstraintPolicySet();
            ArrayList<WSMMTNode> list = null;
            if (epsInfo != null) {
                // Any display option other than "all" shows only the effective local policies.
                boolean effOnly =
                        !getLocalPolicyDisplayOption().equals("all");
                list = epsInfo.getLpaTreeNodes(effOnly);
            }
            else {
                list = new ArrayList<WSMMTNode>();
            }
            // Create tree model
            m_lpaPolTreeModel =
                    new ChildPropertyTreeModel(list, "children") {
                        @Override
                        public boolean isContainer() {
                            WSMMTNode node = null;
                            try {
                                node = (WSMMTNode) getRowData();
                            }
                            catch (Throwable t) {
                                return false;
                            }
                            return (node.getType()
                                    .equals("web_service_policy_category"));
                        }
                    }; // ChildPropertyTreeModel
        }
        return m_lpaPolTreeModel;
    }

    /**
     * Method getConstraintExpressionList.
     * 
     * @return List<String>
     */
    public List<String> getConstraintExpressionList() {
        // Filled once from the keys of the helper's effective policy set map, in that map's
        // iteration order; if the helper is not ready the list stays empty and stays cached.
        if (m_constraintExpressionList == null) {
            m_constraintExpressionList = new ArrayList<String>();
            SubjectPolicySetHelper helper = getPolicySetHelper();
            if (helper != null && helper.getIsPolicySupportReady()) {
                Iterator itr =
                        helper.getEffectivePolicySetInfoMap().keySet()
                                .iterator();
                while (itr.hasNext()) {
                    String exp = (String) itr.next();
                    m_constraintExpressionList.add(exp);
                }
            }
        }
        return m_constraintExpressionList;
    }

    public boolean isHavingSingleConstraintPolicySet() {
        List list = getConstraintExpressionList();
        // True only when exactly one constraint expression exists; an empty list gives false.
        return (list.size() == 1);
    }

    /**
     * Method getSelectedConstraintPolicySet.
     * 
     * @return EffectivePolicySetInfo
     */
    public EffectivePolicySetInfo getSelectedConstraintPolicySet() {
        // Returns null when there is no helper or its policy support is not ready.
        SubjectPolicySetHelper helper = getPolicySetHelper();
        if (helper != null && helper.getIsPolicySupportReady()) {
            return helper.getSelectedConstraintPolicySetInfo();
        }
        return null;
    }

    /**
     * Method setSelectedConstraintPolicySet.
     * 
     * @param psi
     */
    public void setSelectedConstraintPolicySet(EffectivePolicySetInfo psi) {
        SubjectPolicySetHelper helper = getPolicySetHelper();
        if (helper != null && helper.getIsPolicySupportReady()) {
            helper.setSelectedConstraintPolicySetInfo(psi);
        }
    }

    public boolean isInvalidConstraintPolicySet() {
        EffectivePolicySetInfo epsInfo =
                getSelectedConstraintPolicySet();
        // A missing selected set counts as invalid, so the page handles missing data the same way
        // as an invalid set.
        if (epsInfo != null) {
            return (epsInfo.getPolicySetStatus() == EffectivePolicySetInfo.Status.INVALID);
        }
        return true;
    }

    public List<ValidationError> getValidationErrors() {
        EffectivePolicySetInfo epsInfo =
                getSelectedConstraintPolicySet();
        if (epsInfo != null) {
            return epsInfo.getValidationErrors();
        }
        // An empty list, not null, is returned when no set is selected.
        return new ArrayList<ValidationError>();
    }

    /**
     * Method getSelectedConstraintExpression.
     * 
     * @return String
     */
    public String getSelectedConstraintExpression() {
        // Without a ready helper or a selected set the default is "None".
        SubjectPolicySetHelper helper = getPolicySetHelper();
        // When a set is selected, its constraint is returned exactly as the set stores it.
        if (helper != null && helper.getIsPolicySupportReady()) {
            EffectivePolicySetInfo selectedInfo = helper.getSelectedConstraintPolicySetInfo();
            if (selectedInfo != null) {
                return selectedInfo.getConstraint();
            }
        }
        return "None";
    }

    /**
     * Method setSelectedConstraintExpression.
     * 
     * @param strValue
     */
    public void setSelectedConstraintExpression(String strValue) {
        PortModel model =
            (PortModel) EMObjectUtil
                    .getEMObject("viewScope.emas_model_wsmmt_port_model");
        PortIF port = model.getPort();
        // null is stored as "None". The set is then looked up by the exact expression, and if that
        // misses and the expression is none in any case, the "NONE" key is tried; e.g. "None"
        // misses a map keyed "NONE" and falls back to it.
        if (strValue == null) {
            model.setConstraintExpression("None");
        }
        else {
            model.setConstraintExpression(strValue);
        }
        SubjectPolicySetHelper helper = port.getPolicySetHelper();
        if (helper != null && helper.getIsPolicySupportReady()) {
            EffectivePolicySetInfo psi =
                    helper
                            .getEffectivePolicySetInfoMap().get(
                                    model.getConstraintExpression());
            if (psi == null && model.getConstraintExpression().equalsIgnoreCase("none")) {
                psi =
                    helper
                      .getEffectivePolicySetInfoMap().get("NONE");
            }
            // psi may still be null here and is passed on as it is.
            setSelectedConstraintPolicySet(psi);
        }
    }

    public String getPolicySetStatus() {
        EffectivePolicySetInfo epsInfo =
                getSelectedConstraintPolicySet();
        EffectivePolicySetInfo.Status status = null;
        if (epsInfo != null) {
            status = epsInfo.getPolicySetStatus();
        }
        // Messages come from the WsmMsg bundle in the client's locale; a null status or any status
        // other than SECURE and UNSECURE shows the INVALID text.
        ResourceBundle rsc =
                ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());
        if (status != null) {
            switch (status) {
            case SECURE:
                return rsc.getString("EFFECTIVE_POLICYSET_STATUS_SECURE");

            case UNSECURE:
                return rsc.getString("EFFECTIVE_POLICYSET_STATUS_UNSECURE");

            default:
                return rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");
            }
        }
        else {
            return rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");
        }
    }

    public String attachPolicyInPopUp() {
        PortModel model = null;
            model =
                (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
        // The values are placed in pageFlowScope for the policy attachment task flow, and the
        // dialog: prefix on the outcome opens it as a dialog.
        AdfUtil.pageFlowScope().put("targetName", model.getTargetName());
        AdfUtil.pageFlowScope().put("targetType", model.getTargetType());
        // The constraint expression comes from the helper's selected set and defaults to None.
        AdfUtil.pageFlowScope().put("constraintExpression",
                getSelectedConstraintExpression());
        AdfUtil.pageFlowScope().put("mbeanObjectName", model.getMbeanObjectName());
        AdfUtil.pageFlowScope().put("mbconnFromCaller", model.getMasConn());
        AdfUtil.pageFlowScope().put("backToCaller",
                "return_from_policy_attachment");
        AdfUtil.pageFlowScope().put("resourcePattern", model.getResourcePattern());
        return "dialog:goto_emas-wsmmt-policy-attachment-task-flow";
    }

    public String attachPolicyForOsb() {
        // The OSB variant uses exactly the same parameters and outcome.
        return attachPolicyInPopUp();
    }

    public String attachPolicyForSoa() {
        PortModel model = null;
        model =
            (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
        String resourcePattern = model.getResourcePattern();
        // When the model has no resource pattern, the subject's absolute portable expression from
        // the port's policy set helper is used instead.
        if (resourcePattern == null) {
            resourcePattern =
                    model.getPort().getPolicySetHelper()
                            .getSubjectResourcePattern().getAbsolutePortableExpression();
        }
        AdfUtil.pageFlowScope().put("targetName", model.getTargetName());
        AdfUtil.pageFlowScope().put("targetType", model.getTargetType());
        AdfUtil.pageFlowScope().put("constraintExpression",
                getSelectedConstraintExpression());
        AdfUtil.pageFlowScope().put("mbeanObjectName", model.getMbeanObjectName());
        AdfUtil.pageFlowScope().put("mbconnFromCaller", model.getMasConn());
        AdfUtil.pageFlowScope().put("backToCaller",
                "return_from_policy_attachment");
        AdfUtil.pageFlowScope().put("resourcePattern", resourcePattern);
        return "dialog:goto_emas-wsmmt-policy-attachment-task-flow";
    }

    void refreshPolicySetStatus() {
        // Queues the policy set status component for partial refresh, doing nothing when there is
        // no FacesContext, view root, model or matching component.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        if (facesContext != null) {
            UIViewRoot uiViewRoot = facesContext.getViewRoot();
            PortModel model =
                (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
            if (uiViewRoot != null && model != null) {
                UIComponent comp = null;
                if (model.getIsSOA() || model.getIsESS()) {
                    comp = uiViewRoot.findComponent("emT:serHomeWSPolInclude:pol_set_status");
                }
                else {
                    if (model.getIsOSB()) {
                        comp =
                            uiViewRoot
                        .findComponent("emT:resourcePoliciesView:pol_set_status");
                    }
                    else {
                        comp = uiViewRoot.findComponent("emT:pol_set_status");
                    }
                }
                if (comp != null) {
                    AdfUtil.addPartialTarget(comp);
                }
            }

        }
    }

    void refreshPolicyConfigMasterSection() {
        // Same lookup as refreshPolicySetStatus, but for the policy configuration master region.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        if (facesContext != null) {
            UIViewRoot uiViewRoot = facesContext.getViewRoot();
            PortModel model =
                (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
            if (uiViewRoot != null && model != null) {
                UIComponent comp = null;
                if (model.getIsSOA() || model.getIsESS()) {
                    comp = uiViewRoot.findComponent("emT:serHomeWSPolInclude:policyConfig_master");
                }
                else {
                    if (model.getIsOSB()) {
                        comp = uiViewRoot.findComponent("emT:resourcePoliciesView:policyConfig_master");
                    }
                    else {
                        comp = uiViewRoot.findComponent("emT:policyConfig_master");
                    }
                }
                if (comp != null) {
                    AdfUtil.addPartialTarget(comp);
                }
            }

        }
    }

    void hideConfigOverridePopup() {
        // Picks the popup's client id from the model flags, with the same prefixes used by
        // revertConfigChange.
        PortModel model =
            (PortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");
        if (model.getIsSOA() || model.getIsESS()) {
            GpaUtil
                    .hidePopup("emT:serHomeWSPolInclude:pc_010:pol-conf-override-sv:policy_config_override_popup");
        }
        else {
            if (model.getIsOSB()) {
                GpaUtil
                        .hidePopup("emT:resourcePoliciesView:pc_010:pol-conf-override-sv:policy_config_override_popup");
            }
            else {
                GpaUtil
                        .hidePopup("emT:pc_010:pol-conf-override-sv:policy_config_override_popup");
            }
        }
    }

    public void setLpaDisclosedRowKeys(RowKeySet lpaDisclosedRowKeys) {
        // The page's disclosure state replaces the all-expanded default.
        m_lpaDisclosedRowKeys = lpaDisclosedRowKeys;
    }

    public RowKeySet getLpaDisclosedRowKeys() {
        if (m_lpaDisclosedRowKeys == null)
        {
            // Builds a tree key set over the local tree model and adds every node to it, so all
            // categories show expanded on first render.
            RowKeySet treeState = new RowKeySetTreeImpl();
            TreeModel model = getLpaTreeModel();
            treeState.setCollectionModel(model);
            // addAll works from the model's current row key, so the key is moved to the root
            // (null) first and restored afterwards, leaving the model positioned as before.
            Object oldKey = model.getRowKey();
            model.setRowKey(null);
            treeState.addAll();
            model.setRowKey(oldKey);
            m_lpaDisclosedRowKeys = treeState;
        }
        return m_lpaDisclosedRowKeys;
    }

    private void clearParams() {
        try {
            // Resets the whole model; a WsmmtException from getAbstractModel shows the generic
            // error instead.
            AbstractModel model = super.getAbstractModel();
            model.reset();
        }
        catch (WsmmtException e) {
            super
                   .setErrorMessage(Util
                            .getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setGpaDisclosedRowKeys(RowKeySet m_gpaDisclosedRowKeys) {
        this.m_gpaDisclosedRowKeys = m_gpaDisclosedRowKeys;
    }

    public RowKeySet getGpaDisclosedRowKeys() {
        if (m_gpaDisclosedRowKeys == null)
        {
            // Same all-expanded default as getLpaDisclosedRowKeys, built over the global tree
            // model.
            RowKeySet treeState = new RowKeySetTreeImpl();
            TreeModel model = getGpaTreeModel();
            treeState.setCollectionModel(model);
            Object oldKey = model.getRowKey();
            model.setRowKey(null);
            treeState.addAll();
            model.setRowKey(oldKey);
            m_gpaDisclosedRowKeys = treeState;
        }
        return m_gpaDisclosedRowKeys;
    }

    private void refreshPage() {
        // Delegates to RefreshBean to reload the whole page.
        RefreshBean.refreshPage();
    }

    public ArrayList<PolicyStatsRecord> getPolicyViolations() {
        ArrayList<PolicyStatsRecord> result =
                new ArrayList<PolicyStatsRecord>();
        PortModel model =
                (PortModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_wsmmt_port_model");
        PolicyContainer port = model.getPort();
        // A null port yields an empty list.
        if (port != null) {
            ArrayList<PolicyStatsRecord> stats =
                    port.getRawOwsmPolicyStats();
            for (int i = 0; i < stats.size(); i++) {
                PolicyStatsRecord record =
                        stats.get(i);
                // Only records with at least one policy fault are listed.
                if (record.getTotalPolicyFaultCount() > 0) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    public String getSubjectTypeDisplayName() {
        SubjectPolicySetHelper helper = getPolicySetHelper();
        // Falls back to a fresh helper from the port when none is cached; the subject type label
        // is localized to the client's locale.
        if(helper == null) {
            helper = getPolicySetHelper(true);
        }
        return PolicyMgrUtil.getOWSMSubjectTypeLabel(
                helper.getPolicySubjectTypeName(), AdfUtil
                        .getClientLocale());
    }
}
// End of class
