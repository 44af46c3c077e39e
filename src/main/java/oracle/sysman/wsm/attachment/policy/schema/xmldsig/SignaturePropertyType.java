/*
 * Binds a signature property: mixed content of any kind, a required Target attribute and an
 * optional Id. The content pieces keep their document order in one list, with text as String and
 * elements as bound objects or DOM elements. The copy constructor and clone give a new list
 * holding the same pieces, so a DOM element edited through the copy is edited in the source too.
 */
package oracle.sysman.wsm.attachment.policy.schema.xmldsig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for the XML-DSig SignaturePropertyType complex type: content of any namespace about
 * the signature named by Target.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignaturePropertyType", propOrder = { "content" })
public class SignaturePropertyType implements Cloneable
{
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;
    @XmlAttribute(name = "Target", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String target;
    // As an XmlID, its value can be found by IDREF within the same document. The adapter collapses
    // whitespace, so " a  b " is stored as "a b".
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    public SignaturePropertyType()
    {
    }

    // Throws NullPointerException for a null source. A null content list in the source stays null
    // here rather than being created empty.
    public SignaturePropertyType(SignaturePropertyType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'SignaturePropertyType' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.target = o.target;
        this.id = o.id;
    }

    public List<Object> getContent()
    {
        // The list is created on first access, so this getter never returns null.
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    public String getTarget()
    {
        return target;
    }

    public void setTarget(String value)
    {
        this.target = value;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    @Override
    public SignaturePropertyType clone()
    {
        return new SignaturePropertyType(this);
    }
}
