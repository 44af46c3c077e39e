/*
 * Binds one key/value pair, both as XML attributes. The copy constructor and clone make a new
 * object that shares the key and value references with the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the uimeta mapItemType complex type: one option key and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mapItemType")
public class MapItemType implements Cloneable
{
    @XmlAttribute(name = "key")
    protected OptionKeyType key;

    @XmlAttribute(name = "value")
    protected String value;

    public MapItemType()
    {
    }

    /**
     * Throws NullPointerException for a null source. Both fields are copied as references, and the
     * String value needs no deeper copy because strings are immutable.
     */
    public MapItemType(MapItemType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'MapItemType' from 'null'.");
        this.key = o.key;
        this.value = o.value;
    }

    public OptionKeyType getKey()
    {
        return key;
    }

    public void setKey(OptionKeyType value)
    {
        this.key = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Delegates to the copy constructor, so this path never calls Object.clone and never throws
     * CloneNotSupportedException.
     */
    @Override
    public MapItemType clone()
    {
        return new MapItemType(this);
    }
}
