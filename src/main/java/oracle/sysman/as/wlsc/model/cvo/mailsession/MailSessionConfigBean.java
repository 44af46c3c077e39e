/*
 * Carries the data for one mail session: its JNDI name, scope display name, login user, password
 * with a confirmation copy, a list of mail properties, chosen targets and a scope selector bean.
 * Setters store the given references directly, so a list passed in stays shared with the caller.
 * The one computed value, getSelectedTargetName, turns the selected target ObjectNames into a
 * single comma-separated string of their Name key properties.
 */
package oracle.sysman.as.wlsc.model.cvo.mailsession;

import java.io.Serializable;
import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class MailSessionConfigBean extends ConsoleValueObject
  implements Serializable
{
  private String jndiName;
  private String scopeDisplayName;
  private String sessionUsername;
  private String sessionPassword;
  /**
   * Kept beside sessionPassword only as a second value; nothing in this class compares the two.
   */
  private String confirmSessionPassword;
  private ArrayList<AppConfigProperty> mailProperties;
  private ArrayList<ObjectName> selectedTargets;
  private ScopeSelectorDataBean scopeBean;
   
  public String getJndiName() {
    return jndiName; 
  } 
  public void setJndiName(String value) { 
    jndiName = value; 
  }

  public String getScopeDisplayName() { 
    return scopeDisplayName; 
  }
  public void setScopeDisplayName(String value) {
    scopeDisplayName  = value;
  }

  public String getSessionUsername() { 
    return sessionUsername; 
  }
  public void setSessionUsername(String value) { 
    sessionUsername = value; 
  }

  public String getSessionPassword() {
    return sessionPassword; 
  }
  public void setSessionPassword(String value) { 
    sessionPassword = value; 
  }

  public String getConfirmSessionPassword() { 
    return confirmSessionPassword; 
  }
  public void setConfirmSessionPassword(String value) { 
    confirmSessionPassword = value; 
  }

  public void setMailProperties(ArrayList<AppConfigProperty> mailProperties)
  {
    this.mailProperties = mailProperties;
  }

  public ArrayList<AppConfigProperty> getMailProperties()
  {
    return mailProperties;
  }

  public void setSelectedTargets(ArrayList<ObjectName> selectedTargets)
  {
    this.selectedTargets = selectedTargets;
  }

  public ArrayList<ObjectName> getSelectedTargets()
  {
    return selectedTargets;
  }

  public void setScopeBean(ScopeSelectorDataBean scopeBean)
  {
    this.scopeBean = scopeBean;
  }

  public ScopeSelectorDataBean getScopeBean()
  {
    return scopeBean;
  }

  /**
   * Starts from an empty string, so a null or empty target list yields "". Otherwise each target's
   * Name key is appended in list order, so targets named A and B give "A,B".
   */
  public String getSelectedTargetName()
  {
    String selectedTragetName = "";
    if (selectedTargets != null && selectedTargets.size() > 0)
    {
      for (ObjectName selectedTarget : selectedTargets) {
        // The JMX key lookup returns null when a target has no Name key. If that happens for the
        // first target, the text becomes null, and the next target's name then starts the text
        // afresh.
        if ((selectedTragetName == null) || selectedTragetName.equals(""))
          selectedTragetName = selectedTarget.getKeyProperty("Name");
        else {
          selectedTragetName = selectedTragetName + "," + selectedTarget.getKeyProperty("Name");

        }
      }
    }
    return selectedTragetName;
  }
}
