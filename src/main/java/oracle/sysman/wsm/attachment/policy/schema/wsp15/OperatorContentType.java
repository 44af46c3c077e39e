/*
 * Holds the children of a policy expression as one ordered list of any elements, so nested
 * policies, operators, references and assertions keep their document order. JAXB fills the list,
 * turning elements with a known binding into those objects and keeping the others as DOM elements.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsp15;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the WS-Policy 1.5 OperatorContentType complex type: the nested policies, All/ExactlyOne operators, references and assertions of a policy expression.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorContentType", propOrder = { "policyOrAllOrExactlyOne" })
public class OperatorContentType implements Cloneable
{
    @XmlAnyElement(lax = true)
    protected List<Object> policyOrAllOrExactlyOne;

    public OperatorContentType()
    {
    }

    // Throws NullPointerException for a null source. The new list holds the same child objects, so
    // changing a child through the copy also changes it in the source.
    public OperatorContentType(OperatorContentType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'OperatorContentType' from 'null'.");
        if (o.policyOrAllOrExactlyOne != null)
            getPolicyOrAllOrExactlyOne().addAll(o.policyOrAllOrExactlyOne);
    }

    public List<Object> getPolicyOrAllOrExactlyOne()
    {
        // The list is created lazily, so this getter never returns null.
        if (policyOrAllOrExactlyOne == null)
            policyOrAllOrExactlyOne = new ArrayList<Object>();
        return policyOrAllOrExactlyOne;
    }

    @Override
    public OperatorContentType clone()
    {
        return new OperatorContentType(this);
    }
}
