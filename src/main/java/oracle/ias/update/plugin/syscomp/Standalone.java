package oracle.ias.update.plugin.syscomp;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.WLSTException;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.SystemComponent;
import oracle.ias.update.plugin.UpgradePlugin;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  CAM plugin for discovering and upgrading standalone system components
 *  (OHS/ODI/OID)
 *
 **/
public class Standalone extends CamPluginCommon {

    /*
     * WebLogic template jars to be used to create domain
     */
    private Map<String, String> STANDALONE_MAP = new HashMap<String, String>();

    /*
     * WebLogic template jars to be used to add managed servers to domain
     */
    private Map<String, String> ADD_STANDALONE_MAP = new HashMap<String, String>();



    /* WLST NodeManager listen address string. */
    private String m_nmAddress;

    /* WLST NodeManager listen port string. */
    private String m_nmPort;

    /* WLST NodeManager username string. */
    private String m_nmUsername;

    /* WLST NodeManager password string. */
    private String m_nmPassword;

    /* Service Table DB Type. */
    private String m_stbDbType;

    /* Service Table Connect String. */
    private String m_stbConnectString;

    /* Service Table Username. */
    private String m_stbUserName;

    /* Service Table Password. */
    private String m_stbPassword;

    /** 
     * First component type read from opmn.xml files,
     * used to decide if the panels for ODI schema data need
     * to be shown
     */
    private String m_savedCompType;


    /** 
     * Status from validate used in examine
     */
    private UpgradePlugin.PluginStatus m_validateStatus;
	
    /*
     * Object to hold domain configuration information.
     */
    private DomainConfig m_domainConfig;

	
    /**
     * WebLogic domain machine name to be used.
     */
    private static final String STANDALONE_MACHINE = "standalonemachine";

    /**
     * bread crumb file written by standalone domain creator (WLST)
     */
    private static final String STANDALONE_BREADCRUMB_PREFIX = "ua.standalone.";
    /**
     * Checks that take only the prefix accept a bread crumb from any release.
     * readStandaloneBreadCrumb reads only this exact file name.
     */
    private static final String STANDALONE_BREADCRUMB = STANDALONE_BREADCRUMB_PREFIX +
            "12.2.1.3.0";

    /** flag indicating that a domain to use is already present */
    private boolean m_domainExists;


    /**
     * Constructor
     *
     * @param plugin CamPlugin
     */
    public Standalone(CamPlugin plugin) 
    {
        super(plugin);

        // The domain config is read once. Its domain root is resolved again at each use.
        m_domainConfig = m_plugin.getDomainConfig();

        // Add entries for the base template to use for a new standalone domain
        STANDALONE_MAP.put("OHS", m_plugin.getMiddlewareHome() + File.separator + "wlserver" + File.separator + "common"
                + File.separator + "templates" + File.separator + "wls" + File.separator + "base_standalone.jar");
        // ODI uses its own base template. OHS and OID share the WebLogic base_standalone.jar.
        STANDALONE_MAP.put("ODI", m_plugin.getMiddlewareHome() + File.separator + "odi" + File.separator + "common"
                + File.separator + "templates" + File.separator + "wls" + File.separator
                + "odi_cam_unmanagedbase_template.jar");
        STANDALONE_MAP.put("OID", m_plugin.getMiddlewareHome() + File.separator + "wlserver" + File.separator + "common"
                + File.separator + "templates" + File.separator + "wls" + File.separator + "base_standalone.jar");


        // Add entries for the templates used to add Managed Servers to standalone domains
        ADD_STANDALONE_MAP.put("OHS",
                m_plugin.getMiddlewareHome() + File.separator + "ohs" + File.separator + "common" + File.separator
                        + "templates" + File.separator + "wls" + File.separator + "ohs_standalone_template.jar");
        ADD_STANDALONE_MAP.put("ODI", m_plugin.getMiddlewareHome() + File.separator + "odi" + File.separator + "common"
                + File.separator + "templates" + File.separator + "wls" + File.separator + "odi_cam_unmanaged_template.jar");
        ADD_STANDALONE_MAP.put("OID", m_plugin.getMiddlewareHome() + File.separator + "oid" + File.separator + "common"
                + File.separator + "templates" + File.separator + "wls" + File.separator
                + "oid-template-standalone.jar");
    }

	
    /**
     * Get the initial value of an input field.
     *
     * @param name - input field name
     *
     * @return String - information string
     */
    public String getInitialValue(String name)
    {
        // A null name throws NullPointerException. Names match without regard to case.
        if (name.compareToIgnoreCase("ADDRESS") == 0) {
            return "Localhost";  
        }
        else if (name.compareToIgnoreCase("PORT") == 0) {
            return "5556";  
        }
        
        // All other fields start empty.
        return "";  
    }

