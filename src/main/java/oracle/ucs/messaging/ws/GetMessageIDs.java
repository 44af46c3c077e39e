package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.MessageQuery;

/**
 * <p>Java class for getMessageIDs complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getMessageIDs"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="query" type="{http://www.oracle.com/communications/messaging/}messageQuery"/>
 * </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "query"
})
@XmlRootElement(name = "getMessageIDs")
public class GetMessageIDs {

    // Required in the schema, but nothing here enforces it. A request built without setQuery
    // carries a null query.
    @XmlElement(required = true)
    protected MessageQuery query;

    /**
     * Gets the value of the query property.
     *
     * @return possible object is {@link MessageQuery }
     */
    public MessageQuery getQuery() {
        return query;
    }

    /**
     * Sets the value of the query property.
     *
     * @param value allowed object is {@link MessageQuery }
     */
    public void setQuery(MessageQuery value) {
        // Replaces the whole query object. Null is accepted and is not rejected at this point.
        this.query = value;
    }

}
