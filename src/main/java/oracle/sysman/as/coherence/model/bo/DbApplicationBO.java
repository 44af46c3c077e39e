package oracle.sysman.as.coherence.model.bo;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Repository-mode data of an application that uses the grid: its nodes, caches and services
 * are read through the common repository queries of DbGenericBO for the application target.
 */
public class DbApplicationBO extends DbGenericBO implements ICoherenceBO
{
  public DbApplicationBO(TargetInstance target)
  {
    super();
    this.targetName = target.getName();
    this.targetType = target.getType();
  }
}
