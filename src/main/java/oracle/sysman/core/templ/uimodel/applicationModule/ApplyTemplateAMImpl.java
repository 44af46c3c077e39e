/*
 * Applies a monitoring template to one target. It finds the template clone for a data set, builds
 * a per-target template copy from it in the repository, saves that copy onto the target, syncs
 * baselines, audits the change and commits. applyTemplate also checks that the agent knows the
 * target, deploys the clone's metric extensions and pushes the resulting settings to the agent;
 * applyTemplateRepOnly does the repository work only. Both first load the copy's details into
 * instance fields through getOperationDetails, and the rest of each call, its error handlers
 * included, reads those fields. For master templates a sync status is recorded on success and on
 * failure.
 */
package oracle.sysman.core.templ.uimodel.applicationModule;

import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.dfw.dump.DiagnosticDump;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.core.tc.uimodel.sync.SyncResultIntg;
import oracle.sysman.core.tc.uimodel.sync.TemplateTypeUtil;
import oracle.sysman.core.templ.uimodel.applicationModule.common.ApplyTemplateAM;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.core.adfext.bc.EMApplicationModuleImpl;
import oracle.sysman.emSDK.core.diag.dump.OMSDump;
import oracle.sysman.emSDK.core.diag.dump.RepositoryInfoDump;
import oracle.sysman.emSDK.core.diag.dump.RepositoryTableDump;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.core.mext.model.util.MextManager;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.core.mext.model.util.MextTemplateAssoc;
import oracle.sysman.emSDK.core.util.jdbc.EMConnection;
import oracle.sysman.emSDK.diag.EMDiag;
import oracle.sysman.emSDK.diag.EMDiagFactory;
import oracle.sysman.emSDK.diag.healthCheck.HealthCheck;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.SetCollectionException;
import oracle.sysman.emSDK.emd.comm.UnsupportedAPIException;
import oracle.sysman.emSDK.page.mtrx.MetricSettingsCustomizer;
import oracle.sysman.emSDK.page.mtrx.MetricSettingsManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emdrep.audit.AuditManager;
import oracle.sysman.eml.metrics.target.MetricsAuditManager;
import oracle.sysman.eml.metrics.target.MonitoringSettings;
import oracle.sysman.eml.metrics.target.MonitoringSettingsUtil;
import oracle.sysman.eml.metrics.template.ApplyTemplateManager;
import oracle.sysman.eml.metrics.template.CompareSettingsBean;
import oracle.sysman.eml.metrics.template.PropagateMetricsData;
import oracle.sysman.eml.metrics.template.TemplateMsg;
import oracle.sysman.eml.metrics.template.TemplateUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

import weblogic.jdbc.extensions.WLConnection;

/**
 * Application module that carries out one template apply per call, serving both the
 * ApplyTemplateAM client interface and the ApplyTemplateManager contract. The per-apply fields
 * below are instance state: each apply call overwrites them through getOperationDetails, and the
 * same call's later steps and error handlers read them back.
 */
