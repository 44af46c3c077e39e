/*
 * View-scoped model that lists every WebLogic server in a domain, including servers inside its
 * clusters, with the number of diagnostic problems each has. initializeData runs once after
 * construction. It adds an entry for each server, tagged with its cluster when it has one, then
 * reads the Problems table from the incident manager MBean over the MAS connection and stores
 * per-server counts and a total. getProblems and getCount only read that state and need
 * initializeData to have run first.
 */
package oracle.sysman.emas.model.swb.fmw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class FmwDomainDiagnosticSummaryModel extends EMASObject
{

  public static final String BEAN_NAME = "viewScope.emas_model_swb_fmw_FmwDomainDiagnosticSummaryModel";
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(FmwDomainDiagnosticSummaryModel.class);

  private Map<String, FmwDomainDiagnosticInfo> problemsMap = null;
  private int count = 0;

  @PostConstruct
  @Override
  public void initializeData()
  {
    super.initializeData();
    problemsMap = new HashMap<String, FmwDomainDiagnosticInfo>();
    TargetManager manager = TargetManager.getInstance();
    try
    {
      // get all servers in the domain
      Collection<TargetInstance> members = manager.getMembers(getTargetName(), getTargetType());
      for (TargetInstance member : members)
      {
        // Servers placed directly in the domain get null cluster names.
        if ("weblogic_j2eeserver".equals(member.getType()))
        {
          problemsMap.put(member.getDisplayName(), new FmwDomainDiagnosticInfo(member.getName(), member.getDisplayName(), null, null));
        }
        else if ("weblogic_cluster".equals(member.getType()))
        {
          // get all members in the cluster
          Collection<TargetInstance> clusterMembers = manager.getMembers(member.getName(), member.getType());
          for (TargetInstance clusterMember : clusterMembers)
          {
            if ("weblogic_j2eeserver".equals(clusterMember.getType()))
            {
              // Keyed by display name like direct servers, so a clustered server whose display
              // name matches another entry replaces it.
              problemsMap.put(clusterMember.getDisplayName(),
                              new FmwDomainDiagnosticInfo(clusterMember.getName(), clusterMember.getDisplayName(), member.getName(),
                                                          member.getDisplayName()));
            }
          }
        }
      }

      // get data from MAS
      MBeanServerConnection connection = getMasConn();
      ObjectName incidentManagerProxyON = getIncidentManagerProxy(connection);
      TabularData td = (TabularData) connection.getAttribute(incidentManagerProxyON, "Problems");
      Collection<CompositeData> c = (Collection<CompositeData>) td.values();
      for (CompositeData data : c)
      {
        // Each row pairs a server key with an array of problem records. Only rows whose key
        // matches an entry and whose array is non-null are counted; 4 problems on m1 and 1 on
        // AdminServer give a total of 5.
        String server = (String) data.get("key");
        CompositeData[] problems = (CompositeData[]) data.get("value");

        FmwDomainDiagnosticInfo info = problemsMap.get(server);
        if (info != null && problems != null)
        {
          info.setCount(problems.length);
          count += problems.length;
          problemsMap.put(server, info);
        }
      }
    }
    catch (Exception ex)
    {
      // Any failure is logged and shown as a page error, keeping whatever entries and counts were
      // built before it.
      s_log.error("Error in initializeData()", ex);
      String msg = ex.getLocalizedMessage();
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext.getCurrentInstance().addMessage(null, message);
    }
  }

  /**
   * Returns the only MBean matching the fixed name, or null when the query finds none or more than
   * one.
   */
  private static ObjectName getIncidentManagerProxy(MBeanServerConnection connection) throws Exception
  {
    ObjectName incidentManagerON = null;

    Set<ObjectName> incidentManagers =
      connection.queryNames(new ObjectName("oracle.dfw:type=oracle.dfw.jmx.IncidentManagerProxyMXBean,name=IncidentManagerProxy"),
                            null);

    if (incidentManagers != null && incidentManagers.size() == 1)
    {
      incidentManagerON = (ObjectName) incidentManagers.toArray()[0];
    }
    return incidentManagerON;
  }

  public List<FmwDomainDiagnosticInfo> getProblems()
  {
    // Sorted by internal server name through FmwDomainDiagnosticInfo.compareTo, not by display
    // name.
    List<FmwDomainDiagnosticInfo> problems = new ArrayList<FmwDomainDiagnosticInfo>(problemsMap.values());
    Collections.sort(problems);
    return problems;
  }

  public int getCount()
  {
    return count;
  }


}
