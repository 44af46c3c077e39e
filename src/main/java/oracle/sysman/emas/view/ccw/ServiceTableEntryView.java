/*
 * Backs a detail page for one service table entry, which edits three sets of data through tables
 * and popups: the endpoint connection's properties, the endpoint's policies and, inside the policy
 * popup, that policy's property list. Component client ids are not fixed in the code, so the first
 * selection or add event derives a shared root from the event component's client id. The table,
 * button and popup ids are built from that root into static fields, which every instance then
 * reuses. Add and edit handlers put a title, the working PropertyEntry and an add or edit mode
 * into view-scope parameters held by ServiceTableEntryModel, then queue JavaScript that shows the
 * popup. The dialog handlers read those parameters back and write into the model's selected entry.
 * Policy property handlers edit only the view-scoped policy and never derive the root themselves,
 * so a connection or policy handler must run first.
 */
package oracle.sysman.emas.view.ccw;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ccw.EndPoint;
import oracle.sysman.emas.model.ccw.Policy;
import oracle.sysman.emas.model.ccw.PropertyEntry;
import oracle.sysman.emas.model.ccw.ServiceTableEntry;
import oracle.sysman.emas.model.ccw.ServiceTableEntryModel;
import oracle.sysman.emas.rsc.ccw.CCWMsg;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * View Handler for details of Service Table Entry
 **/
public class ServiceTableEntryView
{
	public static final String        BEAN_NAME                               = "emas_view_ccw_ServiceTableEntryView";
	/**
	 * Loaded per instance with the client's locale; it supplies the ADD, EDIT and section labels
	 * that make up popup titles.
	 */
	private ResourceBundle            m_bundle                                = ResourceBundle.getBundle(CCWMsg.class
	                                                                              .getName(), NLSUtil.getClientLocale());
	private final static LoggerWrapper m_log                                  = LoggerWrapper
	                                                                              .getLogger(ServiceTableEntryView.class);
	/**
	 * Component binding for the policy tree table, set through setPolicyTreeTable; while it is
	 * null, getPolicyTree builds its model without touching disclosure.
	 */
	private RichTreeTable             m_policyTreeTable;
	/**
	 * Client-id prefix shared by all three sections, set once by the first handler that finds it
	 * empty. Like the id fields below it is static, so one value is shared by every instance of
	 * this class rather than held per page.
	 */
	private static String             RELATIVE_ROOT                           = "";

	/**
	 * Absolute ids of the connection section's popup, panel collection, table and buttons; they
	 * stay empty until a selection or add handler fills them in.
	 */
	private static String             CONN_POPUP                              = "";
	private static String             CONN_PANELCOLL                          = "";
	private static String             CONN_TABLE                              = "";
	private static String             CONN_TABLE_ADD                          = "";
	private static String             CONN_TABLE_EDIT                         = "";
	private static String             CONN_TABLE_DELETE                       = "";

	/**
	 * Ids for the policy section, derived the same way, with policyP as the panel collection
	 * segment.
	 */
	private static String             POLICY_POPUP                            = "";
	private static String             POLICY_PANELCOLL                        = "";
	private static String             POLICY_TABLE                            = "";
	private static String             POLICY_TABLE_ADD                        = "";
	private static String             POLICY_TABLE_EDIT                       = "";
	private static String             POLICY_TABLE_DELETE                     = "";

	/**
	 * Ids for the policy property section; they are built from RELATIVE_ROOT but never set it, so
	 * they depend on an earlier connection or policy handler.
	 */
	private static String             POLICY_PROP_POPUP                       = "";
	private static String             POLICY_PROP_PANELCOLL                   = "";
	private static String             POLICY_PROP_TABLE                       = "";
	private static String             POLICY_PROP_TABLE_ADD                   = "";
	private static String             POLICY_PROP_TABLE_EDIT                  = "";
	private static String             POLICY_PROP_TABLE_DELETE                = "";

	/**
	 * Keys for dialog state stored through setViewScopeParameter. Each mode key holds either add
	 * or edit, and ORIG_CONN_PROP_NAME keeps the name a property had when its edit began.
	 */
	private static final String       CONN_TITLE                              = "connTitle";
	private static final String       SELECTED_CONN_PROP                      = "selectedConnProp";
	private static final String       CONN_PROP_MODE                          = "connPropMode";
	private static final String       ORIG_CONN_PROP_NAME                     = "origConnPropName";

