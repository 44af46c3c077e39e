/*
 * Reads and writes audit policy for a managed target through JMX MBeans, turning MBean data into
 * component, category and event models for display. initializeData first decides between domain
 * mode and component mode. In domain mode it resolves one audit configuration MBean. In component
 * mode it derives component and instance names from the target's canonical path and resolves a
 * component MBean and an audit MBean. getComponentList calls getComponentEvents on the audit
 * MBean, and getComponentDefinition turns each result into a ComponentDefinition holding presets,
 * admin users, file size and event categories. Save, import and export calls write back through
 * the same MBeans. With change-center integration, which oracle_apache targets always get, some
 * writes are wrapped in edit sessions and go over the edit MBean connection.
 */
package oracle.sysman.emas.model.audit;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.RuntimeMBeanException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Keeps mode, MBean names and the accumulated event definitions in instance fields. initializeData
 * must run before the query and save methods, because they all read m_isDomain and m_auditMbean.
 */
public class AuditFilterModel extends EMASObject {
    private static final LoggerWrapper logger = LoggerWrapper.getLogger(AuditFilterModel.class);
    public final static String BEAN_NAME =
            "viewScope.emas_model_audit_AuditFilterModel";
    /**
     * Divides a byte count into decimal megabytes with integer division; for example 104857600
     * bytes becomes 104.
     */
    private static final Long MB_CONVERSION = 1000000L;
    private ResourceBundle m_bundle;
    /**
     * Server name read from the domain service runtime MBean; it is used in every component-mode
     * ObjectName and in the domain audit MBean lookup.
     */
    private String m_location = null;
    private boolean m_isDomain;
    /**
     * Stays null if the lookup pattern matches nothing; getAuditMbean reports that as false.
     */
    private ObjectName m_auditMbean;
    /**
     * Set only in component mode; load, save and the component variant of updateAuditPolicy go to
     * it.
     */
    private ObjectName m_compMbean;
    /**
     * Keeps the empty default when the canonical path has no slash.
     */
    private String m_instanceName = "";
    private String m_componentName = "";
    /**
     * Created lazily by getComponentList and then reused; getComponentDefinition keeps at most one
     * entry per component type, compared without regard to case.
     */
    private List<ComponentEventDefinition> m_allEventsDefList;
    /**
     * True only when initializeData ran to the end without the early return or an exception.
     */
    public boolean m_initialized = false;
    protected boolean camIntegrated = false;
    /**
     * Edit-session connection, cached on first use by getMasConn when integrated.
     */
    private MBeanServerConnection m_masConn;

    public AuditFilterModel() {
        super();
    }


    /**
     * Order matters: the bundle, server name and mode are set before any MBean name is built from
     * them.
     */
    @Override
    public void initializeData() {
        super.initializeData();
        registerChangeCenterRefreshListener();
        // Loaded before the try block because the generic catch below reads MBEAN_EXCEPTION_MSG
        // from it.
        m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getLocale());
        try {
            m_location = (String)super.getMasConn().getAttribute(AuditUtil.getDomainServiceRuntimeMBean(), "ServerName");
            // Domain mode covers weblogic_domain targets and targets for which AuditUtil reports a
            // partition.
            m_isDomain = "weblogic_domain".equals(getTargetType()) || AuditUtil.getPartitionName(getTargetName(), getTargetType()) != "";
            
            // A down, non-integrated component target returns here, leaving m_initialized false
            // and no MBean resolved.
            if(!m_isDomain && TargetUtil.currentTargetIsDown() && !isCamIntegrated()){
              return;
            }
                
            if(!m_isDomain){
                String canonicalPath = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType());
                
                if(!isCamIntegrated()){
                    // Example: canonical path "x/inst1/comp1" gives component "comp1" and instance
                    // "inst1". A path "inst1/comp1" gives instance "inst1", because lastIndexOf
                    // returns -1 and the substring starts at 0.
                    int indexOfSlash = canonicalPath.lastIndexOf("/");
                    if (-1 != indexOfSlash){
                        m_componentName = canonicalPath.substring(indexOfSlash + 1);
                        String subCanonicalPath = canonicalPath.substring(0, indexOfSlash);
                        m_instanceName = subCanonicalPath.substring(
                                subCanonicalPath.lastIndexOf("/") + 1, subCanonicalPath.length());
                    }
                }else{
                    // Integrated targets use the whole canonical path as both names;
                    // loadAuditMBeans then puts m_componentName into the OHSInstance ObjectName.
                    m_componentName = canonicalPath;
                    m_instanceName = canonicalPath;                    
                }
               
                // Needs m_location, m_instanceName and m_componentName, all assigned above.
                loadAuditMBeans();
            }else{
                // Domain mode resolves no component MBean, so m_compMbean stays null here.
                m_auditMbean = AuditUtil.getJPSAuditConfigMbean(
                    m_location, getTargetName(), getTargetType());
            }
            
