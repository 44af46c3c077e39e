package oracle.ias.update.plugin.syscomp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.HostNames;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.WLSTException;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.Machine;
import oracle.ias.update.plugin.ReadinessMessageWriter;
import oracle.ias.update.plugin.SystemComponent;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.update.plugin.syscomp.r11.topology.IasComponentType;
import oracle.ias.update.plugin.syscomp.r11.topology.IasInstanceType;
import oracle.ias.update.plugin.syscomp.r11.topology.TopologyDocument;

/**
 * Class to examine and upgrade non-managed components by creating a WLS managed
 * server and moving the components to it.
 */
public class Managed extends CamPluginCommon {
    
    private DomainConfig m_domainConfig;

    private String m_domainRoot;
    
    private TopologyDocument m_topology = null;
    
    /**
     * Keys are the type names that can be upgraded. A null lookup means the type is unsupported,
     * and an empty template path means the type is supported but has no template to add. Lookups
     * are case-sensitive, so topology types must match these keys exactly after the renames in
     * examine.
     */
    private Map<String, String> MANAGED_MAP = new HashMap<>();
    
    /**
     * Maps an instance id to its machine name, one machine per 11g instance.
     */
    private Map<String, String> m_savedInstanceIds;
    
    /**
     * Non-Reports types found. Upgrade adds one template per type, and creates templates, machines
     * and entries only when this set is non-empty.
     */
    private Set<String> m_savedCompTypes;

    /**
     * Machines created during examine that upgrade must add to the domain.
     */
    private List<Machine> m_newMachineList;
    
    /**
     * First tnsnames.ora found in a Forms or Reports instance; null when none is found.
     */
    private File m_tnsNames;
    
    /**
     * Set only when m_tnsNames was found in the same directory.
     */
    private File m_sqlNet;
    
    private final String REPORTS_SERVER_COMP_TYPE = "ReportsServerComponent";
    
    private final String REPORTS_TOOLS_COMP_TYPE = "ReportsToolsComponent";
    
    private final String REPORTS_BRIDGE_COMP_TYPE = "ReportsBridgeComponent";

    private static final String TNSNAMES_ORA = "tnsnames.ora";
    
    private static final String SQLNET_ORA = "sqlnet.ora";

    /**
     * Bread crumb prefix. A version suffix is added to tell upgrades apart.
     */
    private static final String MANAGED_BREADCRUMB_PREFIX = "ua.managed."; 
    
    /**
     * This version suffix is for 12.2.1.3.0
     */
    private static final String MANAGED_BREADCRUMB = MANAGED_BREADCRUMB_PREFIX + "12.2.1.3.0";
    
    public Managed(CamPlugin plugin) {
        super(plugin);
        m_domainConfig = m_plugin.getDomainConfig();
        
        // Map system component type to managed template names. 
        MANAGED_MAP.put("OHS", m_plugin.getMiddlewareHome() + File.separator + 
                "ohs" + File.separator + "common" + File.separator + "templates" 
                + File.separator + "wls" + File.separator + "ohs_managed_template.jar");
        MANAGED_MAP.put("ODI", m_plugin.getMiddlewareHome() + File.separator + 
                "odi" + File.separator + "common" + File.separator + "templates" 
                + File.separator + "wls" + File.separator + "odi_cam_managed_template.jar");
        MANAGED_MAP.put("OID", m_plugin.getMiddlewareHome() + File.separator + 
                "oid" + File.separator + "common" + File.separator + "templates" 
                + File.separator + "wls" + File.separator + "oid-template-collocated.jar");

        // Forms, Oracle Forms server.
        MANAGED_MAP.put("FORMS", "");   
        
        // Reports Server, Tools, Bridge
        MANAGED_MAP.put(REPORTS_SERVER_COMP_TYPE, "");  
        MANAGED_MAP.put(REPORTS_TOOLS_COMP_TYPE, "");
        MANAGED_MAP.put(REPORTS_BRIDGE_COMP_TYPE, "");
    }
    
    @Override
    public String getInitialValue(String name) {
        return "";
    }

    @Override
    public boolean isOptionalInputRequired(String name) {
        // No inputs are required.
        return false;
    }

    @Override
    public void validate(String name) {
        //  Does not have any optional inputs, so no validation is necessary.
    }

