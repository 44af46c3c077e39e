/*
 * Carries the values of a cluster's servers form: whether the cluster is dynamic, the chosen
 * server template with the label/value list of templates to pick from, counts and sizes for
 * dynamic servers, a server name prefix, and two flags plus a match expression for calculated
 * machine names and listen ports. Each property is a plain field with a getter and setter and no
 * logic, so values are independent and can be set in any order. Booleans read false, ints read 0
 * and references read null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.cluster.config;

import java.util.ArrayList;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ClusterConfigServersBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private boolean _dynamicCluster;
  private String _serverTemplateName;
  /**
   * The list is stored and returned by reference, so changes a caller makes to it after setting or
   * getting it show through this bean; it stays null until set.
   */
  private ArrayList<LabelValueBean> _availableServerTemplates;
  /**
   * The maximum count, the size and the maximum size are not checked against each other here, so a
   * size above a maximum is stored as given.
   */
  private int _maximumDynamicServerCount;
  private String _serverNamePrefix;
  private int _dynamicClusterSize;
  private int _maxDynamicClusterSize;
  private boolean _calculatedMachineNames;
  /**
   * The two calculated flags and the machine name expression are set separately, and turning a
   * flag off does not clear the expression.
   */
  private boolean _calculatedListenPorts;
  private String _machineNameMatchExpression;

  public boolean isDynamicCluster()
  {
    return _dynamicCluster;
  }

  public void setDynamicCluster(boolean dynamicCluster)
  {
    _dynamicCluster = dynamicCluster;
  }

  public String getServerTemplateName()
  {
    return _serverTemplateName;
  }

  public void setServerTemplateName(String serverTemplateName)
  {
    _serverTemplateName = serverTemplateName;
  }

  public ArrayList<LabelValueBean> getAvailableServerTemplates()
  {
    return _availableServerTemplates;
  }

  public void setAvailableServerTemplates(ArrayList<LabelValueBean> availableServerTemplates)
  {
    _availableServerTemplates = availableServerTemplates;
  }

  public int getMaximumDynamicServerCount()
  {
    return _maximumDynamicServerCount;
  }

  public void setMaximumDynamicServerCount(int maximumDynamicServerCount)
  {
    _maximumDynamicServerCount = maximumDynamicServerCount;
  }

  public String getServerNamePrefix()
  {
    return _serverNamePrefix;
  }

  public void setServerNamePrefix(String serverNamePrefix)
  {
    _serverNamePrefix = serverNamePrefix;
  }

  public int getDynamicClusterSize()
  {
    return _dynamicClusterSize;
  }

  public void setDynamicClusterSize(int dynamicClusterSize)
  {
    _dynamicClusterSize = dynamicClusterSize;
  }

  public int getMaxDynamicClusterSize()
  {
    return _maxDynamicClusterSize;
  }

  public void setMaxDynamicClusterSize(int maxDynamicClusterSize)
  {
    _maxDynamicClusterSize = maxDynamicClusterSize;
  }

  public boolean isCalculatedMachineNames()
  {
    return _calculatedMachineNames;
  }

  public void setCalculatedMachineNames(boolean calculatedMachineNames)
  {
    _calculatedMachineNames = calculatedMachineNames;
  }

  public boolean isCalculatedListenPorts()
  {
    return _calculatedListenPorts;
  }

  public void setCalculatedListenPorts(boolean calculatedListenPorts)
  {
    _calculatedListenPorts = calculatedListenPorts;
  }

  public String getMachineNameMatchExpression()
  {
    return _machineNameMatchExpression;
  }

  public void setMachineNameMatchExpression(String machineNameMatchExpression)
  {
    _machineNameMatchExpression = machineNameMatchExpression;
  }
}
