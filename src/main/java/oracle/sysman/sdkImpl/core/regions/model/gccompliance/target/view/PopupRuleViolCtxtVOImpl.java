/*
 * Typed access to the three Raw bind variables of the rule violation-context query, with rows
 * built as PopupRuleViolCtxtVORowImpl so their columns can be read by index.
 */
package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

import oracle.jbo.domain.Raw;
import oracle.jbo.server.ViewRowImpl;

/**
 * The violation context values of a rule (bind variables ruleGuid, ruleRqsGuid, rootCSGuid), a
 * row per violation and context column.
 */
public class PopupRuleViolCtxtVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
  /**
   * Overriding this makes each row the query fetches a PopupRuleViolCtxtVORowImpl, whose accessors
   * depend on fixed attribute positions.
   */
  protected ViewRowImpl createRowImpl()
  {
    return new PopupRuleViolCtxtVORowImpl();
  }

  public Raw getruleGuid()
  {
    return (Raw) getNamedWhereClauseParam("ruleGuid");
  }

  public void setruleGuid(Raw value)
  {
    setNamedWhereClauseParam("ruleGuid", value);
  }

  public Raw getruleRqsGuid()
  {
    return (Raw) getNamedWhereClauseParam("ruleRqsGuid");
  }

  public void setruleRqsGuid(Raw value)
  {
    setNamedWhereClauseParam("ruleRqsGuid", value);
  }

  /**
   * The key here is rootCSGuid, spelt differently from rootCsGuid in ICSTargetViolsVOImpl, and
   * each key must match its own query's bind variable.
   */
  public Raw getrootCSGuid()
  {
    return (Raw) getNamedWhereClauseParam("rootCSGuid");
  }

  public void setrootCSGuid(Raw value)
  {
    setNamedWhereClauseParam("rootCSGuid", value);
  }
}
