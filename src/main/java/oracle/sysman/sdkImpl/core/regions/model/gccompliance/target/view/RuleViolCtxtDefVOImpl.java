package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

import oracle.jbo.domain.Raw;
import oracle.jbo.server.ViewRowImpl;

/**
 * The violation context columns defined for a rule (bind variable ruleGuid).
 */
public class RuleViolCtxtDefVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
  protected ViewRowImpl createRowImpl()
  {
    return new RuleViolCtxtDefVORowImpl();
  }

  public Raw getruleGuid()
  {
    return (Raw) getNamedWhereClauseParam("ruleGuid");
  }

  public void setruleGuid(Raw value)
  {
    setNamedWhereClauseParam("ruleGuid", value);
  }
}
