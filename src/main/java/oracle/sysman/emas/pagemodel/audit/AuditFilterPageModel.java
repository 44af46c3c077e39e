/*
 * Backs a settings page that views and edits the audit settings of the current target's
 * components, and that registers, updates or deregisters components with the audit service.
 * initializeData must run first: it fetches the shared AuditFilterModel, requires the admin role,
 * loads the component and event definitions, and selects a component. Later actions such as
 * submit, submitComponentAuditPolicy, revert and the imports write through the model, reload both
 * lists, and re-select the component by type. A criteria dialog builds an expression from
 * attribute, operator and value, validates it through the model, and returns a result map. Most
 * actions read m_selectedComponent, m_components and m_allEventsDefList, so they depend on that
 * first load.
 */
package oracle.sysman.emas.pagemodel.audit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emas.model.audit.AuditFilterModel;
import oracle.sysman.emas.model.audit.AuditServiceException;
import oracle.sysman.emas.model.audit.AuditUtil;
import oracle.sysman.emas.model.audit.CategoryDefinition;
import oracle.sysman.emas.model.audit.ComponentDefinition;
import oracle.sysman.emas.model.audit.ComponentEventDefinition;
import oracle.sysman.emas.model.audit.EventDefinition;
import oracle.sysman.emas.model.audit.LabelValue;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Class providing support for the Audit Settings Page for Component
 * and for Weblogic servers. Provides access to data and
 * methods for viewing and updating persisted data.
 * @see AuditFilterModel
 */
public class AuditFilterPageModel extends EMASObject implements TemplateModelCustomization
{

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(AuditFilterPageModel.class);
  /**
   * View-scope key for this bean, in the same form as the key used in initializeData to look up
   * the model bean.
   */
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_audit_AuditFilterPageModel";

  /** The resource bundle */
  private ResourceBundle m_bundle;
  /**
   * Decimal factor between the megabytes shown on the page and the byte count the model stores: 10
   * MB is sent as 10000000, not 10485760.
   */
  private static final Long MB_CONVERSION = 1000000L;

  /**
   * Fetched in initializeData; every save, load, validation and registration goes through it.
   */
  private AuditFilterModel m_filterModel;
  private String m_panelHeader = "";
  /**
   * Preset name of the page; the value "Custom" enables criteria editing and makes loadSettings
   * take its custom-events path.
   */
  private String m_filterPreset;
  private String m_filterComponent;
  private String m_filterPresetDisplayName;
  /**
   * Presets offered for the selected component, taken from it when initializeData first selects a
   * component.
   */
  private List<LabelValue> m_filterPresets;
  private List<ComponentDefinition> m_components;
  /**
   * Definition being edited; methods that reload the component list replace it with the fresh
   * object of the same type.
   */
  private ComponentDefinition m_selectedComponent;
  private CategoryDefinition m_selectedCategory;
  private String m_editFilterCriteria;
  private String m_openBrace = "(" .toString();
  private String m_closeBrace = ")" .toString();
  /**
   * Expression text that addCondition appends to and dialogSubmit validates; setFilterCriteria
   * keeps it non-null.
   */
  private String m_filterCriteria = "";
  private String m_attribute = "";
  private String m_operator = "";
  private String m_value = "";
  /**
   * Attributes of the current event that may appear in a filter expression, rebuilt by
   * loadAttributes whenever the event name is set.
   */
  private List<CompositeData> m_attributeList;
  private String m_criteria;
  /**
   * Parse message from the last validation; its two neighbours hold the criteria text before and
   * after the parse error offset.
   */
  private String m_warnings = "";
  private String m_correctString = "";
  private String m_wrongString = "";
  private String m_eventName;
  private String m_eventDisplayName;
  private String m_eventStatusName;

  private String m_compoName;
  private String m_adminUsers;
  private String m_editCriteriaDialogTitle;
  private String m_viewCriteriaDialogTitle;

  /**
   * Per-component event definitions, each holding preset maps keyed by preset name and then by
   * event name.
   */
  private List<ComponentEventDefinition> m_allEventsDefList;

  /**
   * Passed as is to the model by submit and submitComponentAuditPolicy.
   */
  private String m_customEvents;
  private boolean m_auditEnabled;
  private CompositeData m_auditConfig;
  /**
   * Uploaded configuration text used by both import methods; the setter stores "" in place of
   * null.
   */
  private String m_importedAuditConfig;

  /**
   * Set by initializeData when a non-domain target is down; the method then returns before
   * anything is loaded.
   */
  private boolean isDown = false;
  private boolean isCamIntegrated = false;
  /**
   * Result of checkInFilterExpr, read by determineFilterOption.
   */
  private boolean filterExpr = false;
  private boolean filterOptionEnabled = false;

  private boolean m_userInAdminRole = false;

  //Fields for  Register Audit

  private String m_registerAction;
  private List<LabelValuePair> m_registerActionOptions;
  private boolean m_showList = false;
  private List<LabelValuePair> m_componentList;
  private String m_componentName;
  private String m_registerMode;
  private List<LabelValuePair> m_createViewOptions;
  private String m_createView;
  /**
   * Uploaded definition files passed to registerAudit; initializeRegisterAuditFields sets both to
   * null.
   */
  private byte[] m_xmlFile;
  private byte[] m_xlfFile;
  private String m_buttonText = "";
  private String m_deregisterComponentText = "";

