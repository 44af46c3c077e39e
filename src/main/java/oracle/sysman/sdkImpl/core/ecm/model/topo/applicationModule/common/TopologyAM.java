package oracle.sysman.sdkImpl.core.ecm.model.topo.applicationModule.common;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;

/**
 * The application module of the topology region of a target's page: the saved topology graphs
 * of a target, and the alternate view its target type links to.
 */
public interface TopologyAM extends ApplicationModule
{
  /** @return the id of the target's topology graph of that name */
  Integer getGraphId(String targetName, String targetType, String graphName);

  /** @return the row of the alternate view link of the target type, or null for none */
  Row getAlternateViewLink(String targetType);
}
