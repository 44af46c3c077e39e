/*
 * Describes one persistent store: its name, a type with a separate display string, a target list,
 * help id, directory, prefix, and the ObjectNames of a chosen data source and a chosen target.
 * Most accessors pass values straight through. The two name getters at the end derive a string
 * from the chosen ObjectNames.
 */
package oracle.sysman.as.wlsc.model.cvo.ps;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class PSStoreTableBean extends ScopedConsoleValueObject {
  private String _name;
  private String _type;
  private String _typeDisplayString;
  /**
   * A raw List with no element type, so callers must cast each element they read.
   */
  private List _targetList;
  private String _defaultHelpId;
  private String _directory;
  private ObjectName _selectedDataSourceMBean;
  private String _prefixName;
  private ObjectName _selectedTargetMBean;

  /**
   * Overrides the inherited name accessor and reads this class's own _name field; setName below
   * stores into that field and does not call the parent's version.
   */
  @Override
  public String getName()
  {
    return this._name;
  }

  @Override
  public void setName(String name) {
    this._name = name;
  }

  public String getType() {
    return this._type;
  }

  public void setType(String type) {
    this._type = type;
  }

  public void setTargetList(List targetList) {
    this._targetList = targetList;
  }

  public List getTargetList() {
    return this._targetList;
  }

  public void setDefaultHelpId(String defaultHelpId) {
    this._defaultHelpId = defaultHelpId; } 
  public String getDefaultHelpId() { 
    return this._defaultHelpId;
  } 
  public void setTypeDisplayString(String typeDisplayString) { 
    this._typeDisplayString = typeDisplayString; 
  }

  public String getTypeDisplayString() { 
    return this._typeDisplayString; 
  }

  public void setDirectory(String directory) { 
    this._directory = directory; 
  }

  public String getDirectory() { 
    return this._directory; 
  }

  public void setSelectedDataSourceMBean(ObjectName selectedDataSourceMBean) { 
    this._selectedDataSourceMBean = selectedDataSourceMBean; 
  }

  public ObjectName getSelectedDataSourceMBean() { 
    return this._selectedDataSourceMBean; 
  }

  /**
   * Returns "" rather than null when no data source is chosen. Otherwise it returns the
   * ObjectName's Name key, which JMX gives as null if that key is absent.
   */
  public String getSelectedDataSourceName() { 
    return this._selectedDataSourceMBean == null ? "" : this._selectedDataSourceMBean.getKeyProperty("Name"); 
  }

  public void setPrefixName(String prefixName) { 
    this._prefixName = prefixName; 
  }

  public String getPrefixName() { 
    return this._prefixName; 
  }

  public void setSelectedTargetMBean(ObjectName selectedTargetMBean) { 
    this._selectedTargetMBean = selectedTargetMBean; 
  }

  public ObjectName getSelectedTargetMBean() { 
    return this._selectedTargetMBean; 
  }

  /**
   * Applies the same rule as getSelectedDataSourceName to the chosen target MBean.
   */
  public String getSelectedTargetName() { 
    return this._selectedTargetMBean == null ? "" : this._selectedTargetMBean.getKeyProperty("Name"); 
  }
}
