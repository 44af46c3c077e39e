/*
 * Keeps one target host's provisioning settings (host, binaries, credentials, work directory) as
 * entries in a single string-keyed map that every accessor reads and writes. The FMWProvBean
 * methods and the named getters and setters share that map, and initialize or setTargetProps swap
 * in a different map wholesale. Each instance takes a sequence number from a class-wide counter at
 * construction and exposes it as a string id. getPropertiesForType supplies a fixed attribute
 * order for callers that serialize the bean.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.model.fmwprov.FMWProvBean;

public class TargetBean extends FMWProvPageModel implements FMWProvBean
{
  /**
   * Fixed attribute list that getPropertiesForType splits on commas, giving these seven names in
   * this order whatever type is asked for.
   */
  private static final String ATTRIBS =
		    "hostname,binaries,username,password,agentusername,agentpassword,workDir";

  Map targetProps = new HashMap();

  boolean oldBean;

  /**
   * Shared by all instances and bumped under the class lock, so the first bean built gets id "1",
   * the next "2", and so on.
   */
  private static int objectCount = 0;

  private String uniqueId;

  public TargetBean()
  {
    uniqueId = String.valueOf(initializeUniqueId());
  }

  @Override
  public void initialize(Map targetProps)
  {
    // Replaces the map reference rather than copying entries, so later setters write into the
    // caller's map.
    this.targetProps = targetProps;
  }

  @Override
  public String[] getAllPropertyNames()
  {
    String[] sv = (String[]) targetProps.keySet().toArray(
        new String[targetProps.size()]);
    return sv;
  }

  @Override
  public Object getProperty(String propertyName)
  {
    // Returns null both for an unknown name and for a key stored with a null value, which the
    // seven-argument constructor can store.
    if (propertyName != null && targetProps.containsKey(propertyName))
      return targetProps.get(propertyName);
    return null;
  }

  @Override
  public void setProperty(String propertyName, Object property)
  {
    // A null name or value is ignored, so a key cannot be cleared or set to null through this
    // method.
    if (propertyName != null && property != null)
      targetProps.put(propertyName, property);
  }

  @Override
  public void setProperty(String[] propertyNames, Object[] properties)
  {
    // Assumes properties is at least as long as propertyNames; pairs with a null on either side
    // are skipped.
    for (int i = 0; i < propertyNames.length; i++)
    {
      if (propertyNames[i] != null && properties[i] != null)
        targetProps.put(propertyNames[i], properties[i]);
    }
  }

  public TargetBean(String hostName, String binaries, String userName,
      String Password, String agentUsername, String agentPassword,
      String workDir)
  {

    // The field initializer has already created targetProps, so these puts land in a fresh map;
    // nulls are stored as given here.
    setHostName(hostName);
    setBinaries(binaries);
    targetProps.put("username", userName);
    targetProps.put("password", Password);
    targetProps.put("agentusername", agentUsername);
    targetProps.put("agentpassword", agentPassword);
    setWorkDir(workDir);
    uniqueId = String.valueOf(initializeUniqueId());
  }

  private static synchronized int initializeUniqueId()
  {
    objectCount++;
    return objectCount;
  }

  public String getUniqueId()
  {
    return uniqueId;
  }

  public String[] getAllTargetPropertyNames()
  {
    String[] sv = (String[]) targetProps.keySet().toArray(
        new String[targetProps.size()]);
    return sv;
  }

  public Object getTargetProperty(String propertyName)
  {
    if (propertyName != null && targetProps.containsKey(propertyName))
      return targetProps.get(propertyName);
    return null;
  }

  public void setTargetProps(Map targetProps)
  {
    this.targetProps = targetProps;
  }

  public Map getTargetProps()
  {
    return targetProps;
  }

  public void setHostName(String hostName)
  {
    targetProps.put("hostname", hostName);

  }

  public String getHostName()
  {
    return (String) targetProps.get("hostname");

  }

  public String getHostNameEmpty()
  {
    return getBundle().getString("NO_HOST_SELECTED");
  }

  public void setBinaries(String binaries)
  {
    targetProps.put("binaries", binaries);
  }

  public String getBinaries()
  {
    return (String) targetProps.get("binaries");
  }

  public void setWorkDir(String workDir)
  {
    targetProps.put("workDir", workDir);
  }

  public String getWorkDir()
  {
    return (String) targetProps.get("workDir");
  }

  public void setOldBean(boolean oldBean)
  {
    this.oldBean = oldBean;
  }

  public boolean isOldBean()
  {
    return this.oldBean;
  }

  @Override
  public void setOld(boolean old)
  {
  }

  @Override
  public boolean isOld()
  {
    return false;
  }

  @Override
  public boolean isDirty()
  {
    return false;
  }

  @Override
  public String[] getPropertiesForType(String type)
  {

    return ATTRIBS.split(",");
  }

  @Override
  public void clearDirtyFlag()
  {

  }

  @Override
  public String getPageModelName()
  {
    return "";
  }

  @Override
  public String getPageModelDescription()
  {
    return "";
  }

  

}
