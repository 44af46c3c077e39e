/*
 * Binds a signature reference: an optional Transforms child and required DigestMethod and
 * DigestValue children, in that order, plus Id, URI and Type attributes. The copy constructor
 * calls clone on the transforms and digest method and copies the digest bytes into a new array.
 * The three string attributes are shared, and strings are immutable.
 */
package oracle.sysman.wsm.attachment.policy.schema.xmldsig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for the XML-DSig ReferenceType complex type: the transforms, digest method and
 * digest value of one referenced resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceType", propOrder = { "transforms", "digestMethod", "digestValue" })
public class ReferenceType implements Cloneable
{
    @XmlElement(name = "Transforms")
    protected TransformsType transforms;
    @XmlElement(name = "DigestMethod", required = true)
    protected DigestMethodType digestMethod;
    // JAXB writes a byte array as base64 text and decodes it back into bytes on reading.
    @XmlElement(name = "DigestValue", required = true)
    protected byte[] digestValue;
    // As an XmlID, this value can be resolved from IDREF attributes elsewhere in the same
    // document. The adapter trims the value and collapses inner whitespace, so " a  b " becomes "a
    // b".
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    @XmlAttribute(name = "URI")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    @XmlAttribute(name = "Type")
    @XmlSchemaType(name = "anyURI")
    protected String type;

    public ReferenceType()
    {
    }

    // Throws NullPointerException for a null source. Each child is cloned only when present, so a
    // null child stays null in the copy.
    public ReferenceType(ReferenceType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'ReferenceType' from 'null'.");
        this.transforms = o.transforms == null ? null : o.transforms.clone();
        this.digestMethod = o.digestMethod == null ? null : o.digestMethod.clone();
        // Cloning the array makes a new byte array, so writing into one digest does not alter the
        // other.
        this.digestValue = o.digestValue == null ? null : o.digestValue.clone();
        this.id = o.id;
        this.uri = o.uri;
        this.type = o.type;
    }

    public TransformsType getTransforms()
    {
        return transforms;
    }

    public void setTransforms(TransformsType value)
    {
        this.transforms = value;
    }

    public DigestMethodType getDigestMethod()
    {
        return digestMethod;
    }

    public void setDigestMethod(DigestMethodType value)
    {
        this.digestMethod = value;
    }

    // Returns the stored array itself, so changes made to its bytes reach this object.
    public byte[] getDigestValue()
    {
        return digestValue;
    }

    public void setDigestValue(byte[] value)
    {
        this.digestValue = value;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public String getURI()
    {
        return uri;
    }

    public void setURI(String value)
    {
        this.uri = value;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    @Override
    public ReferenceType clone()
    {
        return new ReferenceType(this);
    }
}
