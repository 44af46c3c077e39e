package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.AccessPoint;

/**
 * <p>Java class for getAccessPointsResponse complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getAccessPointsResponse"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="accessPoint" type="{http://www.oracle.com/communications/messaging/}accessPoint"
 * maxOccurs="unbounded" minOccurs="0"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "accessPoint"
})
@XmlRootElement(name = "getAccessPointsResponse")
public class GetAccessPointsResponse {

    // Stays null until getAccessPoint() or unmarshalling creates it, since minOccurs is 0. Read it
    // through the getter, which never returns null.
    protected List<AccessPoint> accessPoint;

    /**
     * Gets the value of the accessPoint property. <p> This accessor
     * method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the accessPoint property. <p> For
     * example, to add a new item, do as follows: <pre>
     * getAccessPoint().add(newItem); </pre> <p> Objects of the
     * following type(s) are allowed in the list {@link AccessPoint }
     */
    public List<AccessPoint> getAccessPoint() {
        // Created on first read so an empty response still yields a list. Items added to the
        // returned list are marshalled with this object.
        if (accessPoint == null) {
            accessPoint = new ArrayList<AccessPoint>();
        }
        return this.accessPoint;
    }

}