  /**
   * Initialize the page model data
   */
  @Override
  public void initializeData()
  {
    // Initializes the target context through the superclass first, because the role check and
    // target-type checks below read the target name and type.
    s_log.debug("Entering initializeData()");
    try {
      super.initializeData();
      // Reset first so that an earlier true value cannot stay in place when the role check below
      // fails.
      m_userInAdminRole = false;
      m_filterModel = (AuditFilterModel)EMObjectUtil.getEMObject("viewScope.emas_model_audit_AuditFilterModel");
      // Messages for the page locale; almost every other method reads this bundle, so they all
      // depend on this step.
      m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", this.getLocale());

      // Redirect to the down target page
      if (!isCamIntegrated()) {
        if (!isDomain() && TargetUtil.currentTargetIsDown()) {
          isDown = true;
          return;
        } else {
          isDown = false;
        }
      } else
        isDown = false;

      try {
        // Any exception from the role lookup counts as "not admin", so the access-denied error
        // below follows.
        m_userInAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(),getTargetType(), "Admin");
      } catch (Exception e) {
        m_userInAdminRole = false;
      }

      //check for user in Admin Role
      if (!m_userInAdminRole) {
        LocalizedMessage msg = new LocalizedMessage(m_bundle.getString("ACCESS_PERMISSION_DENIED"));
        // Thrown inside the try, so the EMSystemException catch at the end wraps it once more with
        // its concise message.
        throw new EMSystemException(MessageType.ERROR, msg, null);
      }

      // Components load only after the model has initialized itself; otherwise the page keeps its
      // defaults.
      if (m_filterModel.m_initialized) {

        if (isDomain()) {
          m_panelHeader = m_bundle.getString("EVENT_SETTINGS") ;
        } else {
          m_panelHeader = m_bundle.getString("COMP_EVENT_SETTINGS") ;
        }

        loadComponents();
        // A selection made earlier in this view scope survives re-initialization; otherwise the
        // first loaded component is chosen, which needs at least one component in the list.
        if (m_selectedComponent == null) {
          m_selectedComponent = m_components.get(0);
          m_filterComponent = m_selectedComponent.getType();
          m_filterPresets = m_selectedComponent.getComponentFilterPresets();
          m_filterPreset = m_selectedComponent.getSelectedFilterPreset().getValue();
        }
        initializeRegisterAuditFields();
      }

    } catch(AuditServiceException e) {
      // Both failure kinds are rethrown as an error that carries the concise message and an empty
      // detail message.
      throw new EMSystemException(MessageType.ERROR,
                                     e.getConciseMessage(),
                                     new LocalizedMessage(""), e);
    } catch(EMSystemException e) {
      throw new EMSystemException(MessageType.ERROR,
                                     e.getConciseMessage(),
                                     new LocalizedMessage(""), e);
    }
  }


  /**
   * Asks the model for the registered components as label/value pairs; when that fails it logs the
   * error and returns the empty list created first instead of throwing.
   */
  private List<LabelValuePair> createComponentList()
  {
    List<LabelValuePair> list = new ArrayList<LabelValuePair>();
    try
    {
      list = m_filterModel.getRegComponentList();
    } catch (Exception e)
    {
      s_log.error(e);
    }
    return (list);
  }

  /**
   * The values RegisterNew, UpdateExisting and Deregister are compared case-insensitively by
   * registerAudit and updateComponent; the first entry is the default action.
   */
  private List<LabelValuePair> createActionsList()
  {
    List<LabelValuePair> list = new ArrayList<LabelValuePair>();
    LabelValuePair lvp1 = new LabelValuePair();
    lvp1.setLabel(m_bundle.getString("REGISTER_NEW"));
    lvp1.setValue("RegisterNew");
    list.add(lvp1);

    LabelValuePair lvp2 = new LabelValuePair();
    lvp2.setLabel(m_bundle.getString("UPDATE_EXISTING"));
    lvp2.setValue("UpdateExisting");
    list.add(lvp2);

    LabelValuePair lvp3 = new LabelValuePair();
    lvp3.setLabel(m_bundle.getString("DEREGISTER"));
    lvp3.setValue("Deregister");
    list.add(lvp3);

    return list;
  }

  /**
   * The first option, SIMPLE, becomes the default view choice in initializeRegisterAuditFields.
   */
  private List<LabelValuePair> createViewOptionsList()
  {
    List<LabelValuePair> list = new ArrayList<LabelValuePair>();

    LabelValuePair p1 = new LabelValuePair();
    p1.setLabel(m_bundle.getString("SIMPLE"));
    p1.setValue("SIMPLE");
    list.add(p1);

    LabelValuePair p2 = new LabelValuePair();
    p2.setLabel(m_bundle.getString("DISABLE"));
    p2.setValue("DISABLE");
    list.add(p2);

    LabelValuePair p3 = new LabelValuePair();
    p3.setLabel(m_bundle.getString("INDEXABLE"));
    p3.setValue("INDEXABLE");
    list.add(p3);

    return list;
  }

  /**
   * Fetches the registered-component list again, replacing the list componentExists checks
   * against.
   */
  public void reloadComponentList()
  {
    m_componentList = createComponentList();

  }

  /**
   * Resets the register form to its defaults: the first action (RegisterNew), mode UPGRADE, view
   * SIMPLE and no uploaded files. The action options and component list are built once and kept;
   * the view options are rebuilt on every call.
   */
  public void initializeRegisterAuditFields()
  {
    // Create registerActionOptions if it hasn't been already.
    if (m_registerActionOptions == null) {
      m_registerActionOptions = createActionsList();
    }

    m_registerAction = m_registerActionOptions.get(0).getValue();
    m_showList = false;

    if (m_componentList == null) {
      m_componentList = createComponentList();
    }

    m_componentName = "";
    // Used by update actions; registerAudit passes null in its place for RegisterNew.
    m_registerMode = "UPGRADE";
    m_createViewOptions = createViewOptionsList();
    m_createView = m_createViewOptions.get(0).getValue();
    m_xmlFile = null;
    m_xlfFile = null;
    m_buttonText = m_bundle.getString("BUTTON_REGISTER");
  }

  /**
   * check if target is down
   * 
   * @return boolean
   */
  public boolean isDown()
  {
    return isDown;
  }

  /**
   * check if Apache is CAM integrated
   * 
   * @return boolean
   */
  public boolean isCamIntegrated()
  {
    // The field is only ever set to true here, so once a matching target type is seen the method
    // keeps returning true for the life of the bean.
    if (getTargetType().equalsIgnoreCase("oracle_apache"))
      isCamIntegrated = true;
    return isCamIntegrated;
  }

  /**
   * Customize the page template
   * 
   * @param pageTemplateModel -
   *                PageTemplateModel
   * @return PageTemplateModel - template model
   */
  public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
  {
    // Reads m_bundle, so the template can only be customized after initializeData has loaded it.
    pageTemplateModel.setPageTitle(m_bundle.getString("FILTER_PAGE_TITLE"));
    return pageTemplateModel;
  }

 
  /**
   * Scans every event definition, so the last entry whose type matches wins. Returns an empty map
   * instead of null when no type matches or the preset is absent, so callers can iterate the
   * result directly.
   */
  public Map<String, CompositeData> getFilterPresetEvents(String componentType, String preset)
  {
    Map<String, CompositeData> map = null;
    for (int itr0 = 0; itr0 < m_allEventsDefList.size(); itr0++)
    {
      if (componentType.equals(m_allEventsDefList.get(itr0).getType()))
      {
        map = m_allEventsDefList.get(itr0).getFilterPresets().get(preset);
      }
    }
    
    return (map == null) ? new HashMap<String, CompositeData>() : map;
  }

  public List<ComponentEventDefinition> getAllEventsDefList()
  {
    return m_allEventsDefList;
  }

  /**
   * The "*" argument asks for all components. Both lists are replaced, so existing references such
   * as m_selectedComponent point at old objects until callers re-select them by type.
   */
  private void loadComponents() throws AuditServiceException
  {
    m_components = m_filterModel.getComponentList("*");
    m_allEventsDefList = m_filterModel.getAllEventsDefList();
  }

  /**
   * set filter preset
   * 
   * @param filterPreset
   */
  public void setFilterPreset(String filterPreset)
  {
    m_filterPreset = filterPreset;
    // The raw value doubles as the display name; getFilterPresetDisplayName resolves the shown
    // text through AuditUtil.
    m_filterPresetDisplayName = filterPreset;
  }

  /**
   * get filter setting
   * 
   * @return
   */
  public String getFilterPreset()
  {
    return m_filterPreset;
  }

  /**
   * set filter component
   * 
   * @param filterComponent
   */
  public void setFilterComponent(String filterComponent)
  {
    m_filterComponent = filterComponent;
  }

  /**
   * get filter component
   * 
   * @return
   */
  public String getFilterComponent()
  {
    return m_filterComponent;
  }


  /**
   * handle customize action by making a copy of static filter preset
   * 
   * @param filterPreset
   * @return
   */
  public String customize(String filterPreset)
  {
    // For every component, stores the given preset's event map under the key "Custom", replacing
    // any earlier Custom entry; a component without that preset gets an empty Custom map.
    m_filterPreset = filterPreset;

    for (ComponentEventDefinition compEvtDef : m_allEventsDefList)
    {
      Map<String, CompositeData> map = compEvtDef.getFilterPresets().get(
              filterPreset);
      if (map == null)
        map = new HashMap<String, CompositeData>();
      compEvtDef.getFilterPresets().put("Custom", map);
    }
    return "goto_as_audit_auditFilter";
  }

  /**
   * handle customize action by making a copy of static filter preset
   * 
   * @return
   */
  public String customize()
  {
    // Same as customize(String), using the current preset.
    customize(getFilterPreset());
    return "goto_as_audit_auditFilter";
  }

  /**
   * handle submit action for selected filter
   * 
   * @return
   */
  public String submit()
  {
    try
    {
            // Saves the selected component's chosen preset value and admin users together with
            // m_customEvents; on success the outcome navigates back to this page.
            m_filterModel.save(m_selectedComponent.getSelectedFilterPreset().getValue(), m_selectedComponent.getAdminUsers(),
                            m_customEvents);
      return "goto_as_audit_auditFilter";
    }
    catch (AuditServiceException e)
    {
      throw new EMSystemException(MessageType.ERROR,
              e.getConciseMessage(),
                                     new LocalizedMessage(""), e);
    }
  }
  
  /**
   * handle submit action for the audit policy of the selected component
   */
  public void submitComponentAuditPolicy() throws OpenDataException 
  {
    try
    {
    	// Converts the megabyte count to a byte string, for example 5 becomes "5000000"; null
    	// means no limit was entered, and the item is sent as null.
    	String maxFileSizeStr = "";
    	if(m_selectedComponent.getMaxFileSize() != null) 
    	{
	    	Long maxFileSize = m_selectedComponent.getMaxFileSize() * MB_CONVERSION;
	    	maxFileSizeStr = maxFileSize.toString();
    	} else {
        	maxFileSizeStr = null;    		
    	}

        // The item names double as item descriptions in the composite type below; maxDirSize is
        // always sent as null.
        String[] itemNames = { "audit.filterPreset", "audit.specialUsers", 
        		"audit.customEvents", "audit.maxFileSize", "audit.maxDirSize"};
    	Object[] itemValues = { 
    			m_selectedComponent.getSelectedFilterPreset().getValue(), 
    			m_selectedComponent.getAdminUsers(), 
                m_customEvents, 
                maxFileSizeStr, 
                null};
    	// All five items are strings, and open composite data allows a null value for any item, so
    	// the null entries are accepted.
    	OpenType[] itemTypes = new OpenType[] { SimpleType.STRING, SimpleType.STRING, 
        		SimpleType.STRING, SimpleType.STRING, SimpleType.STRING};
    	// Building the type and data can throw OpenDataException, which leaves the method through
    	// its throws clause.
    	CompositeType compType = new CompositeType("AuditPolicyConfiguration", "AuditPolicyConfiguration", itemNames, itemNames, itemTypes);
      	CompositeData cData = new CompositeDataSupport(compType, itemNames, itemValues);
      	
      	// Saves under the component type, then reloads so that the page shows the values as
      	// persisted.
      	m_filterModel.save(m_selectedComponent.getType(), cData);
        loadComponents();

        // Re-selects by trimmed type without breaking, so the last match wins; with no match the
        // old object stays selected.
        for (int itr0 = 0; itr0 < m_components.size(); itr0++) {
          ComponentDefinition component = m_components.get(itr0);
          if (m_selectedComponent.getType().trim().equals(component.getType())) {
            m_selectedComponent = component;
            m_filterComponent = m_selectedComponent.getType();
          }
        }
    }
    catch (AuditServiceException e)
    {
        s_log.error("Error while calling submitComponentAuditPolicy() method ", e);
        throw new EMSystemException(MessageType.ERROR,
                e.getConciseMessage(),
                                       new LocalizedMessage(""), e);
    }
  }
  
  /**
   * handle revert action for the selected component and category
   */
  public void revert()
  {
    try {
      // Reloading discards unsaved edits on the page by replacing the selected component with the
      // persisted definition.
      loadComponents();

      for (int itr0 = 0; itr0 < m_components.size(); itr0++) {
        ComponentDefinition component = m_components.get(itr0);
        if (m_selectedComponent.getType().trim().equals(component.getType()))
        {
          m_selectedComponent = component;

          List<CategoryDefinition> categories = m_selectedComponent.getCategoryList();

          if (categories != null) {
            for (int itr1 = 0; itr1 < categories.size(); itr1++) {
              // Copies the persisted event list and the all-success and all-failure flags into the
              // existing selected category object, matched by label ignoring case, so bindings
              // that hold that object show the reverted values.
              if((m_selectedCategory != null) && (m_selectedCategory.getLabel().equalsIgnoreCase(categories.get(itr1).getLabel())))
              {
                m_selectedCategory.setEventList(categories.get(itr1).getEventList());
                m_selectedCategory.setAllSuccessChecked(categories.get(itr1).isAllSuccessChecked());
                m_selectedCategory.setAllFailureChecked(categories.get(itr1).isAllFailureChecked());
                break;
              }
            }
          }
          break;
        }
      }
    } catch (AuditServiceException e)
    {
      throw new EMSystemException(MessageType.ERROR,
              e.getConciseMessage(),
                                     new LocalizedMessage(""), e);
    }
  }

  public boolean isEditCriteria()
  {
    boolean editCriteria = false;
    try
    {
      // True only when the preset is "Custom" in any case and the role check passes at call time;
      // a failing role lookup yields false.
      return (editCriteria = "Custom".equalsIgnoreCase(m_filterPreset) &&
              WLSCheckRoleUtil.checkTargetRole(getTargetName(),getTargetType(), "Admin"));
    } catch (Exception e)
    {
      return false;
    }
  }

  public void clearCriteria()
  {
    // Clears the dialog's event and condition fields before it is reused; the criteria text and
    // component name are left as they are.
    m_warnings = "";
    m_eventName = "";
    m_eventStatusName = "";
    m_attribute = "";
    m_attributeList = null;
    m_operator = "";
    m_value = "";
    m_editFilterCriteria = "";

  }

  // Getters and Setters

  public List<LabelValue> getFilterPresets()
  {
    return m_filterPresets;
  }

  public void setFilterPresets(List<LabelValue> m_filterPresets)
  {
    this.m_filterPresets = m_filterPresets;
  }

  public String getFilterPresetDisplayName()
  {
    // Resolves the display text from the preset value and the stored display name through
    // AuditUtil.
    return AuditUtil.getDisplayName(m_filterPreset,
            m_filterPresetDisplayName);
  }

  public void setAdminUsers(String adminUsers)
  {
    this.m_adminUsers = adminUsers;
  }

  public String getAdminUsers()
  {
    return m_adminUsers;
  }

  public void setEventStatusName(String eventStatusName)
  {
    this.m_eventStatusName = eventStatusName;
  }

  public String getEventStatusName()
  {
    return m_eventStatusName;
  }

  public void setEventName(String eventName)
  {
    this.m_eventName = eventName;
    // Setting the event also rebuilds the attribute list, which matches components against
    // m_compoName, so the component name must be set before the event name.
    loadAttributes();
  }

  public String getEventName()
  {
    return m_eventName;
  }

  public void setEventDisplayName(String eventDisplayName)
  {
    m_eventDisplayName = eventDisplayName;
  }

  public String getEventDisplayName()
  {
    return m_eventDisplayName;
  }

  /**
   * Fills the bundle pattern with the event display name as {0} and the localized outcome as {1};
   * any status other than "Failure" (in any case) counts as success. The status name must be
   * non-null here.
   */
  public void setEditCriteriaDialogTitle()
  {
    String message = m_bundle.getString("EDIT_CRITERIA_TITLE");
    String outcome = null;
    if (this.getEventStatusName().equalsIgnoreCase("Failure"))
    {
      outcome = m_bundle.getString("FAILURE");
    } else
    {
      outcome = m_bundle.getString("SUCCESS");
    }

    message = MessageFormat.format(message, this.getEventDisplayName(), outcome); 
    setEditCriteriaDialogTitle(message);
  }

  /**
   * Same formatting as the edit title, using the view-title pattern.
   */
  public void setViewCriteriaDialogTitle()
  {
    String message = m_bundle.getString("VIEW_CRITERIA_TITLE");
    String outcome = null;
    if (this.getEventStatusName().equalsIgnoreCase("Failure"))
    {
      outcome = m_bundle.getString("FAILURE");
    } else
    {
      outcome = m_bundle.getString("SUCCESS");
    }

    message = MessageFormat.format(message, this.getEventDisplayName(), outcome);
    setViewCriteriaDialogTitle(message);
  }

  public void setEditCriteriaDialogTitle(String editCriteriaDialogTitle)
  {
    m_editCriteriaDialogTitle = editCriteriaDialogTitle;
  }

  public String getEditCriteriaDialogTitle()
  {
    return m_editCriteriaDialogTitle;
  }

  public void setCompoName(String m_compoName)
  {
    this.m_compoName = m_compoName;
  }

  public String getCompoName()
  {
    return m_compoName;
  }

  public void setFilterCriteria(String filterCriteria)
  {
    // Null and empty input both become "", which dialogSubmit relies on for its empty-criteria
    // check.
    this.m_filterCriteria = AuditUtil.isNullOrEmpty(filterCriteria) ? "" : filterCriteria;
  }

  public String getFilterCriteria()
  {
    return m_filterCriteria;
  }

  /**
   * Returns CRITERIA, COMPONENT_NAME, EVENT_NAME and NAME for the dialog result. Empty criteria
   * skip validation; a parse error returns null so the dialog can show the warning and the split
   * strings instead.
   */
  public Map<String, String> dialogSubmit()
  {
    Map<String, String> criteria = new HashMap<String, String>();

    if (m_filterCriteria.equals(""))
    {
      criteria.put("CRITERIA", "");
    } else
    {
      String validatedString = validateFilterCriteria();
      if (validatedString == null)
        return null;
      criteria.put("CRITERIA", validatedString);
    }

    criteria.put("COMPONENT_NAME", m_compoName);
    criteria.put("EVENT_NAME", m_eventName);
    criteria.put("NAME", m_eventStatusName);

    return criteria;
  }

  /**
   * Clears the previous warning state, then asks the model to validate the expression for the
   * current component and event.
   */
  private String validateFilterCriteria()
  {
    m_warnings = "";
    m_correctString = "";
    m_wrongString = "";
    try
    {
      m_filterModel.validateExpression(m_compoName, m_eventName, m_filterCriteria);
    } catch (Exception e) {
      // Only a ParseException wrapped in an MBeanException that is the exception's cause counts as
      // a user input error; any other failure is rethrown as a validation error message.
      if (e.getCause() instanceof MBeanException)
      {
        MBeanException me = (MBeanException) e.getCause();
        if (me.getTargetException() instanceof ParseException) {
          ParseException ex = (ParseException) me.getTargetException();
                // split the criteria at the parse error offset for display
          m_warnings = ex.getMessage();
          // Splits at the error offset for display: for "a = = 1" with offset 4, the correct part
          // is "a = " and the wrong part is "= 1".
          m_correctString = m_filterCriteria.substring(0, ex.getErrorOffset());
          m_wrongString = m_filterCriteria.substring(ex.getErrorOffset());
          return null;
        }
        else
        {
          throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(m_bundle.getString("VALIDATE_EXP_ERROR_MSG")), new LocalizedMessage(""), e);
        }
      }
      else
      {
              throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(m_bundle.getString("VALIDATE_EXP_ERROR_MSG")),
                      new LocalizedMessage(""), e);
      }
    } finally {
      // Runs on success, on the parse-error return and when an exception is thrown, so the
      // condition builder always starts empty afterwards.
      m_attribute = "";
      m_operator = "";
      m_value = "";
    }

    return m_filterCriteria;
  }

  public void setOpenBrace(String openBrace)
  {
    this.m_openBrace = openBrace;
  }

  public String getOpenBrace()
  {
    return m_openBrace;
  }

  public void setCloseBrace(String closeBrace)
  {
    this.m_closeBrace = closeBrace;
  }

  public String getCloseBrace()
  {
    return m_closeBrace;
  }

  public void setAttribute(String attribute)
  {
    m_attribute = attribute;
  }

  public String getAttribute()
  {
    return m_attribute;
  }

  public void setOperator(String operator)
  {
    this.m_operator = operator;
  }

  public String getOperator()
  {
    return m_operator;
  }

  public void setValue(String value)
  {
    this.m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }

  public boolean isValidExpression()
  {
    // Returns true when a warning is present, that is, when the last validation found a parse
    // error.
    return !AuditUtil.isNullOrEmpty(m_warnings);
  }

  public void setWarnings(String warnings)
  {
    m_warnings = warnings;
  }

  public String getWarnings()
  {
    return m_warnings;
  }

  public void setCorrectString(String correctString)
  {
    this.m_correctString = correctString;
  }

  public String getCorrectString()
  {
    return m_correctString;
  }

  public void setWrongString(String wrongString)
  {
    this.m_wrongString = wrongString;
  }

  public String getWrongString()
  {
    return m_wrongString;
  }

  public String getCriteria()
  {
    return m_criteria;
  }

  public void setCriteria(String criteria)
  {
    this.m_criteria = criteria;
  }

  public void addCondition()
  {
    // An empty attribute gives a null type and the error below; an attribute missing from the list
    // is treated as "string".
    String type = getAttributeType(m_attribute);
    if (null != type) {
      if (("string".equals(type)) || ("dateTime".equals(type)))
      {
        // String and dateTime values are quoted. For attribute Initiator, operator eq and value
        // joe, this appends `Initiator eq "joe" `, whose trailing space separates it from the next
        // token.
        m_filterCriteria = (m_filterCriteria + m_attribute + " " + m_operator + " " + "\"" + m_value + "\" ");
      }
      else m_filterCriteria = (m_filterCriteria + m_attribute + " " + m_operator + " " + m_value + " ");

      // Clears the builder fields so the next condition starts empty; the accumulated criteria
      // text is kept.
      setAttribute("");
      setOperator("");
      setValue("");
    } else {
      String conciseMessage = m_bundle.getString("ADD_DETAILED_ERROR_MESSAGE");
      throw new EMSystemException(MessageType.ERROR,
              new LocalizedMessage(conciseMessage),
                                     new LocalizedMessage(""), null);
    }
  }

  // load attributes based on current Event
  private void loadAttributes()
  {
    // Only a Boolean true is equal to this object, so an "inFilterExpr" item holding any other
    // type or value is skipped.
    Boolean TRUE = new Boolean("true");
    List<CompositeData> attributes = new ArrayList<CompositeData>();

    for (ComponentEventDefinition compEvtDef : m_allEventsDefList) {
      // Only definitions whose type equals m_compoName are read; m_eventName must name an event of
      // that component, because its "attributes" name array drives the lookup.
      if (!compEvtDef.getType().equals(m_compoName))
      {
        continue;
      }

      // filter attributes
      String[] eventAttributes = (String[]) compEvtDef.getEvents().get(m_eventName)
              .get("attributes");

      for (int itr0 = 0; itr0 < eventAttributes.length; itr0++)
      {
        CompositeData attribute = compEvtDef
                .getAttributes().get(eventAttributes[itr0]);
        if (TRUE.equals(attribute.get("inFilterExpr")))
        {
          attributes.add(attribute);
        }
      }
    }
    
    // Replaces the list even when nothing matched, so an event with no filterable attributes
    // leaves an empty list.
    m_attributeList = attributes;
  }
  
  /**
   * Decides whether the selected component has any attribute allowed in filter expressions, and
   * stores the answer in filterExpr.
   */
  private void checkInFilterExpr()
  {
	  Boolean TRUE = new Boolean("true");
	  String compoName  = m_selectedComponent.getType();
      
	  for (ComponentEventDefinition compEvtDef : m_allEventsDefList) {
		    if(!compEvtDef.getType().equals(compoName))
			{
		      continue;
		    }
		    // Reset only when a matching component is found; with no match filterExpr keeps its
		    // previous value.
		    filterExpr = false;

		    // only the attributes of the component's first event are checked
		    Map.Entry<String, CompositeData> entry = compEvtDef.getEvents().entrySet().iterator().next();
		    String eventName = entry.getKey();
		    
		    String[] eventAttributes = (String[])compEvtDef.getEvents().get(eventName)
                    .get("attributes");
		    for (int itr0 = 0; itr0 < eventAttributes.length; itr0++) {
		        CompositeData attribute = compEvtDef.getAttributes().get(eventAttributes[itr0]);
		        if (TRUE.equals(attribute.get("inFilterExpr")))
		        {
		          // The Boolean is unboxed into the primitive field, and the loop stops at the
		          // first filterable attribute.
		          filterExpr = TRUE;
		          break;
		        }
		    }
    }
	  
  }
  /**
   * Recomputes filterExpr first, then enables filtering only when the selected preset equals
   * "Custom" exactly (case-sensitive, unlike isEditCriteria) and a filterable attribute exists.
   */
  public void determineFilterOption() {
	  checkInFilterExpr();
	  filterOptionEnabled = getSelectedComponent().getSelectedFilterPreset().getValue().equals("Custom")
		      && filterExpr;
  }
  
  public boolean isFilterOptionEnabled() {
    return filterOptionEnabled;
  }


  public List<CompositeData> getAttributeList()
  {
    return m_attributeList;
  }

  // get attribute type based on attribute name
  public String getAttributeType(String value)
  {
    // An empty argument falls back to the current attribute; with neither set the result is null,
    // which addCondition treats as an error.
    if (AuditUtil.isNullOrEmpty(value))
    {
      value = m_attribute;
    }

    if (AuditUtil.isNullOrEmpty(value))
    {
      return null;
    }

    // With no attribute list loaded, or when the name is not found below, every attribute is typed
    // "string".
    if (AuditUtil.isListEmpty(m_attributeList))
    {
      return "string";
    }

    for (CompositeData attribute : m_attributeList)
    {
      if (value.equals(attribute.get("name")))
      {
        return (String) attribute.get("type");
      }
    }

    return "string";
  }

  public void setCustomEvents(String m_customEvents)
  {
    this.m_customEvents = m_customEvents;
  }

  public String getCustomEvents()
  {
    return m_customEvents;
  }

  public void setAuditEnabled(boolean auditEnabled)
  {
    this.m_auditEnabled = auditEnabled;
  }

  public boolean isAuditEnabled()
  {
    return m_auditEnabled;
  }

  public boolean isDomain()
  {
    // Domain targets use a different panel header and skip the down-target check in
    // initializeData.
    return "weblogic_domain".equals(getTargetType());
  }

  public String getComponentPageText()
  {
    String message = m_bundle.getString("ENABLE_GENERAL_INFO_FOR_COMPONENT");
    // The pattern's {0} is filled with the localized label of the current target type.
    message = MessageFormat.format(message, TargetMetricUtil.getLocalizedTargetTypeLabel(getTargetType()));
    return message;
  }

  public String exportAuditConfig(String filterPreset, String specialUsers, String customEvents) throws IOException {
    // Returns the exported configuration text from the model; the component export below works the
    // same way for one component type.
    return m_filterModel.exportAuditConfig(filterPreset, specialUsers, customEvents);
  }

  public String exportComponentAuditConfig(String componentType) throws IOException {
    return m_filterModel.exportComponentAuditConfig(componentType);
  }

  public void importAuditConfig() throws IOException, AuditServiceException {
    // Imports into the model for the selected component type, then reloads and re-selects that
    // type; unlike submitComponentAuditPolicy it stops at the first match.
    m_filterModel.importAuditConfig(m_importedAuditConfig, m_selectedComponent.getType());
    loadComponents();

    for (int itr0 = 0; itr0 < m_components.size(); itr0++) {
      ComponentDefinition component = m_components.get(itr0);
      if (m_selectedComponent.getType().trim().equals(component.getType())) {
        m_selectedComponent = component;
        m_filterComponent = m_selectedComponent.getType();
        break;
      }
    }
  }

  public void importComponentAuditConfig() throws IOException, AuditServiceException
  {
	// The model parses the uploaded text; a null result leaves the page unchanged. This method
	// only updates the in-memory selected component and saves nothing.
	CompositeDataSupport importedAuditConfig = m_filterModel.importComponentAuditConfig(m_importedAuditConfig);
	if(importedAuditConfig != null)
		loadSettings(importedAuditConfig);
	m_filterComponent = m_selectedComponent.getType();

  }
  
  private void loadSettings(CompositeData auditConfig)
  {
	    // Expects the items filterPreset (String), maxLogFileSize (Long, bytes), specialUsers
	    // (String or String[]) and, for the Custom preset, customEvents.
	    m_filterPreset = (String)auditConfig.get("filterPreset");
	    
        LabelValue lv = new LabelValue(m_filterPreset, m_filterPreset);
        m_selectedComponent.setSelectedFilterPreset(lv);

	    Long maxFileSize = (Long)auditConfig.get("maxLogFileSize");
	    // Integer division truncates: 5500000 bytes becomes 5 MB.
	    maxFileSize = maxFileSize / MB_CONVERSION;
        m_selectedComponent.setMaxFileSize(maxFileSize);

	    // An array is joined with commas and no spaces, so {"a","b"} becomes "a,b"; a missing
	    // value becomes "".
	    Object adminUserObj = auditConfig.get("specialUsers");
	     if(adminUserObj != null)
	     {
		        if(adminUserObj instanceof String)
		        {
		            m_adminUsers = (String)adminUserObj;
		        }
		        else
		        {   
		            String [] adminUsersArray = (String [])adminUserObj;
		            StringBuffer adminUserBuffer = new StringBuffer("");
		            for(int i=0; i<adminUsersArray.length; i++){
		                adminUserBuffer.append(adminUsersArray[i]);
		                if((adminUsersArray.length-1)>i){
		                    adminUserBuffer.append(",");
		                }
		            }
		            m_adminUsers = adminUserBuffer.toString();
		        }
		        
	     }
	     else
	        m_adminUsers ="";
	    m_selectedComponent.setAdminUsers(m_adminUsers);
	
		// A Custom preset takes its event settings from the imported data; any other preset
		// applies the component's stored preset map.
		if (m_filterPreset.equalsIgnoreCase("Custom"))
		{
		    updateCustomEvents(auditConfig);
		}
		else 
		{
            updateEventsForFP(m_filterPreset);
		}
  }
  
  /**
   * Copies each event's enabled flags and criteria from the named preset onto the selected
   * component's categories; events absent from the preset keep their current values and do not
   * affect the category flags.
   */
  private void updateEventsForFP(String filterPreset)
  {
      List<CategoryDefinition> categoryList = m_selectedComponent.getCategoryList();
      Map<String, Map<String, CompositeData>> filterPresets = m_selectedComponent.getFilterPresets();
      Map<String, CompositeData> selectedFilterMap = filterPresets.get(filterPreset);
      if (selectedFilterMap == null)
        selectedFilterMap = new HashMap<String, CompositeData>();
      if (categoryList != null) {
          for (int itr1 = 0; itr1 < categoryList.size(); itr1++)
          {
            List<EventDefinition> eventList = categoryList.get(itr1).getEventList();
            if (eventList != null) {
              // The category flags start true and are cleared by any matched event with that
              // outcome disabled. Two matched events with success true and false give allSuccess
              // false and checked true; a category with no matched event ends with both "all"
              // flags true and checked false.
              boolean allSuccess = true;
              boolean allFailure = true;
              boolean checked = false;
              for (int itr2 = 0; itr2 < eventList.size(); itr2++)
              {
                String eventName = eventList.get(itr2).getEventName();
                if (selectedFilterMap.containsKey(eventName))
                {
                	CompositeData eventObj = selectedFilterMap.get(eventName);
                    boolean failureEnabled = (Boolean)eventObj.get("failureEnabled");
                    boolean successEnabled = (Boolean)eventObj.get("successEnabled");
                    String successCriteria = (String)eventObj.get("successCriteria");
                    String failureCriteria = (String)eventObj.get("failureCriteria");

                    eventList.get(itr2).setSuccessEnabled(successEnabled);
                    eventList.get(itr2).setFailureEnabled(failureEnabled);
                    eventList.get(itr2).setSuccessCriteria(successCriteria);
                    eventList.get(itr2).setFailureCriteria(failureCriteria);

                    if (((failureEnabled) || (successEnabled)) && !(checked))
                    {
                      checked = true;
                    }
                    if (!(failureEnabled))
                    {
                      allFailure = false;
                    }
                    if (!(successEnabled))
                    {
                      allSuccess = false;
                    }
                }
              }
              m_selectedComponent.getCategoryList().get(itr1).setAllFailureChecked(allFailure);
              m_selectedComponent.getCategoryList().get(itr1).setAllSuccessChecked(allSuccess);
              m_selectedComponent.getCategoryList().get(itr1).setChecked(checked);
              m_selectedComponent.getCategoryList().get(itr1).setEventList(eventList);
            }
          }
      }
  }
  
  /**
   * Applies imported custom event settings only when customEvents holds exactly one entry; any
   * other count is logged and the categories are left unchanged.
   */
  private void updateCustomEvents(CompositeData auditConfig)
  {
	    CompositeData [] customEventsCD = (CompositeData [])auditConfig.get("customEvents");
	    if(customEventsCD.length == 1)
	    {
	        CompositeData customEventCD = customEventsCD[0];

		    CompositeData [] filterEventsCD = (CompositeData [])customEventCD.get("events");
		    
		    List<CategoryDefinition> categoryList = m_selectedComponent.getCategoryList();
	
		    if (categoryList != null) {
		        for (int itr1 = 0; itr1 < categoryList.size(); itr1++)
		        {
		            boolean checked = false;
		            boolean allSuccessChecked = true;
		            boolean allFailureChecked = true;
		            List<EventDefinition> eventList = categoryList.get(itr1).getEventList();
		            if (eventList != null) {
		                for (int itr2 = 0; itr2 < eventList.size(); itr2++) {
		                  for (CompositeData filterEventCD : filterEventsCD)
		                  {
		                    // Event names are matched ignoring case, and the inner loop stops at
		                    // the first imported entry that matches.
		                    if (eventList.get(itr2).getEventName().equalsIgnoreCase((String)filterEventCD.get("name")))
		                    {
		                        boolean failureEnabled = (Boolean)filterEventCD.get("failureEnabled");
		                        boolean successEnabled = (Boolean)filterEventCD.get("successEnabled");
		                        String failureCriteria = (String)filterEventCD.get("failureCriteria");
		                        String successCriteria = (String)filterEventCD.get("successCriteria");
		            
		      
		                        eventList.get(itr2).setFailureCriteria(failureCriteria);
		                        eventList.get(itr2).setSuccessCriteria(successCriteria);
		                        eventList.get(itr2).setFailureEnabled(failureEnabled);
		                        eventList.get(itr2).setSuccessEnabled(successEnabled);
		                      
		                        // Category flags follow the same rule as updateEventsForFP:
		                        // checked when any matched event has an outcome enabled, and each
		                        // "all" flag cleared by one disabled event.
		                        if(failureEnabled || successEnabled)
		                        {
		        	                checked = true;
		                        }
		                        if(!successEnabled)
		          	                allSuccessChecked = false;
		                          
		      	                if(!failureEnabled)
		      	  	                allFailureChecked = false;
		                        
		                        break;
		                    }
		                  }
		                }
		                categoryList.get(itr1).setEventList(eventList);
		    	        categoryList.get(itr1).setAllFailureChecked(allFailureChecked);
		    	        categoryList.get(itr1).setAllSuccessChecked(allSuccessChecked);
		    	        categoryList.get(itr1).setChecked(checked);
		            }
		        }
		        s_log.debug(Integer.valueOf(filterEventsCD.length));
		        m_selectedComponent.setCategoryList(categoryList);
		    }
	    }
	    else
	    { 
	       s_log.debug("not one.");
	    }
  }
  
  public String getExportFileName()
  {
    // Fixed file name offered for downloads of the exported configuration.
    return "AuditConfiguration.txt";  }

  public void setImportedAuditConfig(String importedAuditConfig)
  {
    if (importedAuditConfig != null) {
      m_importedAuditConfig = importedAuditConfig;
    } else {
      m_importedAuditConfig = "";
    }
  }

  public String getImportedAuditConfig()
  {
    return m_importedAuditConfig;
  }

  public String getIsRestartRequired()
  {
    // The flag is returned as the string "true" or "false"; only the three listed target types
    // report "false".
    if (!getTargetType().equals("oracle_webcache") && !getTargetType().equals("oracle_ldap") && !getTargetType().equals("oracle_ovd"))
    {
      return "true";
    }
    return "false";
  }

  public boolean isTargetTypeOVD() {
    if (getTargetType().equals("oracle_ovd")) {
      return true;
    }
    return false;
  }

  /**
   * Matches case-insensitively against the values in m_componentList, which
   * initializeRegisterAuditFields creates.
   */
  private boolean componentExists(String componentName) {
    boolean flag = false;
    for (int i = 0; i < m_componentList.size(); i++) {
      if (m_componentList.get(i).getValue().equalsIgnoreCase(componentName)) {
        flag = true;
        break;
      }
    }

    return flag;
  }

  public void registerAudit()
  {
    // A new registration passes a null mode and is rejected before any model call if the name is
    // already registered; the other actions pass m_registerMode, by default "UPGRADE".
    String registerMode = m_registerMode;
    if (m_registerAction.equalsIgnoreCase("RegisterNew")) {
      registerMode = null;

      if (componentExists(m_componentName)) {
        throw new EMSystemException(MessageType.ERROR,
                                    new LocalizedMessage(m_bundle.getString("COMPONENT_EXISTS")), null);
      }
    }
    try
    {
      m_filterModel.registerAudit(m_componentName, registerMode, m_createView, m_xmlFile, m_xlfFile);

      // Runs only after the model call succeeds, so the in-memory list follows what was actually
      // registered.
      updateComponent(m_componentName, m_registerAction);
    } catch (AuditServiceException e)
    {
      throw new EMSystemException(MessageType.ERROR,
              e.getConciseMessage(),
                                     e.getConciseMessage(), e);
    } catch (EMSystemException e) {
      // Errors raised by updateComponent reach the caller as they are, without another wrapping.
      throw e;
    }
  }
  
  /**
   * Brings m_components in line with a completed register, update or deregister action, so the
   * page can show the change without a full reload.
   */
  private void updateComponent(String component, String action)
  {
    // Removes the first definition whose type matches ignoring case, then selects the first
    // remaining component, or nothing when the list is now empty.
    if (action.equalsIgnoreCase("Deregister")) {
      ComponentDefinition del = null;
      for (ComponentDefinition compDef : m_components) {
        if (compDef.getType().equalsIgnoreCase(component)) {
          del = compDef;
          break;
        }
      }

      if (del != null)
      {
        m_components.remove(del);

        if (!m_components.isEmpty()) {
          m_selectedComponent = m_components.get(0);
          m_filterComponent = m_selectedComponent.getType();
        } else {
          m_selectedComponent = null;
          m_filterComponent = null;
        }
      }
      return;
    }

    if (action.equalsIgnoreCase("RegisterNew")) {
      try {
        // Fetches only the new component's definition; an empty result or a null first entry
        // becomes the NEW_COMP_INFO_NOT_AVAILABLE error.
        List<ComponentDefinition> newUpdates = m_filterModel.getComponentList(component);
        if (newUpdates.size() > 0) {
          ComponentDefinition newUpdate = newUpdates.get(0);
          if (newUpdate != null) {
            m_components.add(newUpdate);
            m_allEventsDefList = m_filterModel.getAllEventsDefList();

            // The first component in the list is selected, not necessarily the one just added.
            m_selectedComponent = m_components.get(0);
            m_filterComponent = m_selectedComponent.getType();
          }
          else {
            throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("NEW_COMP_INFO_NOT_AVAILABLE")));
          }
        } else {
          throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("NEW_COMP_INFO_NOT_AVAILABLE")));
        }
      }
      catch (AuditServiceException e) {
        throw new EMSystemException(MessageType.ERROR,
                e.getConciseMessage(),
                                       new LocalizedMessage(""), e);
      }
    }
    else {
      // Any action other than Deregister or RegisterNew is treated as an update: the old
      // definition, if found, is replaced by the freshly fetched one, which goes to the end of the
      // list.
      ComponentDefinition update = null;
      for (ComponentDefinition compDef : m_components) {
        if (compDef.getType().equalsIgnoreCase(component)) {
          update = compDef;
          break;
        }
      }
      try
      {
        List<ComponentDefinition> newUpdates = m_filterModel.getComponentList(component);
        if (newUpdates.size() > 0) {
          ComponentDefinition newUpdate = newUpdates.get(0);
          if (newUpdate != null) {
            if (update != null) {
              m_components.remove(update);
            }
            m_components.add(newUpdate);
            m_allEventsDefList = m_filterModel.getAllEventsDefList();

            m_selectedComponent = m_components.get(0);
            m_filterComponent = m_selectedComponent.getType();
          } else {
            throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("NEW_COMP_INFO_NOT_AVAILABLE")));
          }
        } else {
          throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("NEW_COMP_INFO_NOT_AVAILABLE")));
        }
      }
      catch (AuditServiceException e)
      {
        throw new EMSystemException(MessageType.ERROR,
                e.getConciseMessage(),
                                       new LocalizedMessage(""), e);
      }
    }
  }

  public void deregisterAudit()
  {
    try {
      // updateComponent chooses its branch from m_registerAction, so that action is expected to be
      // "Deregister" when this runs.
      m_filterModel.deregisterAudit(m_componentName);

      updateComponent(m_componentName, m_registerAction);
    } catch (AuditServiceException e)
    {
      throw new EMSystemException(MessageType.ERROR,
              e.getConciseMessage(),
              e.getConciseMessage());
    } catch (EMSystemException e) {
      throw e;
    }
  }

  /**
   * Reads the upload line by line and adds '\n' after each line, so line endings become '\n' and
   * the text always ends with one; decoding and encoding both use the platform default charset. A
   * null stream leaves the previous bytes.
   */
  public void setXMLBytes(InputStream XMLInputStream) throws Exception {
    if (XMLInputStream != null) {
      try {
        StringBuffer sb = new StringBuffer();

        BufferedReader in = new BufferedReader(new InputStreamReader(XMLInputStream));

        String str;
        while ((str = in.readLine()) != null) {
          sb.append(str);
          sb.append('\n');
        }
        // The bytes are kept for registerAudit; a read failure is logged and rethrown as an error
        // with no message.
        m_xmlFile = sb.toString().getBytes();
      }
      catch (Exception e) {
        s_log.error(e);

        throw new EMSystemException(MessageType.ERROR, null, null, e);
      }
    }
  }

  /**
   * Copies the stream byte for byte in 1024-byte chunks with no charset conversion; a 2500-byte
   * file takes reads of 1024, 1024 and 452 bytes. A null stream leaves the previous bytes.
   */
  public void setXLFBytes(InputStream XLFInputStream) throws Exception {
    if (XLFInputStream != null) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();

      byte[] buf = new byte[1024];
      try
      {
        int readNum;
        while ((readNum = XLFInputStream.read(buf)) != -1) {
          bos.write(buf, 0, readNum);
        }
        m_xlfFile = bos.toByteArray();
      }
      catch (IOException e) {
        s_log.error(e);
        throw new EMSystemException(MessageType.ERROR, null, null, e);
      }
    }
  }

  public void setSelectedComponent(ComponentDefinition selectedComponent)
  {
    m_selectedComponent = selectedComponent;
  }

  public ComponentDefinition getSelectedComponent()
  {
    return m_selectedComponent;
  }

  public void setComponents(List<ComponentDefinition> components)
  {
    m_components = components;
  }

  public List<ComponentDefinition> getComponents()
  {
    return m_components;
  }

  public void setSelectedCategory(CategoryDefinition selectedCategory)
  {
    m_selectedCategory = selectedCategory;
  }

  public CategoryDefinition getSelectedCategory()
  {
    return m_selectedCategory;
  }

  public void setEditFilterCriteria(String editFilterCriteria)
  {
    m_editFilterCriteria = editFilterCriteria;
  }

  public String getEditFilterCriteria()
  {
    return m_editFilterCriteria;
  }

  public void setViewCriteriaDialogTitle(String viewCriteriaDialogTitle)
  {
    m_viewCriteriaDialogTitle = viewCriteriaDialogTitle;
  }

  public String getViewCriteriaDialogTitle()
  {
    return m_viewCriteriaDialogTitle;
  }


  public void setUserInAdminRole(boolean p_userInAdminRole)
  {
    this.m_userInAdminRole = p_userInAdminRole;
  }

  public boolean isUserInAdminRole()
  {
    return m_userInAdminRole;
  }

  public void setRegisterAction(String m_registerAction)
  {
    this.m_registerAction = m_registerAction;
  }

  public String getRegisterAction()
  {
    return m_registerAction;
  }

  public void setRegisterActionOptions(List<LabelValuePair> m_registerActionOptions) {
    this.m_registerActionOptions = m_registerActionOptions;
  }

  public List<LabelValuePair> getRegisterActionOptions() {
    return m_registerActionOptions;
  }

  public void setShowList(boolean m_showList) {
    this.m_showList = m_showList;
  }

  public boolean isShowList() {
    return m_showList;
  }

  public void setComponentList(List<LabelValuePair> m_componentList) {
    this.m_componentList = m_componentList;
  }

  public List<LabelValuePair> getComponentList() {
    return m_componentList;
  }

  public void setComponentName(String m_componentName) {
    this.m_componentName = m_componentName;
  }

  public String getComponentName() {
    return m_componentName;
  }

  public void setRegisterMode(String m_registerMode) {
    this.m_registerMode = m_registerMode;
  }

  public String getRegisterMode() {
    return m_registerMode;
  }

  public void setCreateViewOptions(List<LabelValuePair> m_createViewOptions) {
    this.m_createViewOptions = m_createViewOptions;
  }

  public List<LabelValuePair> getCreateViewOptions() {
    return m_createViewOptions;
  }

  public void setCreateView(String m_createView) {
    this.m_createView = m_createView;
  }

  public String getCreateView() {
    return m_createView;
  }

  public void setXmlFile(byte[] m_xmlFile) {
    this.m_xmlFile = m_xmlFile;
  }

  public byte[] getXmlFile() {
    return m_xmlFile;
  }

  public void setXlfFile(byte[] m_xlfFile) {
    this.m_xlfFile = m_xlfFile;
  }

  public byte[] getXlfFile() {
    return m_xlfFile;
  }

  public void setButtonText(String m_buttonText) {
    this.m_buttonText = m_buttonText;
  }

  public String getButtonText() {
    return m_buttonText;
  }

  public void setPanelHeader(String m_panelHeader) {
    this.m_panelHeader = m_panelHeader;
  }

  public String getPanelHeader() {
    return m_panelHeader;
  }

  public void setDeregisterComponentText(String m_deregisterComponentText) {
    this.m_deregisterComponentText = m_deregisterComponentText;
  }

  public String getDeregisterComponentText() {
    return m_deregisterComponentText;
  }

}
