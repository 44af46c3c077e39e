package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAccessPoints complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getAccessPoints"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> </restriction>
 * </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getAccessPoints")
public class GetAccessPoints {
}
