package oracle.sysman.as.wlsc.model.cvo.jms.safagent;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * SAFAgentTableBean is a ConsoleValueObject type for storing data needed for the SAF Agent Table
 *
 */
public class SAFAgentTableBean extends ScopedConsoleValueObject
{
  /**
   * Plain store name kept apart from _selectedPSStoreMBean. No setter updates the other, so this
   * can differ from getSelectedPSStoreName().
   */
  private String _storeName;
  private String _storeHandleString;
  private String _serviceType;
  /**
   * Raw List; per the note it holds ObjectNames. Nothing checks the element type, so readers must
   * cast each element.
   */
  private List _targetList; // List of ObjectNames
  /**
   * May be null when no store is selected. getSelectedPSStoreName() covers that case.
   */
  private ObjectName _selectedPSStoreMBean;
  private ObjectName _selectedTargetMBean;
  private String _agentType;
  
  public String getStoreName()
  {
    return _storeName;
  }

  public void setStoreName(String value)
  {
    this._storeName = value;
  }

  /**
   * @return the _storeHandleString
   */
  public String getStoreHandleString()
  {
    return _storeHandleString;
  }

  /**
   * @param storeHandleString the _storeHandleString to set
   */
  public void setStoreHandleString(String storeHandleString)
  {
    this._storeHandleString = storeHandleString;
  }

  public String getServiceType()
  {
    return _serviceType;
  }

  public void setServiceType(String value)
  {
    this._serviceType = value;
  }
  
  // complex types follow

  /**
   * @return the _targetList
   */
  public List getTargetList()
  {
    return _targetList;
  }

  /**
   * @param targetList the _targetList to set
   */
  public void setTargetList(List targetList)
  {
    // Keeps the caller's list reference as is. Later changes to that list, or to the list returned
    // by getTargetList(), show up in this bean.
    this._targetList = targetList;
  }

  /**
   * @param selectedPSStoreMBean the _selectedPSStoreMBean to set
   */
  public void setSelectedPSStoreMBean(ObjectName selectedPSStoreMBean)
  {
    this._selectedPSStoreMBean = selectedPSStoreMBean;
  }

  /**
   * @return the _selectedPSStoreMBean
   */
  public ObjectName getSelectedPSStoreMBean()
  {
    return _selectedPSStoreMBean;
  }
  
  /**
   * Gets the name from the current selected PS Store bean
   * @return name or empty if no PS Store bean is selected
   */
  public String getSelectedPSStoreName()
  {
    // The null check gives "" when no store is selected. An ObjectName without a "Name" key still
    // makes getKeyProperty return null, so callers can receive null as well as "".
    return (_selectedPSStoreMBean == null) ? "" : _selectedPSStoreMBean.getKeyProperty("Name");
  }

  /**
   * @param selectedTargetMBean the _selectedTargetMBean to set
   */
  public void setSelectedTargetMBean(ObjectName selectedTargetMBean)
  {
    this._selectedTargetMBean = selectedTargetMBean;
  }

  /**
   * @return the _selectedTargetMBean
   */
  public ObjectName getSelectedTargetMBean()
  {
    return _selectedTargetMBean;
  }
  
  /**
   * Returns the Name from the currently selected target bean or empty
   * @return name or empty if no target bean is selected
   */
  public String getSelectedTargetName()
  {
    // Same rule as getSelectedPSStoreName(): "" when nothing is selected, but null when the
    // selected ObjectName has no "Name" key property.
    return (_selectedTargetMBean == null) ? "" : _selectedTargetMBean.getKeyProperty("Name");
  }

  /**
   * @param agentType the _agentType to set
   */
  public void setAgentType(String agentType)
  {
    this._agentType = agentType;
  }

  /**
   * @return the _agentType
   */
  public String getAgentType()
  {
    return _agentType;
  }
}
