package oracle.sysman.as.fmwhome.uimodel;

import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;

/**
 * A row of the middleware fleet tree: a target search row that also carries the CPU usage of the
 * server it stands for, which colours the heat map. The CPU value is NaN until the heat-map
 * query has delivered one.
 */
public class MWRow extends ASRow
{
  private double m_cpuData = Double.NaN;

  public MWRow(ASTree tree, String targetGuidString, String targetName, String targetType, String targetDisplayName,
               String parentGuidString)
  {
    super(tree, targetGuidString, targetName, targetType, targetDisplayName, parentGuidString);
  }

  public void setCPUData(double cpu)
  {
    m_cpuData = cpu;
  }

  public double getCPUData()
  {
    return m_cpuData;
  }
}
