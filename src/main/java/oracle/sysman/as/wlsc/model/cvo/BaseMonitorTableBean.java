/*
 * Carries one row of a monitoring table: the application, server and machine a value belongs to,
 * with the EM target names and types used to link them. Values are filled through setters.
 * getServerEMTargetBean and getAppEMTargetBean build a new target bean on every call from the
 * stored server or application name, each with a fixed target type.
 */
package oracle.sysman.as.wlsc.model.cvo;

import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;

public class BaseMonitorTableBean extends ConsoleValueObject
{
  private String _applicationName;
  private String _domainAppTargetName;
  private String _domainAppTargetType;
  private String _serverName;
  private String _serverEMTargetName;
  private String _serverEMTargetType;
  private String _machineName;
  private String _machineLink;
  private Handle _machineHandle;
  
  public Object getServerEMTargetBean() 
  {
    // The bean is built from the plain server name with the fixed type weblogic_j2eeserver, and a
    // new one is returned on every call.
    return EMTargetManager.getNewEmTargetBean(_serverName,
            "weblogic_j2eeserver");
  }
  
  public Object getAppEMTargetBean() 
  {
    // The bean is keyed by the application name with the fixed type j2ee_application_domain.
    return EMTargetManager.getNewEmTargetBean(_applicationName,
            "j2ee_application_domain");
  }
  
  public String getMachineName()
  {
    return _machineName;
  }
  
  public void setMachineName(String machineName)
  {
    _machineName = machineName;
  }

  public String getMachineLink()
  {
    return _machineLink;
  }
  
  public void setMachineLink(String machineLink)
  {
    _machineLink = machineLink;
  }
  
  public Handle getMachineHandle() 
  {
    return _machineHandle;
  }
  
  public void setMachineHandle(Handle machineHandle) 
  {
    _machineHandle = machineHandle;
  }
  
  public String getServerName()
  {
    return _serverName;
  }
  
  public void setServerName(String serverName)
  {
    _serverName = serverName;
  }

  public String getServerEMTargetName() {
    // Falls back to the server name when no EM target name was set; for example, serverName "ms1"
    // with no target name returns "ms1".
    return (_serverEMTargetName != null) ? _serverEMTargetName : _serverName;
  }

  public void setServerEMTargetName(String serverEMTargetName) {
    _serverEMTargetName = serverEMTargetName;
  }

  public String getServerEMTargetType() {
    return _serverEMTargetType;
  }

  public void setServerEMTargetType(String serverEMTargetType) {
    _serverEMTargetType = serverEMTargetType;
  }
  
  public String getApplicationName()
  {
    return _applicationName;
  }
  
  public void setApplicationName(String applicationName)
  {
    _applicationName = applicationName;
  }

  public String getDomainAppTargetName() {
    return _domainAppTargetName;
  }

  public void setDomainAppTargetName(String domainAppTargetName) {
    _domainAppTargetName = domainAppTargetName;
  }

  public String getDomainAppTargetType() {
    return _domainAppTargetType;    
  }
  
  public void setDomainAppTargetType(String domainAppTargetType) {
    _domainAppTargetType = domainAppTargetType;
  }
  
}