    /**
     *  Determine if user input is required.
     *
     * @param name - input field name
     *
     * @return boolean value indicating if user input is required
     */
    public boolean isOptionalInputRequired(String name) throws UpgradeException
    {
        File domainRoot = new File(m_domainConfig.getDomainRoot());
        // NOTE: We use domain root below, hence resolve it outside of the if.
        
        if (domainRoot.exists() && checkPreviousVersionUpgrade(STANDALONE_BREADCRUMB_PREFIX, false)) {
            // Bread crumb written by old standalone, assume "all done"
            
            return false;
        }
        else if (name.compareToIgnoreCase("NODEMANAGER") == 0) {
                // Only in optional input if we are not updating an existing domain

                return !domainRoot.exists();
        }
        else if (name.compareToIgnoreCase("INSTANCES") == 0) {
			
            // Instances are only asked for when the source is not 12c
            return !m_plugin.isSource12(name);
        }

        // Any other field never requires input.
        return false;
    }

    /**
     * Validate an input field.
     *
     * @param name - of input field
     *
     */
    public void validate(String name) throws UpgradeException 
    {
        if (name.compareToIgnoreCase("INSTANCES") == 0) {
            m_validateStatus = validateStandalone();
			
            // Collect Service Table schema info when creating a new ODI domain
            if ((m_validateStatus == UpgradePlugin.PluginStatus.SUCCESS) &&
                m_savedCompType.equalsIgnoreCase("ODI") && !m_domainExists) {
                m_plugin.updateOptionalInputPage("STB", true);
            }
            else {
               m_plugin.updateOptionalInputPage("STB", false);
            }
        }
        else if (name.compareToIgnoreCase("ADDRESS") == 0) {
            parseAddress(m_plugin.getCustomString(name));
        }
        else if (name.compareToIgnoreCase("PORT") == 0) {
            parseIntegerPortNumber(m_plugin.getCustomString(name));
        }
        else if (name.compareToIgnoreCase("USERNAME") == 0) {
            if (m_plugin.getCustomString(name).length() == 0) {
                throw new UpgradeException("ERROR_USERNAME_REQUIRED");
            }
            
            validateUserName(m_plugin.getCustomString(name));
        }
        else if (name.compareToIgnoreCase("PASSWORD") == 0) {
            if (m_plugin.getCustomPassword(name).length() == 0) {
                throw new UpgradeException("ERROR_PASSWORD_REQUIRED");
            }
        }
        else if (name.compareToIgnoreCase("CONFPASSWORD") == 0) {
            if (m_plugin.getCustomPassword(name).length() == 0) {
                throw new UpgradeException("ERROR_CONFPASSWORD_REQUIRED");
            }

            // This relies on PASSWORD having been entered. Both must match exactly, including
            // case.
            if (m_plugin.getCustomPassword(name).
                compareTo(m_plugin.getCustomPassword("PASSWORD")) != 0) {
                throw new UpgradeException("ERROR_PASSWORD_NOMATCH");
            }
            
            // PASSWORD equals CONFPASSWORD at this point, so either value could be checked.
            if (!StandardPasswordValidator.validate(m_plugin.
                                                    getCustomPassword("PASSWORD"))) {
                throw new UpgradeException("ERROR_WLS_PASSWORD");
            }
        }
    }


