/*
 * Maps the SCA contribution element for JAXB. Every child element goes into one content list and
 * every attribute into a map, so nothing that is read is dropped when the object is written back.
 * A copy built by the copy constructor or clone gets its own list and map, but both share the same
 * element objects with the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.contribution;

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
 * Java class for the SCA contribution element: what a contribution deploys, imports and exports.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "contribution")
public class Contribution implements Cloneable
{
    // With lax handling, children whose element JAXB knows become bound objects and the rest stay
    // DOM elements. The list is null until it is first read through getContent.
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public Contribution()
    {
    }

    // The copy is shallow, and a source whose content is still null leaves the copy's content null
    // too.
    public Contribution(Contribution o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'Contribution' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.otherAttributes.putAll(o.otherAttributes);
    }

    // Never returns null, and callers add to or remove from the returned live list directly.
    public List<Object> getContent()
    {
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public Contribution clone()
    {
        return new Contribution(this);
    }
}