    /**
     * Create SystemComponent for OHS, FORMS and OID.
     * ODI is created too, but OracleDIAgent1 is left unmanaged.
     */
    @Override
    public void sysCompEntryCreate(String componentType, String componentName) throws WLSTException {
        // Type matching here ignores case; Reports types and any other type create nothing.
        if (componentType.equalsIgnoreCase("OHS") || componentType.equalsIgnoreCase("FORMS") ||
                componentType.equalsIgnoreCase("OID") ) {
            m_wlst.create(componentName,  "SystemComponent");
        } else if (componentType.equalsIgnoreCase("ODI")) {
            if (!componentName.equalsIgnoreCase("OracleDIAgent1")) {
                m_wlst.create(componentName, "SystemComponent");
           }
        }
    }
    
    /**
     * Stubbed out here in case it is needed. 
     * @return needCreation
     */
    @Override
    public boolean isDefaultOHSInstance() {
        boolean needCreation = false;
        
        // This may be needed if there is more than one default ohs instance 
        // in the topology. In the 11g topology document, OHS instance id is "ohs". 
        // This is true even in a collocated configuration with OID. In 12c, the instance
        // name is usually "instanceId"_"ohs", where "ohs" is fixed and not
        // configurable. So if "ohs" is not found in instance list, create "ohs"
        // as an unmanaged instance.
        
        return needCreation;
    }

    /**
     * Reads the bread crumb if it exists.  
     * @return success if there is no bread crumb, already upgraded if it exists,
     *         and failure if it could not be parsed.
     */
    private UpgradePlugin.PluginStatus readManagedBreadCrumb() {
        // The file name is the prefix plus this version, "ua.managed.12.2.1.3.0", in the domain
        // root.
        File bread = new File(m_domainConfig.getDomainRoot(), MANAGED_BREADCRUMB);
        if (bread.exists()) {
            try {
                // m_compMap is replaced with the components recorded by the earlier upgrade.
                m_compMap = readBreadCrumb(bread);
            } catch (UpgradeException ue) {
                return UpgradePlugin.PluginStatus.FAILURE;
            }
            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_DOMAIN_ALREADY_UPGRADED");
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }
        return UpgradePlugin.PluginStatus.SUCCESS;
    }
    
