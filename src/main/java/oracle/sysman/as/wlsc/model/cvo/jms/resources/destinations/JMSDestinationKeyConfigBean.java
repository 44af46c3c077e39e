/*
 * Carries the string settings of one destination key between a form and the code that reads or
 * writes them. No value is checked or converted, each field stays null until its setter runs, and
 * the setters accept null.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSDestinationKeyConfigBean extends ConsoleValueObject {
    private String property;
    private String keyType;
    private String sortOrder;
    private String userProperty;

    public String getProperty() {
        return property;
    }

    public void setProperty(String value) {
        property = value;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getUserProperty() { return userProperty; }

    public void setUserProperty(String userProperty) { this.userProperty = userProperty; }
}
