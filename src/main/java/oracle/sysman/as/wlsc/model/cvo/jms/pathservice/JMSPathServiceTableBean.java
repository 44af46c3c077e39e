package oracle.sysman.as.wlsc.model.cvo.jms.pathservice;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * @class JMSPathServiceTableBean <br>
 * A JMSPathServiceTableBean bean is used to store the information required to
 * display a JMS Path Service row.
 */
public class JMSPathServiceTableBean extends ScopedConsoleValueObject
{
    /** targets available for selection */
    private List _targetList;

    private String _persistentStore;

    private String _storeHandleString;

    /**
     * The selected store name is read from this ObjectName, not from _persistentStore. The two are
     * set independently and nothing here keeps them in step.
     */
    private ObjectName _selectedPSStoreMBean;

    private ObjectName _selectedTargetMBean;

    /**
     * Gets the list of available targets.
     * 
     * @return _targetList
     */
    public List getTargetList()
    {
        return this._targetList;
    }

    /**
     * Stores the list itself, not a copy.
     */
    public void setTargetList(List targetList)
    {
        this._targetList = targetList;
    }

    /**
     * Gets the currently chosen Persistent Store
     * 
     * @return _persistentStore Persistent store
     */
    public String getPersistentStore()
    {
        return this._persistentStore;
    }

    /**
     * Sets the currently chosen Persistent Store
     * 
     * @param persistentStore
     */
    public void setPersistentStore(String persistentStore)
    {
        this._persistentStore = persistentStore;
    }

    public String getStoreHandleString()
    {
        return this._storeHandleString;
    }

    /**
     * 
     * @param storeHandleString The handle string of the selected store
     */
    public void setStoreHandleString(String storeHandleString)
    {
        this._storeHandleString = storeHandleString;
    }

    /**
     * Set the MBean of the selected persistent store
     * 
     * @param selectedPSStoreMBean MBean of the selected persistent store
     */
    public void setSelectedPSStoreMBean(ObjectName selectedPSStoreMBean)
    {
        this._selectedPSStoreMBean = selectedPSStoreMBean;
    }

    /**
     * Get the MBean of the selected persistent store
     * 
     * @return _selectedPSStoreMBean - MBean of the selected persistent store
     */
    public ObjectName getSelectedPSStoreMBean()
    {
        return this._selectedPSStoreMBean;
    }

    /**
     * Get the name of the selected persistent store
     * 
     * @return the store name, or an empty string if none is selected
     */
    public String getSelectedPSStoreName()
    {
        // Returns "" when no store MBean is set, and null when the ObjectName has no Name key. For
        // d:Type=Store,Name=S1 the result is "S1".
        return _selectedPSStoreMBean == null ? "" : _selectedPSStoreMBean.getKeyProperty("Name");
    }

    /**
     * Set the MBean of the selected target
     * 
     * @param selectedTargetMBean MBean of the selected target
     */
    public void setSelectedTargetMBean(ObjectName selectedTargetMBean)
    {
        this._selectedTargetMBean = selectedTargetMBean;
    }

    /**
     * Get the MBean of the selected target
     * 
     * @return _selectedTargetMBean
     */
    public ObjectName getSelectedTargetMBean()
    {
        return this._selectedTargetMBean;
    }

    /**
     * Get the name of the selected target
     * 
     * @return the target name, or an empty string if none is selected
     */
    public String getSelectedTargetName()
    {
        // Same rule as getSelectedPSStoreName, applied to the target MBean.
        return _selectedTargetMBean == null ? "" : _selectedTargetMBean.getKeyProperty("Name");
    }

}
