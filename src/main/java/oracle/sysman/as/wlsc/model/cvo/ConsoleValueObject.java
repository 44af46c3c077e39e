package oracle.sysman.as.wlsc.model.cvo;

import java.io.Serializable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * Value object behind a row or form of a console page: the object's name and description, the
 * handle of the managed object, and its target as the console shows it. Subclasses add the
 * fields of their page.
 */
public class ConsoleValueObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String _name;
    private String _description;
    private Handle _handle;
    private String _targetName;
    private String _targetType;
    private String _targetTypeDisplayName;
    private String _hoppingLinkURL;
    private ObjectName _mbeanObjectName;
    private final java.util.Map<String, Boolean> _propertyValueValid = new java.util.HashMap<String, Boolean>();
    private final java.util.Map<String, Object> _propertyLegalMin = new java.util.HashMap<String, Object>();
    private final java.util.Map<String, Object> _propertyLegalMax = new java.util.HashMap<String, Object>();
    private final java.util.Map<String, Boolean> _propertyXSSEncoded = new java.util.HashMap<String, Boolean>();
    private java.util.List<String> _propertiesChosen;
    private final java.util.Map<String, Object> _overrideFields = new java.util.HashMap<String, Object>();

    public ConsoleValueObject()
    {
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public Handle getHandle()
    {
        return _handle;
    }

    public void setHandle(Handle handle)
    {
        _handle = handle;
    }

    public String getTargetName()
    {
        return _targetName;
    }

    public void setTargetName(String targetName)
    {
        _targetName = targetName;
    }

    /** @return the type of the object's target (as in j2ee_application) */
    public String getTargetType()
    {
        return _targetType;
    }

    public void setTargetType(String targetType)
    {
        _targetType = targetType;
    }

    public String getTargetTypeDisplayName()
    {
        return _targetTypeDisplayName;
    }

    public void setTargetTypeDisplayName(String targetTypeDisplayName)
    {
        _targetTypeDisplayName = targetTypeDisplayName;
    }

    /** @return the URL of the page of the object in the server's own console */
    public String getHoppingLinkURL()
    {
        return _hoppingLinkURL;
    }

    public void setHoppingLinkURL(String hoppingLinkURL)
    {
        _hoppingLinkURL = hoppingLinkURL;
    }

    /**
     * @return the object name of the managed bean: the one set, else the one the handle points
     *         to, or null when there is none
     */
    public ObjectName getMBeanObjectName()
    {
        if (_mbeanObjectName != null) return _mbeanObjectName;
        if (!(_handle instanceof JMXHandle)) return null;
        try
        {
            return ((JMXHandle) _handle).getObjectName();
        }
        catch (MalformedObjectNameException e)
        {
            return null;
        }
    }

    public void setMBeanObjectName(ObjectName mbeanObjectName)
    {
        _mbeanObjectName = mbeanObjectName;
    }

    /**
     * Marks whether the value of a property is valid (the page shows an invalid one as such).
     */
    public void setPropertyValueValid(String propertyName, boolean valid)
    {
        _propertyValueValid.put(propertyName, valid);
    }

    /** @return whether the property's value is valid: true unless it was marked invalid */
    public boolean isPropertyValueValid(String propertyName)
    {
        Boolean valid = _propertyValueValid.get(propertyName);
        return valid == null || valid.booleanValue();
    }

    /** @return whether each marked property's value is valid, by property name */
    public java.util.Map<String, Boolean> getPropertyValueValid()
    {
        return _propertyValueValid;
    }

    /**
     * Marks whether the value of a property is already encoded for HTML (the page then shows it
     * as it is, else the page encodes it).
     */
    public void setPropertyXSSEncoded(String propertyName, boolean encoded)
    {
        _propertyXSSEncoded.put(propertyName, encoded);
    }

    /** @return whether the property's value is already encoded for HTML: false unless marked */
    public boolean isPropertyXSSEncoded(String propertyName)
    {
        Boolean encoded = _propertyXSSEncoded.get(propertyName);
        return encoded != null && encoded.booleanValue();
    }

    /**
     * @return for each property inherited from a template and overridden here, by property name,
     *         what the page shows of the override (original value, whether it differs)
     */
    public java.util.Map<String, Object> getOverrideFields()
    {
        return _overrideFields;
    }

    /** @return the least value the property may take (as the MBean's metadata tells), or null */
    public Object getPropertyLegalMin(String propertyName)
    {
        return _propertyLegalMin.get(propertyName);
    }

    public void setPropertyLegalMin(String propertyName, Object legalMin)
    {
        _propertyLegalMin.put(propertyName, legalMin);
    }

    /** @return the greatest value the property may take (as the MBean's metadata tells), or null */
    public Object getPropertyLegalMax(String propertyName)
    {
        return _propertyLegalMax.get(propertyName);
    }

    public void setPropertyLegalMax(String propertyName, Object legalMax)
    {
        _propertyLegalMax.put(propertyName, legalMax);
    }

    /** @return the properties (columns) the user chose to see, which were read for this row */
    public java.util.List<String> getPropertiesChosen()
    {
        return _propertiesChosen;
    }

    public void setPropertiesChosen(java.util.List<String> propertiesChosen)
    {
        _propertiesChosen = propertiesChosen;
    }

    @Override
    public String toString()
    {
        return getClass().getName() + "[name=" + _name + ", handle=" + _handle + "]";
    }
}
