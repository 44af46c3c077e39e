package oracle.sysman.as.config.framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.xml.parsers.DocumentBuilder;

import oracle.sysman.as.config.core.Core11gR1EMOMSConfigAssistant;
import oracle.sysman.as.config.plugin.PluginDeployer;
import oracle.sysman.as.config.util.CoreOMSConfigAssistantUtil;
import oracle.xml.jaxp.JXDocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Drives predeployment for an install. It picks the core EM assistant or the plugin deployer from
 * the context's install type and hands it the archives to deploy.
 */
public class OMSConfigAssistantDriver {

  private OMSCAContext m_context;

  public static final int DOALL      = 0;  // Execute all functions
  public static final int PREDEPLOY  = 1;  // Execute only the PreDeployment function
  public static final int DEPLOY     = 2;  // Execute only the Deployment function
  public static final int SETUPINSTANCE = 3;  // Setup the instance after deployment

  /**
   * Shared by every instance in the JVM. setupLogging sets it once and never replaces it.
   */
  private static Logger s_log;

  // Log-file to which we write all the overhead messages
  private static String s_log_file = null;

  /**
   * The Wrapper assisstant constructor
   * @param appName             Name of the appliacation. Can be the enum value for em12c, or some 3rd party app
   * @param installType         Can be fresh or reconfig
   * @param oracleHome          The oracle home
   * @param mwHome              The weblogic home
   * @param bdHome              The domain home
   * @param domainName          The domain name
   * @param appDir              The application diretory <domain_name> dir
   * @param masHost             The Admin server host name
   * @param masPort             The Admin server port
   * @param installProps        The install properties passed into the EM config assistant. This can be used to send
   *                            any other parameters to the logic that does the configuration of the app.
   * @param wlsOracleHome       WLS Oracle Home,if using an orphan domain in which case bd_home and wls_oracle_home are different
   * 
   * @throws Exception          If instantiating the instance goes wrong
   * 
   */

  public OMSConfigAssistantDriver(EMAppName appName, EMInstallType installType, String oracleHome, String mwHome,
      String bdHome, String domainName, String appDir, String masHost, int masPort, Properties installProps,String wlsOracleHome)
    throws Exception 
    {
        m_context = new OMSCAContext(appName,installType,oracleHome,mwHome,bdHome,domainName,appDir,masHost,masPort,installProps,wlsOracleHome);
        // Must run before loadPluginMeta, which writes to s_log.
        setupLogging(m_context);
        if(installType == EMInstallType.PLUGIN_INSTALL)
        {
            loadPluginMeta();
        }        
    }
    
  /**
   * The Wrapper assisstant constructor
   * @param appName             Name of the appliacation. Can be the enum value for em12c, or some 3rd party app
   * @param installType         Can be fresh or reconfig
   * @param oracleHome          The oracle home
   * @param mwHome              The weblogic home
   * @param bdHome              The domain home
   * @param domainName          The domain name
   * @param appDir              The application diretory <domain_name> dir
   * @param masHost             The Admin server host name
   * @param masPort             The Admin server port
   * @param installProps        The install properties passed into the EM config assistant. This can be used to send
   *                            any other parameters to the logic that does the configuration of the app.
   * 
   * @throws Exception          If instantiating the instance goes wrong
   * 
   */
   
   public OMSConfigAssistantDriver(
    EMAppName appName,
    EMInstallType installType,
    String oracleHome,
    String mwHome,
    String bdHome,
    String domainName,
    String appDir,
    String masHost,
    int masPort,
    Properties installProps)
    throws Exception {
        m_context = new OMSCAContext(appName,installType,oracleHome,mwHome,bdHome,domainName,appDir,masHost,masPort,installProps);
        // Same order as above: logging first, then plugin metadata.
        setupLogging(m_context);
        if(installType == EMInstallType.PLUGIN_INSTALL)
        {
            loadPluginMeta();
        }
    }
    
