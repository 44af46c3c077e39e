package oracle.ias.update.plugin.syscomp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.WLSTException;
import oracle.ias.update.plugin.ReadinessMessageWriter;
import oracle.ias.update.plugin.SystemComponent;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Base class for CAM plugin, contains common methods and attributes
 */
public abstract class CamPluginCommon
{
  protected CamPlugin m_plugin;
  protected UpgradeLogger m_logger;
  protected WLSTScripts m_wlst;
  protected Map<String,List<SystemComponent>> m_compMap;
  protected Set<String> m_uniqueNames;  
  
  private static final String V121200 = "12.1.2.0.0";
  private static final String V121300 = "12.1.3.0.0";
  private static final String V122100 = "12.2.1.0.0";
  private static final String V122110 = "12.2.1.1.0";
  private static final String V122120 = "12.2.1.2.0";
  // Comment for bread crumb file
  private static final String DONOT_DELETE = "# DO NOT DELETE OR EDIT THIS FILE";

  protected final String OHS_COMP_TYPE = "OHS";  
  protected final String ODI_COMP_TYPE = "ODI";
  protected final String FORMS_COMP_TYPE = "FORMS";
  protected final String OID_COMP_TYPE = "OID";
  
  protected final String OHS_DEFAULT_INSTANCE = "ohs1";
  protected final String ODI_DEFAULT_INSTANCE = "OracleDIAgent1";
  
  // Indexes of mapping values in the breadcrumb files.
  protected final int TYPE = 0;
  protected final int INSTANCE_NAME_12 = 1;
  protected final int MACHINE_NAME_12 = 2;
  protected final int INSTANCE_PATH_11 = 3;
  protected final int COMPONENT_NAME_11 = 4;
  protected final int INSTANCE_ID_11 = 5;
  
  /**
  * Constructor
  * @param plugin Constructor requires the plugin Command class
  */
  public CamPluginCommon( CamPlugin plugin )
  {
    m_plugin = plugin;
    m_logger = m_plugin.getLogger();
  }

  /**
  * Validates plan inputs for the plugin. validate methods defined in the subclass
  * are called from here.
  * @param name Plan step input
  * @throws UpgradeException if value is invalid
  */
  public abstract void validate( String name ) throws UpgradeException;

  /**
  * Checks if optional input required for this upgrade. isOptionalRequired function
  * defined in the subclass is called from here.
  * @param name Name of the plan step
  * @return boolean to indicate if optional input required
  * @throws UpgradeException if method failed for this plan step
  */
  public abstract boolean isOptionalInputRequired( String name ) throws UpgradeException;

  /**
  * Check if there is anything to upgrade in the plan step. Examine function
  * defined in the subclass is called from here.
  * @return PluginStatus Enumeration value
  */
  public abstract UpgradePlugin.PluginStatus examine();

  /**
  * Run the plugin upgrade. Upgrade function defined in the subclass is called from here.
  * @return PluginStatus Enumeration value
  */
  public abstract UpgradePlugin.PluginStatus upgrade();

  /**
  * Check if the plan step is ready for an upgrade. Readiness function defined in the subclass 
  * is called from here.
  * @return PluginStatus Enumeration value
  */
  public abstract UpgradePlugin.PluginStatus readiness();

  /**
  * Obtain default value of input from the component
  * @param arg Input name
  * @return Default value to be shown to user
  *
  */
  public abstract String getInitialValue( String arg );

  /**
  * Create the system component entry in the WLSTOffineScript.py
  * @param componentType Type of the component to create
  * @param componentName Name of the component to create
  * @throws WLSTException if the WLST command fails.
  */
  public abstract void sysCompEntryCreate( String componentType, String componentName ) throws WLSTException;
  
  /**
  * Get boolean to indicate if default OHS instance being upgraded
  * @return boolean indicating which OHS instance is being upgraded
  */
 public abstract boolean isDefaultOHSInstance();
 
  /**
  * Get map containing all of the components being upgraded
  * @return Map with components in it for breadcrumb generation
  */
  public Map<String,List<SystemComponent>> getCompMap()
  {
    return m_compMap;
  }

