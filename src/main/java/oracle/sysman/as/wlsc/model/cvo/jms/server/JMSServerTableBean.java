package oracle.sysman.as.wlsc.model.cvo.jms.server;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * JMSServerTableBean is a ConsoleValueObject type for storing data needed for the
 * JMS Server Table
 *
 */
public class JMSServerTableBean extends ScopedConsoleValueObject
{
  /**
   * Plain store name, separate from _selectedPSStoreMBean. No setter keeps the two in step.
   */
  private String _storeName;
  private String _storeHandleString;
  /**
   * Raw List; per the note it holds ObjectNames. Elements are not type-checked, and setTargetList
   * keeps the caller's reference rather than a copy.
   */
  private List _targetList; // List of ObjectNames
  /**
   * Stored text, independent of _selectedTargetMBean. It can disagree with
   * getSelectedTargetName(), which is derived from the ObjectName.
   */
  private String _currentTargetName;
  private String _temporaryTemplateResource;
  private String _temporaryTemplateName;
  /**
   * Limits and thresholds are stored as given. Nothing enforces low <= high, or that thresholds
   * stay within the maximums. Unset values read as 0.
   */
  private long _bytesMaximum;
  private long _messagesMaximum;
  private long _bytesThresholdHigh;
  private long _bytesThresholdLow;
  private long _messagesThresholdHigh;
  private long _messagesThresholdLow;
  /**
   * Unlike the long limits above, this is an int, so a caller holding a long must narrow it first.
   */
  private int _maximumMessageSize;
  private int _expirationScanInterval;
  private String _blockingSendPolicy;
  /**
   * The paused-at-startup settings are held as Strings, not booleans as in JMSServerPCIBean.
   * Convert them when moving values between the two beans.
   */
  private String _productionPausedAtStartup;
  private String _insertionPausedAtStartup;
  private String _consumptionPausedAtStartup;
  /**
   * Health and reason are set separately. The reason may be null even when health is set.
   */
  private String _health;
  private String _healthReason;
  private ObjectName _selectedPSStoreMBean;
  private ObjectName _selectedTargetMBean;
  
  /**
   * @return the _blockingSendPolicy
   */
  public String getBlockingSendPolicy()
  {
    return _blockingSendPolicy;
  }

  /**
   * @param blockingSendPolicy the _blockingSendPolicy to set
   */
  public void setBlockingSendPolicy(String blockingSendPolicy)
  {
    this._blockingSendPolicy = blockingSendPolicy;
  }

  /**
   * @return the _bytesMaximum
   */
  public long getBytesMaximum()
  {
    return _bytesMaximum;
  }

  /**
   * @param bytesMaximum the _bytesMaximum to set
   */
  public void setBytesMaximum(long bytesMaximum)
  {
    this._bytesMaximum = bytesMaximum;
  }

  /**
   * @return the _bytesThresholdHigh
   */
  public long getBytesThresholdHigh()
  {
    return _bytesThresholdHigh;
  }

  /**
   * @param bytesThresholdHigh the _bytesThresholdHigh to set
   */
  public void setBytesThresholdHigh(long bytesThresholdHigh)
  {
    this._bytesThresholdHigh = bytesThresholdHigh;
  }

  /**
   * @return the _bytesThresholdLow
   */
  public long getBytesThresholdLow()
  {
    return _bytesThresholdLow;
  }

  /**
   * @param bytesThresholdLow the _bytesThresholdLow to set
   */
  public void setBytesThresholdLow(long bytesThresholdLow)
  {
    this._bytesThresholdLow = bytesThresholdLow;
  }

  /**
   * @return the _consumptionPausedAtStartup
   */
  public String getConsumptionPausedAtStartup()
  {
    return _consumptionPausedAtStartup;
  }

  /**
   * @param consumptionPausedAtStartup the _consumptionPausedAtStartup to set
   */
  public void setConsumptionPausedAtStartup(String consumptionPausedAtStartup)
  {
    this._consumptionPausedAtStartup = consumptionPausedAtStartup;
  }

  /**
   * @return the _currentTargetName
   */
  public String getCurrentTargetName()
  {
    return _currentTargetName;
  }

  /**
   * @param currentTargetName the _currentTargetName to set
   */
  public void setCurrentTargetName(String currentTargetName)
  {
    this._currentTargetName = currentTargetName;
  }

  /**
   * @return the _expirationScanInterval
   */
  public int getExpirationScanInterval()
  {
    return _expirationScanInterval;
  }

