/*
 * Typed accessors for the six bind variables shared by the severity-filtered violation view
 * objects. Each getter reads a named where-clause parameter and casts it, and each setter stores
 * the value that the next query execution binds. ICSTargetViolsVOImpl adds rootCsGuid on top of
 * these, and PopupViolsByTargetInCSVOImpl adds nothing.
 */
package oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view;

import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;

/**
 * Base of the view objects of the violations of a target within a compliance standard, by
 * severity: the bind variables they share.
 */
public abstract class TargetViolsBySeverityVOImpl extends EMViewObjectImpl
{
  public Raw getcsGuid()
  {
    // The cast assumes the parameter holds a Raw, and the key string must match the bind
    // variable's name exactly, as in the setter below.
    return (Raw) getNamedWhereClauseParam("csGuid");
  }

  public void setcsGuid(Raw value)
  {
    setNamedWhereClauseParam("csGuid", value);
  }

  public Raw getrqsGuid()
  {
    return (Raw) getNamedWhereClauseParam("rqsGuid");
  }

  public void setrqsGuid(Raw value)
  {
    setNamedWhereClauseParam("rqsGuid", value);
  }

  public Raw gettargetGuid()
  {
    return (Raw) getNamedWhereClauseParam("targetGuid");
  }

  public void settargetGuid(Raw value)
  {
    setNamedWhereClauseParam("targetGuid", value);
  }

  /**
   * The root target is given by its type and name strings, unlike the target itself, which is
   * given by its Raw GUID.
   */
  public String getrootTargetType()
  {
    return (String) getNamedWhereClauseParam("rootTargetType");
  }

  public void setrootTargetType(String value)
  {
    setNamedWhereClauseParam("rootTargetType", value);
  }

  public String getrootTargetName()
  {
    return (String) getNamedWhereClauseParam("rootTargetName");
  }

  public void setrootTargetName(String value)
  {
    setNamedWhereClauseParam("rootTargetName", value);
  }

  /**
   * Severity is the ADF Number domain, not java.lang.Number, so callers must wrap plain numbers
   * before setting it.
   */
  public oracle.jbo.domain.Number getseverity()
  {
    return (oracle.jbo.domain.Number) getNamedWhereClauseParam("severity");
  }

  public void setseverity(oracle.jbo.domain.Number value)
  {
    setNamedWhereClauseParam("severity", value);
  }
}
