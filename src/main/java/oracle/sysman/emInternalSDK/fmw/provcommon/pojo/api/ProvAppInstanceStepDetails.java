package oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.InstanceStepData;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.job.model.Status;

/**
 * The steps of a provisioning procedure or of one of its runs, as the instance tracking pages
 * show them, with the run's controls: stop, suspend, resume and resubmit, and its history (the
 * run it retried and the retries made of it).
 */
public interface ProvAppInstanceStepDetails
{
  /** The step entries, numbered from 1. */
  List<InstanceStepData> getStepDetails();

  /** Reads the run's step states into the entries and returns them. */
  List<InstanceStepData> updateInstanceDetails();

  boolean stop() throws SQLException, PAFException;

  boolean suspend() throws SQLException, PAFException;

  boolean resume() throws SQLException, PAFException;

  /** Submits the run again under the new instance name; returns the new run's GUID. */
  String resubmit(String newInstanceName) throws SQLException, PAFException;

  ProcedureExecution getProcedureExecution();

  ProcedureExecution getRenewedProcedureExecution() throws SQLException;

  String getExecutionGuid();

  /** The GUID of the first run of the chain of retries this run belongs to. */
  String getRootGuid();

  ProcedureExecutionInfo getProcedureExecutionInfo();

  Status getStatus();

  /** The runs of the chain of retries, newest first, the first run last; null when none. */
  List<ProcedureExecutionInfo> getRelatedExecutions();

  /** Whether a newer retry of this run exists. */
  boolean hasChild();

  /** Reads the chain of retries of this run. */
  void initializeHistoryData() throws PAFException, SQLException;

  /** The GUID of the newest retry. */
  String getLastChildGuid();
}