    /**
     * Uses the given context as is. For plugin installs, the plugin metadata is still loaded into
     * it.
     */
    public OMSConfigAssistantDriver(OMSCAContext context)
    throws Exception 
    {
        m_context = context;
        setupLogging(m_context);
        
        if(m_context.getInstallType() == EMInstallType.PLUGIN_INSTALL)
        {
            loadPluginMeta();
        }
    }


/**
 * Invokes the PreDeployment method
 * 
 * @returns boolean    PreDeployment succesful indicator (true on success)
 * @throws Exception   Throws exceptions that are thrown by the user code in the PreDeployment function
 */
    public boolean preDeploy()
     throws Exception 
    {
        Properties configInputs = m_context.getInstallProps();
        File[] ear_files = null;
        File[] war_files = null;
        
        //Depending on whether it is re-config/install will get the appropriate instance of CoreOMSConfigAssistApp
        OMSBaseConfigAssistant baseAssist = null;
 
        // Does nothing here, because every constructor has already set up logging.
        setupLogging(m_context);

        String oracleHome = null;  //ORCH specific

        oracleHome = m_context.getOracleHome();
        s_log.fine("wlsConf:ORACLE_HOME = [" + oracleHome + "]");
        if(
                (m_context.getInstallType() == EMInstallType.FRESH_INSTALL)
                || (m_context.getInstallType() == EMInstallType.RECONFIG_INSTALL)
                || (m_context.getInstallType() == EMInstallType.RES_INSTALL)
                || (m_context.getInstallType() == EMInstallType.RECONFIG_RES_INSTALL)
                || (m_context.getInstallType() == EMInstallType.CLOUD_INSTALL)
            )
        {
            //FYI:Re-config and fresh install part in EM specific world
            if(m_context.getInstallType() == EMInstallType.RECONFIG_INSTALL
                    || (m_context.getInstallType() == EMInstallType.RECONFIG_RES_INSTALL))
            {
                //Delete the old em.ear from the app dir and omsca-meta.xml from <DOMAIN_HOME>/sysman/config/ directory
                File reconfig_ear =
                    new File(m_context.getAppDir() + File.separator + "em.ear");
                // delete returns false when the file is absent. The result is only logged, so a
                // reconfig with no old files still proceeds.
                boolean reconfig_emEarDeletion = reconfig_ear.delete();
                s_log.fine("Deletion status of old em.ear as part of re-config: "
                                                + reconfig_emEarDeletion);
                File pluginMetaFile = new File(m_context.getBaseDomainHome()+
                                                                        File.separator +
                                                                        "sysman"+
                                                                        File.separator +
                                                                        "config"+
                                                                        File.separator +
                                                                        "omsca-meta.xml");
               
                boolean reconfigEmPluginMetaFileDeletion = pluginMetaFile.delete();
                s_log.fine("Deletion status of old omsca-meta.xml as part of re-config: "
                                                + reconfigEmPluginMetaFileDeletion);
            }//if block for re-config
            int emUploadPortHttp = -1;

            // The upload port property must be present and numeric; otherwise parseInt throws and
            // predeployment stops.
            emUploadPortHttp = Integer.parseInt(
                            configInputs.getProperty("oracle.sysman.install.http_upload_port"));
           
           
            // Falls back to the Admin server port when no MBean server port is given.
            String mbeanServerPort = configInputs.getProperty("oracle.sysman.install.mbean_server_port",Integer.toString(m_context.getMasPort()));

            // Need to log the port numbers
            s_log.fine("wlsConf:emUploadPortHttp = [" + emUploadPortHttp + "]");
            s_log.fine("wlsConf:mbeanServerPort = [" + mbeanServerPort + "]");

            // Both HTTPS ports are always written as -1.
            String emUploadPortHttps="-1";

            //Set these in the EM ConfigInputs so that they can be used
            configInputs.put("oracle.sysman.install.host_name", m_context.getMasHost());
            configInputs.put("oracle.sysman.install.http_upload_port", String.valueOf(emUploadPortHttp));
            configInputs.put("oracle.sysman.install.https_upload_port", String.valueOf(emUploadPortHttps));
            // The console ports reuse the upload port values.
            configInputs.put("oracle.sysman.install.http_console_port", String.valueOf(emUploadPortHttp));
            configInputs.put("oracle.sysman.install.https_console_port", String.valueOf(emUploadPortHttps));
            configInputs.put("oracle.sysman.install.mbean_server_port", String.valueOf(mbeanServerPort));



            File file_deployed_apps_xml = null;
            File file_app_loc = null;
            String deployed_apps_xml = null;
            String app_loc = null;

            app_loc = oracleHome
                + File.separator + "archives"
                + File.separator + "applications";
            deployed_apps_xml = app_loc 
                + File.separator + "deployed_apps.xml";
            s_log.fine("wlsConf: deployed_apps.xml " + deployed_apps_xml);
            s_log.fine("wlsConf: app_loc " + app_loc);
            file_deployed_apps_xml = new File(deployed_apps_xml);
            file_app_loc = new File(app_loc);

            // Exactly one .ear must be found. Zero or several both abort predeployment.
            ear_files = getFileList_ToBeDeployed(file_app_loc, file_deployed_apps_xml, ".ear");
            if (ear_files.length != 1)
            { 
                s_log.severe("Predeployment failure: more than one ear present in " + app_loc);
                throw new Exception("EM predeployment failed. Check the trace file: " + s_log_file); 
            }
            // Any number of .war files is accepted, including none.
            war_files = getFileList_ToBeDeployed(file_app_loc, file_deployed_apps_xml, ".war");

            baseAssist = new Core11gR1EMOMSConfigAssistant(m_context);
        }//install types which includes RES
        else if(m_context.getInstallType() == EMInstallType.PLUGIN_INSTALL)
        {
            // plugin-location must be set. It becomes the only archive passed, and ear_files stays
            // null for plugin installs.
            String plugin =        configInputs.getProperty("plugin-location"); 
            war_files= new File[1];
            war_files[0]=new File(plugin);
            baseAssist =
                 new PluginDeployer(m_context);
        }
        s_log.fine("wlsConf: Calling PreDeploy");

        //Invoke the method
        if(!baseAssist.doPreDeployConfig(m_context, ear_files, war_files))
        {
            s_log.severe("PreDeployment failed...");
            System.out.println("PreDeployment failed...");
            throw new Exception("EM deployment failed. Check the trace file: " + s_log_file);
        }
        return true;
    }//preDeploy


  

