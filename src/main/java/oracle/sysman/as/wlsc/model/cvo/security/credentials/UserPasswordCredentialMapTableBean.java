/*
 * Holds one user-password credential mapping: a resource id, a wlsUser with its identity domain,
 * and a remote user name, password and confirmation. It also holds a flag, a remote domain, and a
 * remote protocol, host, port, path and method. Each getter and setter passes its value through
 * unchanged, and no field is checked against or derived from another.
 */
package oracle.sysman.as.wlsc.model.cvo.security.credentials;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class UserPasswordCredentialMapTableBean extends ConsoleValueObject
{
  private String resourceId;

  private String wlsUser;

  private String wlsUserIdentityDomain;
 
  private String remoteUserName;
 
  private String remoteUserPassword;
 
  /**
   * Only stored; this class never compares it with remoteUserPassword.
   */
  private String remoteUserPasswordConfirm;
 
  /**
   * Its accessors are isInternDomain and setInternDomain, giving the boolean property
   * internDomain. It is set apart from remoteDomain, and nothing here ties the two together.
   */
  private boolean internDomain;
 
  private String remoteDomain;
 
  private String protocol;
 
  private String remoteHost;
 
  /**
   * Defaults to 0 until set, with no check that the value is a valid port.
   */
  private int remotePort;
 
  private String path;
 
  /**
   * The protocol through method fields mirror those in PKICredentialMapTableBean, but the two
   * classes share no code for them, so a change to one set must be repeated in the other.
   */
  private String method;
 
  public String getResourceId()
  {
    return this.resourceId;
  }

  public void setResourceId(String resourceId)
  {
    this.resourceId = resourceId;
  }

  public String getWlsUser() {
    return this.wlsUser;
  }

  public void setWlsUser(String wlsUser)
  {
    this.wlsUser = wlsUser;
  }

  public void setWlsUserIdentityDomain(String wlsUserIdentityDomain) {
    this.wlsUserIdentityDomain = wlsUserIdentityDomain; } 
  public String getWlsUserIdentityDomain() { 
    return this.wlsUserIdentityDomain;
  }

  public void setRemoteUserName(String remoteUserName) { 
    this.remoteUserName = remoteUserName;
  }

  public String getRemoteUserName() { 
    return this.remoteUserName;
  }

  public void setRemoteUserPassword(String remoteUserPassword) {
    this.remoteUserPassword = remoteUserPassword;
  }

  public String getRemoteUserPassword()
  {
    return this.remoteUserPassword;
  }

  public void setRemoteUserPasswordConfirm(String remoteUserPasswordConfirm)
  {
    this.remoteUserPasswordConfirm = remoteUserPasswordConfirm;
  }

  public String getRemoteUserPasswordConfirm() {
    return this.remoteUserPasswordConfirm;
  } 
  public void setInternDomain(boolean internDomain) {
    this.internDomain = internDomain; } 
  public boolean isInternDomain() { 
    return this.internDomain;
  }

  public void setRemoteDomain(String remoteDomain) { 
    this.remoteDomain = remoteDomain;
  }

  public String getRemoteDomain() { 
    return this.remoteDomain;
  } 
  public void setProtocol(String protocol) {
    this.protocol = protocol; } 
  public String getProtocol() { 
    return this.protocol;
  } 
  public void setRemoteHost(String remoteHost) {
    this.remoteHost = remoteHost; } 
  public String getRemoteHost() { 
    return this.remoteHost;
  } 
  public void setRemotePort(int remotePort) {
    this.remotePort = remotePort; } 
  public int getRemotePort() { 
    return this.remotePort;
  } 
  public void setPath(String path) {
    this.path = path; } 
  public String getPath() { 
    return this.path;
  } 
  public void setMethod(String method) {
    this.method = method; } 
  public String getMethod() { 
    return this.method;
  }
}