  /**
  * Read bread crumbs from previous upgrade rollup versions
  * @param breadCrumbPrefix Prefix of the bread crumb file
  * @param log Whether to log and report a found breadcrumb
  * @return boolean indicating if a breadcrumb was found
  */  
  protected boolean checkPreviousVersionUpgrade( String breadCrumbPrefix, boolean log )
  {
    // Newest version first, so the first match, which is the one logged, is the latest previous
    // rollup. Example file name: <prefix>12.2.1.2.0 in the domain root.
    String[] versionList = { V122120, V122110, V122100, V121300, V121200 };
    for( String version : versionList )
    {
      File bread = new File( m_plugin.getDomainConfig().getDomainRoot(), breadCrumbPrefix + version );
      if( bread.exists() )
      {
        if( log )
        {
          logAndReport( ODLLevel.NOTIFICATION, "SYSCOMP_PREVIOUS_UPGRADE", new Object[] { version } );
        }
        return true;
      }
    }
    return false;
  }

  /**
  * Create machine in the WLSTOfflineScript.py
  * @param machineName Name of the machine to create.
  * @param nmListenAddress Listen address of the node manager
  * @param nmListenPort Listen port of the node manager
  * @param password Password of the node manager
  * @throws WLSTException if creating the machine entry fails.
  */
  protected void createMachineEntry( String machineName, String nmListenAddress, 
                                     String nmListenPort, String password ) throws WLSTException
  {
    // Starts from the root because create and cd act relative to the current WLST location.
    m_wlst.cd( "/" );
    m_wlst.create( new Object[] { machineName, "Machine" } );
    m_wlst.cd( "Machine/" + machineName );
    m_wlst.create( new Object[] { machineName, "NodeManager" } );
    m_wlst.cd( "NodeManager/" + machineName );
    m_wlst.set( "ListenAddress", nmListenAddress );
    // A port that is not numeric throws NumberFormatException, not WLSTException.
    m_wlst.set( "ListenPort", Integer.parseInt( nmListenPort ) );
    if( password != null )
    {
      m_wlst.set( "PasswordEncrypted", new StringBuilder( "nmPass" ) );
    }
  }

  /**
  * Create the system component entry in the WLSTOffineScript.py
  * @param machineName Name of the machine to associate the system component entry with
  * @param componentName Name of the component entry to create
  * @param componentType Type of the component to create
  * @throws WLSTException if a WLST command fails.
  */
  protected void createSystemComponentEntry( String machineName, String componentName, String componentType ) throws WLSTException
  {
    m_wlst.cd( "/" );
    // sysCompEntryCreate is called from the root; the cd that follows assumes the entry exists
    // there.
    sysCompEntryCreate( componentType, componentName );
    m_wlst.cd( "SystemComponent/" + componentName );
    m_wlst.set( "ComponentType", componentType );
    m_wlst.set( "Machine", machineName );
    // Set up the ODI instance configuration for the new component.
    if( componentType.equalsIgnoreCase( ODI_COMP_TYPE ) )
    {
      // The ODI instance entry is given empty fields and port "0".
      m_wlst.cd( "/SystemCompConfig/OdiConfig/OdiInstance/" + componentName );
      m_wlst.set( "ListenAddress","" );
      m_wlst.set( "ListenPort","0" );
      m_wlst.set( "SupervisorUsername","" );
      m_wlst.set( "PasswordEncrypted","" );
      m_wlst.set( "PreferredDataSource","" );
    }
  }