	private static final String       POLICY_TITLE                            = "policyTitle";
	private static final String       SELECTED_POLICY                         = "selectedPolicy";
	private static final String       POLICY_MODE                             = "policyMode";

	private static final String       POLICY_PROP_TITLE                       = "policyPropTitle";
	private static final String       SELECTED_POLICY_PROP                    = "selectedPolicyProp";
	private static final String       POLICY_PROP_MODE                        = "policyPropMode";

	public ServiceTableEntryModel getServiceTableEntryModel()
	{
		// Looked up through EL on every call, so each handler works on the model instance in the
		// current view scope.
		return (ServiceTableEntryModel)EMObjectUtil
		        .getEMObject("viewScope.emas_model_ccw_ServiceTableEntryModel");
	}

	/**
	 * Strips the last three segments from a client id to get the common root
	 * @param compID
	 * @return
	 */
	private String setRelativeRoot(String compID)
	{
		// Keeps every segment except the last two. For a:b:c:d the loop appends a: and the final
		// append adds b, giving a:b, so a table id root:connPC:connT and a button id
		// root:connPC:conn_add both yield root. An id with three or fewer segments returns its
		// first segment, and an empty id returns an empty string.
		String[] components = compID.split(":");
		int index = 0;
		StringBuffer panelCollID = new StringBuffer();
		for (; index < components.length-3; index++)
		{
			panelCollID.append(components[index]);
			panelCollID.append(":");
		}
		panelCollID.append(components[index]);
		return panelCollID.toString();
	}
	
	/* Connection Properties */
	/**
	 * Handle user clicking on a row in the table
	 * 
	 * @param event
	 */
	public void processConnPropSelection(SelectionEvent event) throws AbortProcessingException
	{		
		m_log.info("in processConnPropSelection() ......");
		// The event source is the table itself, so its client id is taken as CONN_TABLE on every
		// selection, while the ids below are built only once.
		CONN_TABLE = event.getComponent().getClientId(FacesContext.getCurrentInstance());
		if (RELATIVE_ROOT.trim().equals(""))
		{
			RELATIVE_ROOT = setRelativeRoot(CONN_TABLE); 
		}
		// An empty panel collection id marks the group as not yet derived; CONN_TABLE is not
		// rebuilt here because it was just taken from the event.
		if (CONN_PANELCOLL.trim().equals(""))
		{
			CONN_PANELCOLL = RELATIVE_ROOT + ":connPC";
			CONN_TABLE_ADD = CONN_PANELCOLL + ":conn_add";		
			CONN_TABLE_EDIT = CONN_PANELCOLL + ":conn_edit";	
			CONN_TABLE_DELETE = CONN_PANELCOLL + ":conn_delete";
			CONN_POPUP = RELATIVE_ROOT + ":editConnProp";
		}
		// Buttons are only ever enabled here; this handler does not disable them when the
		// selection becomes empty.
		if (Boolean.parseBoolean(getConnPropSelected()))
		{
			m_log.info("connection property was selected.");
			UIComponent editButton = AdfUtil.findComponent(CONN_TABLE_EDIT);
			if ( editButton != null)
			{
				RichButton rb = (RichButton) editButton;
				if (rb.isDisabled())
				{
					rb.setDisabled(false);
				}
				// Swaps in the enabled icon set; the partial target makes the button re-render in
				// this same request.
				rb.setIcon("/images/update_ena.png");
				rb.setHoverIcon("/images/update_ovr.png");
				rb.setDepressedIcon("/images/update_dwn.png");
				AdfFacesContext.getCurrentInstance().addPartialTarget(editButton);
			}
			UIComponent deleteButton = AdfUtil.findComponent(CONN_TABLE_DELETE);
			if ( deleteButton != null) 
			{
				RichButton rb = (RichButton) deleteButton;
				if (rb.isDisabled())
				{
					rb.setDisabled(false);
				}
				rb.setIcon("/images/delete_ena.png");
				rb.setHoverIcon("/images/delete_ovr.png");
				rb.setDepressedIcon("/images/delete_dwn_2.png");
				AdfFacesContext.getCurrentInstance().addPartialTarget(deleteButton);
			}
		}
	}
	
