package oracle.sysman.as.wlsc.model.env.server;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Control table of the scheduled jobs of the domain's running servers: one row (name and
 * handle) a job runtime bean. Running jobs can be cancelled: the confirmation sorts the selected
 * rows into those that can be cancelled and those that cannot, and the cancel then runs on the
 * first ones.
 */
public class ServerControlJobsTableModelBean extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerControlJobsTableModelBean";

  private static final String BUNDLE = "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";

  private static final Logger LOG = Logger.getLogger(ServerControlJobsTableModelBean.class, BUNDLE);

  private static final String JOB_QUERY = "com.bea:*,Type=JobRuntime";

  private static final String STATE_RUNNING = "Running";

  private List<ConsoleValueObject> _includedHandles;

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    Map<String, ConsoleValueObject> sorted = new TreeMap<String, ConsoleValueObject>();
    for (WLSMBeanWrapper job : getJobs())
    {
      ConsoleValueObject row = new ConsoleValueObject();
      row.setName(job.getName());
      row.setHandle(new JMXHandle(job.getObjectName()));
      sorted.put(job.getObjectName().toString(), row);
    }
    return new ArrayList<ConsoleValueObject>(sorted.values());
  }

  /** True when at least one job is running. */
  public boolean getRunning() throws Exception
  {
    for (WLSMBeanWrapper job : getJobs())
    {
      if (STATE_RUNNING.equalsIgnoreCase(job.getAttributeString("State")))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Sorts the rows: running jobs can be cancelled, the others not. Keeps the first for goCancel
   * and returns {their names joined with ", ", "<LI>" and a message for each of the others}.
   */
  public String[] getCancelConfList(List<ConsoleValueObject> rows)
  {
    List<ConsoleValueObject> included = new ArrayList<ConsoleValueObject>();
    List<String> excluded = new ArrayList<String>();
    if (rows != null)
    {
      for (ConsoleValueObject row : rows)
      {
        try
        {
          String state = getJob(row).getAttributeString("State");
          if (STATE_RUNNING.equalsIgnoreCase(state))
          {
            included.add(row);
          }
          else
          {
            excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(BUNDLE, "server.canceljobs.excluded.state"),
                                              row.getName(), state));
          }
        }
        catch (Exception e)
        {
          LOG.fine(e.getMessage(), e);
          excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(BUNDLE, "server.canceljobs.excluded.error"),
                                            row.getName(), e.getMessage()));
        }
      }
    }
    _includedHandles = included;
    return new String[] { joinNames(included), joinMessages(excluded) };
  }

  /** The rows that the last confirmation let through; null before any. */
  public List<ConsoleValueObject> getIncludedHandles()
  {
    return _includedHandles;
  }

  /**
   * Cancels the jobs that the confirmation let through. Returns {names of the cancelled jobs,
   * "<LI>" and a message for each failure}.
   */
  public String[] goCancel()
  {
    List<ConsoleValueObject> cancelled = new ArrayList<ConsoleValueObject>();
    List<String> errors = new ArrayList<String>();
    if (_includedHandles != null)
    {
      for (ConsoleValueObject row : _includedHandles)
      {
        try
        {
          getJob(row).invokeOperation("cancel");
          cancelled.add(row);
        }
        catch (Exception e)
        {
          LOG.warning("Could not cancel job " + row.getName(), e);
          errors.add(row.getName() + ": " + e.getMessage());
        }
      }
    }
    resetTableData();
    return new String[] { joinNames(cancelled), joinMessages(errors) };
  }

  /** The jobs page is shown when a cluster of the domain keeps a job scheduler table. */
  public boolean isVisible() throws Exception
  {
    WLSMBeanWrapper[] clusters = JMXMBeanUtils.getDomainMBean(getWLSModelContext()).getAttributeMBeanArray("Clusters");
    if (clusters != null)
    {
      for (WLSMBeanWrapper cluster : clusters)
      {
        String table = cluster.getAttributeString("JobSchedulerTableName");
        if ((table != null) && (table.trim().length() > 0))
        {
          return true;
        }
      }
    }
    return false;
  }

  private List<WLSMBeanWrapper> getJobs() throws Exception
  {
    return JMXMBeanUtils.getQueryMBeanList(new ObjectName(JOB_QUERY),
                                           getWLSModelContext().getDomainRuntimeMBeanServerConnection());
  }

  private WLSMBeanWrapper getJob(ConsoleValueObject row) throws Exception
  {
    return JMXMBeanUtils.getRuntimeMBean(getWLSModelContext(), (JMXHandle) row.getHandle());
  }

  private static String joinNames(List<ConsoleValueObject> rows)
  {
    StringBuilder sb = new StringBuilder();
    for (ConsoleValueObject row : rows)
    {
      if (sb.length() > 0)
      {
        sb.append(", ");
      }
      sb.append(row.getName());
    }
    return sb.toString();
  }

  private static String joinMessages(List<String> messages)
  {
    StringBuilder sb = new StringBuilder();
    for (String m : messages)
    {
      sb.append("<LI>").append(m);
    }
    return sb.toString();
  }
}
