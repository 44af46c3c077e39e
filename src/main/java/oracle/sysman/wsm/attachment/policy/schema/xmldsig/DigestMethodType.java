/*
 * Binds a digest method element: a required Algorithm attribute and mixed content. With no copy
 * constructor, clone builds a fresh instance and copies the fields into it.
 */
package oracle.sysman.wsm.attachment.policy.schema.xmldsig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/** Java class for the XML-DSig DigestMethodType complex type: the digest Algorithm URI. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigestMethodType", propOrder = { "content" })
public class DigestMethodType implements Cloneable
{
    // Text arrives as String and elements arrive as bound objects or DOM elements, in document
    // order.
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;
    @XmlAttribute(name = "Algorithm", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String algorithm;

    public List<Object> getContent()
    {
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }

    public void setAlgorithm(String value)
    {
        this.algorithm = value;
    }

    @Override
    public DigestMethodType clone()
    {
        // Starting from the no-arg constructor gives the copy its own list. The list is copied
        // only when it exists, so an absent list stays null, and the list elements themselves
        // remain shared.
        DigestMethodType copy = new DigestMethodType();
        if (content != null)
            copy.getContent().addAll(content);
        copy.algorithm = algorithm;
        return copy;
    }
}
