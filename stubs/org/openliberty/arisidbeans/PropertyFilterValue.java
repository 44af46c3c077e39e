// Stand-in for org.openliberty.arisidbeans: one attribute condition of an identity bean search (attribute, value, operator), kept as given.
package org.openliberty.arisidbeans;

public class PropertyFilterValue {

    private final String propertyName;
    private final String value;
    private final String operator;

    public PropertyFilterValue(String propertyName, String value, String operator) {
        this.propertyName = propertyName;
        this.value = value;
        this.operator = operator;
    }
}
