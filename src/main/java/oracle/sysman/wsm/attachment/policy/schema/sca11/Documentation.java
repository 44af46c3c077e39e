/*
 * Maps SCA documentation, whose body mixes text and markup, together with an optional lang
 * attribute. Each copy gets its own list, but the entries in it are shared with the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the SCA documentation element: mixed text and markup in a language.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Documentation", propOrder = { "content" })
public class Documentation implements Cloneable
{
    // Because of XmlMixed, text runs arrive as String entries between element entries, in document
    // order. For example, the text "see " followed by a b element yields a String and then an
    // element object.
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAttribute(name = "lang")
    protected String lang;

    public Documentation()
    {
    }

    // Copies the list entries, not the objects they refer to.
    public Documentation(Documentation o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'Documentation' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.lang = o.lang;
    }

    public List<Object> getContent()
    {
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    public String getLang()
    {
        return lang;
    }

    public void setLang(String value)
    {
        this.lang = value;
    }

    @Override
    public Documentation clone()
    {
        return new Documentation(this);
    }
}