  /**
  * Create the bread crumb once upgrade is complete
  * @param breadcrumbFile Name of the bread crumb file.
  * @return PluginStatus whether the method succeeded or failed.
  */
  protected UpgradePlugin.PluginStatus writeBreadCrumb( String breadcrumbFile )
  {
    // Create the bread and write all required mappings of component details
    File bread = new File( m_plugin.getDomainConfig().getDomainRoot(), breadcrumbFile );
    BufferedWriter bWriter = null;
    FileWriter fWriter = null;
    try 
    {
      //Construct the BufferedWriter object
      if( !bread.exists() )
      {
        bread.createNewFile();
        fWriter = new FileWriter( bread.getAbsoluteFile(), true );
        bWriter = new BufferedWriter( fWriter );
        bWriter.write( DONOT_DELETE );
        bWriter.newLine();
        bWriter.flush();
      }
      else
      {
        bWriter = new BufferedWriter( new FileWriter( bread.getAbsoluteFile(), true ) );
      }
      // Iterator to iterate through all of the components being upgraded
      Iterator<Map.Entry<String,List<SystemComponent>>> it = m_compMap.entrySet().iterator();
      while( it.hasNext() )
      {
        // Obtain the list of components being upgraded by type
        Map.Entry<String,List<SystemComponent>> pairs = it.next();
        String compType = pairs.getKey();
        List<SystemComponent> compList = pairs.getValue();
        for( SystemComponent comp : compList )
        {
          //Add the new breadcrumb entries to the current breadcrumb.
          if( comp.isCreate() )
          {
            // Field order must match TYPE through INSTANCE_ID_11, which readBreadCrumb uses to
            // split the line.
            bWriter.write( compType + "," + comp.get12InstanceName() + "," + comp.get12MachineName() + "," + 
                           comp.get11InstancePath() + "," + comp.get11ComponentName() + "," + comp.get11InstanceId() );
            bWriter.newLine();
            bWriter.flush();
          }
        }
      }
    }
    catch( IOException io )
    {
      m_logger.log( ODLLevel.ERROR, "", io );
      return UpgradePlugin.PluginStatus.FAILURE;
    }
    finally {
      // Cleanup runs after the early FAILURE return too. A failure while closing is only logged as
      // a warning, and the method still returns SUCCESS.
      try
      {
        if(bWriter != null)
        {
          bWriter.close();
        }
        if(fWriter != null)
        {
          fWriter.close();
        }
      }
      catch( IOException io )
      {
        m_logger.log ( ODLLevel.WARNING, "", io );
      }
    }
    return UpgradePlugin.PluginStatus.SUCCESS;
  }

  /**
  * Get unique name for the system component entry in config.xml.
  * @param origName Name of the system component
  * @param name Current unique name being checked
  * @param uniqueNames Set of all unique component names
  * @param count Number of duplicates seen form of the current unique name
  * @return The unique name of the component
  */
  protected String getUniqueName( String origName, String name, Set<String> uniqueNames, int count )
  {
    // Check if the unique name exsits along names being used
    if( uniqueNames.contains( name ) )
    {
      // Increment the count and check again against the updated name
      count++;
      // The suffix always goes on origName, never on the name just tried. If "ohs1" and "ohs1_1"
      // are both taken and count starts at 0, the result is "ohs1_2".
      return getUniqueName( origName, origName + "_" + count, uniqueNames, count );
    }
    // Add the name to the list of uniqueNames, and return
    uniqueNames.add( name );
    // The returned name is added to uniqueNames as a side effect, so the next caller cannot get
    // it.
    return name;
  }

  /**
  * Create an unique name for each component based on the component type
  * @param compType Component type to uniquely name
  * @param compId Id of th component to uniquely name
  * @param instanceId Instance id appended for forms components
  * @return Unique system component name
  */
  protected String constructInstanceName( String compType, String compId, String instanceId )
  {
    // Only Forms names carry the instance id. For example, compId "forms1" with instanceId "inst2"
    // gives "forms1_inst2". The type match ignores case.
    if( compType.equalsIgnoreCase( FORMS_COMP_TYPE ) )
    {
      return compId + "_" + instanceId;
    }
    return compId;
  }


  /**
  * Delete the default OHS and ODI instances from the domain if not required
  * @throws WLSTException if deleting the default instance fails
  */
  protected void deleteDefault() throws WLSTException
  {
    // Iterate through component list to examine type and name and whether to delete default instances
    Iterator<Map.Entry<String,List<SystemComponent>>> it = m_compMap.entrySet().iterator();
    while( it.hasNext() )
    {
      Map.Entry<String,List<SystemComponent>> pairs = it.next();
      String compType = pairs.getKey();
      List<SystemComponent> compList = pairs.getValue();
      // For OHS and ODI, the default instance is deleted unless some component of that type is
      // named like the default (case ignored). OHS also keeps it when isDefaultOHSInstance() is
      // false. A type with an empty list still has its default deleted. Other types never delete
      // anything.
      boolean delete = true;
      for( SystemComponent comp : compList )
      {
        if( compType.equalsIgnoreCase( OHS_COMP_TYPE ) )
        {
          if( !isDefaultOHSInstance() || comp.get12InstanceName().equalsIgnoreCase( OHS_DEFAULT_INSTANCE ) )
          {
            delete = false;
            break;
          }
        }
        else if( compType.equalsIgnoreCase( ODI_COMP_TYPE ) )
        {
          if( comp.get12InstanceName().equalsIgnoreCase( ODI_DEFAULT_INSTANCE ) )
          {
            delete = false;
            break;
          }
        }
      }
      if( delete )
      {
        if( compType.equalsIgnoreCase( OHS_COMP_TYPE ) )
        {
          m_wlst.cd( "/" );
          m_wlst.delete( new Object[] { OHS_DEFAULT_INSTANCE, "SystemComponent" } );
        }
        else if( compType.equalsIgnoreCase( ODI_COMP_TYPE ) )
        {
          m_wlst.cd( "/" );
          m_wlst.delete( new Object[] { ODI_DEFAULT_INSTANCE, "SystemComponent" } );
        }
      }
    }
  }