    /**
     * Takes the component type and name as parameters.  Actual code is
     * different for different system components.  This is a WLST helper routine 
     * used during Upgrade()
     *
     * @param compType - component type
     * @param compName - system component name
     *
     */
    public void sysCompEntryCreate(String compType, String compName) throws WLSTException {
        
        if (compType.equalsIgnoreCase("OHS")) {
                     
            // Don't create ohs1, created by Template when domain doesn't exist yet.
            if (!compName.equalsIgnoreCase("ohs1") || m_domainExists) {
                m_wlst.create(new Object[] {compName, "SystemComponent"});     
            }
        }
        else if (compType.equalsIgnoreCase("ODI")) {
            
            // Don't create OracleDIAgent1, created by Template.
            if (!compName.equalsIgnoreCase("OracleDIAgent1")) {
                m_wlst.create(new Object[] {compName, "SystemComponent"});           
            }
        }
        else if (compType.equalsIgnoreCase("OID")) {
          m_wlst.create(new Object[] {compName, "SystemComponent"});		  
        }
    }    


    /**
     * Always use the default OHS instance handling.
     *
     * @return boolean - always true
     */
    public boolean isDefaultOHSInstance() 
    {
        return true;
    }
	

    /**************************** HELPER ROUTINES ******************************/

    /**
     * Collects the system components from the opmn.xml files of the
     * instances given in the INSTANCES input field.
     *
     */
    private UpgradePlugin.PluginStatus validateStandalone() throws UpgradeException
    {
        // initialize instance list
        m_compMap = new LinkedHashMap<String, List<SystemComponent>>();

        // initialize unique name set
        m_uniqueNames = new HashSet<String>();
      
        // check if standalones have already been upgraded 
        if (checkPreviousVersionUpgrade(STANDALONE_BREADCRUMB_PREFIX, true)) {
            // This returns before any instance is read, so m_compMap stays empty.
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }
      
        // get the list of instance paths from the INSTANCES input
        LinkedList<String> instanceList;
        try {
            instanceList = m_plugin.getSourceInstancePaths("INSTANCES");
        }
        catch (UpgradeException ue){
            m_logger.log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ue);
            throw ue;
        }

        // reset saved component type, set while parsing opmn.xml
        m_savedCompType = null;

        // parse opmn.xml files
        Map<String, List<SystemComponent>> allOpmnCompMap = 
            new LinkedHashMap<String, List<SystemComponent>>(); 

        for(String instancePath : instanceList) {
            File opmn = new File(instancePath + File.separator + "config" + 
                                 File.separator + "OPMN" + File.separator + 
                                 "opmn" + File.separator + "opmn.xml");

            // This check runs before parsing so that a directory without opmn.xml is reported as
            // not being an 11g instance.
            if (!opmn.exists() || !opmn.isFile()) {
                m_logger.log(ODLLevel.ERROR, "NOT_11G_INSTANCE_DIR", opmn.getAbsolutePath());
                throw new UpgradeException("NOT_11G_INSTANCE_DIR", opmn.getAbsolutePath());
            }

            Map<String, List<SystemComponent>> opmnCompMap = parseOpmnXml(instancePath) ;

            Iterator it = opmnCompMap.entrySet().iterator();
            
            String compType;
            
            while (it.hasNext()) {
                Map.Entry<String, List<SystemComponent>> pairs = 
                    (Map.Entry<String, List<SystemComponent>>)it.next();
                
                compType = pairs.getKey();
                List<SystemComponent> inList = pairs.getValue();  
                List<SystemComponent> outList = allOpmnCompMap.get(compType);
                
                // The first instance's list is stored and later instances append to it. That list
                // is new for each parseOpmnXml call, so no other map shares it.
                if (outList == null) {
                    allOpmnCompMap.put(compType, inList);
                }
                else {
                    for(SystemComponent in : inList) {
                        outList.add(in);
                    }
                }
            }
        }


        // If no instance has a supported component with its templates installed, this is reported
        // as already upgraded rather than as an error.
        if (allOpmnCompMap.size() == 0) {
            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_NO_COMPONENTS");
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }

