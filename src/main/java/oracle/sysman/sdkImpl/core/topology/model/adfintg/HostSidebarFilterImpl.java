/*
 * Gives the sidebar filter a value for each node: the name of the host the node runs on.
 */
package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterImpl;

/**
 * The sidebar filter by the host the nodes run on.
 */
public class HostSidebarFilterImpl extends SidebarFilterImpl
{
  HostSidebarFilterImpl(String strLabel, ModelBaseImpl model)
  {
    super(HostSidebarFilterImpl.class.getName(), strLabel, model);
  }

  @Override
  protected String getNodeValue(Node node)
  {
    String strHost = node.getHost();
    // An empty host name comes back as null, the same as a node with no host, so the filter treats
    // both cases alike.
    return (strHost != null && strHost.length() > 0) ? strHost : null;
  }
}
