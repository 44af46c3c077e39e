package oracle.ias.update.plugin.syscomp;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Globals;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.SystemComponent;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * CAM Component upgrade plugin Extends UpgradePlugin and defines the four
 * methods required for a plugin
 */
public class CamPlugin extends UpgradePlugin
{
  private CamPluginCommon m_plugin = null;

  /**
  * Constructor
  * @param step The plan step specified in the input plan
  */
  public CamPlugin( PlanStep step )
  {
    super( step );
    // The delegate is chosen once, at construction. Every later call goes to the same Standalone
    // or Managed instance.
    if( Globals.isStandaloneInstall() )
    {
      m_plugin = new Standalone( this );
    }
    else
    {
      m_plugin = new Managed( this );
    }
  }

  /**
  * Obtain default value of input from the component
  * @param arg Input name
  * @return Default value to be shown to user
  * @throws UpgradeException if the value cannot be obtained
  *
  */
  public String getInitialValue( String arg ) throws UpgradeException
  {
    return m_plugin.getInitialValue( arg );
  }

  /**
  * Checks if optional input required for upgrade
  * @param name Name of the plan step
  * @return boolean to indicate if optional input required
  * @throws UpgradeException if method failed for this plan step
  */
  @Override
  public boolean isOptionalInputRequired( String name ) throws UpgradeException
  {
    return m_plugin.isOptionalInputRequired( name );
  }

  /**
  * Validates all plan input for the plugin.
  * @param name Plan step input
  * @throws UpgradeException If inputs is invalid
  */
  public void validate( String name ) throws UpgradeException
  {
    m_plugin.validate( name );
  }

  /**
  * Check if there is anything to upgrade in the plan step.
  * @return PluginStatus Enumeration value
  */
  public PluginStatus examine()
  {
    PluginStatus status = m_plugin.examine();
    // Runs after the delegate so that the map it filled is the one logged and published.
    setCompMap( status );
    return status;
  }

  /**
  * Run the upgrade in the plan step.
  * @return PluginStatus Enumeration value
  */
  public PluginStatus upgrade()
  {
    PluginStatus status = m_plugin.upgrade();
    if( status == PluginStatus.SUCCESS )
    {
      // Post-upgrade text is built only after SUCCESS and only for components with isCreate set.
      // Example path: <domain>/config/fmwconfig/components/OHS/ohs1, because getFmwConfigPath
      // already ends with a separator.
      Map<String,List<SystemComponent>> compMap = m_plugin.getCompMap();
      Iterator<Map.Entry<String,List<SystemComponent>>> iter = compMap.entrySet().iterator();
      List<String> strList = new ArrayList<String>();
      while( iter.hasNext() )
      {
        Map.Entry<String, List<SystemComponent>> pairs = iter.next();
        List<SystemComponent> compList = pairs.getValue();
        String compType = pairs.getKey();
        for( SystemComponent comp : compList )
        {
          if( comp.isCreate() )
          {
            strList.add( getPluginsString( "SYSCOMP_POSTUPGRADE_TEXT", new Object[] { comp.get12InstanceName(), 
                         compType, ( m_plugin.getFmwConfigPath() + "components" + File.separator + compType + File.separator + 
                         comp.get12InstanceName() ) } ) );
          }
        }
      }
      // If no component was created, an empty array is set.
      String[] strArray = new String[strList.size()];
      setPostUpgradeText( strList.toArray( strArray ) );
    }
    return status;
  }

  /**
  * Check if the plan step is ready for an upgrade.
  * @return PluginStatus Enumeration value
  */
  public PluginStatus readiness()
  {
    PluginStatus status = m_plugin.readiness();
    // Same publishing step as examine, so readiness also leaves the map in Globals.
    setCompMap( status );
    return status;
  }
  
  /**
   * Publishes the component map to Globals for later steps. On FAILURE an empty map is published
   * instead, so a partial map from a failed examine or readiness never reaches them. The mapping
   * header is logged only when there is at least one type.
   */
  private void setCompMap( PluginStatus status )
  {
    Map<String,List<SystemComponent>> compMap = m_plugin.getCompMap();
    if( status != PluginStatus.FAILURE )
    {
      if( compMap.size() != 0 )
      {
        getLogger().log( ODLLevel.NOTIFICATION, "SYSCOMP_MAPPINGS" );
      }
      Iterator<Map.Entry<String,List<SystemComponent>>> it = compMap.entrySet().iterator();
      while( it.hasNext() )
      {
        Map.Entry<String,List<SystemComponent>> pairs = it.next();
        List<SystemComponent> compList = pairs.getValue();
        for( SystemComponent comp : compList )
        {
          getLogger().log( ODLLevel.NOTIFICATION, "SYSCOMP_UPGRADE_MAP", new Object[] { comp.get12InstanceName(),
          comp.get11ComponentName(), comp.get11InstancePath() } );
        }
      }
    }
    else
    {
      compMap =  new LinkedHashMap<String,List<SystemComponent>>();
    }
    Globals.setSystemCompMap( compMap );
  }
}
