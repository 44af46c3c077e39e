package oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view;

import oracle.jbo.domain.Raw;

/**
 * Violations of a target within a compliance standard of a root standard, by severity (its bind variables).
 */
public class ICSTargetViolsVOImpl extends TargetViolsBySeverityVOImpl
{
  public Raw getrootCsGuid()
  {
    return (Raw) getNamedWhereClauseParam("rootCsGuid");
  }

  public void setrootCsGuid(Raw value)
  {
    setNamedWhereClauseParam("rootCsGuid", value);
  }
}
