/*
 * Maps the wsm-assembly root element for JAXB as an open container, with child elements in one lax
 * content list and attributes in a map keyed by qualified name. The copy constructor and clone
 * give the copy its own list and map, filled with the same element objects and attribute entries
 * as the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the wsm-assembly element: the policy attachments of an application, as elements of the assembly namespaces.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "wsm-assembly")
public class WsmAssembly implements Cloneable
{
    // Stays null until getContent is first called or JAXB fills it. Elements of a type JAXB does
    // not know are kept as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public WsmAssembly()
    {
    }

    // A source with null content leaves the copy's content null, and getContent later replaces it
    // with an empty list.
    public WsmAssembly(WsmAssembly o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'WsmAssembly' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public List<Object> getContent()
    {
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    // Returns the live map, so changes made through it are written out on marshalling.
    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public WsmAssembly clone()
    {
        return new WsmAssembly(this);
    }
}
