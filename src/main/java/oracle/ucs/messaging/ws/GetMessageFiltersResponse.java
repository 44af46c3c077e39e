package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.MessageFilter;

/**
 * <p>Java class for getMessageFiltersResponse complex type. <p> <p>The
 * following schema fragment specifies the expected content contained
 * within this class. <p> <pre> <complexType name="getMessageFiltersResponse"> <complexContent>
 * <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * <sequence> <element name="filters" type="{http://www.oracle.com/communications/messaging/}messageFilter"
 * maxOccurs="unbounded" minOccurs="0"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
                                 "filters"
})
@XmlRootElement(name = "getMessageFiltersResponse")
public class GetMessageFiltersResponse {

    // Null until first accessed, because the schema allows zero filters. Code in this class should
    // go through getFilters() rather than this field.
    protected List<MessageFilter> filters;

    /**
     * Gets the value of the filters property. <p> This accessor method
     * returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the filters property. <p> For example, to add a new
     * item, do as follows: <pre>
     * getFilters().add(newItem); </pre> <p> Objects of the following
     * type(s) are allowed in the list {@link MessageFilter }
     */
    public List<MessageFilter> getFilters() {
        // Lazily creates the list so callers never see null. The list returned is the one JAXB
        // marshals, so changes to it are sent.
        if (filters == null) {
            filters = new ArrayList<MessageFilter>();
        }
        return this.filters;
    }

}
