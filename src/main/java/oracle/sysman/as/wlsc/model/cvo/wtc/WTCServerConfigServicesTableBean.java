/*
 * Holds one row of a WTC server's services table: the service name, local access point id, type
 * and status, all as text. The page model sets each value and the page reads it back unchanged.
 * Unset fields read null.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class WTCServerConfigServicesTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _serviceName;
  private String _localAccessPointId;
  /**
   * _type and _status are free text; nothing here checks them against a set of allowed values.
   */
  private String _type;
  private String _status;

  public String getServiceName()
  {
    return _serviceName;
  }

  public void setServiceName(String serviceName)
  {
    _serviceName = serviceName;
  }

  public String getLocalAccessPointId()
  {
    return _localAccessPointId;
  }

  public void setLocalAccessPointId(String localAccessPointId)
  {
    _localAccessPointId = localAccessPointId;
  }

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }

  public String getStatus()
  {
    return _status;
  }

  public void setStatus(String status)
  {
    _status = status;
  }
}
