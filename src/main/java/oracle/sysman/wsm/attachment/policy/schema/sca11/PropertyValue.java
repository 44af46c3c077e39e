/*
 * Adds two optional string attributes, file and source, to SCAPropertyBase. Copying runs the base
 * copy constructor first and then copies both strings.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the SCA PropertyValue complex type: the value a component gives a property, inline, from a file or from a source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyValue")
public class PropertyValue extends SCAPropertyBase
{
    /**
     * Null when the attribute is absent, and stored as written, with no check that the file
     * exists.
     */
    @XmlAttribute(name = "file")
    protected String file;

    @XmlAttribute(name = "source")
    protected String source;

    public PropertyValue()
    {
    }

    public PropertyValue(PropertyValue o)
    {
        super(o);
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'PropertyValue' from 'null'.");
        this.file = o.file;
        this.source = o.source;
    }

    public String getFile()
    {
        return file;
    }

    public void setFile(String value)
    {
        this.file = value;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String value)
    {
        this.source = value;
    }

    /**
     * Uses the copy constructor, so the result has the concrete PropertyValue type and no
     * CloneNotSupportedException is possible.
     */
    @Override
    public PropertyValue clone()
    {
        return new PropertyValue(this);
    }
}
