/*
 * Binds one transform step: a required Algorithm attribute and mixed content. The copy constructor
 * and clone build a new content list that shares its pieces with the source.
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

/**
 * Java class for the XML-DSig TransformType complex type: an Algorithm URI with mixed content
 * (XPath elements, text or elements of other namespaces), kept as DOM elements and text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransformType", propOrder = { "content" })
public class TransformType implements Cloneable
{
    // Text and child elements are kept together in document order, and whitespace text between
    // child elements is kept as String entries too.
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;
    @XmlAttribute(name = "Algorithm", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String algorithm;

    public TransformType()
    {
    }

    // Throws NullPointerException for a null source. The content list is copied only when the
    // source has one, and the algorithm string is shared.
    public TransformType(TransformType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'TransformType' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.algorithm = o.algorithm;
    }

    public List<Object> getContent()
    {
        // The list is created lazily, so this getter never returns null.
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
    public TransformType clone()
    {
        return new TransformType(this);
    }
}
