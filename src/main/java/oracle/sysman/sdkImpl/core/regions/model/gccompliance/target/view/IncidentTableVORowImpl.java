package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * A violation of the incident table: its target name (attribute target_name), the violation
 * context columns being further attributes of the row by name.
 */
public class IncidentTableVORowImpl extends EMViewRowImpl
{
  public String gettarget_name()
  {
    return (String) getAttribute("target_name");
  }

  public void settarget_name(String value)
  {
    setAttribute("target_name", value);
  }
}