    /**
     * getFileList_ToBeDeployed - This methods gets a list of files to be deployed
     * from oar directory.
     * @param oar_dir the <oracle_home>/archives/applications/ directory
     * @returns Returns the list of files to be deployed 
     */
    private File[] getFileList_ToBeDeployed(File oar_dir, File deployed_xml, String ext)

    {
        s_log.fine("getFileList_ToBeDeployed:IN");
        // Keeps only entries whose string form ends with ext, case-sensitive. For example,
        // [em.ear, a.war] with ".ear" gives [em.ear].
        ArrayList files_list = CoreOMSConfigAssistantUtil.getFileListing(oar_dir);
        // The loop walks a copy, so removals from files_list do not shift the indexes being read.
        ArrayList files_list_temp = (ArrayList)files_list.clone();
        for(int i=0;i<files_list_temp.size();i++){
            Object obj = files_list_temp.get(i);
            String str = ((files_list_temp.get(i)).toString());
            if(!str.endsWith(ext)){
                files_list.remove(obj);
            }
        }
        File[] oar_files = new File[files_list.size()];
        oar_files = (File [])files_list.toArray(oar_files);

        s_log.fine("getFileList_ToBeDeployed:OUT");
        return oar_files;
    }
    
    /**
     * Reads <domain_home>/sysman/config/omsca-meta.xml into a table of plugin name to version and
     * stores it in the context. A missing file still stores an empty table.
     */
    private void loadPluginMeta() throws Exception
    {
        String pluginName=null;
        String pluginVersion=null;
        Hashtable metaTable=new Hashtable();
        JXDocumentBuilderFactory docBuilderFactory = new JXDocumentBuilderFactory();
        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        File f = new File(m_context.getBaseDomainHome()+
                                  File.separator +
                                  "sysman"+
                                  File.separator +
                                  "config"+
                                  File.separator +
                                  "omsca-meta.xml");
        if(f.exists())
        {
            s_log.fine("OMSConfigAssistantDriver: Meta File exist. Loading metadata");
            InputStream inStream = new FileInputStream(f);
            Document oad;
            try
            {
                oad = docBuilder.parse(inStream);
            }
            finally
            {
                inStream.close();
            }
            // getElementsByTagName matches at any depth, not only direct children.
            NodeList appPropsNode = oad.getElementsByTagName("plugin-properties");
            if (appPropsNode.getLength() > 0)
            {
                for (int i = 0; i < appPropsNode.getLength(); i++)
                {
                    Node appPropNode = appPropsNode.item(i);
                    if (appPropNode.getNodeType() == Node.ELEMENT_NODE)
                    {
                        Element appPropElement= (Element) appPropNode;
                        //first get the list of properties
                        NodeList listPropsNode =
                        appPropElement.getElementsByTagName("property");
                        if (listPropsNode.getLength() > 0)
                        {
                            for (int j = 0; j < listPropsNode.getLength(); j++)
                            {
                                Node propNode = listPropsNode.item(j);

                                if (propNode.getNodeType() == Node.ELEMENT_NODE)
                                {
                                    Element propElement =
                                                                (Element) propNode;
                                    // getAttribute yields an empty string for an absent attribute,
                                    // so equals is never called on null.
                                    if(propElement.getAttribute("name").equals("pluginName"))
                                    {
                                        pluginName = propElement.getAttribute("value");
                                        s_log.fine("OMSConfigAssistantDriver: Found pluginName:"+pluginName);
                                    }
                                    if(propElement.getAttribute("name").equals("pluginVersion"))
                                    {
                                        pluginVersion = propElement.getAttribute("value");
                                        s_log.fine("OMSConfigAssistantDriver: Found pluginver"+pluginVersion);
                                    }
                                }

                            }//prop enum loop
                        }
                    }
                    // An entry is added only once both name and version are known. A repeated
                    // plugin name replaces the earlier version.
                    if(pluginName != null && pluginVersion!=null)
                    {
                        metaTable.put(pluginName, pluginVersion);
                        pluginName=null;
                        pluginVersion=null;
                    }
                }
            }
        }//end of file exist
        
        m_context.setCoConfiguredPlugin(metaTable);
    }//loadPluginMeta
    

