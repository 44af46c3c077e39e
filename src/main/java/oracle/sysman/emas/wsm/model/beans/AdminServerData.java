/*
 * Holds admin-side settings as a mutable bean: two credential names, a host name, host and domain
 * EMCredentialReference handles, WebLogic username and password strings, and a restart flag.
 * Callers fill the fields through setters. extractWlsCredentials then copies the username and
 * password out of the domain credential into the string fields, so setEmDomainCredRef must be
 * called before it.
 */
package oracle.sysman.emas.wsm.model.beans;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

public class AdminServerData {
  
  /**
   * These fields hold names only; the credential handles are kept separately in emHostCredRef and
   * emDomainCredRef, and nothing here derives one from the other.
   */
  private String hostCredName = null;
  private String domainCredName = null;
  
  private String hostName = null;
  private EMCredentialReference emHostCredRef = null;
  private EMCredentialReference emDomainCredRef = null;
  private String wlsUsername = null;
  private String wlsPassword = null;

  /**
   * Starts false and changes only through setServerRestartRequired.
   */
  private boolean serverRestartRequired = false;

  public void setHostCredName(String hostCredName) {
    this.hostCredName = hostCredName;
  }

  public String getHostCredName() {
    return hostCredName;
  }

  public void setDomainCredName(String domainCredName) {
    this.domainCredName = domainCredName;
  }

  public String getDomainCredName() {
    return domainCredName;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  public String getHostName() {
    return hostName;
  }

  public void setEmHostCredRef(EMCredentialReference emHostCredRef) {
    this.emHostCredRef = emHostCredRef;
  }

  public EMCredentialReference getEmHostCredRef() {
    return emHostCredRef;
  }

  public void setEmDomainCredRef(EMCredentialReference emDomainCredRef) {
    this.emDomainCredRef = emDomainCredRef;
  }

  public EMCredentialReference getEmDomainCredRef() {
    return emDomainCredRef;
  }

  public void setWlsUsername(String wlsUsername) {
    this.wlsUsername = wlsUsername;
  }

  public String getWlsUsername() {
    return wlsUsername;
  }

  public void setWlsPassword(String wlsPassword) {
    this.wlsPassword = wlsPassword;
  }

  public String getWlsPassword() {
    return wlsPassword;
  }
  
  /**
   * Reads the WLUserName and WLPassword attributes from the domain credential and wraps each in a
   * new String; if emDomainCredRef was never set, this throws NullPointerException, and the
   * declared EMCredentialException goes to the caller.
   */
  public void extractWlsCredentials() throws EMCredentialException{
      // Retrieve the username and password provided for configuring the domain
    this.setWlsUsername(new String(this.getEmDomainCredRef().getCredential().getAttributeValue(
                           "WLUserName")));
    // The username is stored before the password is read, so a failure in this second lookup
    // leaves wlsUsername updated and wlsPassword unchanged.
    this.setWlsPassword(new String(this.getEmDomainCredRef().getCredential().getAttributeValue(
                              "WLPassword")));
    
  }

  public void setServerRestartRequired(boolean serverRestartRequired) {
    this.serverRestartRequired = serverRestartRequired;
  }

  public boolean isServerRestartRequired() {
    return serverRestartRequired;
  }
}
