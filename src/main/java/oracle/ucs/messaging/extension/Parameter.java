/*
 * JAXB-bound name and value pair: with field access the two fields map straight to child elements,
 * written name first and then value as the propOrder fixes, and the accessors only read and store
 * them.
 */
package oracle.ucs.messaging.extension;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A named value passed along with a notification (from the message's extension metadata).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameter", propOrder = { "name", "value" })
public class Parameter {

    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
