/*
 * Open-data view of one messaging driver instance, reduced to a single string item that holds the
 * driver name. It follows the ClientApplication pattern. toCompositeType builds a localized
 * CompositeType from the Messages bundle, toCompositeData packs the name into a CompositeData for
 * the MXBean framework, and the static from method rebuilds an instance from such data.
 * ITEM_NAMES, ITEM_TYPES and ITEM_DESCRIPTION_KEYS are index-aligned, and each holds one entry.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.management.runtime.resources.Messages;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class DriverInstance extends CompositeManagementObject {
    
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(DriverInstance.class);
    
    private static final String RESOURCE_BUNDLE_BASENAME = Messages.class.getName();
    private static final String TYPE_NAME = "DriverInstances";
    private static final String TYPE_KEY 
        = "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type";

    /**
     * Item key written by toCompositeData and read by from; both sides must use this same string.
     */
    private static final String ITEM_NAME_DRIVER_NAME = "name";
    
    private static final String[] ITEM_NAMES = {
        DriverInstance.ITEM_NAME_DRIVER_NAME
    };

    private static final OpenType[] ITEM_TYPES = {
        SimpleType.STRING
    };
    
    private static final String[] ITEM_DESCRIPTION_KEYS = {
        "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName"
    };
    
    private String name;
    
    public DriverInstance() {
    }
    
    public DriverInstance(String name) {
        this.name = name;
    }
    
    /**
     * Keeps only the driver name from the DriverInfo, which must be non-null.
     */
    public DriverInstance(DriverInfo driverInfo) {
        this.name = driverInfo.getDriverName();
    }
        
    public String getName() {
        return name;
    }
        
    private static String[] getLocalizedItemNames(ResourceBundle resourceBundle) {
        String[] descriptions = new String[DriverInstance.ITEM_DESCRIPTION_KEYS.length];
        
        for (int i = 0; i < descriptions.length; i++) {
            descriptions[i] = resourceBundle.getString(
                DriverInstance.ITEM_DESCRIPTION_KEYS[i]);
        }
        return descriptions;
    }
    
    /**
     * Builds a new type on each call in the locale reported by PortableMBeanFactory. A missing
     * bundle or key, or an invalid definition, is logged with the type name and returns null.
     */
    public static CompositeType toCompositeType() {
        CompositeType rv = null;
        
        try {
            Locale locale = new PortableMBeanFactory().getLocale();
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                DriverInstance.RESOURCE_BUNDLE_BASENAME, locale);
            
            rv = new CompositeType(
                DriverInstance.TYPE_NAME,
                resourceBundle.getString(DriverInstance.TYPE_KEY),
                DriverInstance.ITEM_NAMES,
                DriverInstance.getLocalizedItemNames(resourceBundle),
                DriverInstance.ITEM_TYPES);
        } catch (OpenDataException e) {
            // failures yield a null type
            sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[] {DriverInstance.TYPE_NAME});
        } catch (Exception e) {
            // failures yield a null type
            sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[] {DriverInstance.TYPE_NAME});
        }
        return rv;
    }
    
    /**
     * Wraps the name in a one-item CompositeData, accepting a null name as the item value. The
     * type comes from toCompositeType, not from the argument. An OpenDataException is logged with
     * the name and rethrown unchecked, since toCompositeData cannot declare checked exceptions.
     */
    public CompositeData toCompositeData(CompositeType type) {
        CompositeData rv = null;

        try {
            Object[] values = {
                name
            };
                
            rv = new CompositeDataSupport(DriverInstance.toCompositeType(), 
                                          DriverInstance.ITEM_NAMES, values);
        } catch (OpenDataException e) {
            sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[] {name});
            throw new RuntimeException(e);
        }        
        return rv;
    }
    
    /**
     * Reverse of toCompositeData, used by the MXBean framework to rebuild values; null input gives
     * null, and the single name item is cast back to String.
     */
    public static DriverInstance from(CompositeData compositeData) {
        DriverInstance rv = null;
        
        if (compositeData == null) {
            return rv;
        } else {
            String name = (String)compositeData.get(DriverInstance.ITEM_NAME_DRIVER_NAME);
            
            rv = new DriverInstance(name);
        }
        
        return rv;
    }
}
