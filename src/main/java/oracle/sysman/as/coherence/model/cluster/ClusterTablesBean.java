package oracle.sysman.as.coherence.model.cluster;

import java.util.List;

/**
 * The tables of a cluster page: its hosts and its services.
 */
public class ClusterTablesBean
{
  private List hostsTable;
  private List servicesTable;

  public List getHostsTable()
  {
    return hostsTable;
  }

  public void setHostsTable(List hostsTable)
  {
    this.hostsTable = hostsTable;
  }

  public List getServicesTable()
  {
    return servicesTable;
  }

  public void setServicesTable(List servicesTable)
  {
    this.servicesTable = servicesTable;
  }

}
