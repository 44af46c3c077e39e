/*
 * Converts the orawsp guard element to and from the AssertionGuard model, which holds three
 * optional match strings: resource, action and constraint. Parsing reads the text of each direct
 * child whose local name matches one of the PolicyConstants names and rejects any other child
 * element. Writing builds the guard element with one child for each non-null match, in resource,
 * action, constraint order. It attaches the guard under the top of the MarshalContext node stack,
 * or to the document when the stack is empty.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.constants.PolicyConstants;
import oracle.wsm.policy.model.IAssertionGuard;
import oracle.wsm.policy.model.impl.AssertionGuard;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AssertionGuardSerializerDeSerializer implements ISerializer, IDeSerializer {


    private static final String CLASSNAME = AssertionGuardSerializerDeSerializer.class.getName();
    private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

    @Override
    public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException {
        TRACELOGGER.entering(CLASSNAME, "parse");
        IAssertionGuard guard = new AssertionGuard();
        // Only element children are considered; text and whitespace between them are skipped.
        NodeList nl = element.getChildNodes();
        if (nl != null) {
            int length = nl.getLength();
            for (int i = 0; i < length; i++) {
                Node node = nl.item(i);
                short nodeType = node.getNodeType();
                if (nodeType == Node.ELEMENT_NODE) {
                    Element childElement = (Element)node;
                    String localName = childElement.getLocalName();
                    // Matching uses the local names from PolicyConstants and ignores the
                    // namespace, so the same name under any prefix is accepted.
                    if (localName.equals(PolicyConstants.ElementNames.ORAWSP_RESOURCEMATCH)) {
                       String resourceMatch = XMLUtils.getText(childElement);
                         TRACELOGGER.log(Level.FINEST, "Resource match :" + resourceMatch);
                        guard.setResourceMatch(resourceMatch);
                    } else if (localName.equals(PolicyConstants.ElementNames.ORAWSP_ACTIONMATCH)) {
                        String actionMatch = XMLUtils.getText(childElement);
                        guard.setActionMatch(actionMatch);
                    } else if (localName.equals(PolicyConstants.ElementNames.ORAWSP_CONSTRAINTMATCH)) {
                        String constraintMatch = XMLUtils.getText(childElement);
                        guard.setConstraintMatch(constraintMatch);
                    } else {
                        // Any other child element stops parsing with WSM-01630, carrying the
                        // offending local name.
                        throw new PolicyParseFailedException("WSM-01630", new Object[]{localName});
                    }
                }
            }
        }
        TRACELOGGER.exiting(CLASSNAME, "parse");
        return guard;
    }

    @Override
    public void write(Object objectToSerialize,
                      MarshalContext ctx) throws PolicySerializationFailedException {
        TRACELOGGER.entering(CLASSNAME, "write");
        Document doc = ctx.getDocument();
        IAssertionGuard guard = (IAssertionGuard)objectToSerialize;
        // Qualified names are built from the fixed orawsp prefix and namespace, so the written
        // prefix does not depend on the prefix that was parsed.
        String nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
        String guardQName = "orawsp:guard";
        String resourceQName = "orawsp:" + PolicyConstants.ElementNames.ORAWSP_RESOURCEMATCH;
        String actionQName = "orawsp:" + PolicyConstants.ElementNames.ORAWSP_ACTIONMATCH;
        String constraintQName = "orawsp:" + PolicyConstants.ElementNames.ORAWSP_CONSTRAINTMATCH;
        TRACELOGGER.log(Level.FINEST, "NameSpace:" + nameSpaceURI);
        TRACELOGGER.log(Level.FINEST, "qualified name:" + guardQName);
        // A null guard writes nothing and leaves the node stack untouched.
        if (guard != null) {
            Element guardElement = doc.createElementNS(nameSpaceURI, guardQName);
            XMLUtils.setElementNS(guardElement, new QName(nameSpaceURI, "guard", "orawsp"));
            // Each match string is optional; a null value leaves its child out of the guard
            // element.
            if (guard.getResourceMatch() != null) {
                Element resourceElement = doc.createElementNS(nameSpaceURI, resourceQName);
                XMLUtils.setElementNS(guardElement, new QName(nameSpaceURI, PolicyConstants.ElementNames.ORAWSP_RESOURCEMATCH, "orawsp"));
                Node resource = doc.createTextNode(guard.getResourceMatch());
                resourceElement.appendChild(resource);
                guardElement.appendChild(resourceElement);
            }
            if (guard.getActionMatch() != null) {
                Element actionElement = doc.createElementNS(nameSpaceURI, actionQName);
                XMLUtils.setElementNS(guardElement, new QName(nameSpaceURI, PolicyConstants.ElementNames.ORAWSP_ACTIONMATCH, "orawsp"));
                Node action = doc.createTextNode(guard.getActionMatch());
                actionElement.appendChild(action);
                guardElement.appendChild(actionElement);
            }
            if (guard.getConstraintMatch() != null) {
                Element constraintElement = doc.createElementNS(nameSpaceURI, constraintQName);
                XMLUtils.setElementNS(guardElement, new QName(nameSpaceURI, PolicyConstants.ElementNames.ORAWSP_CONSTRAINTMATCH, "orawsp"));
                Node constraint = doc.createTextNode(guard.getConstraintMatch());
                constraintElement.appendChild(constraint);
                guardElement.appendChild(constraintElement);
            }
            // All children are built before the guard is attached, so the whole subtree is placed
            // in the document in one step.
            Stack<Element> nodeStack = ctx.getNodeStack();
            if (nodeStack.isEmpty()) {
                doc.appendChild(guardElement);
            } else {
                Node node = nodeStack.peek();
                node.appendChild(guardElement);
            }
            // The push is followed at once by a pop because guard makes no nested serializer
            // calls, so the stack ends as it was on entry.
            nodeStack.push(guardElement);
            nodeStack.pop();
        }
        TRACELOGGER.exiting(CLASSNAME, "write");
    }
}
