package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider;

import java.sql.Connection;
import java.util.List;

import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;

/**
 * Sorts the targets it is given into the providers that read their logs, the targets it
 * could not serve (with errors) and the targets it does not handle, which the next finder
 * gets.
 */
public abstract class FMWProviderFinder
{
  public abstract void init(List<TargetInstance> targets, Connection conn);

  public abstract List<FMWLogProvider> getProviders();

  public abstract List<TargetInstance> getNonRelatedTargets();

  public abstract List<TargetInstance> getInvalidTargets();

  public abstract List<LogMgmtInvalidTargetError> getInvalidTargetErrors();
}