  /**
  * Log the message and report if in readiness mode
  * @param level Level to log the message
  * @param msg Log message
  */
  protected void logAndReport( Level level, String msg )
  {
    logAndReport( level, msg, new Object[] { } );
  }

  /**
  * Log the message and report if in readiness mode
  * @param level Level to log the message
  * @param msg Log message
  * @param args Message arguments
  */
  protected void logAndReport( Level level, String msg, Object[] args )
  {
    // Every message is logged. In readiness mode only NOTIFICATION and ERROR are also written to
    // the report; other levels are logged only.
    m_logger.log( level, msg, args );
    if( m_plugin.isReadinessMode() )
    {
      ReadinessMessageWriter writer = m_plugin.getMessageWriter();
      String reportMsg = m_plugin.getPluginsString( msg, args );
      if ( level == ODLLevel.NOTIFICATION )
      {
        writer.writeInfoMessage( reportMsg );
      }
      else if ( level == ODLLevel.ERROR )
      {
        writer.writeExceptionMessage( reportMsg );
      }
    }
  }

  /**
  * Read the previous bread crumb in case of retries
  * @param bread The breadcrumb file
  * @return Map containing system components details
  */
  protected Map<String,List<SystemComponent>> readBreadCrumb( File bread ) throws UpgradeException
  {
    Map<String,List<SystemComponent>> breadCompMap = new LinkedHashMap<>();
    try
    {
      try ( FileReader fReader = new FileReader( bread.getAbsoluteFile() );
          BufferedReader bReader = new BufferedReader( fReader );
      )
      {
        // Discards the first line, which is the DONOT_DELETE header that writeBreadCrumb puts at
        // the top of a new file.
        String line = bReader.readLine();
        String[] tokens = null;
        // Get System Component Name and unique Name from the breadcrumb.
        // Read all of the lines in the breadcrumb.
        for( line = bReader.readLine(); line != null; line = bReader.readLine() )
        {
          // Each line must hold six comma-separated fields in the order of the index constants. A
          // shorter line throws ArrayIndexOutOfBoundsException, which the IOException handler does
          // not catch. A value containing a comma shifts the later fields.
          tokens = line.split( "[,]" );
          // m_uniqueNames must be set before this call. Names read here are reserved so that
          // getUniqueName on a retry will not hand them out again.
          m_uniqueNames.add( tokens[INSTANCE_NAME_12] );
          // Entries read back have isCreate false, so writeBreadCrumb will not append them a
          // second time.
          SystemComponent sysComp = new SystemComponent( tokens[INSTANCE_PATH_11], tokens[COMPONENT_NAME_11],
                                                         tokens[INSTANCE_NAME_12], false, tokens[INSTANCE_ID_11],
                                                         tokens[MACHINE_NAME_12] );
          List<SystemComponent> compList = breadCompMap.get( tokens[TYPE] );
          if( compList == null )
          {
            compList = new ArrayList<>();
          }
          compList.add( sysComp );
          breadCompMap.put( tokens[TYPE], compList );
        }
      }
    }
    catch ( IOException io )
    {
      m_logger.log ( ODLLevel.ERROR, "SYSCOMP_READ_FAILED", bread.getAbsoluteFile().getPath(), io );
      throw new UpgradeException( "SYSCOMP_READ_FAILED", bread.getAbsoluteFile().getPath(), io );
    }
    return breadCompMap;
  }
  
  protected String getFmwConfigPath()
  {
    // Ends with a separator so that callers can append a path segment directly.
    return m_plugin.getDomainConfig().getDomainRoot() + File.separator + "config" + File.separator + "fmwconfig" + File.separator;
  }
}
