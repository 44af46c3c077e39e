/*
 * Attribute names shared by the property model beans when reading configuration-property MBeans
 * and their parent's property array.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

public interface WSSConfigurationProperty {
    String MBEAN_ATTRIBUTE_CONFIGURATION_PROPERTIES = "ConfigurationProperties";
    String ATTR_NAME = "Name";
    String ATTR_ENCRYPT_VALUE_REQUIRED = "EncryptValueRequired";
    String ATTR_ENCRYPTED_VALUE = "EncryptedValue";
    String ATTR_VALUE = "Value";

}
