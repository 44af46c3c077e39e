/*
 * Holds one mail session as a set of plain strings, including its partitions and mail properties,
 * each with a simple getter and setter; it extends ScopedConsoleValueObject rather than
 * ConsoleValueObject.
 */
package oracle.sysman.as.wlsc.model.cvo.mailsession;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class MailSessionTableBean extends ScopedConsoleValueObject {
  private String jndiName;
  private String sessionUsername;
  private String scopeName;
  private String partitions;
  /**
   * Unlike the config bean's list of properties, this is one string, so any joining of several
   * properties must happen before setMailProperties is called.
   */
  private String mailProperties;

  public void setMailProperties(String mailProperties) {
    this.mailProperties = mailProperties;
  }
  public String getMailProperties() {
    return mailProperties;
  }

  public void setJndiName(String jndiName) {
    this.jndiName = jndiName;
  }

  public String getJndiName() {
    return jndiName;
  }

  public void setSessionUsername(String sessionUsername) {
    this.sessionUsername = sessionUsername;
  }

  public String getSessionUsername() {
    return sessionUsername;
  }

  public void setScopeName(String scopeName) {
    this.scopeName = scopeName;
  }

  public String getScopeName() {
    return scopeName;
  }

  public void setPartitions(String partitions) {
    this.partitions = partitions;
  }

  public String getPartitions() {
    return partitions;
  }
}
