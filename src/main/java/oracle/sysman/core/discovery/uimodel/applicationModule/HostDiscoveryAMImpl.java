package oracle.sysman.core.discovery.uimodel.applicationModule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import oracle.jbo.JboException;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.sysman.core.discovery.uimodel.Util;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.JobTarget;
import oracle.sysman.emSDK.job.model.JobVariable;
import oracle.sysman.emSDK.job.model.Variable;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emdrep.disc.command.FlattenedIpSpec;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Application module of the host discovery pages (data control HostDiscoveryAMDataControl): the
 * saved discovery scans (scope specifications) of the library, the agents each scan runs on with
 * what they scan (templates), the services and ports each agent probes, and the scan's job.
 */
public class HostDiscoveryAMImpl extends ApplicationModuleImpl
{
  /** Job type of a host discovery scan. */
  public static final String JOB_TYPE = "HostDiscovery";

  /** Status of a scan whose job is submitted (DiscoveryConstants.STATUS_DOESNTEXIST: none yet). */
  private static final int STATUS_SUBMITTED = 1;

  /** Held from reading the highest template id until the new template is committed. */
  private static final Lock TEMPLATE_IDS = new ReentrantLock();

  /** Deletes the discovery scan of that id, with its agents' templates and ports, and commits. */
  public void doDeleteScopeSpec(oracle.jbo.domain.Number ssid)
  {
    update("DELETE FROM em_disc_ss_services WHERE template_id IN (SELECT template_id FROM em_disc_ss_ipspec WHERE ss_id = ?)", ssid);
    update("DELETE FROM em_disc_ss_ipspec WHERE ss_id = ?", ssid);
    update("DELETE FROM em_disc_scopespecs WHERE ss_id = ?", ssid);
    getDBTransaction().commit();
  }

  /**
   * Adds the agent to the scan with a new template that scans the network's IP spec and probes
   * the default services and ports, and commits.
   */
  public void initCopyDefaultServicesPorts(oracle.jbo.domain.Number ssId, Raw emdGuid, String agentName,
                                           Raw networkGuid, String networkIpSpec, String networkName)
  {
    Connection conn = Util.getConnection(this);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    TEMPLATE_IDS.lock();
    try
    {
      stmt = conn.prepareStatement("SELECT NVL(MAX(template_id), 0) + 1 FROM em_disc_ss_ipspec");
      rs = stmt.executeQuery();
      rs.next();
      long templateId = rs.getLong(1);
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
      stmt = conn.prepareStatement("INSERT INTO em_disc_ss_ipspec (ss_id, template_id, emd_guid, agent_name, ip_spec, "
                                   + "network_guid, network_name) VALUES (?, ?, ?, ?, ?, ?, ?)");
      stmt.setBigDecimal(1, ssId.bigDecimalValue());
      stmt.setLong(2, templateId);
      stmt.setBytes(3, emdGuid == null ? null : emdGuid.getBytes());
      stmt.setString(4, agentName);
      stmt.setString(5, networkIpSpec);
      stmt.setBytes(6, networkGuid == null ? null : networkGuid.getBytes());
      stmt.setString(7, networkName);
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = conn.prepareStatement("INSERT INTO em_disc_ss_services (template_id, service_name, ports) "
                                   + "SELECT ?, service_name, ports FROM em_disc_default_services");
      stmt.setLong(1, templateId);
      stmt.executeUpdate();
      getDBTransaction().commit();
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
      TEMPLATE_IDS.unlock();
    }
    requery("DiscSsIpspec1");
    requery("DiscSsServices1");
  }

  /** Deletes the services and ports of the template. */
  public void deletePorts(oracle.jbo.domain.Number templateId)
  {
    update("DELETE FROM em_disc_ss_services WHERE template_id = ?", templateId);
  }

  /** Deletes the scan's template (an agent and what it scans). */
  public void doDeleteTemplate(oracle.jbo.domain.Number ssId, oracle.jbo.domain.Number templateId)
  {
    update("DELETE FROM em_disc_ss_ipspec WHERE ss_id = ? AND template_id = ?", ssId, templateId);
  }

  /**
   * Submits the scan's job (each agent a target, what it scans its variables, the host
   * credentials and the schedule), or with the id of the scan's job, gives that job the schedule;
   * the scan keeps its job's id.
   */
  public void setHostDiscJobData(EMCredentialReference credRef, Schedule schedule, int ssId,
                                 ArrayList<FlattenedIpSpec> ipSpecs, String jobId)
  {
    Connection conn = Util.getConnection(this);
    String jobName = "HOST_DISCOVERY_" + ssId;
    try
    {
      if (jobId != null)
      {
        Job changes = Job.createForExisting(jobName, null, false);
        changes.setSchedule(schedule);
        JobManager.instance().editJob(conn, changes);
        getDBTransaction().commit();
        return;
      }
      Job job = Job.createForNew(jobName, JOB_TYPE, "Host discovery scan " + ssId);
      List<Variable> variables = new ArrayList<Variable>();
      for (FlattenedIpSpec spec : ipSpecs)
      {
        JobTarget agent = new JobTarget(spec.getAgentName(), "oracle_emd");
        job.addTarget(agent);
        job.addJobCredential(agent, "HostCreds", credRef);
        variables.add(new JobVariable(spec.getAgentName() + ":ip_spec", spec.getIpSpec()));
        variables.add(new JobVariable(spec.getAgentName() + ":services", spec.getServiceNameList()));
        variables.add(new JobVariable(spec.getAgentName() + ":ports", spec.getFlattenedPorts()));
        variables.add(new JobVariable(spec.getAgentName() + ":service_tags_only", String.valueOf(spec.isServiceTagsOnly())));
      }
      job.addVariables(variables.toArray(new Variable[variables.size()]));
      job.setSchedule(schedule);
      JobManager.instance().submitJob(conn, job);
      PreparedStatement stmt = conn.prepareStatement(
        "UPDATE em_disc_scopespecs SET job_id = ?, status_internal = ? WHERE ss_id = ?");
      try
      {
        stmt.setBytes(1, new Raw(job.getJobId()).getBytes());
        stmt.setInt(2, STATUS_SUBMITTED);
        stmt.setInt(3, ssId);
        stmt.executeUpdate();
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    getDBTransaction().commit();
  }

  private void update(String sql, oracle.jbo.domain.Number... binds)
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = Util.getConnection(this).prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setBigDecimal(i + 1, binds[i] == null ? null : binds[i].bigDecimalValue());
      stmt.executeUpdate();
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private void requery(String viewObject)
  {
    ViewObject vo = findViewObject(viewObject);
    if (vo != null)
      vo.executeQuery();
  }
}
