/*
 * Holds one PKI credential mapping: a resource id, an init name, a user or group, an action, a
 * credential type, flags for key pair and initiator user name, an identity domain, and a keystore
 * alias with a password and its confirmation. It also holds a remote protocol, host, port, path
 * and method. Each field has its own getter and setter that store the value as given, with no
 * validation or cross-field checks.
 */
package oracle.sysman.as.wlsc.model.cvo.security.credentials;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class PKICredentialMapTableBean extends ConsoleValueObject
{
  private String resourceId;

  private String initName;

  private String userOrGroup;

  /**
   * This field is set independently of userOrGroup, and nothing here keeps the two in step. A
   * caller that changes one must set the other too.
   */
  private String userOrGroupInternal;

  private String action;

  private String credentialType;

  /**
   * Follows the same pairing as userOrGroupInternal: credentialType and this field are stored
   * separately and neither is derived from the other.
   */
  private String credentialTypeInternal;

  /**
   * Its accessors are isKeyPair and setKeyPair, so the bean property name is keyPair, not
   * isKeyPair.
   */
  private boolean isKeyPair;

  /**
   * The field name starts with a capital letter, yet its accessors follow the usual boolean
   * pattern and give the property initiatorUserName.
   */
  private boolean InitiatorUserName;

  private String identityDomain;
 
  private String keyStoreAlias;
 
  private String password;
 
  /**
   * Only stored; no comparison with password is made in this class.
   */
  private String passwordConfirm;
 
  private String protocol;
 
  private String remoteHost;
 
  /**
   * An int that reads as 0 until setRemotePort is called, with no range check applied.
   */
  private int remotePort;
 
  private String path;
 
  private String method;
 
  public String getResourceId()
  {
    return this.resourceId;
  }

  public void setResourceId(String resourceId)
  {
    this.resourceId = resourceId;
  }

  public String getInitName() {
    return this.initName;
  }

  public void setInitName(String initName) {
    this.initName = initName;
  }

  public String getUserOrGroup() {
    return this.userOrGroup;
  }

  public void setUserOrGroup(String userOrGroup)
  {
    this.userOrGroup = userOrGroup;
  }

  public void setUserOrGroupInternal(String userOrGroupInternal) {
    this.userOrGroupInternal = userOrGroupInternal; } 
  public String getUserOrGroupInternal() { 
    return this.userOrGroupInternal;
  }

  public String getAction()
  {
    return this.action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getCredentialType()
  {
    return this.credentialType;
  }

  public void setCredentialType(String credentialType)
  {
    this.credentialType = credentialType;
  }

  public void setCredentialTypeInternal(String credentialTypeInternal) {
    this.credentialTypeInternal = credentialTypeInternal; } 
  public String getCredentialTypeInternal() { 
    return this.credentialTypeInternal;
  } 
  public void setKeyPair(boolean isKeyPair) {
    this.isKeyPair = isKeyPair; } 
  public boolean isKeyPair() { 
    return this.isKeyPair;
  }

  public void setInitiatorUserName(boolean InitiatorUserName) {
    this.InitiatorUserName = InitiatorUserName; } 
  public boolean isInitiatorUserName() { 
    return this.InitiatorUserName;
  }

  public void setIdentityDomain(String identityDomain) {
    this.identityDomain = identityDomain; } 
  public String getIdentityDomain() { 
    return this.identityDomain;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public String getPassword()
  {
    return this.password;
  }

  public void setPasswordConfirm(String passwordConfirm) {
    this.passwordConfirm = passwordConfirm;
  }

  public String getPasswordConfirm()
  {
    return this.passwordConfirm;
  }

  public void setKeyStoreAlias(String keyStoreAlias) {
    this.keyStoreAlias = keyStoreAlias; } 
  public String getKeyStoreAlias() { 
    return this.keyStoreAlias;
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