        return readStandaloneBreadCrumb(allOpmnCompMap);
    }

	
    /**
     * Called after doing the validate on all the input fields.  Collect all
     * of the standalone user input from the custom page.  
     *
     * @return UpgradePlugin.PluginStatus
     * 
     */
    public UpgradePlugin.PluginStatus examine() 
    {
        if (m_validateStatus == UpgradePlugin.PluginStatus.ALREADY_UPGRADED) {
			
            // Stop processing if there is nothing left to upgrade
            return m_validateStatus;
        }

        // A null type means no supported component was found. The map is emptied so that upgrade
        // creates nothing.
        if (m_savedCompType == null) {
            // Already upgraded

            m_compMap = new LinkedHashMap<String, List<SystemComponent>>();

            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }

        // Collect panel values
        try {
            m_nmUsername = m_plugin.getCustomString("USERNAME");
            m_nmPassword = m_plugin.getCustomPassword("PASSWORD");

            m_nmAddress = m_plugin.getCustomString("ADDRESS");
            m_nmPort = m_plugin.getCustomString("PORT");
        }
        catch(UpgradeException ue) {
            m_logger.log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ue);
            return UpgradePlugin.PluginStatus.FAILURE;
        }
        
        // check for stb data
        if (!m_domainExists && m_savedCompType.equalsIgnoreCase("ODI")) {
            try {
                m_stbConnectString = m_plugin.getSchemaConnectionString("STB");
                m_stbUserName = m_plugin.getSchemaName("STB");
                m_stbPassword = m_plugin.getSchemaPassword("STB");
                m_stbDbType = m_plugin.getDatabaseType("STB");
            }
            catch(UpgradeException ue) {
                m_logger.log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ue);
                return UpgradePlugin.PluginStatus.FAILURE;
            }
        }
        
        return UpgradePlugin.PluginStatus.SUCCESS;
    }


    /**
     * Derive instance names from previous standalone domain creation.  Components
     * not listed in the bread crumb file get newly constructed unique instance names.
     *
     * @param opmnCompMap List of opmn instance ids/old names by component type
     * @return UpgradePlugin.PluginStatus
     */
    private UpgradePlugin.PluginStatus readStandaloneBreadCrumb(Map<String, List<SystemComponent>> opmnCompMap) throws UpgradeException
    {
        // m_domainExists is set here and later drives validate, sysCompEntryCreate and upgrade. It
        // is only correct after validation of INSTANCES has run.
        File domain = new File(m_domainConfig.getDomainRoot());
        
        if (domain.exists()) {  
                
            m_domainExists = true;
        }
        else {
                
            m_domainExists = false;
        }
        
        // check if ua.standalone.12.2.1.3.0 file exists
        File bread = new File(m_domainConfig.getDomainRoot(), 
                              STANDALONE_BREADCRUMB);

        // Without this release's bread crumb, an existing domain root is refused. Only a missing
        // domain may be built from scratch, and then every component is marked for creation.
        if (!bread.exists()) {
            
            if (m_domainExists) {
                // m_savedCompType is cleared before the throw so that examine reports
                // ALREADY_UPGRADED instead of gathering input for a domain that was rejected.
                m_savedCompType = null;
                m_logger.log(ODLLevel.ERROR, "STANDALONE_INVALID_DOMAIN", m_domainConfig.getDomainRoot());
                throw new UpgradeException("STANDALONE_INVALID_DOMAIN", m_domainConfig.getDomainRoot());
            }

            // Everything gets created since CREATE is true for all instance
        
            for (Map.Entry<String, List<SystemComponent>> pairs : opmnCompMap.entrySet()) {
            
                String compType = pairs.getKey();
                List<SystemComponent> inList = pairs.getValue();  
        
                for(SystemComponent in : inList) {
        
                    String instanceName12 = constructInstanceName(compType, 
                                                                  in.get11ComponentName(),
                                                                  in.get11InstanceId());
        
                    // m_uniqueNames is reset only at the start of validateStandalone. Names
                    // therefore stay unique across all instances and types in one validation pass.
                    instanceName12 = getUniqueName(instanceName12, 
                                                   instanceName12,
                                                   m_uniqueNames, 
                                                   0);
                
                    SystemComponent sysComp = new SystemComponent(in.get11InstancePath(),
                                                                  in.get11ComponentName(), 
                                                                  instanceName12, 
                                                                  true,
                                                                  in.get11InstanceId(), 
                                                                  in.get12MachineName());
        
                    // add to list
                
                    List<SystemComponent> compList = m_compMap.get(compType);

                    if (compList == null) {
                        compList = new ArrayList<SystemComponent>();
                    }

                    compList.add(sysComp);
                
                    // The put is needed because a newly created list is not yet in the map.
                    m_compMap.put(compType, compList);
                }
            } 

            return UpgradePlugin.PluginStatus.SUCCESS;
        }

        // Have crumb file, read it

        // get existing breadcrumb components
        Map<String, List<SystemComponent>> breadCompMap = readBreadCrumb(bread);
	
        // Check which components the bread crumb file lists as already upgraded
	
        boolean noCreates = true;
	
        for (Map.Entry<String, List<SystemComponent>> pairs : opmnCompMap.entrySet()) {
            
            String compType = pairs.getKey();
            List<SystemComponent> inList = pairs.getValue();  
            
            for (SystemComponent opmn : inList) {
                
                boolean create = true;
                String instanceName12 = null;;
                
                for (Map.Entry<String, List<SystemComponent>> breadPairs : breadCompMap.entrySet()) {
                    
                    String breadCompType = breadPairs.getKey();
                    List<SystemComponent> breadList = breadPairs.getValue();  

                    for (SystemComponent b : breadList) {
                        
                        // A component counts as already upgraded when both its 11g instance path
                        // and its 11g component name match an entry in the bread crumb. Both
                        // comparisons are exact and case-sensitive.
                        if (opmn.get11InstancePath().compareTo(b.get11InstancePath()) == 0 &&
                            opmn.get11ComponentName().compareTo(b.get11ComponentName()) == 0) {

                            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_COMP_ALREADY_UPGRADED", 
                                                                new Object[] {b.get11ComponentName(), b.get11InstancePath()});
                            
                            create = false;  
                            instanceName12 = b.get12InstanceName();
                            
                            // A component found in the bread crumb is filed under the type the
                            // bread crumb recorded, not the type just parsed from opmn.xml.
                            compType = breadCompType;
                            
                            break;
                        }

                        if (!create) {
                            break;
                        }
                    } 
                }

                // Only components that are not yet upgraded get a new 12c name. Already upgraded
                // ones keep the name the bread crumb recorded, so their names are never
                // regenerated.
                if (create) {
                
                    noCreates = false;
                    
                    instanceName12 = constructInstanceName(compType, 
                                                           opmn.get11ComponentName(),
                                                           opmn.get11InstanceId());

                    // check to insure 12c instance name is unique
                    instanceName12 = getUniqueName(instanceName12, 
                                                   instanceName12,
                                                   m_uniqueNames, 
                                                   0);
                }

                // Bread crumb matches keep their old 12c name and create=false, so upgrade does
                // not recreate them.
                SystemComponent sysComp = new SystemComponent(opmn.get11InstancePath(),
                                                              opmn.get11ComponentName(), 
                                                              instanceName12,
                                                              create, 
                                                              opmn.get11InstanceId(), 
                                                              STANDALONE_MACHINE);

                // add to list
                List<SystemComponent> compList = m_compMap.get(compType);

                if (compList == null) {
                    compList = new ArrayList<SystemComponent>();
                }

                compList.add(sysComp);
                m_compMap.put(compType, compList);
            }
        }

        // noCreates stays true only when every parsed component matched a bread crumb entry.
        // Nothing is new, so the whole upgrade is skipped.
        if (noCreates) {
            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_ALL_UPGRADED");
            return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
        }
		
        return UpgradePlugin.PluginStatus.SUCCESS;
    }


    /**
     * Upgrades the collected 11g system components.
     *
     */
    public UpgradePlugin.PluginStatus upgrade() 
    {
        ProgressUpdater progress = null;
    
        // invoke WLST


        try 
        {
            m_wlst = new WLSTScripts(m_plugin);
        
            if (m_domainExists) {
                
                // Existing domain

                progress = new ProgressUpdater(m_plugin, 6, 1000/*millisecond update*/);
                    
                m_wlst.readDomain(m_domainConfig.getDomainRoot());
            }
            else {
                // New domain
                
                progress = new ProgressUpdater(m_plugin, 2, 1000/* millisecond updates */);

                // Read base template for the component type
                m_wlst.readTemplate(STANDALONE_MAP.get(m_savedCompType));

                // Add template specific for the component type
                m_wlst.addTemplate(ADD_STANDALONE_MAP.get(m_savedCompType));

                // Construct domain name
                File domainRoot = new File(m_domainConfig.getDomainRoot());
                // The domain name is the last path element of the domain root, e.g.
                // "/u01/domains/sa_domain" gives "sa_domain".
                String domainName = domainRoot.getName();

                m_wlst.create(new Object[] {domainName, "Domain"});
        
                // Back to the root so that ProductionModeEnabled is set on the domain itself.
                m_wlst.cd("/");      

                m_wlst.set("ProductionModeEnabled", "true");

                // Specify NodeManager Password
                m_wlst.setNMPassword();

                // Create security configuration entry for Node Manager username/password
                m_wlst.create(new Object[] {"standalone_security", "SecurityConfiguration"});

                // This path must use the name created just above.
                m_wlst.cd("/SecurityConfiguration/standalone_security");

                m_wlst.set("NodeManagerUserName", m_nmUsername);
                
                // The password itself is not set here; m_nmPassword is passed as the first stdin
                // entry when execute runs, so it is never placed in the generated commands.
                m_wlst.set("NodeManagerPasswordEncrypted",  
                           new StringBuilder("nmPass"));

                // Add machine entry to specify the name, listen address and listen port
                // of the Node Manager that controls the servers.
                createMachineEntry(STANDALONE_MACHINE, m_nmAddress, 
                                   m_nmPort, m_nmPassword);
            }

            //create system component entries
            for (Map.Entry<String, List<SystemComponent>> pairs : m_compMap.entrySet()) {
                String compType = pairs.getKey();
            
                List<SystemComponent> compList = pairs.getValue();

                for(SystemComponent comp : compList) {
                    // Only components marked for creation are added. Entries taken from the bread
                    // crumb already exist in the domain.
                    if (comp.isCreate()) {
                        createSystemComponentEntry(STANDALONE_MACHINE, 
                                                   comp.get12InstanceName(), compType);
                    }
                }
            }

            if (m_domainExists) {
                // Save changes to the existing domain
            	m_wlst.updateDomain();
            }
            else { // Creating domain


                // Delete the default machine and managed server
                deleteDefault();

                // Specify Service Table Schema information
                if (m_savedCompType.equalsIgnoreCase("ODI")) {
                    // The Service Table data source is set before writeDomain so that it is
                    // written with the new domain.
                    m_wlst.setLocalSvcTblDataSource(m_stbDbType, 
                                                    m_stbConnectString, 
                                                    m_stbUserName);
                }

                // Write changes to domain
                m_wlst.writeDomain(m_domainConfig.getDomainRoot());
            }
        
            // execute WLST File

            progress.start();  // Start thread for progress information
            
	
	
            if (m_domainExists) {
                
                // An existing domain was only updated, so no password is passed.
                m_wlst.execute(null);   // Nothing over stdin
            }
            else {
	
                // Construct an array of StringBuffers to pass over
                // secure stdin to the script executor

                StringBuffer stdin[];

                // The node manager password is always first. ODI adds the Service Table password
                // second, matching the data source configured above.
                if (m_savedCompType.equalsIgnoreCase("ODI")) {
                    stdin = new StringBuffer[] {             
                        new StringBuffer(m_nmPassword),
                        new StringBuffer(m_stbPassword)
                    };
                }
                else {
                    stdin = new StringBuffer[] { 
                        new StringBuffer(m_nmPassword)
                    };
                }
                    
                m_wlst.execute(stdin);
            }
        }
        catch (WLSTException we) {
            // stop progress thread
            if (progress != null) {
                progress.stopThread();
            }
            
            return UpgradePlugin.PluginStatus.FAILURE;
        }    	
    	
        // stop progress thread
        progress.stopThread();
        
        // write breadcrumb file
        UpgradePlugin.PluginStatus status = 
            writeBreadCrumb(STANDALONE_BREADCRUMB);
	
        // The bread crumb is written only after the script ran without a WLSTException. A failed
        // run leaves none, so a later run tries again. Any status other than FAILURE is returned
        // as SUCCESS.
        if (status == UpgradePlugin.PluginStatus.FAILURE) {
            return status;
        }

        return UpgradePlugin.PluginStatus.SUCCESS;
    }

	
    /**
     * Prepare for upgrade of this component type
     * 
     * We use WLST so nothing to do here
     *
     * @return UpgradePlugin.PluginStatus.SUCCESS
     */
    public UpgradePlugin.PluginStatus readiness() 
    {
        return UpgradePlugin.PluginStatus.SUCCESS;
    }
    
    
    
    /**
     * Parse/verify port number string provided as input.
     *
     * @param portAsString Port number string
     */
    private void parseIntegerPortNumber(String portAsString) 
        throws UpgradeException {
        Integer portNumber;
        
        if (portAsString.length() == 0) {
            throw new UpgradeException("ERROR_PORT_REQUIRED");
        }

        try {
            portNumber = Integer.parseInt(portAsString);
        }
        catch (NumberFormatException nfe) {
            throw new UpgradeException("INVALID_PORT_NUMBER", portAsString);
        }

        // Ports 0 through 65535 pass. Leading "+" and "-" signs are parsed by Integer.parseInt.
        if (portNumber < 0 ||
            portNumber > 0xffff) {
            throw new UpgradeException("INVALID_PORT_NUMBER", portAsString);
        }
    }
	

    /**
     * Parse/verify listen address input
     *
     * @param address String of InetAddress given on the input field
     *
     * @return nothing
     *
     */
    private void parseAddress(String address) 
        throws UpgradeException {
        
        if (address.length() == 0) {
            throw new UpgradeException("ERROR_LISTENADDR_REQUIRED");
        }
        
        InetAddress hostInet = null;
        
        try {
            // A host name is resolved, which may need a DNS lookup. A literal IP address is only
            // checked for format. The resolved address is not kept.
            hostInet = InetAddress.getByName(address);
        }
        catch (UnknownHostException ex) {
            throw new UpgradeException("INVALID_LISTENADDR_NAME", address);
        }
    }


    /**
     * Validate the characters used for the WLS username.  Rejects separators,
     * whitespace and shell special characters.
     *
     * @param user WLS username
     *
     * @return none
     * @throws UpgradeException on invalid characters
     */
    private void validateUserName(String user) throws UpgradeException {
        
        CharSequence[] invalidChars = { ",", "\t", "#", "|", "&", "?", "(", ")",
                                        "{", "}", " " };

        // A single occurrence of any listed character rejects the name. An empty name is refused
        // earlier, in validate.
        for ( CharSequence c: invalidChars ) {
            if(user.contains(c)) {
                throw new UpgradeException("ERROR_WLS_USERNAME", "#|&?(){}");
            }
        }
    }


    /**
     * Parse opmn.xml file of 1 instance and create a map that contains
     * the supported system components by type.
     *
     * @param instancePath Instance to be upgraded
     *
     * @return map containing list of components by type
     */
    private Map<String, List<SystemComponent>> parseOpmnXml(String instancePath) throws UpgradeException {
        XPath xpath;
        NodeList nodeList;
        int i;
        Document opmnXMLDocument;
        String compType;
        String compId;
        Node processType;
        NamedNodeMap attrMap;
        String instanceId;
        
        File opmnXmlFile = new File(instancePath + File.separator + "config" + 
                                    File.separator + "OPMN" + File.separator + 
                                    "opmn" + File.separator + "opmn.xml");
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance("com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl", null);

        try {
            // Any document with a DOCTYPE fails to parse, so no DTD or entity declarations are
            // processed. If the parser does not support the feature, the file is reported as
            // unreadable.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl",  true);
        } 
        catch (ParserConfigurationException pce) {
            m_logger.log(ODLLevel.ERROR, "OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath(), pce);
            throw new UpgradeException("OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath(), pce);
        }

        Map<String, List<SystemComponent>> compMap = new LinkedHashMap<String, List<SystemComponent>>();

        // check if opmn.xml file exists
        if (!opmnXmlFile.exists() || !opmnXmlFile.isFile()) {
            
            m_logger.log(ODLLevel.ERROR, "OPMN_OPEN_FAILED", opmnXmlFile.getAbsolutePath());
            throw new UpgradeException("OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath());
        }
    	
        try {
            DocumentBuilder localDocumentBuilder = dbf.newDocumentBuilder();
            
            localDocumentBuilder.setErrorHandler(null);
            
            opmnXMLDocument = localDocumentBuilder.parse(opmnXmlFile);
            
            XPathFactory factory = XPathFactory.newInstance();
            xpath = factory.newXPath();
            
            /*
            * Select all of the <ias-component> tags that are
            * children of the <ias-instance> element in <process-manager>
            */
            nodeList = (NodeList) xpath.evaluate("opmn/process-manager/ias-instance/ias-component", opmnXMLDocument,
                                                 XPathConstants.NODESET);
        } 
        catch (Exception ex) {
            m_logger.log(ODLLevel.ERROR, "OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath(), ex);
            throw new UpgradeException("OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath(), ex);
        }
		
	
        // Loop through each <ias-component> element
        for (i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
	 
            // Get the name of the component
            compId = node.getAttributes().getNamedItem("id").getNodeValue();
	     
            try {
                // get <process-type> element
                processType = (Node) xpath.evaluate("process-type", node, XPathConstants.NODE);
            } 
            catch (XPathExpressionException xee) {
                m_logger.log(ODLLevel.ERROR, "OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath(), xee);
                throw new UpgradeException("OPMN_READ_FAILED", opmnXmlFile.getAbsolutePath(), xee);
            }
	     
            // Components with no process-type child are skipped.
            if (processType != null) {
                attrMap = processType.getAttributes();                
	
                // Get type of the component
                compType = attrMap.getNamedItem("id").getNodeValue();

                // Only these two process-type ids are renamed. Any other id is used as it is, so
                // it must equal a map key exactly ("OHS"), because the HashMap lookup below is
                // case-sensitive.
                if (compType.equalsIgnoreCase("odiagent"))
                    compType = "ODI";
                else
                    if (compType.equalsIgnoreCase("oidmon"))
                        compType = "OID";
                
                // Unsupported types are skipped without a message. Types whose template jars are
                // missing are skipped with a warning.
                if (STANDALONE_MAP.get(compType) == null) {
                    continue;
                }

                // Skip the component if our template jars don't exist
                if (!isValidTemplateFile(STANDALONE_MAP.get(compType), compId, compType) ||
                    !isValidTemplateFile(ADD_STANDALONE_MAP.get(compType), compId, compType)) 
                    continue;
                
                // The first accepted type across all instances decides which templates build a new
                // domain and whether the ODI Service Table panels are shown. validateStandalone
                // clears it only once, before the loop.
                if (m_savedCompType == null)
                    m_savedCompType = compType;

                m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_FOUND", compType);

                // The instance id is the last path element, e.g. "/u01/inst/asinst_1" gives
                // "asinst_1".
                instanceId = (new File(instancePath)).getName();
                        
                // The 12c name is empty and create is false here. readStandaloneBreadCrumb builds
                // the entries that are actually used.
                SystemComponent sysComp =  new SystemComponent(instancePath, compId, "", false,
                                                               instanceId, STANDALONE_MACHINE);

                List<SystemComponent> compList = compMap.get(compType);
		
                if (compList == null) {
                    compList = new ArrayList<SystemComponent>();
                }
		
                compList.add(sysComp);
		
                compMap.put(compType, compList);

                m_logger.log(ODLLevel.NOTIFICATION, "  " + compId + ":" + instancePath); 
            }
        }

        return compMap;
    }


    /**
     * Confirm template jars for supported system components are available
     * 
     * @param template File to be used for WLST operation
     * @param compId component name in opmn file (only used to log messages)
     * @param compType component type (only used to log messages)
     * @return template file exists
     */
    private boolean isValidTemplateFile(String template, String compId, String compType) {
		// This checks only that the path exists, not that it is readable.
		File templateFile = new File(template);

        	if (!templateFile.exists()) {
        		//Log that we won't upgrade this component
                //Reason -- required template NOT FOUND
                    
                m_logger.log(ODLLevel.WARNING, 
                             "STANDALONE_TEMPLATE_NOTFOUND",
                             new Object[] {template, compId, compType});
                    					
                //We don't have the jars installed for this
                return false;
            }
		
        	return true; //template file exists
	}
	
}
