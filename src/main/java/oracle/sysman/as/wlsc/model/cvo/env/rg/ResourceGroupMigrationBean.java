/*
 * Holds the target data of one resource group migration for a console page: a name and a JMX
 * ObjectName each for the current target, the new target and a virtual target. Every setter stores
 * its argument as given, with no check and no link between a name and its ObjectName. The page
 * model must therefore set both halves of a pair, and any field not set stays null.
 */
package oracle.sysman.as.wlsc.model.cvo.env.rg;

import javax.management.ObjectName;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ResourceGroupMigrationBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * ObjectName of the current target; it is null until set, and setCurrentTargetName does not fill
   * it in.
   */
  private ObjectName _currentTargetMBean;
  private String _virtualTargetName;
  private ObjectName _virtualTargetMBean;
  private String _currentTargetName;
  private String _newTargetName;
  private ObjectName _newTargetMBean;

  public ObjectName getCurrentTargetMBean()
  {
    return _currentTargetMBean;
  }

  public void setCurrentTargetMBean(ObjectName currentTargetMBean)
  {
    _currentTargetMBean = currentTargetMBean;
  }

  public String getVirtualTargetName()
  {
    return _virtualTargetName;
  }

  public void setVirtualTargetName(String virtualTargetName)
  {
    _virtualTargetName = virtualTargetName;
  }

  public ObjectName getVirtualTargetMBean()
  {
    return _virtualTargetMBean;
  }

  public void setVirtualTargetMBean(ObjectName virtualTargetMBean)
  {
    _virtualTargetMBean = virtualTargetMBean;
  }

  public String getCurrentTargetName()
  {
    return _currentTargetName;
  }

  public void setCurrentTargetName(String currentTargetName)
  {
    _currentTargetName = currentTargetName;
  }

  public String getNewTargetName()
  {
    return _newTargetName;
  }

  public void setNewTargetName(String newTargetName)
  {
    _newTargetName = newTargetName;
  }

  public ObjectName getNewTargetMBean()
  {
    return _newTargetMBean;
  }

  public void setNewTargetMBean(ObjectName newTargetMBean)
  {
    _newTargetMBean = newTargetMBean;
  }
}