    @Override
    public UpgradePlugin.PluginStatus examine() {
        // Reset on every call, since readiness runs examine too and state from an earlier pass
        // must not carry over.
        m_compMap = new LinkedHashMap<>();
        m_uniqueNames = new HashSet<>();
        m_tnsNames = null;
        m_sqlNet = null;
        
        if (checkPreviousVersionUpgrade(MANAGED_BREADCRUMB_PREFIX, true)) {
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }

        // If bread crumb from this version exists, consider it already upgraded.
        UpgradePlugin.PluginStatus status = readManagedBreadCrumb();
        if (status != UpgradePlugin.PluginStatus.SUCCESS) {
            return status;
        }

        File topology_xml = null;
        try {
            // The parsed topology is cached and re-read only when the domain root changes. The
            // null test must come first: on the first call m_domainRoot is still null, and the
            // short-circuit keeps compareTo from being called on it.
            if (m_topology == null || m_domainRoot.compareTo(m_domainConfig.getDomainRoot()) != 0) {
                m_domainRoot = m_domainConfig.getDomainRoot();
                topology_xml = new File(m_domainRoot, "opmn" + File.separator + "topology.xml");
                if (!topology_xml.exists()) {
                   // Without an opmn topology there is nothing to upgrade.
                   logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_NO_TOPOLOGY", 
                           new Object[] {topology_xml.getAbsolutePath()});
                   return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
                }
                m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_READING_TOPOLOGY", 
                        topology_xml.getAbsolutePath());
                m_topology = new TopologyDocument(topology_xml);
            } 
        } catch (Exception ex) {
            logAndReport(ODLLevel.ERROR, "SYSCOMP_READ_FAILED", new Object[] {topology_xml.getAbsolutePath()});
            m_logger.log(ODLLevel.ERROR, "", ex);
            return UpgradePlugin.PluginStatus.FAILURE;
        }
       
        if (m_topology.getTopology().getIasInstance().isEmpty()) {
            logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_NO_INSTANCES");
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        } 
         
        List<Machine> machineList = m_plugin.getDomainConfig().getMachineList();
        // Collect the system components, machines and types to upgrade.
        m_savedInstanceIds = new HashMap<>();
        m_savedCompTypes = new HashSet<>();
        m_newMachineList = new ArrayList<>();
        // Stays true unless a supported non-Reports component is seen, so it is also true when no
        // candidate is found at all.
        boolean reportsOnly = true;
        for (IasInstanceType instanceType : m_topology.getTopology().getIasInstance()) {
            String instanceId = instanceType.getId();
            String instanceHome = instanceType.getInstanceHome();
            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_INSTANCE_HOME", instanceHome);
            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_INSTANCE_ID", instanceId);
            for (IasComponentType compType : instanceType.getIasComponent()) {
                String type = compType.getType();
                // Renames 11g type names to MANAGED_MAP keys, comparing without case.
                if (type.equalsIgnoreCase("odiagent")) {
                    type = "ODI";
                } else if (type.equalsIgnoreCase("FormsComponent")) {
                    type = "FORMS";
                }
                // Only the first Forms or Reports instance that has a tnsnames.ora supplies the
                // files. Once m_tnsNames is set, later instances are not searched. For example,
                // the path checked is instanceHome/config/tnsnames.ora.
                if ((type.equalsIgnoreCase("FORMS") || isReportsType(type))
                        && m_tnsNames == null) {
                    // See if instanceHome/config/tnsnames.ora and sqlnet.ora exists
                    String baseDir = instanceHome +  File.separator + "config" + File.separator;
                    File tnsNames = new File(baseDir + TNSNAMES_ORA);
                    if (tnsNames.exists() && tnsNames.isFile()) {
                        m_tnsNames = tnsNames;
                        // sqlnet.ora is taken only from the same directory, and only when
                        // tnsnames.ora was found there.
                        File sqlNet = new File(baseDir + SQLNET_ORA);
                        if (sqlNet.exists() && sqlNet.isFile()) {
                            m_sqlNet = sqlNet;
                        }                    
                    }
                }
                String compId = compType.getId();
                if (MANAGED_MAP.get(type) == null) {
                    // Unsupported type.
                    logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_NOT_CANDIDATE", 
                            new Object[] {compId, type});
                } else {
                    logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_IS_CANDIDATE", 
                            new Object[] {compId, type});
                    
                    if (!isReportsType(type)) {
                        reportsOnly = false;
                    }
                    
                    // Make sure template can be found.
                    String template = MANAGED_MAP.get(type);
                    // Forms and Reports map to an empty path, so no template file is required for
                    // them.
                    if (!template.isEmpty()) {
                        File templateFile = new File(template); 
                        if (!templateFile.exists()) {
                            logAndReport(ODLLevel.ERROR, "MANAGED_TEMPLATE_NOTFOUND", 
                                    new Object[] {template, compId, type});
                            // One missing template fails the whole examination, not just that
                            // component.
                            return UpgradePlugin.PluginStatus.FAILURE;
                        }
                    }
                   
                    // Only the first candidate of an instance chooses its machine; later
                    // components of the same instance reuse that name.
                    if (m_savedInstanceIds.get(instanceId) == null) {
                        // See if you can find a machine to match by host name.
                        String machineName = null;
                        for (Machine machine : machineList) {
                            if (HostNames.areHostsEqual(
                                    machine.getNMListenAddress(), instanceType.getHost())) {
                                // Found a matching machine. 
                                machineName = machine.getMachineName();
                                break;
                            }
                        }
                        
                        if (machineName == null) {
                            // A new safe machine name needs to be created. 
                            machineName = "Machine_" + instanceId;
                            Machine machine =  new Machine(machineName, instanceType.getHost(), "5556"); 
                            // The new machine is appended to the list being searched, so a later
                            // instance on the same host matches it instead of getting a second
                            // machine.
                            machineList.add(machine);
                            m_newMachineList.add(machine);
                        }

                        m_savedInstanceIds.put(instanceId, machineName);
                    }

                    // Reports types never add a template or a SystemComponent entry in upgrade;
                    // they are only kept in m_compMap.
                    if (!isReportsType(type)) {
                        // Save types currently managed.
                        if (!m_savedCompTypes.contains(type)) {
                            m_savedCompTypes.add(type);
                        }
                    }
                    
                    // Remember this component for upgrade later.
                    String instanceName12 = constructInstanceName(type, compId, instanceId);

                    // Name must be unique, even on different machines.
                    instanceName12 = getUniqueName(instanceName12, instanceName12, m_uniqueNames, 0);
                    
                    // The machine name comes from m_savedInstanceIds, so all components of one
                    // instance land on the same machine.
                    SystemComponent sysComp =  new SystemComponent(instanceType.getInstanceHome(), 
                            compId, instanceName12, true, instanceId, 
                            m_savedInstanceIds.get(instanceId));
                    
                    // m_compMap is a LinkedHashMap here, so types keep first-seen order and
                    // upgrade creates entries in that order.
                    List<SystemComponent> compList = m_compMap.get(type);
                    if (compList == null) {
                        compList = new ArrayList<>();
                    }
                    compList.add(sysComp);
                    m_compMap.put(type, compList);
                }
            }
        }

        // Nothing to copy, no managed component types and no reports components: already upgraded.
        if (!tnsNeedsCopying() && m_savedCompTypes.isEmpty() && m_compMap.isEmpty()) {
            logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_NO_COMPONENTS");
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }

        return UpgradePlugin.PluginStatus.SUCCESS;
    }

    @Override
    public UpgradePlugin.PluginStatus upgrade() {
       
        // Only FAILURE stops here; the file copy runs for any other status.
        UpgradePlugin.PluginStatus status = createDomainConfiguration();
        if (status == UpgradePlugin.PluginStatus.FAILURE) {
            return status;
        }

        // Copy tnsnames.ora immediately after config update. Done in upgrade phase,
        // since configuration updates should not be done in examination phase.
        String baseDir = getFmwConfigPath();
        // Files.copy without options throws if the target exists, so tnsnames.ora is copied only
        // when the domain lacks one. sqlnet.ora has no such check: an existing one fails the copy,
        // and the tnsnames.ora just copied is deleted.
        if (m_tnsNames != null && !new File(baseDir + TNSNAMES_ORA).exists()) {
            // Tracks the file being copied, so the error names it. Once it is m_sqlNet, it also
            // shows that tnsnames.ora was already copied.
            File savedFile = m_tnsNames;
            File tnsnames = new File(baseDir + TNSNAMES_ORA);
            try {
                m_plugin.setProgressText(m_plugin.getPluginsString("SYSCOMP_COPY_FILE_PROGESS",
                        new Object[] {m_tnsNames}));
                Files.copy(m_tnsNames.toPath(), tnsnames.toPath());
                m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_COPIED_FILE_TO_DOMAIN", 
                        new Object[] {m_tnsNames, tnsnames.getAbsolutePath()});
                if (m_sqlNet != null) {
                    savedFile = m_sqlNet; 
                    File sqlnet = new File(baseDir + SQLNET_ORA);
                    m_plugin.setProgressText(m_plugin.getPluginsString("SYSCOMP_COPY_FILE_PROGESS",
                            new Object[] {m_sqlNet}));
                    Files.copy(m_sqlNet.toPath(), sqlnet.toPath());
                    m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_COPIED_FILE_TO_DOMAIN", 
                            new Object[] {m_sqlNet, sqlnet.getAbsolutePath()});
                }
            } catch (IOException ioex) {
                if (savedFile == m_sqlNet) {
                    // If tnames.ora was copied, but not sqlnet.ora, delete tnsnames.ora.
                    tnsnames.delete();
                }
                m_logger.log(ODLLevel.ERROR, "SYSCOMP_COPY_FAILED", savedFile.getAbsolutePath(), ioex);
                return UpgradePlugin.PluginStatus.FAILURE;
            }
        }
        return UpgradePlugin.PluginStatus.SUCCESS;
    }

    @Override
    public UpgradePlugin.PluginStatus readiness() {
        ReadinessMessageWriter writer =  m_plugin.getMessageWriter();

        UpgradePlugin.TestResult result = UpgradePlugin.TestResult.PASS;
        String testLabel = "TEST_SOURCE_CONFIG";
        String testDesc = m_plugin.getPluginsString("SYSCOMP_READINESS_CHECK");

        writer.writeStartMessage(testLabel, testDesc);
        // Runs the full examination. Only FAILURE fails the check, so ALREADY_UPGRADED passes.
        UpgradePlugin.PluginStatus status = examine();
        if (status == UpgradePlugin.PluginStatus.FAILURE) {
            result = UpgradePlugin.TestResult.FAIL;
        }

        writer.writeCompletionMessage(testLabel, testDesc, result);
        return status;
    }  
    
    /**
     * Check if tnsnames.ora and sqlnet.ora files exists. If files exists and
     * it is not already present in domain location, it is copied at upgrade.
     * If it is already present, do not copy. 
     * @return true if the files need to be copied during upgrade.
     */
    private boolean tnsNeedsCopying() {
        if (m_tnsNames == null) {
            return false;
        }
        // Check to see if domain location already has tnsnames.ora.
        String baseDir = getFmwConfigPath();

        File target = new File(baseDir + TNSNAMES_ORA);
        if (target.exists()) {
            logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_TNSNAMES_EXIST", 
                    new Object[] {TNSNAMES_ORA, target.getAbsolutePath()});
            return false;
        }
        logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_COPY_FILE_TO_DOMAIN", 
                new Object[] {m_tnsNames, target.getAbsolutePath()});

        if (m_sqlNet != null) {
            target = new File(baseDir + SQLNET_ORA);
            logAndReport(ODLLevel.NOTIFICATION, "SYSCOMP_COPY_FILE_TO_DOMAIN", 
                    new Object[] {m_sqlNet, target.getAbsolutePath()});
        } 
        return true;
    }
    
    /**
     * Test for any reports type component type.
     * @return reportsType
     */
    private boolean isReportsType(String type) {
        if (type.equalsIgnoreCase(REPORTS_SERVER_COMP_TYPE) ||
            type.equalsIgnoreCase(REPORTS_TOOLS_COMP_TYPE) ||
            type.equalsIgnoreCase(REPORTS_BRIDGE_COMP_TYPE)) {
                return true;
        }
        return false;
    }
    
    /**
     * Update the domain: add templates and machines, then move non-WLS
     * components to system component entries.
     * @return status of the domain update
     */
    private UpgradePlugin.PluginStatus createDomainConfiguration() {
        
        // Progress indicator is capped at 99% until work completes.
        ProgressUpdater progress = new ProgressUpdater(m_plugin, 2, 1000);
        
        try {
            m_wlst = new WLSTScripts(m_plugin);

            m_wlst.readDomain(m_domainRoot);
            
            // Reports-only domains skip templates, machines and entries, but still get the
            // NonJ2EEManagement removal and the domain update.
            if (!m_savedCompTypes.isEmpty()) {
                // Add the template(s) for the system components
                for (String type : m_savedCompTypes) {
                    String template = MANAGED_MAP.get(type);
                    if (!template.isEmpty()) { 
                        m_wlst.addTemplate(MANAGED_MAP.get(type));
                    }
                }

                // Add machines.
                for (Machine machine : m_newMachineList) {
                    // Machines are added before the system component entries that name them.
                    createMachineEntry(machine.getMachineName(), machine.getNMListenAddress(), 
                            machine.getNMListenPort(), null);
                }

                // Move non-wls components as managed to new servers.
                Iterator <Map.Entry<String, List<SystemComponent>>> it = m_compMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<SystemComponent>> pairs = it.next();
                    String compType = pairs.getKey();
                    if (!isReportsType(compType)) {
                        List<SystemComponent> compList = pairs.getValue();
                        for (SystemComponent comp: compList) {
                            createSystemComponentEntry(comp.get12MachineName(), 
                                    comp.get12InstanceName(), compType);
                        }
                    }
                }
                
                deleteDefault();
            }
            
            // Delete old NonJ2EEManagement app.
            File opmnApp = new File(m_domainConfig.getDomainRoot() + File.separator +
                    "config" + File.separator + "deployments" + File.separator +
                    "NonJ2EEManagement");
            // The deployment is removed from the configuration first. Its files are deleted only
            // after execute succeeds, so a WLST failure leaves them in place.
            if (opmnApp.exists()) {
                m_wlst.cd("/");
                m_wlst.delete("NonJ2EEManagement#11.1.1", "AppDeployment");
            }

            m_wlst.updateDomain();
            // Started just before execute. A failure before this point calls stopThread on a
            // thread that never ran.
            progress.start();
            m_wlst.execute(null);
            if (opmnApp.exists()) { 
                deleteRecursive(opmnApp);
            }
            
            // Delete opmn folder
            File opmn = new File(m_domainConfig.getDomainRoot() + File.separator + "opmn");
            // Removes opmn/topology.xml, so a later examine that re-reads the topology finds none
            // and reports ALREADY_UPGRADED.
            deleteRecursive(opmn);
            
        } catch (WLSTException we) {
            progress.stopThread();
            return UpgradePlugin.PluginStatus.FAILURE;
        }

        progress.stopThread();

        // Written only after the domain update succeeds; failed deletions above only log warnings
        // and do not block it. Its presence makes later examinations return ALREADY_UPGRADED.
        UpgradePlugin.PluginStatus status = writeBreadCrumb(MANAGED_BREADCRUMB);
        if (status == UpgradePlugin.PluginStatus.FAILURE) {
            return status;
        }
        
        return UpgradePlugin.PluginStatus.SUCCESS;
    }
    
    /**
     * Children are deleted first because File.delete fails on a non-empty directory. Failures are
     * only logged, never thrown.
     */
    private void deleteRecursive(File f) {
        if (f.isDirectory()) {
            for (File c : f.listFiles()) {
                deleteRecursive(c);
            }
        }
        if (!f.delete()) {
            m_logger.log(ODLLevel.WARNING, "OPMN_DELETE_FAILED", f.getAbsolutePath()); 
        }
    }
}