public class ApplyTemplateAMImpl extends EMApplicationModuleImpl
  implements ApplyTemplateAM, ApplyTemplateManager
{
  /**
   * Static so that the static deployMextAssocsToTarget can log through the same logger as the
   * instance methods.
   */
  private static Logger s_log = Logger.getLogger(ApplyTemplateAMImpl.class);

  /**
   * Filled from the copy row's created_by column and passed as the acting user to both audit
   * calls.
   */
  private String user = null;
  /**
   * Either the template's name or the fixed '<Deleted template>' text that the query's NVL
   * supplies when the template row is gone; it is read only by TemplateUtil.audit.
   */
  private String templateName = null;
  /**
   * Only the value 1 turns on the logPerfMessage trace steps in both apply methods. Any other
   * value, including 0 from a NULL column, leaves them silent.
   */
  private int generateFailureEvents = 0;
  private String templateGuid = null;
  private String templateOwner = null;
  private String appliedBy = null;
  private String templateCloneGuid = null;
  private Timestamp appliedOn = null;
  /**
   * Passed unchanged to syncTemplateCollectionCallback, which wraps it in the SyncResultIntg
   * status record.
   */
  private int syncOperationId = 0;
  /**
   * Only 1 triggers syncTemplateCollectionCallback, on success and in the failure handlers. For a
   * deleted template the outer join yields NULL here, which getInt reads as 0.
   */
  private int isMasterTemplate = 0;

  /**
   * Diagnostics handle for incident capture using TemplateMsg messages; createIncidentDiagnostics
   * does nothing when it is null.
   */
  private static final EMDiag m_emDiag = EMDiagFactory.getInstance("EMOMS")
    .getEMDiagObject(ApplyTemplateAMImpl.class, TemplateMsg.class.getName());

  private static final int MASTER_TEMPLATE = 1;

  /**
   * Same PL/SQL text that saveTemplateCopyToTarget prepares inline; the procedure takes the copy
   * GUID first and the target GUID second.
   */
  public static final String saveTemplateCopyToTarget = "begin mgmt_template.save_template_copy_to_target(?,?); end; ";
  /**
   * The leading placeholder receives the function's return value, the new copy GUID;
   * createTemplateCopyFromClone prepares identical text.
   */
  public static final String createTemplateCopyFromClone = "begin ? := mgmt_template.create_template_copy_clone(?,?,?,?); end; ";

  /**
   * Maps a data set GUID to the GUID that the apply methods then treat as the template clone. The
   * argument goes through HEXTORAW, so callers pass it as a hex string.
   */
  private static final String getTemplateCopyGuid = "SELECT m.template_copy_guid FROM MGMT_UPDATE_TEMPLATE_DATA_MAP m WHERE m.data_set_guid = HEXTORAW(?)";

  /**
   * The call uses named parameters, but JDBC binds the three placeholders by position in the order
   * job name, duration, module.
   */
  private static final String logPerformance = "begin mgmt_log.log_performance(v_job_name_in => ?,                          v_duration_in => ?,                          v_module_in   => ?); end; ";

  /**
   * The (+) outer join keeps the copy row when its template no longer exists, so template_name
   * falls back to the NVL text and the template columns come back NULL. created_date is converted
   * by mgmt_global.TO_UTC_DST using the database clock's timezone region, and getOperationDetails
   * reads the result with a UTC calendar.
   */
  private static final String queryOperationDetails = "SELECT tc.created_by user_name, NVL(t.template_name, '<Deleted template>') template_name, tc.gen_failure_event gen_failure_event ,t.template_guid template_guid, t.owner template_owner, tc.created_by applied_by,mgmt_global.TO_UTC_DST(tc.created_date, to_char(systimestamp,'TZR')) applied_on, tc.sync_operation_id sync_operation_id, t.is_master_template is_master_template FROM mgmt_template_copies tc, mgmt_templates t WHERE template_copy_guid = HEXTORAW(?) AND t.template_guid (+)= tc.template_guid";

  /**
   * Runs the repository procedure that saves a template copy onto the target. It must follow
   * createTemplateCopyFromClone, which produces the copy GUID. Nothing is committed here; the
   * change stays in the caller's transaction until commitApplyOperation. A SQLException propagates
   * to the caller's handlers, and the OUT log line is then skipped.
   */
  private void saveTemplateCopyToTarget(Connection conn, String templateCopyGuid, String targetGuid)
    throws SQLException
  {
    CallableStatement stmt = null;
    // Elapsed time from this start is written only to the OUT log line.
    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:saveTemplateCopyToTarget IN : targetGuid = " + 
      targetGuid + ", templateCopyGuid =" + templateCopyGuid + " .", new Object[0]);
    try
    {
      stmt = conn.prepareCall("begin mgmt_template.save_template_copy_to_target(?,?); end; ");
      // Parameters are cleared and then rebound on each call; the statement is closed in finally
      // even when execute throws.
      stmt.clearParameters();
      stmt.setString(1, templateCopyGuid);
      stmt.setString(2, targetGuid);
      stmt.execute();
    } finally {
      JDBCUtil.close(stmt);
    }

    long endTime = System.currentTimeMillis();
    s_log.info("ApplyTemplateAMImpl:saveTemplateCopyToTarget OUT : targetGuid = " + 
      targetGuid + ", templateCopyGuid =" + templateCopyGuid + " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);
  }

  /**
   * Returns the template_copy_guid column of the first map row for dataSetGuid, or null when no
   * row matches. Both apply methods pass this value on as templateCloneGuid: to
   * getOperationDetails, to createTemplateCopyFromClone and, in applyTemplate, to the
   * metric-extension lookup.
   */
  private String getTemplateCopyGuid(Connection conn, String dataSetGuid)
    throws SQLException
  {
    String templateCopyGuid = null;

    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:getTemplateCopyGuid IN : dataSetGuid = " + dataSetGuid + " .", new Object[0]);

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT m.template_copy_guid FROM MGMT_UPDATE_TEMPLATE_DATA_MAP m WHERE m.data_set_guid = HEXTORAW(?)");

      stmt.setString(1, dataSetGuid);
      rs = stmt.executeQuery();
      // Only the first row is read; any further rows for the same data set are ignored.
      if (rs.next()) {
        templateCopyGuid = rs.getString(rs.findColumn("template_copy_guid"));
      }
    } finally {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }

    long endTime = System.currentTimeMillis();
    s_log.info("ApplyTemplateAMImpl:getTemplateCopyGuid OUT : dataSetGuid = " + dataSetGuid + 
      " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);

    return templateCopyGuid;
  }

  /**
   * Loads the apply details for a template copy into the instance fields instead of returning
   * them. Both apply methods call it right after getTemplateCopyGuid and before any step that
   * reads generateFailureEvents, user, templateName, syncOperationId or isMasterTemplate.
   */
  private void getOperationDetails(Connection conn, String templateCopyGuid)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:getOperationDetails IN : templateCopyGuid = " + 
      templateCopyGuid + " .", new Object[0]);
    try {
      stmt = conn.prepareStatement("SELECT tc.created_by user_name, NVL(t.template_name, '<Deleted template>') template_name, tc.gen_failure_event gen_failure_event ,t.template_guid template_guid, t.owner template_owner, tc.created_by applied_by,mgmt_global.TO_UTC_DST(tc.created_date, to_char(systimestamp,'TZR')) applied_on, tc.sync_operation_id sync_operation_id, t.is_master_template is_master_template FROM mgmt_template_copies tc, mgmt_templates t WHERE template_copy_guid = HEXTORAW(?) AND t.template_guid (+)= tc.template_guid");

      stmt.setString(1, templateCopyGuid);
      rs = stmt.executeQuery();
      // The query already returns applied_on in UTC, so the timestamp is read with a UTC calendar;
      // the JVM default zone would shift it by that zone's offset.
      Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
      // When no row matches, the fields are reset to their defaults, so nothing an earlier call on
      // this instance stored carries over. The error handlers in applyTemplate also read isMasterTemplate and
      // syncOperationId from these fields.
      if (rs.next()) {
        this.user = rs.getString(rs.findColumn("user_name"));
        this.templateName = rs.getString(rs.findColumn("template_name"));
        // getInt returns 0 for SQL NULL, so a copy row with no gen_failure_event value runs
        // without the perf trace.
        this.generateFailureEvents = rs.getInt(rs.findColumn("gen_failure_event"));
        this.templateGuid = rs.getString(rs.findColumn("template_guid"));
        this.templateOwner = rs.getString(rs.findColumn("template_owner"));
        this.appliedBy = rs.getString(rs.findColumn("applied_by"));
        this.appliedOn = rs.getTimestamp(rs.findColumn("applied_on"), cal);
        this.syncOperationId = rs.getInt(rs.findColumn("sync_operation_id"));
        // A deleted template gives NULL through the outer join, read as 0, so that apply makes no
        // sync status callback.
        this.isMasterTemplate = rs.getInt(rs.findColumn("is_master_template"));
      } else {
        this.user = null;
        this.templateName = null;
        this.generateFailureEvents = 0;
        this.templateGuid = null;
        this.templateOwner = null;
        this.appliedBy = null;
        this.appliedOn = null;
        this.syncOperationId = 0;
        this.isMasterTemplate = 0;
      }
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    long endTime = System.currentTimeMillis();
    s_log.info("ApplyTemplateAMImpl:getOperationDetails OUT : templateCopyGuid = " + 
      templateCopyGuid + " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);
  }

  /**
   * Calls the repository function that builds a per-target template copy from the clone and
   * returns the new copy's GUID. Callers pass their dataSetGuid as copyReqGuid, and
   * populateDiagnosticDumps later finds mgmt_template_copies rows by that same value in
   * copy_req_guid. On failure the SQLException propagates, and the caller's templateCopyGuid stays
   * null for its diagnostics.
   */
  private String createTemplateCopyFromClone(Connection conn, String targetType, String templateCloneGuid, String targetName, String copyReqGuid)
    throws SQLException
  {
    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:createTemplateCopyFromClone IN : targetType = " + targetType + ", templateCloneGuid = " + templateCloneGuid + ", targetName = " + targetName + ", copyReqGuid = " + copyReqGuid + " .", new Object[0]);

    OracleCallableStatement stmt = null;
    String templateCopyGuid = null;
    try
    {
      stmt = (OracleCallableStatement)conn.prepareCall("begin ? := mgmt_template.create_template_copy_clone(?,?,?,?); end; ");
      stmt.clearParameters();
      // Parameter 1 is registered with java.sql.Types value -2, BINARY, and after execute it is
      // read back with getString.
      stmt.registerOutParameter(1, -2);
      stmt.setString(2, targetType);
      stmt.setString(3, templateCloneGuid);
      stmt.setString(4, targetName);
      stmt.setString(5, copyReqGuid);
      stmt.execute();
      templateCopyGuid = stmt.getString(1);
    } finally {
      JDBCUtil.close(stmt);
    }
    long endTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:createTemplateCopyFromClone OUT : targetType = " + targetType + ", templateCloneGuid = " + templateCloneGuid + ", targetName = " + targetName + ", copyReqGuid = " + copyReqGuid + " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);

    return templateCopyGuid;
  }

  /**
   * Writes a duration row through mgmt_log.log_performance and returns the same duration, so the
   * apply methods can call it inside their final log message. Failures are logged at severe and
   * swallowed, so the apply outcome does not depend on this call.
   */
  private int logPerformance(Connection conn, String jobName, long timeTaken, String moduleName)
  {
    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement)conn.prepareCall("begin mgmt_log.log_performance(v_job_name_in => ?,                          v_duration_in => ?,                          v_module_in   => ?); end; ");

      stmt.clearParameters();
      stmt.setString(1, jobName);
      // The long is narrowed to int here and in the return; durations up to 2,147,483,647 ms,
      // about 24.8 days, pass through unchanged.
      stmt.setInt(2, (int)timeTaken);
      stmt.setString(3, moduleName);
      stmt.execute();
    } catch (Exception e) {
      s_log.severe("ApplyTemplateAMImpl:logPerformance Exception occured: ", e);
    } finally {
      JDBCUtil.close(stmt);
    }
    return (int)timeTaken;
  }

  /**
   * Full apply: repository changes plus metric-extension deployment and a push of the resulting
   * settings to the agent through emd. Steps run in a fixed order, and the main commit comes only
   * after all repository and agent work has succeeded. Each failure type has its own handler,
   * which rolls back, including metric-extension state, mostly captures incident diagnostics,
   * records a failed sync status for master templates, and then rethrows either the original
   * exception or a replacement.
   */
  @Override
  public void applyTemplate(EMDClient emd, String dataSetGuid, String targetName, String targetType, String targetGuid, String agentName)
    throws SQLException, CommException, NoSuchTargetException, SAXException, SetCollectionException, MextException, MextDeployException, Throwable
  {
    long startTime = System.currentTimeMillis();
    // intgStartTime and intgEndTime are reused to time each phase for the per-phase info log
    // lines.
    long intgStartTime = System.currentTimeMillis();
    long intgEndTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:applyTemplate IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + ", dataSetGuid = " + dataSetGuid + " .", new Object[0]);

    String templateCloneGuid = null;
    String templateCopyGuid = null;
    Connection conn = null;
    MextManager mextMgr = null;

    // Localized texts for replacement exception messages and audit invoker labels; the null
    // argument leaves locale selection to NLSUtil.
    ResourceBundle tmplRB = NLSUtil.getBundle(TemplateMsg.class.getName(), null);

    try
    {
      // getConnection reaches this connection through a statement created by the module's
      // DBTransaction; the PL/SQL calls below run on it.
      conn = getConnection();
      templateCloneGuid = getTemplateCopyGuid(conn, dataSetGuid);

      // Must run before the first generateFailureEvents check and before any handler reads
      // isMasterTemplate or syncOperationId.
      getOperationDetails(conn, templateCloneGuid);

      TMClient client = emd.getTMClient();
      try {
        // Probes whether the agent knows the target. The returned instance is not used; only the
        // absence of a TMCommException matters.
        TargetID targetID1 = TargetID.generateID(targetType, targetName);
        client.getTargetInstance(targetID1);
      } catch (TMCommException e) {
        // The agent failure is rethrown as a CommException carrying a localized text but the
        // original stack trace, so it takes the CommException handler below: rollback and rethrow
        // for a normal template, a plain Exception for a master template.
        String infoMsg = tmplRB.getString("AGENT_EXCEPTION1");
        CommException ce = new CommException(infoMsg);
        ce.setStackTrace(e.getStackTrace());
        throw ce;
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("EXECUTION STARTED. ApplyTemplateAMImpl: IN applyTemplate() targetName=<" + targetName + "> targetType=<" + targetType + "> targetGuid=<" + targetGuid + "> dataSetGuid=<" + dataSetGuid + "> EmdClient =<" + emd + ">");

        logPerfMessage("Fetched Operation Details. START Check/Initiate Metric Extenstion Deployment Operation");

      }

      // Found as the nested application module registered as MextAM1. mextMgr is assigned only
      // here, so a failure before this line reaches rollbackApplyOperation with null and skips the
      // metric-extension rollback.
      mextMgr = (MextManager)findApplicationModule("MextAM1");

      intgStartTime = System.currentTimeMillis();

      // Reads the metric-extension associations stored for the clone, identified by its GUID as a
      // template-copy type.
      List<MextTemplateAssoc> templateCloneMexts = mextMgr.getMextsForTemplate(MextTemplateAssoc.TemplateType.TEMPLATE_COPY, new Raw(templateCloneGuid), true);

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplate IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + ", dataSetGuid = " + dataSetGuid + " . Time take in populating templateCloneMexts = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      // Deployment runs only when the clone has at least one association. By the parameter names
      // of deployMextAssocsToTarget, the arguments ask for no forced redeploy, a master agent, and
      // no skip of the monitoring check.
      if ((templateCloneMexts != null) && (templateCloneMexts.size() > 0)) {
        deployMextAssocsToTarget(mextMgr, emd, targetName, targetType, templateCloneMexts, false, true, false, agentName);

        // validate and then postChanges write pending ADF entity changes to the database without
        // committing, so they stay in the transaction that commitApplyOperation or
        // rollbackApplyOperation ends.
        getDBTransaction().validate();
        getDBTransaction().postChanges();

      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED Metric Extenstion Deployment Operation. START Create template copy from template clone mgmt_template.create_template_copy_clone");

      }

      // dataSetGuid doubles as the copy request GUID.
      templateCopyGuid = createTemplateCopyFromClone(conn, targetType, templateCloneGuid, targetName, dataSetGuid);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED Create template copy from template clone. START Apply changes to repository mgmt_template.save_template_copy_to_target ");

      }

      MonitoringSettings destTargetSettings = null;
      MonitoringSettings sourceTargetSettings = null;
      // This snapshot is taken before the copy is saved onto the target and is the first settings
      // argument of the audit comparison. Moving it after saveTemplateCopyToTarget would give both
      // sides of that comparison the same settings.
      destTargetSettings = new MonitoringSettings();
      destTargetSettings.init(conn, targetName, targetType, 0, "en", "us");

      intgStartTime = System.currentTimeMillis();

      // The returned time value is bound later as the third argument of the post-process job.
      long timeInMillis = MonitoringSettingsUtil.copyMetricSettings(conn, targetName, targetType);

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplate IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + ", dataSetGuid = " + dataSetGuid + " . Time take in copyMetricSettings = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      // The copy must exist before it can be saved onto the target, and the baseline sync that
      // follows takes the same copy GUID.
      saveTemplateCopyToTarget(conn, templateCopyGuid, targetGuid);

      submitAdaptiveProcessingJob(conn, templateCopyGuid, targetName, targetType);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED save_template_copy_to_target. START Check/Initiate Audit Operation.");

      }

      SetCollectionException[] scException = null;

      // Loaded after the save, so it holds the settings that saveMonitoringSettingsToEmd sends to
      // the agent.
      MonitoringSettings targetSettings = new MonitoringSettings();
      targetSettings.init(conn, targetName, targetType, 0, "en", "us");
      intgStartTime = System.currentTimeMillis();
      try
      {
        // Audit work runs only when either audit type is switched on. Otherwise the whole block is
        // skipped and both audit snapshots beyond destTargetSettings are never loaded.
        if ((AuditManager.getInstance().isAuditOn("MODIFY_METRIC_SETTINGS")) || 
          (AuditManager.getInstance().isAuditOn("APPLY_TEMPLATE")))
        {
          sourceTargetSettings = new MonitoringSettings();
          // The after-save state, compared with destTargetSettings by fetchAuditRecords.
          sourceTargetSettings.init(conn, targetName, targetType, 0, "en", "us");

          CompareSettingsBean modelBean = new CompareSettingsBean(targetName, targetType);

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("Audit Operation : Fetched sourceTargetSettings and CompareSettingsBean modelbean for auditing Metric Settings Change. Start  modelBean.fetchAuditRecords() Operation");

          }

          List records = modelBean.fetchAuditRecords(destTargetSettings, sourceTargetSettings, targetGuid, false);

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("Audit Operation : Completed modelBean.fetchAuditRecords() Operations.  Start MetricsAuditManager.bulkAuditRecords Operation");

          }

          // this.user comes from the copy row's creator, and the invoker label comes from the
          // resource bundle.
          MetricsAuditManager.bulkAuditRecords(conn, records, targetType, targetName, this.user, templateCopyGuid, tmplRB.getString("INVOKER_APPLY_TEMPLATE"));

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("Audit Operation :Completed MetricsAuditManager.bulkAuditRecords Operation. Start TemplateUtil.audit operation to audit Apply Operation");

          }

          TemplateUtil.audit(conn, null, "apply", this.user, this.templateName, targetType, targetName, templateCopyGuid, tmplRB.getString("INVOKER_JOBS_SYSTEM"));
        }
      }
      catch (Exception e2)
      {
        s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Error during audit operation: " + e2.getMessage(), e2);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("Audit Operation : Exception During Audit. Apply Operation would Fail");

        }

        // Rethrowing sends the audit failure to the matching outer handler, so an audit error
        // rolls back the whole apply.
        throw e2;
      }

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplate IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + ", dataSetGuid = " + dataSetGuid + " . Time take in audit = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED Check/Initiate Audit Operation. START Propagate changes to the agent");

      }

      intgStartTime = System.currentTimeMillis();

      // targetSettings is passed for two parameters. The call returns per-item
      // SetCollectionException objects in an array instead of throwing them.
      scException = PropagateMetricsData.saveMonitoringSettingsToEmd(emd, targetSettings, targetName, targetType, targetSettings);

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplate IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + ", dataSetGuid = " + dataSetGuid + " . Time take in saveMonitoringSettingsToEmd = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      // These per-item failures are logged as warnings and do not fail the apply; null slots are
      // skipped. A SetCollectionException that is thrown goes to its handler and rolls back.
      if ((scException != null) && (scException.length > 0)) {
        int count = scException.length;
        for (int i = 0; i < count; i++)
          if (scException[i] != null)
            s_log.warning("Set Collection Exception while applying Monitoring Setting targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + " Item name " + scException[i].getItemName() + " Message " + scException[i].getMessage(), scException[i]);
        scException = null;
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED Propagate changes to the agent. START check/initiate syncTemplateCollectionCallback");

      }

      // The success status is written through conn before the commit below, so it is committed
      // with the apply.
      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.TRUE, agentName);
      }

      // Commit point for all the repository work above; an exception from the commit goes to the
      // handlers below like any other failure.
      commitApplyOperation();

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED syncTemplateCollectionCallback. No exception Committed Apply Template Operation. Start Submit job for post-process phase MetricSettingsCustomizer ");

      }

      intgStartTime = System.currentTimeMillis();

      // The post-process job is submitted only when the target type has a registered customizer;
      // the returned object serves only as that check.
      MetricSettingsCustomizer msc = MetricSettingsManager.getPostProcessCustomizer(targetType);

      if (msc != null) {
        OracleCallableStatement stmt2 = null;
        try {
          stmt2 = (OracleCallableStatement)conn.prepareCall("begin em_metric_ui.submit_ms_post_process_job(?,?,?); end;");

          stmt2.clearParameters();
          stmt2.setString(1, targetName);
          stmt2.setString(2, targetType);
          stmt2.setLong(3, timeInMillis);
          stmt2.execute();
          // Committed separately after the main commit. A SQLException while submitting the job is
          // only logged, because the apply itself is already committed.
          commitApplyOperation();
        } catch (SQLException e2) {
          s_log.severe("Exception in target settings: Post process phase, while calling submit_ms_post_process_job", e2);
        }
        finally
        {
          JDBCUtil.close(stmt2);
        }

      }

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplate IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + ", dataSetGuid = " + dataSetGuid + " . Time take in Post process phase = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("Completed Submit job MetricSettingsCustomizer. Completed ApplyTemplateAMImpl ApplyTemplate Opertion.");

      }

    }
    catch (SQLException e)
    {
      // The error code picks the handling. 20414 or 20435: warning, diagnostics, rollback, then
      // the master sync callback and a rethrow of e. 20615: rollback only, then the same callback
      // and rethrow. 54, 60 and 20751: rollback and an early throw that skips the sync callback;
      // 60 is replaced by a new SQLException with the AGENT_EXCEPTION2 text. Any other code:
      // severe log, diagnostics, rollback, callback, rethrow.
      int errorCode = e.getErrorCode();
      int SEVERITY_RECEIVED_DURING_BLACOUT_ERR = 20615;

      if ((errorCode == 20414) || (errorCode == 20435))
      {
        s_log.warning("ApplyTemplateAMImpl: applyTemplate :: Sql Exception : " + e.getMessage(), e);
        createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Sql Exception Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

        rollbackApplyOperation(mextMgr);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("SQLException(" + errorCode + ") JOB_ACTIVE_EXECUTION_EXISTS/JOB_DELETE_JOB_COMPLETE Occured. Apply Template Opertaion Aborted");
        }

      }
      else if (SEVERITY_RECEIVED_DURING_BLACOUT_ERR == errorCode)
      {
        s_log.warning("ApplyTemplateAMImpl: applyTemplate :: Sql Exception : ", e);

        rollbackApplyOperation(mextMgr);
      } else if ((errorCode == 54) || (errorCode == 60) || (errorCode == 20751))
      {
        if (errorCode != 20751) {
          s_log.warning("ApplyTemplateAMImpl: applyTemplate operation will be retried :: Sql Exception : " + e.getMessage(), e);
        }
        else if (s_log.isLoggable(Level.FINE)) {
          s_log.fine("ApplyTemplateAMImpl: applyTemplate operation will be retried :: Sql Exception : " + e.getMessage(), e);
        } else {
          s_log.warning("ApplyTemplateAMImpl: applyTemplate operation will be retried :: Sql Exception : " + e.getMessage(), new Object[0]);
        }

        rollbackApplyOperation(mextMgr);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("SQLException(" + errorCode + ")RESOURCE_BUSY/DEADLOCK_DETECTED/METRIC_SETTINGS_LOCK_BUSY Occured. Apply Template Opertaion Retried");
        }

        if (errorCode == 60) {
          String infoMsg = tmplRB.getString("AGENT_EXCEPTION2");
          // The replacement carries the localized text in place of the driver's message and error
          // code.
          throw new SQLException(infoMsg);
        }

        throw e;
      }
      else
      {
        s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Sql Exception Error : " + e.getMessage(), e);

        createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Sql Exception Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

        rollbackApplyOperation(mextMgr);

        if (this.generateFailureEvents == 1) {
          logPerfMessage("SQLException(" + errorCode + ") Occured. Apply Template Opertaion Aborted");
        }

      }

      // Reached by every branch except the early-throwing 54, 60 and 20751 group.
      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      throw e;
    }
    catch (CommException e)
    {
      // For a master template the failure status is recorded, diagnostics are captured and the
      // transaction is rolled back, and then a plain Exception replaces the CommException.
      // Otherwise the apply is rolled back and the CommException is rethrown, which the log text
      // describes as a retry.
      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);

        s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Master Template Sync Operation CommException Error : " + e.getMessage(), e);

        createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Master Template Sync Operation CommException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

        rollbackApplyOperation(mextMgr);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("CommException Occured. Sync Master Apply Template Opertaion Aborted");

        }

        throw new Exception("ApplyTemplateAMImpl: applyTemplate :: Master Template Sync Operation CommException Error : " + e.getMessage());
      }

      // This path captures no incident diagnostics.
      s_log.warning("ApplyTemplateAMImpl: applyTemplate operaion will be retried:: CommException : " + e.getMessage(), new Object[0]);

      rollbackApplyOperation(mextMgr);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("CommException Occured. Apply Template Opertaion Will be Retried");

      }

      throw e;
    }
    catch (NoSuchTargetException e)
    {
      s_log.severe("ApplyTemplateAMImpl: applyTemplate :: NoSuchTargetException Error : " + e.getMessage(), e);

      createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: NoSuchTargetException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("NoSuchTargetException Occured. Apply Template Opertaion Will be Retried");

      }

      // The original exception is replaced by a NoSuchTargetException carrying the localized
      // AGENT_EXCEPTION3 text.
      String infoMsg = tmplRB.getString("AGENT_EXCEPTION3");
      throw new NoSuchTargetException(infoMsg);
    }
    catch (SAXException e)
    {
      // The SAXException, SetCollectionException and UnsupportedAPIException handlers share one
      // pattern: severe log, diagnostics, rollback, failed sync status for a master template, then
      // a rethrow of the original exception.
      s_log.severe("ApplyTemplateAMImpl: applyTemplate ::SAXException Error : " + e.getMessage(), e);
      createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate ::SAXException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("SAXException Occured. Apply Template Opertaion Will be Retried");

      }

      throw e;
    }
    catch (SetCollectionException e)
    {
      s_log.severe("ApplyTemplateAMImpl: applyTemplate ::SetCollectionException Error : " + e.getMessage(), e);
      createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate ::SetCollectionException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("SetCollectionException Occured. Apply Template Opertaion Will be Retried");

      }

      throw e;
    }
    catch (UnsupportedAPIException e)
    {
      s_log.severe("ApplyTemplateAMImpl: applyTemplate ::UnsupportedAPIException Error : " + e.getMessage(), e);
      createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate ::UnsupportedAPIException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("UnsupportedAPIException Occured. Apply Template Opertaion Will be Retried");

      }

      throw e;
    }
    catch (MextException e)
    {
      // Unlike the neighbouring handlers, this one writes no severe log line before capturing
      // diagnostics.
      createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate ::MextException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("MextException Occured. Apply Template Opertaion Will be Retried");

      }

      throw e;
    }
    catch (MextDeployException e) {
      // An AGENT_ERROR code is handled like a CommException. A master template records the failure
      // and ends with a plain Exception; otherwise the apply is rolled back and the exception
      // rethrown without diagnostics. Any other code takes the general pattern below.
      if (e.getErrorCode().equals("AGENT_ERROR")) {
        if (this.isMasterTemplate == 1) {
          syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);

          s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Master Template Sync Operation MextDeployException.AGENT_ERROR :" + e.getMessage(), e);

          createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Master Template Sync Operation MextDeployException.AGENT_ERROR : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

          rollbackApplyOperation(mextMgr);

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("MextDeployException.AGENT_ERROR Occured. Sync Master Apply Template Opertaion Aborted");

          }

          throw new Exception("ApplyTemplateAMImpl:applyTemplate :: Master Template Sync Operation" + "MextDeployException.AGENT_ERROR : " + e.getMessage());

        }

        s_log.warning("ApplyTemplateAMImpl: applyTemplate operaion will be retried:: MextDeployException.AGENT_ERROR :" + e.getMessage(), new Object[0]);

        rollbackApplyOperation(mextMgr);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("MextDeployException.AGENT_ERROR Occured. Apply Template Opertaion Will be Retried");

        }

        throw e;
      }

      createIncidentDiagnostics(e, "ApplyTemplateAMImpl:applyTemplate ::MextDeployException Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("MextDeployException Occured. Apply Template Opertaion Will be Retried");

      }

      throw e;
    }
    catch (Throwable t) {
      // Catches whatever the earlier handlers did not, Errors and runtime exceptions included. An
      // exception thrown inside any handler, for example by rollbackApplyOperation, is not caught
      // by the sibling handlers and leaves the method directly.
      s_log.severe("ApplyTemplateAMImpl: applyTemplate ::Throwable Error : " + t.getMessage(), t);
      createIncidentDiagnostics(t, "ApplyTemplateAMImpl: applyTemplate ::Throwable Error : " + t.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(mextMgr);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, agentName);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("Throwable Exception Occured. Apply Template Opertaion Will be Retried");

      }

      throw t;
    }
    finally
    {
      // Runs on success as well as on failure, so every traced apply logs this message.
      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("In finally,  Return to PropagateTargetsData for complting the Job, if exception has occured ");
      }
    }

    if (this.generateFailureEvents == 1)
    {
      logPerfMessage("COMPLETED Apply Opertaion Successfully. Return to PropagateTargetsData for complting the Job ");

    }

    long endTime = System.currentTimeMillis();

    // The logPerformance call inside the message runs whenever this line is reached, which happens
    // only on success, and writes the total-duration row.
    s_log.info("ApplyTemplateAMImpl:applyTemplate OUT : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", agentName = " + agentName + " ., dataSetGuid = " + dataSetGuid + ". Total time taken = " + logPerformance(conn, "APPLY_TEMPLATE_JOB", endTime - startTime, "applyTemplate") + " .", new Object[0]);
  }

  /**
   * Repository-only apply: the same steps as applyTemplate without the agent probe, the
   * metric-extension deployment or the push of settings to the agent. Failures are handled in two
   * tiers, SQLException by error code and every other Exception. Rollbacks pass null, so no
   * metric-extension rollback runs.
   */
  @Override
  public void applyTemplateRepOnly(String dataSetGuid, String targetName, String targetType, String targetGuid)
    throws Exception
  {
    long startTime = System.currentTimeMillis();
    long intgStartTime = System.currentTimeMillis();
    long intgEndTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:applyTemplateRepOnly IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + " ., dataSetGuid = " + dataSetGuid + " .", new Object[0]);

    String templateCloneGuid = null;
    String templateCopyGuid = null;
    Connection conn = null;
    try
    {
      conn = getConnection();
      templateCloneGuid = getTemplateCopyGuid(conn, dataSetGuid);

      getOperationDetails(conn, templateCloneGuid);

      // As in applyTemplate, the trace flag is read only after getOperationDetails has set it.
      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("EXECUTION STARTED. PropagateMetricsData: IN applyTemplateRepOnly() targetName=<" + targetName + "> targetType=<" + targetType + "> targetGuid=<" + targetGuid + "> dataSetGuid=<" + dataSetGuid + ">");

        logPerfMessage("Fetched Operation Details. START Create template copy from template clone mgmt_template.create_template_copy_clone.");

      }

      templateCopyGuid = createTemplateCopyFromClone(conn, targetType, templateCloneGuid, targetName, dataSetGuid);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED Create template copy from template clone. START Apply changes to repository mgmt_template.save_template_copy_to_target ");

      }

      MonitoringSettings destTargetSettings = null;
      MonitoringSettings sourceTargetSettings = null;
      destTargetSettings = new MonitoringSettings();
      destTargetSettings.init(conn, targetName, targetType, 0, "en", "us");

      intgStartTime = System.currentTimeMillis();

      long timeInMillis = MonitoringSettingsUtil.copyMetricSettings(conn, targetName, targetType);

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplateRepOnly IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + " . Time take in copyMetricSettings = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      saveTemplateCopyToTarget(conn, templateCopyGuid, targetGuid);

      submitAdaptiveProcessingJob(conn, templateCopyGuid, targetName, targetType);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED save_template_copy_to_target. START Check/Initiate Audit Operation.");

      }

      intgStartTime = System.currentTimeMillis();
      try
      {
        if ((AuditManager.getInstance().isAuditOn("MODIFY_METRIC_SETTINGS")) || 
          (AuditManager.getInstance().isAuditOn("APPLY_TEMPLATE")))
        {
          // Loaded only when auditing is on, unlike applyTemplate, which loads it at the start.
          ResourceBundle tmplRB = NLSUtil.getBundle(TemplateMsg.class.getName(), null);

          sourceTargetSettings = new MonitoringSettings();
          sourceTargetSettings.init(conn, targetName, targetType, 0, "en", "us");

          CompareSettingsBean modelBean = new CompareSettingsBean(targetName, targetType);

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("Audit Operation : Fetched sourceTargetSettings and CompareSettingsBean modelbean for auditing Metric Settings Change. Start  modelBean.fetchAuditRecords() Operation");

          }

          List records = modelBean.fetchAuditRecords(destTargetSettings, sourceTargetSettings, targetGuid, false);

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("Audit Operation : Completed modelBean.fetchAuditRecords() Operations.  Start MetricsAuditManager.bulkAuditRecords Operation");

          }

          MetricsAuditManager.bulkAuditRecords(conn, records, targetType, targetName, this.user, templateCopyGuid, tmplRB.getString("INVOKER_APPLY_TEMPLATE"));

          if (this.generateFailureEvents == 1)
          {
            logPerfMessage("Audit Operation :Completed MetricsAuditManager.bulkAuditRecords Operation. Start TemplateUtil.audit operation to audit Apply Operation");

          }

          TemplateUtil.audit(conn, null, "apply", this.user, this.templateName, targetType, targetName, templateCopyGuid, tmplRB.getString("INVOKER_JOBS_SYSTEM"));
        }
      }
      catch (SQLException e1)
      {
        s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Error during audit operation: " + e1.getMessage(), e1);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("Audit Operation : SQLException During Audit. Apply Operation would Fail");

        }

        throw e1;
      }
      catch (Exception e1)
      {
        s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Error during audit operation: " + e1.getMessage(), e1);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("Audit Operation : Exception During Audit. Apply Operation would Fail");

        }

        throw e1;
      }

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplateRepOnly IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + " . Time take in audit = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED Check/Initiate Audit Operation.  START check/initiate syncTemplateCollectionCallback");

      }

      if (this.isMasterTemplate == 1) {
        // agentName is null here, so syncTemplateCollectionCallback skips the master-agent query
        // and attempts the status write for every master template.
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.TRUE, null);
      }

      commitApplyOperation();

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("COMPLETED syncTemplateCollectionCallback. No exception Committed Apply Template Operation. Start Submit job for post-process phase MetricSettingsCustomizer ");

      }

      intgStartTime = System.currentTimeMillis();

      MetricSettingsCustomizer msc = MetricSettingsManager.getPostProcessCustomizer(targetType);

      if (msc != null) {
        OracleCallableStatement stmt2 = null;
        try {
          stmt2 = (OracleCallableStatement)conn.prepareCall("begin em_metric_ui.submit_ms_post_process_job(?,?,?); end;");

          stmt2.clearParameters();
          stmt2.setString(1, targetName);
          stmt2.setString(2, targetType);
          stmt2.setLong(3, timeInMillis);
          stmt2.execute();
          commitApplyOperation();
        } catch (SQLException e1) {
          s_log.severe("Exception in target settings: Post process phase, while calling submit_ms_post_process_job", e1);
        }
        finally
        {
          JDBCUtil.close(stmt2);
        }

      }

      intgEndTime = System.currentTimeMillis();

      s_log.info("ApplyTemplateAMImpl:applyTemplateRepOnly IN : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + " . Time take in Post process phase = " + (intgEndTime - intgStartTime) + " .", new Object[0]);

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("Completed Submit job MetricSettingsCustomizer. Completed ApplyTemplateAMImpl ApplyTemplate Opertion.");

      }

    }
    catch (SQLException e)
    {
      // Same error-code handling as applyTemplate, except that code 60 is rethrown unchanged.
      int errorCode = e.getErrorCode();
      int SEVERITY_RECEIVED_DURING_BLACOUT_ERR = 20615;

      if ((errorCode == 20414) || (errorCode == 20435))
      {
        s_log.warning("ApplyTemplateAMImpl: applyTemplate :: Sql Exception : " + e.getMessage(), e);
        createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Sql Exception Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

        rollbackApplyOperation(null);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("SQLException(" + errorCode + ") JOB_ACTIVE_EXECUTION_EXISTS/JOB_DELETE_JOB_COMPLETE Occured. Apply Template Opertaion Aborted");
        }

      }
      else if (SEVERITY_RECEIVED_DURING_BLACOUT_ERR == errorCode) {
        s_log.warning("ApplyTemplateAMImpl: applyTemplate :: Sql Exception : " + e.getMessage(), e);

        rollbackApplyOperation(null);
      } else if ((errorCode == 54) || (errorCode == 60) || (errorCode == 20751))
      {
        if (errorCode != 20751) {
          s_log.warning("ApplyTemplateAMImpl: applyTemplate operation will be retried :: Sql Exception : " + e.getMessage(), e);
        }
        else if (s_log.isLoggable(Level.FINE)) {
          s_log.fine("ApplyTemplateAMImpl: applyTemplate operation will be retried :: Sql Exception : " + e.getMessage(), e);
        } else {
          s_log.warning("ApplyTemplateAMImpl: applyTemplate operation will be retried :: Sql Exception : " + e.getMessage(), new Object[0]);
        }

        rollbackApplyOperation(null);

        if (this.generateFailureEvents == 1)
        {
          logPerfMessage("SQLException(" + errorCode + ")RESOURCE_BUSY/DEADLOCK_DETECTED/METRIC_SETTINGS_LOCK_BUSY Occured. Apply Template Opertaion Retried");

        }

        throw e;
      }
      else
      {
        s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Sql Exception Error : " + e.getMessage(), e);

        createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Sql Exception Error : " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

        rollbackApplyOperation(null);

        if (this.generateFailureEvents == 1) {
          logPerfMessage("SQLException(" + errorCode + ") Occured. Apply Template Opertaion Aborted");
        }

      }

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, null);
      }

      throw e;
    } catch (Exception e) {
      s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Failed to apply template: due to unknown Exception " + e.getMessage(), e);
      createIncidentDiagnostics(e, "ApplyTemplateAMImpl: applyTemplate :: Failed to apply template: due to unknown Exception " + e.getMessage(), targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      rollbackApplyOperation(null);

      if (this.isMasterTemplate == 1) {
        syncTemplateCollectionCallback(conn, targetGuid, this.syncOperationId, Boolean.FALSE, null);
      }

      if (this.generateFailureEvents == 1)
      {
        logPerfMessage("General Exception Occured. Apply Template Opertaion Aborted");

      }

      throw e;
    }

    if (this.generateFailureEvents == 1)
    {
      logPerfMessage("COMPLETED applyTemplateRepOnly() Apply Opertaion Successfully. Return to PropagateTargetsData for complting the Job ");

    }

    long endTime = System.currentTimeMillis();

    // Same final step as applyTemplate, recorded under the module name applyTemplateRepOnly.
    s_log.info("ApplyTemplateAMImpl:applyTemplateRepOnly OUT : targetName = " + targetName + ", targetType = " + targetType + ", targetGuid = " + targetGuid + " ., dataSetGuid = " + dataSetGuid + ". Total time taken = " + logPerformance(conn, "APPLY_TEMPLATE_JOB", endTime - startTime, "applyTemplateRepOnly") + " .", new Object[0]);
  }

  /**
   * Deploys the given metric-extension associations to the agent, saves the target's rollback
   * state, then attaches them to the target, in that order. When the list is null or empty, or
   * either manager or client is null, it only builds the target ID and logs. On any failure it
   * asks mextMgr to return to the rollback state and rethrows.
   */
  public static void deployMextAssocsToTarget(MextManager mextMgr, EMDClient emd, String targetName, String targetType, List mextAssocs, boolean alwaysRedeploy, boolean isMasterAgent, boolean skipMonitoringCheck, String agentName)
    throws MextException, MextDeployException, Throwable
  {
    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:deployMextAssocsToTarget IN : targetName = " + targetName + ", targetType = " + targetType + ", agentName = " + agentName + ", isMasterAgent = " + isMasterAgent + ", skipMonitoringCheck = " + skipMonitoringCheck + " .", new Object[0]);

    // Names the stage reached so the error log shows which of the three steps failed; it stays
    // null if the failure comes before the first step.
    String deployDebugInfo = null;
    MextTargetID agentID = null;
    MextTargetID targetID = null;

    try
    {
      targetID = new MextTargetID(targetType, targetName);

      s_log.fine("mextAssocs=<" + mextAssocs + ">:mextAssocs.size()=" + (mextAssocs == null ? 0 : mextAssocs.size()) + ":");

      if ((mextAssocs != null) && (mextAssocs.size() > 0) && (mextMgr != null) && (emd != null)) {
        // fails early if the agent URL is malformed
        new URL(emd.getEMDUrl());

        // The agent is identified by the oracle_emd type and the given agent name.
        agentID = new MextTargetID("oracle_emd", agentName);

        deployDebugInfo = "Deploy MEs to Agent for Target (" + targetID.getTargetType() + ":" + targetID.getTargetName() + ") monitored by agent (" + agentID.getTargetName() + ")";

        TMClient client = emd.getTMClient();

        mextMgr.deployMextAssocsToAgent(mextAssocs, client, alwaysRedeploy);

        deployDebugInfo = "Save Target state before detach/attach to facilitate rollback to target (" + targetID.getTargetType() + ":" + targetID.getTargetName() + ") monitored by agent (" + agentID.getTargetName() + ")";

        // The rollback state is saved only after deployment to the agent has succeeded and before
        // the attach/detach step.
        mextMgr.saveTargetRollbackState(targetID, agentID);

        deployDebugInfo = "Attach/Detach MEs to Target (" + targetID.getTargetType() + ":" + targetID.getTargetName() + ") monitored by agent (" + agentID.getTargetName() + ")";

        mextMgr.applyMextAssocsToTarget(mextAssocs, client, targetID, isMasterAgent, skipMonitoringCheck);
      }
    }
    catch (MextException me)
    {
      s_log.severe(" deployMextAssocsToTarget :: Caught MextException while " + deployDebugInfo + ":" + me.getMessage(), me);

      // Each handler calls syncToRollbackState before rethrowing, so callers receive the original
      // exception after the rollback attempt.
      mextMgr.syncToRollbackState();
      throw me;
    }
    catch (MextDeployException me)
    {
      s_log.severe(" deployMextAssocsToTarget :: Caught MextDeployException while " + deployDebugInfo + ":" + me.getMessage(), me);

      mextMgr.syncToRollbackState();
      throw me;
    }
    catch (Throwable t)
    {
      s_log.severe(" deployMextAssocsToTarget :: Caught Throwable Unexpected error: while" + deployDebugInfo + ":" + t.getMessage(), t);

      mextMgr.syncToRollbackState();
      throw t;
    }

    long endTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:deployMextAssocsToTarget OUT : targetName = " + targetName + ", targetType = " + targetType + ", agentName = " + agentName + ", isMasterAgent = " + isMasterAgent + ", skipMonitoringCheck = " + skipMonitoringCheck + ". Total time taken = " + (endTime - startTime) + " .", new Object[0]);
  }

  /**
   * Rolls back the module transaction and then, when mextMgr is given, the metric-extension state.
   * An exception here is logged and thrown, and it then replaces the exception the calling handler
   * was processing.
   */
  private void rollbackApplyOperation(MextManager mextMgr)
    throws Exception
  {
    try
    {
      getTransaction().rollback();

      if (mextMgr != null)
        mextMgr.syncToRollbackState();
    }
    catch (Exception rollBackEx)
    {
      s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Exception Rollback of Apply Template  : " + rollBackEx.getMessage(), rollBackEx);

      throw rollBackEx;
    }
  }

  /**
   * Commits the module transaction; a failure is logged and rethrown so the caller's handlers see
   * it.
   */
  private void commitApplyOperation()
    throws Exception
  {
    try
    {
      getTransaction().commit();
    }
    catch (Exception commitEx)
    {
      s_log.severe("ApplyTemplateAMImpl: applyTemplate :: Exception Commit of Apply Template  : " + commitEx.getMessage(), commitEx);

      throw commitEx;
    }
  }

  /**
   * Returns the JDBC connection behind this module's DBTransaction, reached through a temporary
   * statement. A WebLogic wrapper is unwrapped to the vendor connection, so the result supports
   * the OracleCallableStatement casts made by callers. If closing the temporary statement throws,
   * the return inside finally makes the method return null.
   */
  private Connection getConnection() throws SQLException
  {
    OracleConnection orclConn = null;
    DBTransaction trans = getDBTransaction();
    Statement st = null;
    try {
      // The statement exists only to reach its connection and is closed in finally.
      st = trans.createStatement(0);
      orclConn = (OracleConnection)st.getConnection();

      if ((orclConn instanceof WLConnection))
      {
        orclConn = (OracleConnection)((WLConnection)orclConn).getVendorConnection();
      }
      return orclConn;
    } finally {
      if (st != null)
        try {
          st.close();
        } catch (SQLException s2) {
          return null;
        }
    }
  }

  /**
   * Records the master-template sync result for a target through
   * TemplateTypeUtil.saveTargetSyncStatus. With an agent name, em_template.is_master_agent decides
   * whether this agent is the master, and any result other than 1 means nothing is written.
   * Without an agent name the write is always attempted. Exceptions are logged as warnings and not
   * rethrown, so the callback does not alter the apply outcome.
   */
  private void syncTemplateCollectionCallback(Connection conn, String targetGuid, int syncOperationId, boolean isSuccess, String agentName)
  {
    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:syncTemplateCollectionCallback IN : targetGuid = " + targetGuid + ", syncOperationId = " + syncOperationId + ", agentName = " + agentName + ", isSuccess = " + isSuccess + " .", new Object[0]);

    // Passed unchanged as the entity type to saveTargetSyncStatus.
    int entityType = 1;
    // The default of 1 applies whenever agentName is null and the query is skipped.
    int isMasterAgent = 1;
    OracleCallableStatement stmt = null;
    try
    {
      if (agentName != null) {
        stmt = (OracleCallableStatement)conn.prepareCall("begin ? := em_template.is_master_agent(?, ? ); end;");

        stmt.clearParameters();
        // The return value is registered with java.sql.Types value 2, NUMERIC, and read with
        // getInt.
        stmt.registerOutParameter(1, 2);
        stmt.setString(2, targetGuid);
        stmt.setString(3, agentName);
        stmt.execute();
        isMasterAgent = stmt.getInt(1);
      }

      if (isMasterAgent == 1) {
        if (isSuccess) {
          // Success is status 0 with no message; failure below is status 1 with a fixed message.
          SyncResultIntg result = new SyncResultIntg(syncOperationId, 0, null);

          TemplateTypeUtil.saveTargetSyncStatus((OracleConnection)conn, targetGuid, entityType, result);
        }
        else {
          SyncResultIntg result = new SyncResultIntg(syncOperationId, 1, "ApplyTemplateAMImpl: applyTemplate ::  Master Template Sync Operation  Failed.");

          TemplateTypeUtil.saveTargetSyncStatus((OracleConnection)conn, targetGuid, entityType, result);
        }

      }

    }
    catch (Exception e)
    {
      s_log.warning("ApplyTemplateAMImpl: syncTemplateCollectionCallback :: Exception while saveTargetSyncStatus callback : " + e.getMessage(), e);
    }
    finally
    {
      if (stmt != null) {
        JDBCUtil.close(stmt);
      }
    }
    long endTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:syncTemplateCollectionCallback OUT : targetGuid = " + targetGuid + ", syncOperationId = " + syncOperationId + ", agentName = " + agentName + ", isSuccess = " + isSuccess + " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);
  }

  /**
   * Captures an incident under message id EM-02902 with the error text as its argument, the
   * exception and the repository dumps; the health-check list is empty. Skipped entirely when
   * m_emDiag is null. Callers pass whatever GUIDs exist at failure time, so templateCloneGuid or
   * templateCopyGuid may be null.
   */
  private void createIncidentDiagnostics(Throwable ex, String errorMessage, String targetGuid, String dataSetGuid, String templateCloneGuid, String templateCopyGuid, Connection conn)
  {
    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:createIncidentDiagnostics IN : targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + ", templateCloneGuid = " + templateCloneGuid + ", templateCopyGuid = " + templateCopyGuid + " .", new Object[0]);

    if (m_emDiag != null) {
      List<DiagnosticDump> diagDumpList = populateDiagnosticDumps(targetGuid, dataSetGuid, templateCloneGuid, templateCopyGuid, conn);

      List<HealthCheck> healthCheckList = new ArrayList<>();
      // The message arguments array holds the single error text that the EM-02902 message
      // receives.
      m_emDiag.captureDiagData("EM-02902", new Object[] { errorMessage }, ex, diagDumpList, healthCheckList);
    }

    long endTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:createIncidentDiagnostics OUT : targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + ", templateCloneGuid = " + templateCloneGuid + ", templateCopyGuid = " + templateCopyGuid + " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);
  }

  /**
   * Builds the dump list: a repository table dump over ten queries, an OMS dump and a repository
   * info dump. The GUIDs are written into the SQL text, each null one replaced by a fixed hex
   * constant so HEXTORAW still gets a literal, and the full SQL is also logged as a warning.
   */
  private List<DiagnosticDump> populateDiagnosticDumps(String targetGuid, String dataSetGuid, String templateCloneGuid, String templateCopyGuid, Connection conn)
  {
    List<DiagnosticDump> diagDumpList = new ArrayList<>();

    long startTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:populateDiagnosticDumps IN : targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + ", templateCloneGuid = " + templateCloneGuid + ", templateCopyGuid = " + templateCopyGuid + " .", new Object[0]);

    // Finds the copy rows created for this request through copy_req_guid, the value
    // createTemplateCopyFromClone received as dataSetGuid.
    String DumpSql_1_Info = "SELECT template_copy_guid, template_guid, target_guid, copy_req_guid, copy_type,        TO_CHAR(created_date,'DD-MON-YYYY HH24:MI:SS') created,        Created_by, disable_alerts, gen_failure_event FROM   mgmt_template_copies WHERE   copy_req_guid= HEXTORAW('" + (
      dataSetGuid == null ? "00000000000000000000000000000000" : dataSetGuid) + "')";

    // Queries 2 through 9 share one IN list of three GUIDs, target, clone and copy, so rows for
    // all three objects appear side by side.
    String DumpSql2_Collections = "SELECT c.object_guid, c.coll_name, c.is_enabled enb, c.object_type,        c.schedule_ex, c.store_metric sto, c.upload_frequency upf, c.frequency_code frq,        TO_CHAR(c.start_time,'DD-MON-YYYY HH24:MI:SS') start_time,        TO_CHAR(c.end_time,'DD-MON-YYYY HH24:MI:SS') end_time,        c.execution_hours exh, c.execution_minutes exm, c.interval int, c.months, c.days FROM   mgmt_collections c WHERE  c.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  c.object_type IN (2, 4) ORDER BY c.object_guid, c.coll_name ";

    String DumpSql3_CollectionMetrics = "SELECT DISTINCT c.object_guid, c.coll_name, m.metric_guid, m.metric_name, m.metric_column, c.object_type FROM   mgmt_collections c, mgmt_collection_metric_tasks cmt,        mgmt_metrics m WHERE  c.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  c.object_type IN (2, 4)   AND  c.object_guid   = cmt.target_guid   AND  c.coll_name     = cmt.coll_name   AND  m.metric_guid   = cmt.metric_guid ORDER BY c.object_guid, c.coll_name, m.metric_name, m.metric_column ";

    String DumpSql4_CollectionProperties = "SELECT c.object_guid, c.coll_name, p.metric_guid, p.property_name, p.property_value , c.object_type FROM   mgmt_collections c, mgmt_coll_item_properties p WHERE  c.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  c.object_type IN (2, 4)   AND  c.object_guid   = p.object_guid   AND  c.coll_name     = p.coll_name ORDER BY c.object_guid, c.coll_name, p.metric_guid, p.property_name ";

    String DumpSql5_MetricAssociation = "SELECT a.object_guid, p.policy_name, p.policy_type, a.coll_name, a.is_enabled, a.object_type FROM    mgmt_policies p, mgmt_policy_assoc a WHERE  a.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  a.policy_guid   = p.policy_guid   and  a.object_type  IN (2, 4)   and  p.policy_type   = 1 ORDER BY a.object_guid, p.policy_name, a.coll_name ";

    String DumpSql6_MetricCompositeKeys = "SELECT m.object_guid, m.composite_key, m.key_part1_value,        m.key_part2_value, m.key_part3_value, m.key_part4_value, m.key_part5_value, m.key_part6_value, m.key_part7_value FROM   em_composite_keys m WHERE  m.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))" + "ORDER BY m.object_guid, m.composite_key ";

    String DumpSql7_MetricAssociationConfig = "SELECT a.object_guid, p.policy_name, a.coll_name, a.key_value, a.key_operator oper, a.eval_order ord, a.is_exception excp,        a.has_active_baseline bsl, a.prevent_override tov, a.importance imp, a.num_occurrences occ,        a.is_push psh, a.simultaneous_actions sa, a.fixit_job FROM   mgmt_policies p, mgmt_policy_assoc_cfg a WHERE  a.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  p.policy_type   = 1   AND  a.policy_guid   = p.policy_guid ORDER BY a.object_guid, p.policy_name, a.coll_name, a.eval_order ";

    String DumpSql8_MetricCorrectiveActions = "SELECT a.object_guid, p.policy_name, a.coll_name, a.key_value, a.key_operator oper,        c_ca.job_name crit_ca, w_ca.job_name warn_ca, i_ca.job_name info_ca FROM   mgmt_policies p, mgmt_policy_assoc_cfg a,        (SELECT job_id, job_name, job_owner         FROM   mgmt_job         WHERE  is_corrective_action = 1) c_ca,        (SELECT job_id, job_name, job_owner         FROM   mgmt_job j         WHERE  is_corrective_action = 1) w_ca,        (SELECT job_id, job_name, job_owner         FROM   mgmt_job         WHERE  is_corrective_action = 1) i_ca WHERE  a.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  p.policy_type   = 1   AND  a.policy_guid   = p.policy_guid   AND  a.crit_action_job_id = c_ca.job_id (+)   AND  a.warn_action_job_id = w_ca.job_id (+)   AND  a.info_action_job_id = i_ca.job_id (+)   AND  ( a.crit_action_job_id IS NOT NULL OR a.warn_action_job_id IS NOT NULL OR a.info_action_job_id IS NOT NULL ) ORDER BY a.object_guid, p.policy_name, a.coll_name, a.eval_order ";

    String DumpSql9_MetricAssociationParameters = "SELECT ac.object_guid, p.policy_name, ap.coll_name, ap.key_value, ap.key_operator oper,        ap.crit_threshold, ap.warn_threshold, ap.info_threshold FROM   mgmt_policies p, mgmt_policy_assoc_cfg ac, mgmt_policy_assoc_cfg_params ap WHERE  ac.object_guid IN ( HEXTORAW('" + (
      targetGuid == null ? "00000000000000000000000000000000" : targetGuid) + "'),                          HEXTORAW('" + (
      templateCloneGuid == null ? "00000000000000000000000000000000" : templateCloneGuid) + "'),                          HEXTORAW('" + (
      templateCopyGuid == null ? "00000000000000000000000000000000" : templateCopyGuid) + "' ))  AND  p.policy_type   = 1   AND  ac.policy_guid  = p.policy_guid   AND  ap.object_guid  = ac.object_guid   AND  ap.policy_guid  = ac.policy_guid   AND  ap.coll_name    = ac.coll_name   AND  ap.key_value    = ac.key_value   AND  ap.key_operator = ac.key_operator ORDER BY ac.object_guid, p.policy_name, ap.coll_name, ac.eval_order, ap.param_name ";

    // (1/24/60)*10 of a day is 10 minutes, so only template errors logged in the last ten minutes
    // are listed, newest first.
    String DumpSql10_SystemError = "SELECT TO_CHAR(occur_date,'DD-MON-YYYY HH24:MI:SS')occur_date, error_code, error_msg FROM   mgmt_system_error_log WHERE  module_name IN ('EM_TEMPLATE','MGMT_TEMPLATE')   AND  log_level   = 'ERROR'   AND  occur_date > (SYSDATE - (1/24/60)*10) ORDER BY occur_date DESC ";

    s_log.warning(" Apply Template Operation Failed : Collecting Repository Table Dumps using Sqls:\n DumpSql_1_Info=" + DumpSql_1_Info + "\n DumpSql2_Collections=" + DumpSql2_Collections + "\n DumpSql3_CollectionMetrics=" + DumpSql3_CollectionMetrics + "\n DumpSql4_CollectionProperties=" + DumpSql4_CollectionProperties + "\n DumpSql5_MetricAssociation=" + DumpSql5_MetricAssociation + "\n DumpSql6_MetricCompositeKeys=" + DumpSql6_MetricCompositeKeys + "\n DumpSql7_MetricAssociationConfig=" + DumpSql7_MetricAssociationConfig + "\n DumpSql8_MetricCorrectiveActions=" + DumpSql8_MetricCorrectiveActions + "\n DumpSql9_MetricAssociationParameters=" + DumpSql9_MetricAssociationParameters + "\n DumpSql10_SystemError=" + DumpSql10_SystemError, new Object[0]);

    // The connection is cast to EMConnection, the type RepositoryTableDump takes.
    diagDumpList.add(new RepositoryTableDump((EMConnection)conn, new String[] { DumpSql_1_Info, DumpSql2_Collections, DumpSql3_CollectionMetrics, DumpSql4_CollectionProperties, DumpSql5_MetricAssociation, DumpSql6_MetricCompositeKeys, DumpSql7_MetricAssociationConfig, DumpSql8_MetricCorrectiveActions, DumpSql9_MetricAssociationParameters, DumpSql10_SystemError }));

    diagDumpList.add(new OMSDump());

    diagDumpList.add(new RepositoryInfoDump());

    long endTime = System.currentTimeMillis();

    s_log.info("ApplyTemplateAMImpl:populateDiagnosticDumps OUT : targetGuid = " + targetGuid + ", dataSetGuid = " + dataSetGuid + ", templateCloneGuid = " + templateCloneGuid + ", templateCopyGuid = " + templateCopyGuid + " . Total time taken = " + (endTime - startTime) + " .", new Object[0]);

    return diagDumpList;
  }

  /**
   * Logs at warning level with the current epoch-millisecond time ahead of the message, so the gap
   * between two trace lines gives the time spent on a step.
   */
  private void logPerfMessage(String message)
  {
    s_log.warning("APPLY_TEMPLATE_PERF_MODE: <" + System.currentTimeMillis() + "> =>" + message, new Object[0]);
  }

  /**
   * Calls em_baseline_ui.sync_templ_baseline for the template copy and the destination target.
   * Exceptions propagate, so in both apply methods a failure here is handled like any other
   * repository error and rolls the apply back. It runs after the save and before the audit and the
   * commit.
   */
  private static void submitAdaptiveProcessingJob(Connection conn, String templCopyGuid, String desTargetName, String destTargetType)
    throws SQLException
  {
    OracleCallableStatement cstmt = null;
    try {
      cstmt = (OracleCallableStatement)conn.prepareCall("BEGIN em_baseline_ui.sync_templ_baseline (hextoraw(?),?,?); END;");

      cstmt.setString(1, templCopyGuid);
      cstmt.setString(2, desTargetName);
      cstmt.setString(3, destTargetType);
      cstmt.execute();
    } finally {
      JDBCUtil.close(cstmt);
    }
  }
}
