/*
 * JAXB root wrapper for the answer to a version query: a single version element, left out of the
 * XML when the field is null.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Response wrapper of getVersion. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"version"})
@XmlRootElement(name = "getVersionResponse")
public class GetVersionResponse {

    protected String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
