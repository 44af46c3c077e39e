// Stand-in for weblogic.deploy.api.spi: a module deployed, or to deploy, on a target; the value is "name#version" of the application.
package weblogic.deploy.api.spi;

import java.io.Serializable;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

public class WebLogicTargetModuleID implements TargetModuleID, Serializable
{
  private final String applicationName;
  private final String version;
  private final ModuleType moduleType;
  private final Target target;

  public WebLogicTargetModuleID(String applicationName, String version, ModuleType moduleType, Target target)
  {
    this.applicationName = applicationName;
    this.version = version;
    this.moduleType = moduleType;
    this.target = target;
  }

  /** The module type named in a module value ("type:name" or a bare name, which is an EAR). */
  public static ModuleType getModuleType(String value)
  {
    if (value != null)
    {
      int colon = value.indexOf(':');
      if (colon > 0)
      {
        String type = value.substring(0, colon);
        for (ModuleType t : new ModuleType[] { ModuleType.EAR, ModuleType.WAR, ModuleType.EJB, ModuleType.RAR, ModuleType.CAR })
          if (t.toString().equals(type))
            return t;
      }
    }
    return ModuleType.EAR;
  }

  public String getApplicationName() { return applicationName; }
  public String getVersion() { return version; }
  public ModuleType getType() { return moduleType; }

  /** "type:name", from which getModuleType reads the type back. */
  public String getValue() { return moduleType + ":" + getModuleID(); }

  public Target getTarget() { return target; }

  public String getModuleID()
  {
    return version == null ? applicationName : applicationName + "#" + version;
  }

  public String getWebURL() { return null; }
  public TargetModuleID getParentTargetModuleID() { return null; }
  public TargetModuleID[] getChildTargetModuleID() { return new TargetModuleID[0]; }

  public String toString() { return getModuleID() + "@" + (target == null ? null : target.getName()); }
}