  /**
   * Runs once per JVM. After s_log is set, later calls return at once, so the first context's
   * domain home decides the log location.
   */
  private static void setupLogging(OMSCAContext context)
    throws Exception {

    if (s_log == null) {
      context.getInstallProps();
      System.getenv();
      DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
      Date date = new Date();
      /* OMS logging directory is <domain_home>/sysman/log */
      File reconfig_logDir = new File(context.getBaseDomainHome() + File.separator + "sysman" + File.separator + "log");

      // The boolean from mkdirs is not checked. An unusable directory shows up when FileHandler
      // opens the log file.
      if (!reconfig_logDir.exists()) {
        try {
          reconfig_logDir.mkdirs();
        } catch (Exception ex) {
          throw ex;
        }
      }

      //Add a timestamp to the log file name
      s_log_file = context.getBaseDomainHome() + File.separator + "sysman" + File.separator + "log" + File.separator + "EMSetup_" +
        dateFormat.format(date) + ".log";

      s_log = OMSCAContext.getLogger(); // Do this only once

      // FINEST lets every fine() call in this class reach the file.
      s_log.setLevel(Level.FINEST);
      s_log.setUseParentHandlers(false); // Disable dumping to console

      // Create a new FileHandler and set its format
      FileHandler fh = new FileHandler(s_log_file);
      fh.setFormatter(new SimpleFormatter());

      s_log.addHandler(fh);

    }
  }

}//OMSConfigAssistantDriver
