/*
 * Compares the page server's display name with the target names of each startup class and then
 * each shutdown class in the domain configuration. Rows keep the domain's order within each kind
 * and are not sorted further. A class is added once, as soon as one of its targets matches.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Table of the startup and shutdown classes deployed to the page's server: one row (name and
 * handle) for each class of the domain whose targets name the server, startup classes first.
 */
public class ServerClassDeployTableModelBean extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerClassDeployTableModelBean";

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    // A target counts only when its name equals this display name exactly.
    String server = getJMXHandle().getDisplayName();
    WLSMBeanWrapper domain = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
    List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>();
    // Because of this array order, every startup class row comes before any shutdown class row.
    for (String attribute : new String[] { "StartupClasses", "ShutdownClasses" })
    {
      WLSMBeanWrapper[] classes = domain.getAttributeMBeanArray(attribute);
      for (int i = 0; (classes != null) && (i < classes.length); i++)
      {
        WLSMBeanWrapper[] targets = classes[i].getTargets();
        for (int t = 0; (targets != null) && (t < targets.length); t++)
        {
          WLSMBeanWrapper target = targets[t];
          if (server.equals(target.getName()))
          {
            ConsoleValueObject row = new ConsoleValueObject();
            row.setName(classes[i].getName());
            row.setHandle(new JMXHandle(classes[i].getObjectName()));
            rows.add(row);
            // The break stops at the first matching target, so a class that lists the server twice
            // still yields one row.
            break;
          }
        }
      }
    }
    return rows;
  }
}
