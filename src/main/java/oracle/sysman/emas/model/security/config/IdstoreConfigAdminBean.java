package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * <p>
 * Java class for the managedBean idstoreConfigAdminBean</p>
 * 
 * This managedBean is for configuring ID Store server Properties.
 * 
 */


public class IdstoreConfigAdminBean extends EMJpsASObject
{
    public static final String BEAN_NAME = "viewScope.emas_model_security_idstoreConfig";
    private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
            "oracle.sysman.emas.rsc.security.SecurityLogMsg");

    private static final String   OPER_LIST_SERVICEPROPERTY_METADATA             = "listServicePropertyMetadata";
    private static final String   IDENTITY_STORE                                  = "IDENTITY_STORE";
    private static final String   IDSTORE_CONFIG_PROVIDER_PROP_NAME               = "idstore.config.provider";
    private static final String   IDSTORE_CONFIG_PROVIDER_WLS_PROVIDER            = "oracle.security.jps.wls.internal.idstore.WlsLdapIdStoreConfigProvider";

    private static final String   SECURITY_CONFIG_MSG_BUNDLE_CLASS                = "oracle.sysman.emas.rsc.security.config.SecurityConfigMsg";

    private ResourceBundle        rscBundle;
    private boolean               useWebLogicConfigAuth;
    private List<PropertyKeyValuePair> custProperties;

    private List<PropertyKeyValuePair> custPropertiesToRemove;
    private List<PropertyKeyValuePair> custPropertiesToAdd;

    private PropertyKeyValuePair   selectedProperty;

    private Map<String, SecurityServicePropertyInfo> validProperties;

    private ObjectName            _opssConfigMBean;

    private List<SelectItem>      _booleanValueSelects;

    private String newProperty;
    private String newPropertyValue;

    private SecurityServicePropertyInfo _newPropertyInfo;

    /**
     * Labels and values in the boolean choice list are built in this order.
     */
    private static String[] CanonicalBooleanValues           = { "true", "false"};

    /**
     * Utility method to format the boolean value String such as is Canonical, "True" -> "true"
     * 
     * @param booleanValueString the given String value to check.
     * @return the Canonical format String if the given value String is a boolean value String,
     * otherwise, return null
     */
    private String _getCanonicalBooleanValueString(final String booleanValueString)
    {
        // Matching ignores case. A null input returns null because equalsIgnoreCase(null) is
        // false.
        for (int i = 0; i < CanonicalBooleanValues.length; i++)
        {
            if (CanonicalBooleanValues[i].equalsIgnoreCase(booleanValueString))
            {
                return CanonicalBooleanValues[i];
            }
        }
        return null;
    }

    /**
     * A missing bundle or key, or any other failure, yields defaultValue, so labels fall back to
     * raw text.
     */
    private String _getLocalizedMessage(String msgID, String defaultValue)
    {
        try
        {
            ResourceBundle rb = loadResourceBundle(SECURITY_CONFIG_MSG_BUNDLE_CLASS);
            return rb.getString(msgID);
        }
        catch (Exception e)
        {
            return defaultValue;
        }
    }

    /**
     * Initializes the bean state and loads the identity store configuration.
     */
    @Override
    public void initializeData()
    {
        super.initializeData();

        rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());

        try
        {
            MBeanServerConnection masConn = getMasConn();
            // The exception thrown here is caught by the catch below, so it is logged again and
            // rethrown as EM-01051.
            if(masConn==null)
            {
                LocalizedMessage message = new LocalizedMessage("oracle.sysman.emas.rsc.vs.VirtualServerMsg", "MAS_CONNECTION_ERROR");
                EMSystemException e = new EMSystemException(MessageType.ERROR, message, null);

                s_log.severe("EM-01051", e);

                throw e;
            }

            _opssConfigMBean = JpsMXBeanUtil.queryOPSSConfigObjectName(getMasConn(), getTargetName(), getTargetType());
            // The flag is reset before loading, so it is true only when the store currently
            // reports the WebLogic provider.
            useWebLogicConfigAuth = false;

            custPropertiesToRemove = new ArrayList<PropertyKeyValuePair>();
            custPropertiesToAdd = new ArrayList<PropertyKeyValuePair>();

            // loadData will set the custProperties value.
            custProperties = null;
            loadData(masConn);
        }
        catch (Exception e)
        {
            s_log.severe("EM-01051", e);
            ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
            throwsEMSystemException(rb.getString("EM-01051"), e);
        }
    }

    /**
     * persist the change into OPSS .
     *
     * @throws EMSystemException if any runtime exception happens.
     */
    public void applyChange() throws EMSystemException
    {
        MBeanServerConnection mbconn = getMasConn();

        ObjectName objName = _opssConfigMBean;

        // Nothing is sent when the configuration MBean was not found.
        if (objName != null)
        {
            try
            {
                // Removals go in first and the current list is laid over them, so a key that was
                // removed and then added again before applying is sent with its current value, not
                // as a deletion.
                Map<String, String> custPropMap = JpsOpenTypeUtil.convertToDeletionMap(custPropertiesToRemove);
                custPropMap.putAll(JpsOpenTypeUtil.convertToMap(custProperties));
                
                if (!useWebLogicConfigAuth)
                {
                    // The provider key is always part of the update. When the flag is off it is
                    // sent with a null value, when on with the WebLogic provider class.
                    custPropMap.put(IDSTORE_CONFIG_PROVIDER_PROP_NAME, null);
                }
                else
                {
                    custPropMap.put(IDSTORE_CONFIG_PROVIDER_PROP_NAME, IDSTORE_CONFIG_PROVIDER_WLS_PROVIDER);
                }

                if (custPropMap != null || custPropMap.size() > 0)
                {
                    CompositeData[] custProps = JpsOpenTypeUtil.constructCompositeDatas(custPropMap);

                    // public void updateServiceProperties(String appStripeName, CompositeData[] properties)
                    Object[] params = new Object[] { IDENTITY_STORE, custProps };
                    // Signature strings must match the remote operation's parameter types.
                    // "[L...;" is the JVM name for a CompositeData array.
                    String[] sign = new String[] { "java.lang.String", "[Ljavax.management.openmbean.CompositeData;" };
                    mbconn.invoke(objName, "updateServiceProperties", params, sign);

                    // The pending changes have been sent, so later edits start from the applied state.
                    custPropertiesToRemove.clear();
                    custPropertiesToAdd.clear();
                }
            }
            catch (Exception e)
            {
                // The original exception message is reused as the user-facing message.
                s_log.warning(e.getMessage(), e);
                LocalizedMessage message = new LocalizedMessage(e.getMessage());
                throw new EMSystemException(MessageType.ERROR, message, null);
            }
        }
    }

    /**
     * Query IDStore configuration from OPSS.
     * 
     * @param mbconn MBeanServerConnection to use.
     * 
     * @throws EMSystemException  Other enterprise system issues.
     */
    public void loadData(MBeanServerConnection mbconn) throws EMSystemException
    {
        
        try
        {
            ObjectName jpsConfigObj = _opssConfigMBean;
            // When the configuration MBean was not found, the properties, flag and metadata keep
            // their previous values.
            if (jpsConfigObj != null)
            {
                SecurityProviderInfo farm_pc = null;
                CompositeData[] srvInst = null;
                String defContext = null;

                // public CompositeData[] queryServiceProperties(String appStripeName)
                srvInst = (CompositeData[])  mbconn.invoke(jpsConfigObj, "queryServiceProperties",
                                                                             new Object[] { IDENTITY_STORE },
                                                                             new String[] { "java.lang.String" });

                if (srvInst != null)
                {
                    // An existing list is kept and appended to, so callers that need a fresh load
                    // set it to null first.
                    if (custProperties == null)
                    {
                        custProperties = new ArrayList<PropertyKeyValuePair>();
                    }

                    for (CompositeData opt : srvInst)
                    {
                        String key = (String) opt.get("name");
                        if (key != null)
                        {
                            String[] values = (String[]) opt.get("values");
                            // Only the first value of a multi-valued property is kept.
                            String val = values[0];
                            if (val != null)
                            {
                                // The provider property never appears as a custom property row. It
                                // only drives the flag, and any value other than the WebLogic
                                // provider class leaves the flag false.
                                if (key.equals(IDSTORE_CONFIG_PROVIDER_PROP_NAME))
                                {
                                    if(val.equals(IDSTORE_CONFIG_PROVIDER_WLS_PROVIDER))
                                    {
                                        useWebLogicConfigAuth = true;
                                    }
                                }
                                else
                                {
                                    PropertyKeyValuePair lv = new PropertyKeyValuePair();
                                    lv.setKey(key);
                                    lv.setValue(val);
                                    ((ArrayList) custProperties).add(lv);
                                }
                            }
                        }
                    }
                }

                // listServicePropertyMetadata
                CompositeData[] metadata = (CompositeData[])  mbconn.invoke(_opssConfigMBean, OPER_LIST_SERVICEPROPERTY_METADATA,
                                                                             new Object[]{IDENTITY_STORE},
                                                                             new String[]{"java.lang.String"});

                // A TreeMap keeps names in sorted order, so the choice list is alphabetical and
                // its first entry is the lowest name.
                Map<String, SecurityServicePropertyInfo> propertyMetadata = new TreeMap<String, SecurityServicePropertyInfo>();

                if (metadata != null)
                {
                    for (CompositeData p : metadata)
                    {
                        SecurityServicePropertyInfo s = new SecurityServicePropertyInfo();
                        s.setDataType((String) p.get("dataType"));
                        s.setDefaultValue((String) p.get("defaultValue"));
                        s.setDescription((String) p.get("description"));
                        s.setReadOnly((Boolean) p.get("readOnly"));
                        s.setMultiple((Boolean) p.get("multiple"));
                        s.setName((String) p.get("name"));
                        // If two metadata entries share a name, the later one replaces the
                        // earlier.
                        propertyMetadata.put(s.getName(), s);
                    }
                }

                validProperties = new TreeMap<String, SecurityServicePropertyInfo>();
                if (propertyMetadata != null)
                {
                    validProperties.putAll(propertyMetadata);
                }
            }
        }
        catch ( Exception e)
        {
            s_log.warning(e.getMessage(), e);
            LocalizedMessage message = new LocalizedMessage(e.getMessage());
            throw new EMSystemException(MessageType.ERROR, message, null);
        }
    }
    
    /**
     * Return a boolean value choice Editable field, for BOOLEAN data type input.
     * 
     * @return value choice Editable field.
     */
    public List<SelectItem> getBooleanValueSelectes()
    {
        if (_booleanValueSelects == null)
        {
            String[] labels = new String[CanonicalBooleanValues.length];

            for (int i = 0; i < CanonicalBooleanValues.length; i++)
            {
                // Each value is also its own message key and its own fallback label.
                labels[i] = _getLocalizedMessage(CanonicalBooleanValues[i], CanonicalBooleanValues[i]);
            }

            // return the select for choice list.
            _booleanValueSelects = GeneralUtil.getSelectChoiceUIData(labels, CanonicalBooleanValues);

        }

        return _booleanValueSelects;
    }

    /**
     * Return the Valid Property list if the given propertyType exists in the validProperties.
     * 
     * @return existing property list, or NULL if no valid property list were found.
     */
    private List<SelectItem>                 _validPropertySelects;
    public List<SelectItem> getValidPropertySelects()
    {
        // Cached until addNewCustomProperty or removeCustomProperty clears it, so added names drop
        // out of the choices and removed ones come back.
        if (_validPropertySelects == null)
        {
            //choices to add
            List<String> selectKeys = new ArrayList<String>();
            // Counts offered names, so only the first one (lowest in sorted order) is pre-selected
            // with its default value and metadata.
            int i = 0;
            // Requires loadData to have filled validProperties and custProperties.
            for (String name : validProperties.keySet())
            {
                // The provider property is left out because it is set through the flag, not as a
                // custom property.
                if(IDSTORE_CONFIG_PROVIDER_PROP_NAME.equals(name))
                    continue;
                
                boolean propExists = false;
                for (PropertyKeyValuePair prop : custProperties)
                {
                    if (name != null && name.equals(prop.getKey()))
                    {
                        propExists = true;
                        break;
                    }
                }
                if (!propExists)
                {
                    //add one property to the key list.
                    selectKeys.add(name);
                    
                    // Fire the first key's metadata when the select popup box is first shown.
                    if (i++ == 0)
                    {
                        // The following line only refresh the new property metadata ,dont add dynamic properties to the property list.
                        newPropertySelected(name);
                    }
                }
            }
            // When every valid property is already present, the cache stays null. It is rebuilt on
            // each call, and isHavingMorePropertyToAdd reports false.
            if (selectKeys.size() > 0)
            {
                _validPropertySelects = GeneralUtil.getSelectChoiceUIData(selectKeys.toArray(new String[0]));
            }
        }
        return _validPropertySelects;
    }

    /**
     * This method will be called when new property been selected by select menu.
     * 
     * @param newPropName new property name.
     */
    public void newPropertySelected(String newPropName)
    {
        if (newPropName != null)
        {
            SecurityServicePropertyInfo metadata = validProperties.get(newPropName);
            if (metadata != null)
            {
                String defaultValue = metadata.getDefaultValue();
                if (metadata.isBoolean()) // Handling boolean type default value, such as "TRUE" should be set as
                                          // "true".
                {
                    // Non-boolean defaults give null. For example "TRUE" gives "true", while "yes"
                    // or null gives null.
                    newPropertyValue = _getCanonicalBooleanValueString(defaultValue);
                }
                else
                {
                    // A missing default or the literal text "null" in any case becomes empty. For
                    // example " NULL " gives "" and " 10 " gives "10".
                    newPropertyValue = (defaultValue == null || defaultValue.trim().equalsIgnoreCase("null")) ? "" : defaultValue.trim();
                }
    
                // A name "a.b.c" is looked up as "a_b_c_desc", falling back to the metadata
                // description.
                String nameKey = metadata.getName().replace(".", "_");
                String desc = metadata.getDescription();
                String type = metadata.getDataType();
                
                // A data type T is looked up as "T_type", falling back to the raw type text.
                metadata.setDataTypeDisplayString(_getLocalizedMessage(type + "_type", type));
                metadata.setDescriptionDisplayString(_getLocalizedMessage(nameKey + "_desc", desc));
            }
            else
            {
                // An unknown name clears the value, and the metadata exposed by getNewPropertyInfo
                // becomes null.
                newPropertyValue = "";
            }
            _newPropertyInfo = metadata;
            newProperty = newPropName;
        }
    }

    /**
     * Counter utility to make sure if it's possible to show another row of custom property input box.
     * 
     * @return true if there's more property could be added.
     */
    public boolean isHavingMorePropertyToAdd()
    {
        // True while at least one valid property is not yet in the list.
        return getValidPropertySelects() != null;
    }

    public void addNewCustomProperty()
    {
        // A null or empty name is ignored. The key is trimmed below, but the value is stored as
        // typed.
        if (newProperty == null || newProperty.equals(""))
        {
            return;
        }

        if (custProperties == null)
        {
            custProperties = new ArrayList<PropertyKeyValuePair>();
        }

        PropertyKeyValuePair lvp = new PropertyKeyValuePair();
        // newProperty is a valid input, add custom propertyKey-PropertyValue to properties table

        lvp.setKey(newProperty.trim());
        lvp.setValue(newPropertyValue);
        
        custProperties.add(lvp);
        
        // Requires initializeData to have created the pending lists.
        custPropertiesToAdd.add(lvp);
        newProperty = "";
        newPropertyValue = "";

        // Clears the cached choices so the added name is no longer offered.
        _validPropertySelects = null;
    }
    
    /**
     * Check if the given {@code keyName} exist in the current custom property key list.
     * 
     * @param keyName the property key name to check.
     * @return true when the given {@code keyName} exist in the current custom property key list, false
     * otherwise.
     */
    public boolean containsPropKey(String keyName)
    {
        if (custProperties == null)
        {
            return false;
        }
        
        for (PropertyKeyValuePair lvp : custProperties)
        {
            // A null keyName never matches. Each stored key must be non-null.
            if (lvp.getKey().equals(keyName))
            {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Remove currently selectedProperty from the property list.
     */
    public void removeCustomProperty()
    {
        if (selectedProperty == null)
        {
            return;
        }
        
        // A copy is taken because selectedProperty is cleared below, and the copy is what may be
        // queued for deletion.
        PropertyKeyValuePair lvp = new PropertyKeyValuePair();
        lvp.setKey(selectedProperty.getKey());
        lvp.setValue(selectedProperty.getValue());

        // Remove the selected property from customProperties.
        _removePropFromList(custProperties, selectedProperty);
        
        // clear current selected property
        selectedProperty = null;
        _validPropertySelects = null;
        
        // Removing a property added since the last load only cancels that pending add. Otherwise
        // the property is queued for deletion.
        PropertyKeyValuePair addedProp = _findPropFromList(custPropertiesToAdd, lvp); 
        if (addedProp != null)
        {
            // If current property been added by the user before, and the commit not been triggered, just remove the property
            // from custPropertiesToAdd.
            _removePropFromList(custPropertiesToAdd, lvp);
        }
        else
        {
            // Add current property into the custPropertiesToRemove, it will be used by the commit method to determine which
            // property to remove.
            custPropertiesToRemove.add(lvp);
        }
    }
    
    /**
     * Helper method to find PropertyKeyValuePair from the given PropertyKeyValuePair List.
     * 
     * @param list given list to find the {@code pkv}
     * @param pkv the PropertyKeyValuePair to find.
     * @return the found PropertyKeyValuePair ojbect or null if there's no such PropertyKeyValuePair .
     */
    private PropertyKeyValuePair _findPropFromList(List<PropertyKeyValuePair> list, PropertyKeyValuePair pkv)
    {
        if(pkv == null || list == null)
            return null;
        
        for (PropertyKeyValuePair item : list)
        {
            // Matches by key only; values are ignored and the first match wins. Keys in the list
            // must be non-null.
            if (item.getKey().equals(pkv.getKey()))
            {
                return item;
            }
        }
        
        return null;
    }

    /**
     * Helper method to remove the given {@code pkv} from the given {@code list}.
     * 
     * @param list the list to find and remove the {@code pkv}
     * @param pkv the pkv to remove.
     */
    private void _removePropFromList(List<PropertyKeyValuePair> list, PropertyKeyValuePair pkv)
    {
        if (list == null )
        {
            return;
        }
        
        PropertyKeyValuePair ret = _findPropFromList(list, pkv);
        if (ret != null)
        {
            // Only the first entry with a matching key is removed.
            list.remove(ret);
        }
    }

    public void setUseWebLogicConfigAuth(boolean useWebLogicConfigAuth)
    {
        this.useWebLogicConfigAuth = useWebLogicConfigAuth;
    }

    public boolean isUseWebLogicConfigAuth()
    {
        return useWebLogicConfigAuth;
    }

    public void setCustProperties(List<PropertyKeyValuePair> custProperties)
    {
        this.custProperties = custProperties;
    }

    public List<PropertyKeyValuePair> getCustProperties()
    {
        return custProperties;
    }

    public void setSelectedProperty(PropertyKeyValuePair selectedProperty)
    {
        this.selectedProperty = selectedProperty;
    }

    public PropertyKeyValuePair getSelectedProperty()
    {
        return selectedProperty;
    }

    public void setNewProperty(String newProperty)
    {
        this.newProperty = newProperty;
    }

    public String getNewProperty()
    {
        return newProperty;
    }

    public void setNewPropertyValue(String newPropertyValue)
    {
        this.newPropertyValue = newPropertyValue;
    }

    public String getNewPropertyValue()
    {
        return newPropertyValue;
    }

    public SecurityServicePropertyInfo getNewPropertyInfo()
    {
        return _newPropertyInfo;
    }

}