  /**
   * @param expirationScanInterval the _expirationScanInterval to set
   */
  public void setExpirationScanInterval(int expirationScanInterval)
  {
    this._expirationScanInterval = expirationScanInterval;
  }

  /**
   * @return the _insertionPausedAtStartup
   */
  public String getInsertionPausedAtStartup()
  {
    return _insertionPausedAtStartup;
  }

  /**
   * @param insertionPausedAtStartup the _insertionPausedAtStartup to set
   */
  public void setInsertionPausedAtStartup(String insertionPausedAtStartup)
  {
    this._insertionPausedAtStartup = insertionPausedAtStartup;
  }

  /**
   * @return the _maximumMessageSize
   */
  public int getMaximumMessageSize()
  {
    return _maximumMessageSize;
  }

  /**
   * @param maximumMessageSize the _maximumMessageSize to set
   */
  public void setMaximumMessageSize(int maximumMessageSize)
  {
    this._maximumMessageSize = maximumMessageSize;
  }

  /**
   * @return the _messagesMaximum
   */
  public long getMessagesMaximum()
  {
    return _messagesMaximum;
  }

  /**
   * @param messagesMaximum the _messagesMaximum to set
   */
  public void setMessagesMaximum(long messagesMaximum)
  {
    this._messagesMaximum = messagesMaximum;
  }

  /**
   * @return the _messagesThresholdHigh
   */
  public long getMessagesThresholdHigh()
  {
    return _messagesThresholdHigh;
  }

  /**
   * @param messagesThresholdHigh the _messagesThresholdHigh to set
   */
  public void setMessagesThresholdHigh(long messagesThresholdHigh)
  {
    this._messagesThresholdHigh = messagesThresholdHigh;
  }

  /**
   * @return the _messagesThresholdLow
   */
  public long getMessagesThresholdLow()
  {
    return _messagesThresholdLow;
  }

  /**
   * @param messagesThresholdLow the _messagesThresholdLow to set
   */
  public void setMessagesThresholdLow(long messagesThresholdLow)
  {
    this._messagesThresholdLow = messagesThresholdLow;
  }

  /**
   * @return the _productionPausedAtStartup
   */
  public String getProductionPausedAtStartup()
  {
    return _productionPausedAtStartup;
  }

  /**
   * @param productionPausedAtStartup the _productionPausedAtStartup to set
   */
  public void setProductionPausedAtStartup(String productionPausedAtStartup)
  {
    this._productionPausedAtStartup = productionPausedAtStartup;
  }

  /**
   * @return the _storeName
   */
  public String getStoreName()
  {
    return _storeName;
  }

  /**
   * @param storeName the _storeName to set
   */
  public void setStoreName(String storeName)
  {
    this._storeName = storeName;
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
    // The same list object is shared with the caller. Changes made through getTargetList() affect
    // this bean.
    this._targetList = targetList;
  }

  /**
   * @return the _temporaryTemplateName
   */
  public String getTemporaryTemplateName()
  {
    return _temporaryTemplateName;
  }

  /**
   * @param temporaryTemplateName the _temporaryTemplateName to set
   */
  public void setTemporaryTemplateName(String temporaryTemplateName)
  {
    this._temporaryTemplateName = temporaryTemplateName;
  }

  /**
   * @return the _temporaryTemplateResource
   */
  public String getTemporaryTemplateResource()
  {
    return _temporaryTemplateResource;
  }

  /**
   * @param temporaryTemplateResource the _temporaryTemplateResource to set
   */
  public void setTemporaryTemplateResource(String temporaryTemplateResource)
  {
    this._temporaryTemplateResource = temporaryTemplateResource;
  }

  /**
   * @return the health state
   */  
  public String getHealth()
  {
    return _health;
  }
  
  /**
   * @param health the health state to set
   */
  public void setHealth(String health)
  {
    this._health = health;
  }
  
  /**
   * @return the health state reason
   */
  public String getHealthReason()
  {
    return _healthReason;
  }
  
  /**
   * @param healthReason the health state reason to set
   */
  public void setHealthReason(String healthReason)
  {
    this._healthReason = healthReason;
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
    // The null check gives "" when no store is selected. A selected ObjectName without a "Name"
    // key property still makes this return null.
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
    // "" when no target is selected, but null if the selected ObjectName has no "Name" key
    // property. This does not read _currentTargetName.
    return (_selectedTargetMBean == null) ? "" : _selectedTargetMBean.getKeyProperty("Name");
  }
}
