/*
 * Converts an XorCompositeAssertion between its DOM element form and its model object. parse
 * builds the model from the element's QName and passes the element and context to
 * DeSerializerUtil.parse, which supplies the nested assertions. write creates the element under
 * the element on top of the marshal context's node stack, or as the document root when the stack
 * is empty. It then pushes the element so that each nested assertion's serializer attaches beneath
 * it, and pops it once the list has been written in order.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IXorCompositeAssertion;
import oracle.wsm.policy.model.impl.XorCompositeAssertion;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The class which handles the Serialization and Deserialization of XorCompositeAssertion
 */
public class XorCompositeAssertionSerializerDeSerializer implements ISerializer, IDeSerializer
{
    private static final String CLASSNAME = XorCompositeAssertionSerializerDeSerializer.class
        .getName();
    private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);    
    @Override
    public Object parse(Element element, ParseContext ctx)
        throws PolicyParseFailedException
    {
        TRACELOGGER.entering(CLASSNAME,"parse");
        QName xorQName = XMLUtils.parseElement(element);
        XorCompositeAssertion xorCompositeAssertion = new XorCompositeAssertion(xorQName);
        // Nested assertions come from DeSerializerUtil.parse with the same context, so the depth
        // of nesting is left to that helper rather than handled here.
        xorCompositeAssertion.addAssertions(DeSerializerUtil.parse(element, ctx));        
        TRACELOGGER.exiting(CLASSNAME,"parse");
        return xorCompositeAssertion;
    }

    @Override
    public void write (Object objectToSerialize, MarshalContext ctx)
        throws PolicySerializationFailedException
    {
        TRACELOGGER.entering(CLASSNAME,"write");
        Document doc = ctx.getDocument();
        IXorCompositeAssertion xorCompositeAssertion = (IXorCompositeAssertion) objectToSerialize;
        QName qname = xorCompositeAssertion.getQName();
        Element xorElement = doc.createElementNS(qname.getNamespaceURI(),DeSerializerUtil.getQualifiedName(qname));
        
        DeSerializerUtil.setAttributes(doc,xorElement,xorCompositeAssertion.getAttributes());
        XMLUtils.setElementNS(xorElement, qname);
        
        Stack<Element>nodeStack = ctx.getNodeStack();
        Element parent = null;
        // An empty stack leaves parent null, which makes this element the document root.
        if(!nodeStack.isEmpty())
        {
            parent = nodeStack.peek();
        }
        if(parent != null)
        {
            parent.appendChild(xorElement);
        }
        else
        {
            doc.appendChild(xorElement);
        }
        // Pushing makes this element the parent for every nested write; without the matching pop
        // after the loop, later siblings would end up inside it.
        nodeStack.push(xorElement);
        List<IAssertion> assertionsList = xorCompositeAssertion.getAssertions();
        Iterator<IAssertion>assertionsListIter = assertionsList.iterator();
        while(assertionsListIter.hasNext())
        {
            IAssertion ia = assertionsListIter.next();
            // Null entries in the list are skipped and write nothing.
            if(ia != null)
            {
                ISerializer serializer = null;
                // An assertion that implements ISerializer writes itself and bypasses the
                // context's registry.
                if(ia instanceof ISerializer)
                {
                    serializer = (ISerializer)ia;
                }
                else
                {
                    QName assertionQName = ia.getQName();
                    // The lookup key is the namespace URI, a colon, then the local part, so
                    // namespace "urn:a" with local part "B" gives "urn:a:B".
                    String key = assertionQName.getNamespaceURI() + ":" + assertionQName.getLocalPart();
                    serializer = ctx.getSerializerEntry(key);
                    if(serializer == null)
                    {
                        // A QName with no registered serializer falls back to the context's
                        // default serializer.
                        serializer = ctx.getDefaultSerializerEntry();
                    }
                }
                serializer.write(ia, ctx);
            }            
        }
        // Restores the stack to its state on entry, which puts the caller's parent back on top.
        nodeStack.pop();
        TRACELOGGER.exiting(CLASSNAME,"write");
    }
}
