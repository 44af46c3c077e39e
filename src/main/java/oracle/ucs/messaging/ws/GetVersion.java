package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getVersion complex type. <p> <p>The following
 * schema fragment specifies the expected content contained within this
 * class. <p> <pre> <complexType name="getVersion"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> </restriction>
 * </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getVersion")
public class GetVersion {
}
