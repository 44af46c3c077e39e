package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

import oracle.jbo.server.ViewRowImpl;

/**
 * The violations of one rule on the target, a row per violation: the target name and one
 * attribute per violation-context column, added when the popup is filled.
 */
public class IncidentTableVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
  protected ViewRowImpl createRowImpl()
  {
    return new IncidentTableVORowImpl();
  }
}