	/**
	 * Determine if a row within the connection property table is selected
	 * @return
	 */
	public String getConnPropSelected()
	{
		// Returns a string rather than a boolean, which processConnPropSelection parses with
		// Boolean.parseBoolean. Before any handler has recorded the table id, the answer is false
		// without a lookup.
		if ((CONN_TABLE.trim()).equals(""))
		{
			return "false";
		}
		UIComponent table = AdfUtil.findComponent(CONN_TABLE);
		// Any number of selected rows counts as a selection; only a null or empty list gives
		// false.
		List<PropertyEntry> entries = TableUtilBean.getSelectedRowData(table);
		if (entries != null && entries.size() > 0)
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}
	
	/**
	 * Returns the first selected row, or null when none is selected; edit and delete act on this
	 * single row even if several rows are selected.
	 */
	private PropertyEntry getSelectedConnProp()
	{
		UIComponent table = AdfUtil.findComponent(CONN_TABLE);
		List<PropertyEntry> entries = TableUtilBean.getSelectedRowData(table);
		PropertyEntry selectedEntry = null;
		if (entries != null && entries.size() > 0)
		{
			selectedEntry = entries.get(0);			
		}
		return selectedEntry;
	}
	
	/**
	 * Add button action for connection properties
	 * @param event
	 */
	public void addConnProp(ActionEvent event)
	{
		m_log.info("in addConnProp() ......");
		
		// Here the event source is the add button, so the table id is built from the root below
		// instead of taken from an event.
		CONN_TABLE_ADD = event.getComponent().getClientId(FacesContext.getCurrentInstance());
		if (RELATIVE_ROOT.trim().equals(""))
		{
			RELATIVE_ROOT = setRelativeRoot(CONN_TABLE_ADD); 
		}		
		if (CONN_PANELCOLL.trim().equals(""))
		{
			CONN_PANELCOLL = RELATIVE_ROOT + ":connPC";
			CONN_TABLE = CONN_PANELCOLL + ":connT";		
			CONN_TABLE_EDIT = CONN_PANELCOLL + ":conn_edit";	
			CONN_TABLE_DELETE = CONN_PANELCOLL + ":conn_delete";
			CONN_POPUP = RELATIVE_ROOT + ":editConnProp";
		}
		// The popup binds to a fresh blank entry, and the model's properties change only when
		// processConnProp stores it.
		PropertyEntry connProp = new PropertyEntry();
		setViewScopeParameter(CONN_TITLE, m_bundle.getString("ADD")
		        + " " + m_bundle.getString("CONN_PROP"));
		setViewScopeParameter(SELECTED_CONN_PROP, connProp);
		setViewScopeParameter(CONN_PROP_MODE, "add");
		// The popup is opened on the client by a queued script that finds it by the absolute id in
		// CONN_POPUP.
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\""+CONN_POPUP+"\").show();");
	}
	
	/**
	 * Edit button action for connection properties
	 * @param event
	 */
	public void editConnProp(ActionEvent event)
	{
		m_log.info("in editConnProp() ......");
		// Relies on CONN_TABLE and CONN_POPUP having been set by an earlier selection or add. With
		// no selected row connProp is null, so both the original name and the selected entry are
		// stored as null.
		PropertyEntry connProp= getSelectedConnProp();
		// Saving the name before the dialog opens lets processConnProp remove the old key if the
		// user renames the property.
		setViewScopeParameter(ORIG_CONN_PROP_NAME, connProp == null ? null : connProp.getProperty());
		
		setViewScopeParameter(CONN_TITLE, m_bundle.getString("EDIT")
		        + " " + m_bundle.getString("CONN_PROP"));
		setViewScopeParameter(SELECTED_CONN_PROP, connProp);
		setViewScopeParameter(CONN_PROP_MODE, "edit");		
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + CONN_POPUP + "\").show();");		
	}	
	
	/**
	 * Delete button action for connection properties
	 * @param event
	 */
	public void deleteConnProp(ActionEvent event)
	{
		m_log.info("in deleteConnProp() ......");
		PropertyEntry connProp = getSelectedConnProp();
		if (connProp == null)
		{
			return;
		}
		ServiceTableEntry entry = this.getServiceTableEntryModel().getSelectedEntry();
		// Connection properties are a map keyed by property name, so removal goes by name, not by
		// row object.
		entry.getEndPoint().getConnection().getProperties().remove(connProp.getProperty());
		AdfUtil.addPartialTarget(CONN_TABLE);
	}
	
	/**
	 * Handle ok button and dialog closed on the save dialog
	 * @param event
	 */
	public void processConnProp(DialogEvent event)
	{
		// The event outcome is not checked, so each call stores the working entry.
		PropertyEntry connProp = (PropertyEntry)this.getViewScopeParameter(SELECTED_CONN_PROP);
		ServiceTableEntry entry = this.getServiceTableEntryModel().getSelectedEntry();
		// The map is keyed by property name, so saving under an existing name overwrites that
		// value. An entry whose name was changed in the dialog is stored under the new key and its
		// old key is removed.
		Object origName = getViewScopeParameter(ORIG_CONN_PROP_NAME);
		// The mode check matters because addConnProp does not clear ORIG_CONN_PROP_NAME. After an
		// edit of host and then an add of port, the stored name is still host, but since the mode
		// is add, host is not removed.
		if ("edit".equals(getViewScopeParameter(CONN_PROP_MODE)) && origName != null)
		{
			entry.getEndPoint().getConnection().getProperties().remove(origName);
		}
		entry.getEndPoint().getConnection().getProperties().put(connProp.getProperty(), connProp.getValue());
		AdfUtil.addPartialTarget(CONN_TABLE);
	}	
	
	
	/* Policy */
	/**
	 * Handle user clicking on a row in the policy table
	 * 
	 * @param event
	 */
	public void processPolicySelection(SelectionEvent event) throws AbortProcessingException
	{		
		m_log.info("in processPolicySelection() ......");
		// Mirrors processConnPropSelection for the policy table, with policyP as the panel
		// collection segment and editPolicy as the popup.
		POLICY_TABLE = event.getComponent().getClientId(FacesContext.getCurrentInstance());
		if (RELATIVE_ROOT.trim().equals(""))
		{
			RELATIVE_ROOT = setRelativeRoot(POLICY_TABLE); 
		}
		if (POLICY_PANELCOLL.trim().equals(""))
		{
			POLICY_PANELCOLL = RELATIVE_ROOT + ":policyP";
			POLICY_TABLE_ADD = POLICY_PANELCOLL + ":policy_add";		
			POLICY_TABLE_EDIT = POLICY_PANELCOLL + ":policy_edit";	
			POLICY_TABLE_DELETE = POLICY_PANELCOLL + ":policy_delete";
			POLICY_POPUP = RELATIVE_ROOT + ":editPolicy";
		}
		// As with connections, a selection only enables the edit and delete buttons.
		if (Boolean.parseBoolean(getPolicySelected()))
		{
			m_log.info("policy property was selected.");
			UIComponent editButton = AdfUtil.findComponent(POLICY_TABLE_EDIT);
			if ( editButton != null)
			{
				RichButton rb = (RichButton) editButton;
				if (rb.isDisabled())
				{
					rb.setDisabled(false);
				}
				rb.setIcon("/images/update_ena.png");
				rb.setHoverIcon("/images/update_ovr.png");
				rb.setDepressedIcon("/images/update_dwn.png");
				AdfFacesContext.getCurrentInstance().addPartialTarget(editButton);
			}
			UIComponent deleteButton = AdfUtil.findComponent(POLICY_TABLE_DELETE);
			if ( deleteButton != null) 
			{
				RichButton rb = (RichButton) deleteButton;
				if (rb.isDisabled())
				{
					rb.setDisabled(false);
				}
				rb.setIcon("/images/delete_ena.png");
				rb.setHoverIcon("/images/delete_ovr.png");
				rb.setDepressedIcon("/images/delete_dwn_2.png");
				AdfFacesContext.getCurrentInstance().addPartialTarget(deleteButton);
			}
		}
	}
	
	/**
	 * Determine if a row within policy tab is selected
	 * @return
	 */
	public String getPolicySelected()
	{
		// Same contract as getConnPropSelected: false until POLICY_TABLE is known, and true for
		// one or more selected rows.
		if ((POLICY_TABLE.trim()).equals(""))
		{
			return "false";
		}
		UIComponent table = AdfUtil.findComponent(POLICY_TABLE);
		List<PropertyEntry> entries = TableUtilBean.getSelectedRowData(table);
		if (entries != null && entries.size() > 0)
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}
	
	/**
	 * Get the selected policy object
	 * @return
	 */
	private PropertyEntry getSelectedPolicy()
	{
		// Returns the first selected row as a PropertyEntry, or null when nothing is selected.
		UIComponent table = AdfUtil.findComponent(POLICY_TABLE);
		List<PropertyEntry> entries = TableUtilBean.getSelectedRowData(table);
		PropertyEntry selectedEntry = null;
		if (entries != null && entries.size() > 0)
		{
			selectedEntry = entries.get(0);			
		}
		return selectedEntry;
	}
	
	/**
	 * Add button action for a new policy
	 * @param event
	 */
	public void addPolicy(ActionEvent event)
	{
		m_log.info("in addPolicyProperty() ......");
		POLICY_TABLE_ADD = event.getComponent().getClientId(FacesContext.getCurrentInstance());
		if (RELATIVE_ROOT.trim().equals(""))
		{
			RELATIVE_ROOT = setRelativeRoot(POLICY_TABLE_ADD); 
		}
		if (POLICY_PANELCOLL.trim().equals(""))
		{
			POLICY_PANELCOLL = RELATIVE_ROOT + ":policyP";
			POLICY_TABLE = POLICY_PANELCOLL + ":policyT";		
			POLICY_TABLE_EDIT = POLICY_PANELCOLL + ":policy_edit";	
			POLICY_TABLE_DELETE = POLICY_PANELCOLL + ":policy_delete";
			POLICY_POPUP = RELATIVE_ROOT + ":editPolicy";
		}
		PropertyEntry policy = new PropertyEntry();
		// An empty list is set because the policy property handlers call getPropertyList() and
		// then scan it or add to it.
		policy.setPropertyList(new ArrayList<PropertyEntry>());
		setViewScopeParameter(POLICY_TITLE, m_bundle.getString("ADD")
		        + " " + m_bundle.getString("POLICY"));
		setViewScopeParameter(SELECTED_POLICY, policy);
		setViewScopeParameter(POLICY_MODE, "add");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_POPUP + "\").show();");
	}	
	
	/**
	 * Edit button action for policy 
	 * @param event
	 */
	public void editPolicy(ActionEvent event)
	{
		m_log.info("in editPolicyProperty() ......");
		// With no row selected, the policy is stored as null and the popup still opens.
		PropertyEntry policy= getSelectedPolicy();
		setViewScopeParameter(POLICY_TITLE, m_bundle.getString("EDIT")
		        + " " + m_bundle.getString("POLICY"));
		setViewScopeParameter(SELECTED_POLICY, policy);
		setViewScopeParameter(POLICY_MODE, "edit");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_POPUP + "\").show();");
	}		
	
	/**
	 * Delete button action for policy 
	 * @param event
	 */
	public void deletePolicy(ActionEvent event)
	{
		m_log.info("in deletePolicyProperty() ......");
		PropertyEntry connProp = getSelectedPolicy();
		if (connProp == null)
		{
			return;
		}
		ServiceTableEntry entry = this.getServiceTableEntryModel().getSelectedEntry();
		// Policies are a map, and removal goes by the row's property name; nothing changes when no
		// key matches.
		entry.getEndPoint().getPolicies().remove(connProp.getProperty());
		AdfUtil.addPartialTarget(POLICY_TABLE);
	}
	
	
	/**
	 * Handle ok button and dialog closed on the save dialog
	 * @param event
	 */
	public void processPolicy(DialogEvent event)
	{
		PropertyEntry policy = (PropertyEntry)this.getViewScopeParameter(SELECTED_POLICY);
		ServiceTableEntry entry = this.getServiceTableEntryModel().getSelectedEntry();
		// Stores the converted Policy under the entry's name, replacing any policy already held
		// under that name; unlike processConnProp, no earlier key is removed.
		entry.getEndPoint().getPolicies().put(policy.getProperty(), policy.toPolicy());
		AdfUtil.addPartialTarget(POLICY_TABLE);
	}	
	
	
	/* Policy Property */
	/**
	 * Handle user clicking on a row in the policy property table
	 * 
	 * @param event
	 */
	public void processPolicyPropSelection(SelectionEvent event) throws AbortProcessingException
	{		
		m_log.info("in processPolicyPropSelection() ......");
		// Unlike the other two selection handlers, this one never sets RELATIVE_ROOT. The ids
		// below are right only after a connection or policy handler has derived it; an empty root
		// yields ids that begin with a colon.
		POLICY_PROP_TABLE = event.getComponent().getClientId(FacesContext.getCurrentInstance());
		if (POLICY_PROP_PANELCOLL.trim().equals(""))
		{
			POLICY_PROP_POPUP = RELATIVE_ROOT + ":editPolicyProp";
			POLICY_PROP_PANELCOLL = RELATIVE_ROOT + ":pPropPC";
			POLICY_PROP_TABLE_ADD = POLICY_PROP_PANELCOLL + ":policy_prop_add";		
			POLICY_PROP_TABLE_EDIT = POLICY_PROP_PANELCOLL + ":policy_prop_edit";	
			POLICY_PROP_TABLE_DELETE = POLICY_PROP_PANELCOLL + ":policy_prop_delete";
		}
		if (Boolean.parseBoolean(getPolicyPropSelected()))
		{
			m_log.info("policy property was selected.");
			FacesContext context = FacesContext.getCurrentInstance();
			// Buttons are found through the view root's findComponent, where the other sections
			// use AdfUtil.findComponent.
			UIComponent editButton = context.getViewRoot().findComponent(POLICY_PROP_TABLE_EDIT);
			if ( editButton != null)
			{
				RichButton rb = (RichButton) editButton;
				if (rb.isDisabled())
				{
					rb.setDisabled(false);
				}
				rb.setIcon("/images/update_ena.png");
				rb.setHoverIcon("/images/update_ovr.png");
				rb.setDepressedIcon("/images/update_dwn.png");
				AdfFacesContext.getCurrentInstance().addPartialTarget(editButton);
			}
			UIComponent deleteButton = context.getViewRoot().findComponent(POLICY_PROP_TABLE_DELETE);
			if ( deleteButton != null) 
			{
				RichButton rb = (RichButton) deleteButton;
				if (rb.isDisabled())
				{
					rb.setDisabled(false);
				}
				rb.setIcon("/images/delete_ena.png");
				rb.setHoverIcon("/images/delete_ovr.png");
				rb.setDepressedIcon("/images/delete_dwn_2.png");
				AdfFacesContext.getCurrentInstance().addPartialTarget(deleteButton);
			}
		}
	}
	
	/**
	 * Determine if a row within policy property table is selected
	 * @return
	 */
	public String getPolicyPropSelected()
	{
		if ((POLICY_PROP_TABLE.trim()).equals(""))
		{
			return "false";
		}
		UIComponent table = AdfUtil.findComponent(POLICY_PROP_TABLE);
		List<PropertyEntry> entries = TableUtilBean.getSelectedRowData(table);
		if (entries != null && entries.size() > 0)
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}
	
	private PropertyEntry getSelectedPolicyProp()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		UIComponent table = context.getViewRoot().findComponent(POLICY_PROP_TABLE);
		List<PropertyEntry> entries = TableUtilBean.getSelectedRowData(table);
		PropertyEntry selectedEntry = null;
		if (entries != null && entries.size() > 0)
		{
			selectedEntry = entries.get(0);			
		}
		return selectedEntry;
	}	
	
	/**
	 * Add button action for policy properties
	 * @param event
	 */
	public void addPolicyProp(ActionEvent event)
	{
		m_log.info("in addPolicyProperty() ......");
		POLICY_PROP_TABLE_ADD = event.getComponent().getClientId(FacesContext.getCurrentInstance());
		// Here POLICY_PROP_POPUP, not the panel collection id, marks the group as not yet derived;
		// both are set together, so either check works.
		if (POLICY_PROP_POPUP.trim().equals(""))
		{
			POLICY_PROP_POPUP = RELATIVE_ROOT + ":editPolicyProp";
			POLICY_PROP_PANELCOLL = RELATIVE_ROOT + ":pPropPC";
			POLICY_PROP_TABLE = POLICY_PROP_PANELCOLL + ":pPropT";		
			POLICY_PROP_TABLE_EDIT = POLICY_PROP_PANELCOLL + ":policy_prop_edit";	
			POLICY_PROP_TABLE_DELETE = POLICY_PROP_PANELCOLL + ":policy_prop_delete";
		}	
		PropertyEntry policyProp = new PropertyEntry();
		setViewScopeParameter(POLICY_PROP_TITLE, m_bundle.getString("ADD")
		        + " " + m_bundle.getString("POLICY_PROP"));
		setViewScopeParameter(SELECTED_POLICY_PROP, policyProp);
		setViewScopeParameter(POLICY_PROP_MODE, "add");
		// The policy popup is hidden before the property popup is shown, so one dialog is open at
		// a time; processPolicyProp and cancelPolicyProp reverse this order.
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_POPUP + "\").hide();");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_PROP_POPUP + "\").show();");
	}
	
	/**
	 * Edit button action for policy properties
	 * @param event
	 */
	public void editPolicyProp(ActionEvent event)
	{
		m_log.info("in editPolicyProp() ......");
		// Stores null as the selected property when no row is selected.
		PropertyEntry policyProp= getSelectedPolicyProp();		
		setViewScopeParameter(POLICY_PROP_TITLE, m_bundle.getString("EDIT")
		        + " " + m_bundle.getString("POLICY_PROP"));
		setViewScopeParameter(SELECTED_POLICY_PROP, policyProp);
		setViewScopeParameter(POLICY_PROP_MODE, "edit");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_POPUP + "\").hide();");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_PROP_POPUP + "\").show();");
	}		
	
	/**
	 * Delete button action for policy properties
	 * @param event
	 */
	public void deletePolicyProp(ActionEvent event)
	{
		m_log.info("in deletePolicyProp() ......");
		PropertyEntry selectedProp = getSelectedPolicyProp();
		if (selectedProp == null)
		{
			return;
		}
		// Changes go only to the view-scoped policy; the endpoint's policy map is updated when
		// processPolicy later converts that policy.
		PropertyEntry policy = (PropertyEntry)getViewScopeParameter(SELECTED_POLICY);
		List<PropertyEntry> policyProps = policy.getPropertyList();
		// Only the first row whose name equals the selected name is removed, and Objects.equals
		// lets two null names match. With names a, b, a and b selected, index 1 is removed,
		// leaving a, a.
		for (int i=0; i<policyProps.size(); i++)
		{
			if (Objects.equals(policyProps.get(i).getProperty(), selectedProp.getProperty()))
			{
				policyProps.remove(i);
				break;
			}
		}
		// Stored back under the same key so later reads see the edited list.
		setViewScopeParameter(SELECTED_POLICY, policy);
		AdfUtil.addPartialTarget(POLICY_PROP_TABLE);
	}
	
	
	/**
	 * Handle ok button on the policy property dialog
	 * @param event
	 */
	public void processPolicyProp(ActionEvent event)
	{
		PropertyEntry selectedProp = (PropertyEntry)this.getViewScopeParameter(SELECTED_POLICY_PROP);
		PropertyEntry policy = (PropertyEntry)getViewScopeParameter(SELECTED_POLICY);
		List<PropertyEntry> policyProps = policy.getPropertyList();
		// Any mode other than edit is handled as an add.
		String mode = (String)getViewScopeParameter(POLICY_PROP_MODE);
		if (mode.equals("edit"))
		{
			// Replaces the first entry with the same name at its own index, which keeps list
			// order: with a, b, c and an edited b, index 1 is removed and the new b is inserted at
			// 1. If no name matches, the list stays as it was.
			for (int i=0; i<policyProps.size(); i++)
			{
				if (Objects.equals(policyProps.get(i).getProperty(), selectedProp.getProperty()))
				{
					policyProps.remove(i);
					policyProps.add(i, selectedProp);
					break;
				}
			}
		}
		else // add
		{
			// Appends without checking for a duplicate name.
			policyProps.add(selectedProp);
		}
		setViewScopeParameter(SELECTED_POLICY, policy);		
		// Closes the property popup and reopens the policy popup, so the user returns to the
		// policy being edited.
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_PROP_POPUP + "\").hide();");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_POPUP + "\").show();");
	}	
	
	/**
	 * Handle cancel button on the policy property dialog
	 * @param event
	 */
	public void cancelPolicyProp(ActionEvent event)
	{
		// Leaves the policy list unchanged and returns to the policy popup.
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_PROP_POPUP + "\").hide();");
		AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId(\"" + POLICY_POPUP + "\").show();");
	}

	public TreeModel getPolicyTree()
	{
		// Rebuilt on every call from the selected entry's endpoint, so the tree reflects map
		// changes made by the handlers above.
		ServiceTableEntry tableEntry = this.getServiceTableEntryModel().getSelectedEntry();
		EndPoint selectEP = tableEntry.getEndPoint();
		ArrayList<Policy> policies = new ArrayList<Policy>();
		// Row order follows the iteration order of the policies map's values.
		for (Policy policy : selectEP.getPolicies().values())
		{
			policies.add(policy);
		}
		List<PropertyEntry> policyList = new ArrayList<PropertyEntry>();
		for (Policy policy : policies)
		{
			List<PropertyEntry> policyPropList = policy.getPropertyEntries();
			// Each policy becomes a parent row named after the policy, with its property entries
			// as child rows.
			PropertyEntry policyNameEntry = new PropertyEntry();
			policyNameEntry.setProperty(policy.getPolicyName());
			policyNameEntry.setPropertyList(policyPropList);
			policyList.add(policyNameEntry);

		}
		// ChildPropertyTreeModel reads each row's children from its propertyList bean property,
		// which gives a two-level tree.
		ChildPropertyTreeModel model = new ChildPropertyTreeModel(policyList, "propertyList");
		RichTreeTable treeTable = this.getPolicyTreeTable();
		// policyList is never null at this point; the guards that matter are a non-empty list and
		// a bound tree table.
		if (policyList != null && !policyList.isEmpty() && treeTable != null)
		{
			RowKeySet currentDisclosedRowKeySet = treeTable.getDisclosedRowKeys();
			// Disclosure is reset only when no row is disclosed. That happens the first time and
			// also after the user collapses every row; otherwise the user's expanded rows are
			// kept.
			if (currentDisclosedRowKeySet == null || currentDisclosedRowKeySet.isEmpty())
			{
				// expand all nodes the first time the tree is shown
				RowKeySet disclosedRowKeySet = new RowKeySetTreeImpl();
				disclosedRowKeySet.setCollectionModel((CollectionModel) model);
				// addAll discloses every row of the model set just above.
				disclosedRowKeySet.addAll();
				treeTable.setDisclosedRowKeys(disclosedRowKeySet);
			}
		}
		return model;

	}

	public void setPolicyTreeTable(RichTreeTable m_policyTreeTable)
	{
		this.m_policyTreeTable = m_policyTreeTable;
	}

	public RichTreeTable getPolicyTreeTable()
	{
		return m_policyTreeTable;
	}

	public Object getViewScopeParameter(String key)
	{
		// These view-scope helpers all delegate to the model, so dialog state lives as long as
		// that view-scoped model.
		return this.getServiceTableEntryModel().getViewScopeParameter(key);
	}
	
	public void setViewScopeParameter(String key, Object val)
	{
		this.getServiceTableEntryModel().setViewScopeParameter(key, val);
	}

	public void removeViewScopeParameter(String key)
	{
		this.getServiceTableEntryModel().removeViewScopeParameter(key);
	}

	public void clearViewScopeParameters()
	{
		this.getServiceTableEntryModel().clearViewScopeParameters();
	}

}
