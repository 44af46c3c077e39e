/*
 * Converts an AND composite assertion between its DOM element and the AndCompositeAssertion model
 * in both directions. Parsing copies the element's qualified name and attributes, then hands child
 * parsing to DeSerializerUtil.parse. Writing builds the element, attaches it under the element on
 * top of the MarshalContext node stack, or to the document when the stack is empty, and pushes it
 * so nested assertions attach beneath it. It pops the element at the end, so each write leaves the
 * stack as it found it.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IAndCompositeAssertion;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.impl.AndCompositeAssertion;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AndCompositeAssertionSerializerDeSerializer implements ISerializer, IDeSerializer {

    private static final String CLASSNAME = AndCompositeAssertionSerializerDeSerializer.class.getName();
    private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

    @Override
    public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException {
        TRACELOGGER.entering(CLASSNAME, "parse");
        QName andQName = XMLUtils.parseElement(element);
        AndCompositeAssertion andCompositeAssertion = new AndCompositeAssertion(andQName);
        Map<QName, String> attributesMap = DeSerializerUtil.getAttributes(element);
        andCompositeAssertion.setAttributes(attributesMap);
        // Child assertions are parsed with the same ParseContext and added in a single call after
        // the attributes are set.
        andCompositeAssertion.addAssertions(DeSerializerUtil.parse(element, ctx));

        TRACELOGGER.exiting(CLASSNAME, "parse");
        return andCompositeAssertion;
    }

    @Override
    public void write(Object objectToSerialize, MarshalContext ctx) throws PolicySerializationFailedException {
        TRACELOGGER.entering(CLASSNAME, "write");
        Document doc = ctx.getDocument();
        IAndCompositeAssertion andCompositeAssertion = (IAndCompositeAssertion)objectToSerialize;
        QName qname = andCompositeAssertion.getQName();
        Element andElement =
            doc.createElementNS(qname.getNamespaceURI(), DeSerializerUtil.getQualifiedName(qname));
        DeSerializerUtil.setAttributes(doc, andElement, andCompositeAssertion.getAttributes());
        XMLUtils.setElementNS(andElement, qname);
        Stack<Element> nodeStack = ctx.getNodeStack();
        Element parent = null;
        // An empty stack means this composite is the first element written, so it becomes the
        // document's root below.
        if (!nodeStack.isEmpty()) {
            parent = nodeStack.peek();
        }

        if (parent != null) {
            parent.appendChild(andElement);
        } else {
            doc.appendChild(andElement);
        }

        // Pushed before the children are written so each child serializer appends itself under
        // this element.
        nodeStack.push(andElement);
        List<IAssertion> assertionsList = andCompositeAssertion.getAssertions();
        Iterator<IAssertion> assertionsListIter = assertionsList.iterator();
        while (assertionsListIter.hasNext()) {
            IAssertion ia = assertionsListIter.next();
            // Null entries in the assertion list are skipped rather than written.
            if (ia != null) {
                ISerializer serializer = null;
                // An assertion that is its own serializer is used directly; otherwise the key is
                // namespaceURI:localPart, e.g. QName {urn:x}Foo gives "urn:x:Foo", and the context
                // default serializer is used when no entry matches.
                if (ia instanceof ISerializer) {
                    serializer = (ISerializer)ia;
                } else {
                    QName assertionQName = ia.getQName();
                    String key = assertionQName.getNamespaceURI() + ":" + assertionQName.getLocalPart();
                    serializer = ctx.getSerializerEntry(key);
                    if (serializer == null) {
                        serializer = ctx.getDefaultSerializerEntry();
                    }
                }
                serializer.write(ia, ctx);
            }
        }

        // Restores the stack to its state on entry so later siblings attach to the same parent
        // this element did.
        nodeStack.pop();
        TRACELOGGER.exiting(CLASSNAME, "write");
    }
}