            m_initialized = true;
            

        } catch (AuditServiceException e) {
            // An AuditServiceException keeps its own concise message; any other failure gets the
            // generic bundle message.
            throw new EMSystemException(MessageType.ERROR, e.getConciseMessage(), 
                   new LocalizedMessage(""), e);
        } catch (Exception e) { 
            throw new EMSystemException(MessageType.ERROR, 
                    new LocalizedMessage(m_bundle.getString("MBEAN_EXCEPTION_MSG")), 
                    new LocalizedMessage(""), e);
        }
    }

    /**
     * Builds one ComponentDefinition from a getComponentEvents entry and records its
     * ComponentEventDefinition in m_allEventsDefList, which must already exist. A null
     * componentType skips event-definition creation, audit configuration lookup and preset
     * selection.
     */
    private ComponentDefinition getComponentDefinition(CompositeData componentData) throws AuditServiceException{
        ComponentEventDefinition compEvtDef = null;
        String componentType = (String)componentData.get("componentType");
        if(componentType != null){
            compEvtDef = new ComponentEventDefinition(componentData);
            if (AuditUtil.isNullOrEmpty(compEvtDef.getType())){
                // An empty type defaults to "Application", but a target type set below replaces
                // this display name.
                compEvtDef.setType("Application");
                // Default to Application
                compEvtDef.setDisplayName("Application");
            }

            // A localized EM target type label beats the MBean's display name; an empty display
            // name falls back to the type.
            if (!AuditUtil.isNullOrEmpty(compEvtDef.getEmTargetType()))
                compEvtDef.setDisplayName(
                    TargetMetricUtil.getLocalizedTargetTypeLabel(compEvtDef.getEmTargetType()));

            if (AuditUtil.isNullOrEmpty(compEvtDef.getDisplayName()))
                compEvtDef.setDisplayName(compEvtDef.getType());

            // Replaces any earlier entry of the same type. For example, an existing "OHS" matched
            // by componentType "ohs" is removed and the new definition is appended at the end.
            ComponentEventDefinition compEvtDefExist = null;
            for (int i = 0; i < m_allEventsDefList.size(); i++) {
                if(m_allEventsDefList.get(i).getType().equalsIgnoreCase(componentType)){
                    compEvtDefExist = m_allEventsDefList.get(i);
                    break;
                }
            }
            if(compEvtDefExist != null)
                m_allEventsDefList.remove(compEvtDefExist);
            
            if(compEvtDef != null)
                m_allEventsDefList.add(compEvtDef);
        }

        String displayName = (String)componentData.get("displayName");
        String targetType = (String)componentData.get("emTargetType");
        ComponentDefinition componentDef =
            new ComponentDefinition(componentType, displayName, targetType);

        // When compEvtDef is null, the preset list holds only the Custom entry.
        List<LabelValue> componentFilterPresets = perpareComponentFilterPresets(compEvtDef);
        componentDef.setComponentFilterPresets(componentFilterPresets);
        
        // Map shape is preset name to (event name to event CompositeData); a repeated preset or
        // event name overwrites the earlier one.
        CompositeData[]  filterPresetsCD = (CompositeData[])componentData.get("filterPresets");
        Map<String, Map<String, CompositeData>> filterPresets = new HashMap<String, Map<String, CompositeData>>();
        if(filterPresetsCD != null){
            for (int itr3=0; itr3<filterPresetsCD.length; itr3++) {
                String preset = (String)filterPresetsCD[itr3].get("name");
                CompositeData[] filterEventsCD = (CompositeData[])filterPresetsCD[itr3].get("events");
                Map<String, CompositeData> filterEventsMap = new HashMap<String, CompositeData>();
                for (int itr4=0; itr4<filterEventsCD.length; itr4++) {
                    filterEventsMap.put((String)filterEventsCD[itr4].get("name"), filterEventsCD[itr4]);
                }                
                filterPresets.put(preset, filterEventsMap);
            }
        }
        
        // "None" stays when componentType is null; perpareCategoryList then looks "None" up in
        // filterPresets.
        String filterPreset = "None";
        CompositeData auditConfiguration = null;
        String adminUsers = "";
        
        if (componentType != null) {
            // Domain mode asks the domain MBean per component type; component mode reads the
            // attribute of its own audit MBean.
            if (m_isDomain) {
                auditConfiguration = getAuditConfiguration(componentType);
            } else {
                auditConfiguration = getAuditConfiguration();
            }
            
            filterPreset = (String)auditConfiguration.get("filterPreset");
           
            // A blank preset leaves no selected preset on the definition.
            if(filterPreset != null && filterPreset.trim().length()>0){
                componentDef.setSelectedFilterPreset(new LabelValue(filterPreset, filterPreset));
            }
            
            // specialUsers may come back as a String or as a String array. An array is joined with
            // commas, so {"a","b"} becomes "a,b", and an empty array gives "".
            Object adminUserObj = auditConfiguration.get("specialUsers");
            if (adminUserObj != null) {
                if(adminUserObj instanceof String){
                    adminUsers = (String)adminUserObj; 
                } else {
                    String[] adminUsersArray = (String[])adminUserObj;
                    StringBuffer  adminUserBuffer = new StringBuffer("");
                    for (int i = 0; i < adminUsersArray.length; i++){
                        adminUserBuffer.append(adminUsersArray[i]);
                        if((adminUsersArray.length-1)>i){
                            adminUserBuffer.append(",");
                        }
                    }
                    adminUsers = adminUserBuffer.toString();
                }
            } else {
                adminUsers = "";
            }
            componentDef.setAdminUsers(adminUsers);
            
            Long maxFileSize = (Long)auditConfiguration.get("maxLogFileSize");
            maxFileSize = maxFileSize/MB_CONVERSION;
            componentDef.setMaxFileSize(maxFileSize);

            // For Custom, the events of the first customEvents entry are stored under the preset
            // name exactly as read. They override any preset of that name, so categories are
            // marked from the saved custom selection.
            if(filterPreset != null && filterPreset.trim().length()>0 && filterPreset.trim().equalsIgnoreCase("Custom")){
                CompositeData[] customEvents = (CompositeData[])auditConfiguration.get("customEvents");
                if(customEvents != null && customEvents.length>0 && customEvents[0] !=null){
                    CompositeData[] filterEventsCD = (CompositeData[])customEvents[0].get("events");
                    Map<String, CompositeData> filterEventsMap = new HashMap<String, CompositeData>();
                    for (int itr4=0; itr4<filterEventsCD.length; itr4++) {
                        filterEventsMap.put((String)filterEventsCD[itr4].get("name"), filterEventsCD[itr4]);
                    }
                    filterPresets.put(filterPreset, filterEventsMap);
                }
            }
        }

        CompositeData[] categoriesCD = (CompositeData[])componentData.get("categories");
        CompositeData[] componentEvents = (CompositeData[])componentData.get("events");

        // categoriesCD is iterated directly, so the component data must carry a categories array.
        List<CategoryDefinition> categoryList = perpareCategoryList(categoriesCD, componentEvents, filterPreset, filterPresets);

        componentDef.setCategoryList(categoryList);
        componentDef.setFilterPresets(filterPresets);

        return componentDef;
    }

    /**
     * Passing "*" returns every non-null component. Any other name returns at most the first match
     * by type, ignoring case, or an empty list.
     */
    public List<ComponentDefinition> getComponentList(String componentName) throws AuditServiceException{
        List<ComponentDefinition> components = new ArrayList<ComponentDefinition>();
        Object[] params = new Object[]{getLocale().toString()};
        String[] signature = new String[]{"java.lang.String"};
        // The list is never cleared here, so entries from earlier calls stay until replaced by
        // type.
        if(m_allEventsDefList == null){
            m_allEventsDefList = new ArrayList<ComponentEventDefinition>();
        }
        CompositeData[] allEventDefCD = null;
        
        if (m_isDomain) {
            allEventDefCD =
                    (CompositeData[])JMXUtil.invokeOperation(getMasConn(), m_auditMbean,
                                                            "getComponentEvents", params, signature);
        } else {
            // Component mode gets a single CompositeData back; wrapping it lets the loops below
            // handle both modes. A null result becomes a null element, which is skipped.
            CompositeData eventDefCD =
                (CompositeData)JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "getComponentEvents",
                                                        params, signature);
            allEventDefCD = new  CompositeData[]{eventDefCD};
        }
        
        if(componentName.equalsIgnoreCase("*")){
            for (int itr0=0; itr0<allEventDefCD.length; itr0++) {
                if(allEventDefCD[itr0] != null){
                    ComponentDefinition componentDef = getComponentDefinition(allEventDefCD[itr0]);
                    components.add(componentDef);
                }
            }
        } else {
            for (int itr0=0; itr0<allEventDefCD.length; itr0++) {
                if(allEventDefCD[itr0] != null){
                    String componentType = (String)allEventDefCD[itr0].get("componentType");
                    if(componentType != null && componentType.equalsIgnoreCase(componentName)){
                        ComponentDefinition componentDef = getComponentDefinition(allEventDefCD[itr0]);
                        components.add(componentDef);
                        // Stops at the first matching type, so later duplicates are never built.
                        return components;
                    }
                }
            }
        }
        return components;
    }

    /**
     * Lists presets as LabelValue entries, skipping "All" in any case. Labels come from
     * AuditUtil.getDisplayName, built from the preset's name and display name, and each entry
     * carries its help text.
     */
    public List<LabelValue> perpareComponentFilterPresets(ComponentEventDefinition compEvtDef){
        List<LabelValue> componentFilterPresets = new ArrayList<LabelValue>();
        
        CompositeData[] componentFilterPresetsCD = compEvtDef == null ? new CompositeData[0] : compEvtDef.getFilterPresetsCD();
        for (int itr1=0; itr1<componentFilterPresetsCD.length; itr1++) {
            String name = (String)componentFilterPresetsCD[itr1].get("name");
            String filterDisplayName = (String)componentFilterPresetsCD[itr1].get("displayName");
            String helpText = (String)componentFilterPresetsCD[itr1].get("helpText");

            if(!name.equalsIgnoreCase("All")){
                componentFilterPresets.add(new LabelValue(AuditUtil.getDisplayName(name,filterDisplayName), name, helpText));
            }
        }
        
        // Custom is always offered and rendered last
        componentFilterPresets.add(new LabelValue(m_bundle.getString("CUSTOM"), "Custom", m_bundle.getString("CUSTOM")));
        
        return componentFilterPresets;
    }

    /**
     * Builds one CategoryDefinition per category. Each event is shown with the display name of the
     * first componentEvents entry whose trimmed name matches it, ignoring case, or with the raw
     * event name when that display name is blank. Its success and failure flags and criteria come
     * from the map of the selected preset.
     */
    public List<CategoryDefinition> perpareCategoryList(CompositeData[] categoriesCD,
                                                        CompositeData[] componentEvents,
                                                        String filterPreset,
                                                        Map<String, Map<String, CompositeData>> filterPresets){
        List<CategoryDefinition> categoryList = new ArrayList<CategoryDefinition>();

        for (int itr1=0; itr1<categoriesCD.length; itr1++) {
            CompositeData categoryCD = categoriesCD[itr1];
            boolean checked = false;
            
            String eventName=null;
            String eventDisName=null;

            CategoryDefinition catEventDef = new CategoryDefinition();
            catEventDef.setLabel((String)categoryCD.get("name"));
            catEventDef.setValue((String)categoryCD.get("displayName"));
            catEventDef.setHelpText((String)categoryCD.get("helpText"));
            
            String[] events = (String[])categoryCD.get("events");

            List<EventDefinition> eventList = new ArrayList<EventDefinition>();
            EventDefinition eventDef = null;
            if(events != null){
                boolean allSuccessChecked=true;
                boolean allFailureChecked=true;
                for (int itr2=0; itr2<events.length; itr2++) {
                    String event = events[itr2];
                    String eventDisplayName = event;
                    // A linear scan per event, so the cost grows with categories × events ×
                    // component events.
                    for(int itr=0;itr<componentEvents.length;itr++){
                        eventName = (String)componentEvents[itr].get("name");
                        if (eventName != null && eventName.trim().equalsIgnoreCase(event)){
                            eventDisName = (String)componentEvents[itr].get("displayName");
                            if (eventDisName != null && eventDisName.trim().length() > 0 ){
                                eventDisplayName = eventDisName;
                            }
                            break;
                        }
                   }
                    eventDef = null;
                    if (filterPreset != null && filterPreset.trim().length() > 0){
                        Map<String, CompositeData> filterEventsMap = null;
                        filterEventsMap = filterPresets.get(filterPreset);
                        if(filterEventsMap != null){
                            // Every key is compared instead of calling get, so matching ignores
                            // case and the event's surrounding spaces. If keys differ only by
                            // case, the last one iterated wins, and HashMap iteration order is
                            // unspecified.
                            Iterator itr5 = filterEventsMap.keySet().iterator();
                            while(itr5.hasNext()){
                                String eventkey = (String)itr5.next();
                                if(event.trim().equalsIgnoreCase(eventkey)){
                                     CompositeData eventObj = filterEventsMap.get(eventkey);
                                     // Both flags are unboxed, so each preset event entry must
                                     // carry successEnabled and failureEnabled.
                                     boolean successEnabled = (Boolean)eventObj.get("successEnabled");
                                     boolean failureEnabled = (Boolean)eventObj.get("failureEnabled");
                                     if(!successEnabled) allSuccessChecked = false;
                                     if(!failureEnabled) allFailureChecked = false;
                                     String successCriteria = (String)eventObj.get("successCriteria");
                                     String failureCriteria = (String)eventObj.get("failureCriteria");
                                     eventDef = new EventDefinition(event, eventDisplayName, successEnabled, failureEnabled,
                                                                    successCriteria, failureCriteria);
                                     // Example: events E1 and E2, where the preset enables only
                                     // E1's success. E1 clears allFailureChecked and sets checked.
                                     // E2 has no entry and clears allSuccessChecked. The category
                                     // ends with checked true and both all-flags false.
                                     if((failureEnabled || successEnabled) && !checked) checked = true;
                                }
                            }
                        }
                    }
                    // An event that no preset entry names (no preset, a preset with no event map,
                    // or no matching key) shows as disabled, and the category can never be
                    // all-checked.
                    if(eventDef == null){
                        eventDef = new EventDefinition(event, eventDisplayName, false, false, "", "");
                        allSuccessChecked = false;
                        allFailureChecked = false;
                    }
                    eventList.add(eventDef);
                    // allSuccessChecked and allFailureChecked start true and can only turn false.
                    // After the last event they mean "every event in the category has success (or
                    // failure) enabled".
                    // checked turns true once any event has either enabled.
                    catEventDef.setAllSuccessChecked(allSuccessChecked);
                    catEventDef.setAllFailureChecked(allFailureChecked);
                }

                // Set only when the category has an events array; a null array leaves the flags at
                // the CategoryDefinition defaults and an empty event list.
                catEventDef.setChecked(checked);
            }
            catEventDef.setEventList(eventList);
            categoryList.add(catEventDef);
        }
        return categoryList;
    }


    /**
     * Tries the AuditConfiguration attribute and, on any failure, the AuditConfig attribute. Only
     * a failure of the second read is wrapped in AuditServiceException.
     */
    public CompositeData getAuditConfiguration() throws AuditServiceException{
        CompositeData auditConfig = null;
        try {
            try{
                auditConfig = (CompositeData)getMasConn().getAttribute(m_auditMbean, "AuditConfiguration");
            }catch(Exception ex){
                auditConfig = (CompositeData)getMasConn().getAttribute(m_auditMbean, "AuditConfig");
            }            
            return auditConfig;
        } catch (Exception e) {
            throw new AuditServiceException(  new LocalizedMessage(m_bundle.getString("GET_AUDIT_CONFIG_ERROR_MSG")), e);
        }    
    }

    /**
     * Domain-mode read: the domain audit MBean's getAuditConfiguration operation takes the
     * component type. Failures are logged and wrapped.
     */
    public CompositeData getAuditConfiguration(String componentType) throws AuditServiceException{
        CompositeData auditConfig = null;
        try {
            Object[] params = new Object[]{componentType};
            String[] signature = new String[]{"java.lang.String"};
            auditConfig = (CompositeData)JMXUtil.invokeOperation(getMasConn(),m_auditMbean,"getAuditConfiguration", params, signature);
            return auditConfig;
        } catch (Exception e) {
            logger.error("Error while calling getAuditConfiguration() mbean method ", e);
            throw new AuditServiceException(  new LocalizedMessage(m_bundle.getString("GET_AUDIT_CONFIG_ERROR_MSG")), e);
        }     
    }

    /**
     * Sequence: start an edit session if integrated, load the component MBean in component mode,
     * then set FilterPreset, SpecialUsers and CustomEvents. It then persists them with persist in
     * domain mode or save on the component MBean, and ends the session. Any failure along the way,
     * including a missing manager when integrated, triggers undoEditSession and is wrapped.
     */
    public void save(String filterPreset, String adminUsers, String customEvents) throws AuditServiceException{
        ChangeCenterManager manager = null;
        if (isCamIntegrated()) {
            manager = getChangeCenterManager();
        }
        try {
            startEditSession(manager);
            
            if(!m_isDomain){
                
                // invokeLoadOnMBean does nothing when integrated, so this load only reaches the
                // register component MBean.
                invokeLoadOnMBean();
            }
            getMasConn().setAttribute(m_auditMbean, new Attribute("FilterPreset", filterPreset));
            getMasConn().setAttribute(m_auditMbean, new Attribute("SpecialUsers", adminUsers));
            getMasConn().setAttribute(m_auditMbean, new Attribute("CustomEvents", customEvents));

            if(m_isDomain){
                JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "persist", null, null);
            } else{
                invokeSaveOnMBean();
            }
            // When endEditSession fails it has already attempted undoEdit and refresh; the catch
            // below still calls undoEditSession.
            endEditSession(manager);
        } catch (Exception e) {
            undoEditSession(manager);
            throw new AuditServiceException(  new LocalizedMessage(m_bundle.getString("AUDIT_CONFIG_ATTRIBUTES_ERROR_MSG")), e);
        }
    }

    /**
     * Sends a whole policy CompositeData with updateAuditPolicy: to the audit MBean in domain mode
     * and to the component MBean otherwise. No edit session is opened.
     */
    public void save(String componentType,CompositeData auditPolicy) throws AuditServiceException{
        try {
            Object[] params = new Object[]{componentType, auditPolicy};
            String[] signature = new String[]{"java.lang.String", "javax.management.openmbean.CompositeData"};
            if(m_isDomain){
               JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "updateAuditPolicy", params, signature);
            } else{
               JMXUtil.invokeOperation(getMasConn(), m_compMbean, "updateAuditPolicy", params, signature);
            }
        } catch (Exception e) {
            logger.error("Error while calling updateAuditPolicy() mbean method ", e);
            throw new AuditServiceException(  new LocalizedMessage(m_bundle.getString("AUDIT_CONFIG_ATTRIBUTES_ERROR_MSG")), e);
        }
    }                                       

    /**
     * Builds m_compMbean, loads it, then resolves m_auditMbean from a pattern that depends on the
     * target type. oracle_apache gets a fixed name with no query; other types take the first name
     * queryNames returns, or null when none match.
     */
    private void loadAuditMBeans() throws AuditServiceException {
        try {
            String domain = AuditUtil.getDomain(getTargetType());
            
            if (isCamIntegrated()) {
                m_compMbean =
                        new ObjectName("oracle.ohs:type=OHSInstance" + ",name=" + m_componentName);
            } else {
                m_compMbean =
                        new ObjectName("oracle.as.management.mbeans.register:instance=" + m_instanceName +
                                                                                         ",Location=" + m_location + ",name=" +
                                       m_componentName + ",type=component");
            }
            
            // Runs before the query; it is a no-op for integrated targets.
            invokeLoadOnMBean();
            
            Set s = null;
            Object[] objNames = null;
            if(!getTargetType().equalsIgnoreCase("oracle_apache") &&
                !getTargetType().equalsIgnoreCase("oracle_webcache")){
                m_auditMbean = new ObjectName(domain + ":instance=" + m_instanceName + ",Location=" + m_location 
                                              + ",component=" + m_componentName + ",type=" + "component.auditconfig" +",*");
                s = getMasConn().queryNames(m_auditMbean, null);
                objNames = s.toArray();
            }
            else if (getTargetType().equalsIgnoreCase("oracle_webcache")) {
                m_auditMbean = new ObjectName(domain + ":Location=" + m_location + ",componentname="+m_componentName+",instancename="+m_instanceName 
                                              + ","+"type=WebCache" + ","+"name=WebCacheAuditConfig" +",*");
                s = getMasConn().queryNames(m_auditMbean, null);
                objNames = s.toArray();
            } else if (getTargetType().equalsIgnoreCase("oracle_apache")){
                m_auditMbean =
                        new ObjectName("oracle.ohs:type=OHSInstance" + ".AuditConfig,OHSInstance=" +
                                       m_componentName + ",name=Audit");
                // Returns early, so the fixed OHS name is kept without checking that it is
                // registered.
                return;
            }
            

            if(AuditUtil.isArrayEmpty(objNames)){
                m_auditMbean = null;
            }else{
                // Takes the first element of the Set's array; with several matches, which one
                // comes first depends on the Set.
                m_auditMbean = (ObjectName)objNames[0];
            }

        } catch (Exception e) {
            // Any failure, including an ObjectName built from unexpected characters in the names,
            // becomes a lookup error message.
            LocalizedMessage conciseMesage = new LocalizedMessage("oracle.sysman.emas.rsc.audit.AuditMsg", "MBEAN_LOOKUP_EXCEPTION_MSG");
            throw new AuditServiceException( conciseMesage,e);
        }
    }
    
    /**
     * Domain mode passes the component name too, because one domain MBean serves all components.
     * Exceptions from the MBean propagate unwrapped.
     */
    public void validateExpression(String componentName, String eventName, String filterCriteria) throws Exception{
        Object[] params = null;
        String[] signature = null;
        if (m_isDomain) {
            params = new Object[] { componentName, eventName, filterCriteria };
            signature = new String[] { "java.lang.String", "java.lang.String", "java.lang.String" };
        } else {
            params = new Object[] { eventName, filterCriteria };
            signature = new String[] { "java.lang.String", "java.lang.String" };
        }
        JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "validateExpression", params, signature);
        
    }
    
    /**
     * Uses the domain-style importAuditConfiguration operation. The thrown AuditServiceException
     * carries only the bundle text, not the original cause.
     */
    public CompositeDataSupport importAuditConfig(String auditConfigString, String componentType) throws AuditServiceException, IOException {
        Object[] params = new Object[]{auditConfigString, componentType};
        String[] signature = new String[]{"java.lang.String", "java.lang.String"};
        CompositeDataSupport auditConfigImpl = null;
        try {
            auditConfigImpl =
                    (CompositeDataSupport)JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "importAuditConfiguration", params, signature);
            
        } catch (Exception e) {
            throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("IMPORT_EXCEPTION")));
        }
        return auditConfigImpl;
    }

    /**
     * Runs importAuditConfig inside an edit session. When the failure's cause is a
     * RuntimeMBeanException, its message is shown instead of the generic import error.
     */
    public CompositeDataSupport importComponentAuditConfig(String auditConfigString) throws AuditServiceException, IOException {
        Object[] params = new Object[]{auditConfigString};
        String[] signature = new String[]{"java.lang.String"};
        CompositeDataSupport auditConfigImpl = null;
        ChangeCenterManager manager = null;
        if (isCamIntegrated()) {
            manager = getChangeCenterManager();
        }

        try {
            startEditSession(manager);
            
            auditConfigImpl =
                    (CompositeDataSupport)JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "importAuditConfig", params, signature);
            endEditSession(manager);
        } catch (Exception e) {
            undoEditSession(manager);
            if(e.getCause() instanceof RuntimeMBeanException){
                RuntimeMBeanException me = (RuntimeMBeanException)e.getCause();
                throw new AuditServiceException(new LocalizedMessage(me.getMessage()));
            }
            throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("IMPORT_EXCEPTION")));
        }
        
        return auditConfigImpl;
    }
    
    /**
     * Wraps exportAuditConfig in an edit session even though it only returns a string. Any failure
     * is undone and reported as an IOException with the bundle text.
     */
    public String exportAuditConfig(String filterPreset, String specialUsers, String customEvents) throws IOException {
        Object[] params = new Object[]{filterPreset, specialUsers, customEvents};
        String[] signature = new String[]{"java.lang.String", "java.lang.String", "java.lang.String"};
        String exportedAuditConfig = null;
        ChangeCenterManager manager = null;
        if (isCamIntegrated()) {
            manager = getChangeCenterManager();
        }

        try {
            startEditSession(manager);            
            exportedAuditConfig =
                    (String)JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "exportAuditConfig", params, signature);
            endEditSession(manager);
        } catch (Exception e) {
            undoEditSession(manager);
            throw new IOException(m_bundle.getString("EXPORT_EXCEPTION"));
        }
        
        return exportedAuditConfig;
    }
    
    /**
     * Per-component export from the domain MBean, with no edit session; failures become an
     * IOException with the bundle text.
     */
    public String exportComponentAuditConfig(String componentType) throws IOException {
        Object[] params = new Object[]{componentType};
        String[] signature = new String[]{"java.lang.String"};
        
        String exportedAuditConfig = null;
        try {
            exportedAuditConfig =
                    (String)JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "exportAuditConfiguration", params, signature);            
        } catch (Exception e) {
            throw new IOException(m_bundle.getString("EXPORT_EXCEPTION"));
        }
        
        return exportedAuditConfig;
    }

    /**
     * "Domain" in domain mode. Otherwise it is the type of the first entry of m_allEventsDefList,
     * or "" if the list was never created or is empty.
     */
    public String getComponentType() throws AuditServiceException {
        String componentType = "";
        if (m_isDomain) {
            componentType = "Domain";
        } else
            if (m_allEventsDefList != null && !m_allEventsDefList.isEmpty()) {
                componentType = m_allEventsDefList.get(0).getType();
            }
        return componentType;
    }

    /**
     * Parameters are passed in the MBean's order, not the method's: both byte arrays first. "[B"
     * is the JVM type name of byte[].
     */
    public void registerAudit(String componentName, String registerMode, String createView, 
                              byte[] xmlFile, byte[] xlfFile) throws AuditServiceException{
        Object[] params = new Object[]{xmlFile,xlfFile,componentName,registerMode,createView};
        String[] signature = new String[]{"[B","[B","java.lang.String","java.lang.String","java.lang.String"};
        try {
            JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "registerAudit", params, signature);
        } catch (Exception e) {
            throw new AuditServiceException(  new LocalizedMessage(m_bundle.getString("REGISTER_AUDIT_ERROR_MSG")), e);
        }
    }

    public void deregisterAudit(String componentName) throws AuditServiceException{
        Object[] params = new Object[]{componentName};
        String[] signature = new String[]{"java.lang.String"};
        try {
            JMXUtil.invokeOperation(getMasConn(), m_auditMbean, "deregisterAudit", params, signature);
        } catch (Exception e) {
            throw new AuditServiceException(  new LocalizedMessage(m_bundle.getString("DEREGISTER_AUDIT_ERROR_MSG")), e);
        }
    }
    
    /**
     * Expects getComponentEvents to return an array, as in domain mode of getComponentList. Each
     * non-null entry maps componentType to the value and displayName to the label.
     */
    public List<LabelValuePair> getRegComponentList() throws AuditServiceException {
        List<LabelValuePair> list = new ArrayList<LabelValuePair>();
        Object[] params = new Object[]{getLocale().toString()};
        String[] signature = new String[]{"java.lang.String"};
        
        CompositeData[] allEventDefCD = null;
        
        try{
            allEventDefCD = (CompositeData[])JMXUtil.invokeOperation(getMasConn(),m_auditMbean, "getComponentEvents", 
                                                                     params, signature);

            if (allEventDefCD != null) {
                for (int i = 0; i < allEventDefCD.length; i++) {
                    if (allEventDefCD[i] != null) {
                        LabelValuePair lp = new LabelValuePair();
                        lp.setValue((String)allEventDefCD[i].get("componentType"));
                        lp.setLabel((String)allEventDefCD[i].get("displayName"));
                        list.add(lp);
                    }
                }
            }
            
            return list;
        } catch (Exception e) {
            throw new AuditServiceException(new LocalizedMessage(m_bundle.getString("GET_COMPONENT_EVENT_DEF_ERROR_MSG")),e);
        }
    }
    
    /**
     * Fills placeholder {0} of INVALID_COMPONENT_TYPE with getComponentType, for example "Domain"
     * in domain mode.
     */
    public String getInvalidComponentTypeMessage() throws AuditServiceException{
        String message = m_bundle.getString("INVALID_COMPONENT_TYPE");
        message = MessageFormat.format(message, getComponentType());
        return message;
    }

    /**
     * Reports whether an audit MBean name was resolved, not whether that MBean is registered.
     */
    public boolean getAuditMbean() {
        if (m_auditMbean != null)
            return true;
        return false;
    }
    
    public boolean isDomain(){
        return m_isDomain;
    }
    
    /**
     * Does nothing unless integrated; when integrated, a null manager is an
     * IllegalArgumentException.
     */
    public void startEditSession(ChangeCenterManager manager) throws Exception {
        if (!isCamIntegrated())
            return;

        if (manager != null) {
            try {
                manager.startEdit();                
            } catch (Exception e) {
                throw e;
            }
        } else {
            throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
        }
    }

    /**
     * If endEdit fails, undoEdit is attempted and its failure only logged, then the original
     * exception is rethrown. refresh runs in every case, and an exception from refresh replaces
     * any earlier one.
     */
    public void endEditSession(ChangeCenterManager manager) throws Exception {
        if (!isCamIntegrated())
            return;


        if (manager != null) {
            try {
                manager.endEdit();                

            } catch (Exception e) {
                try {
                    manager.undoEdit();

                }catch(Exception ex){
                    logger.error("Exception occurs when undo the changes", ex);
                }
                throw e;
            } finally {
                manager.refresh();
            }
        } else {
            throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
        }
    }
    
    /**
     * Never lets an undoEdit or refresh failure escape; both are logged as warnings. A null
     * manager does nothing.
     */
    public void undoEditSession(ChangeCenterManager manager){
        
        if(manager != null){
            try{
                try{
                    manager.undoEdit();
                } catch (Exception ex){
                    logger.warn("Exception occurs when undo the changes", ex);
                }
            } catch (Exception e){
                LocalizedMessage errMsg = new LocalizedMessage(e.getMessage());
                LocalizedMessage detailedMsg = new LocalizedMessage(e.getMessage());
                throw new EMSystemException(MessageType.ERROR, errMsg, detailedMsg);
            } finally{
                try{
                    manager.refresh();
                } catch (Exception ee){
                    logger.warn("Exception occurs when refresh the changes", ee);
                }
            }
        
        }
    }
    
    /**
     * Only non-integrated targets load and save through m_compMbean, which in that mode is the
     * register component MBean.
     */
    protected void invokeLoadOnMBean() {
        if (!isCamIntegrated()) {
            JMXUtil.invokeOperation(getMasConn(), m_compMbean, "load", new Object [] {}, new String [] {});            
        }
    }

    protected void invokeSaveOnMBean() {
        if (!isCamIntegrated()) {
            JMXUtil.invokeOperation(getMasConn(), m_compMbean, "save", new Object [] {}, new String [] {});
        }
    }
    
    /**
     * When integrated, every MBean call in this class uses the edit connection, created once and
     * cached; otherwise the base connection is used.
     */
    @Override
    public MBeanServerConnection getMasConn () {
        if (isCamIntegrated()) {
            if (m_masConn == null) {
                m_masConn = super.getEditMBeanConnection();            
            }
            return m_masConn;
        }
        return super.getMasConn();
    }
    
    public void setCamIntegrated(boolean camIntegrated) {
        this.camIntegrated = camIntegrated;
    }
    
    /**
     * An oracle_apache target forces the flag to true on each call, so setCamIntegrated(false) has
     * no lasting effect for it.
     */
    public boolean isCamIntegrated(){
        if (getTargetType().equalsIgnoreCase("oracle_apache")) {
            camIntegrated = true;
        }
        return camIntegrated;
    }
    
    /**
     * Stores the given list reference; getComponentDefinition later adds to and removes from it.
     */
    public void setAllEventsDefList(List<ComponentEventDefinition> m_allEventsDefList){
        this.m_allEventsDefList = m_allEventsDefList;
    }
    
    public List<ComponentEventDefinition> getAllEventsDefList(){
        return m_allEventsDefList;
    }
}
