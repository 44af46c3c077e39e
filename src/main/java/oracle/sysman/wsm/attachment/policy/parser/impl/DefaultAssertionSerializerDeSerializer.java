/*
 * Converts WS-Policy assertion DOM elements into assertion model objects and writes those objects
 * back to DOM. parse looks up a constructor registered under the element's namespace:localName
 * key. It sorts the element children into wsp-namespace policy children, at most one bindings
 * child and other elements, and uses setAssertionType to pick one of four numeric types. It then
 * builds the matching model class, parsing a nested wsp:Policy and the bindings recursively
 * through the ParseContext. write dispatches on getAssertionType to one of four writers. Each
 * writer appends its element under the top of the MarshalContext node stack, pushes it while
 * nested policy and bindings are written, and then pops it.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.policy.util.PolicyUtil;
import oracle.sysman.wsm.attachment.policy.util.WSSecurityPolicyVersion;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.logging.PolicyMessageLogger;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IMultiElementNestedAssertion;
import oracle.wsm.policy.model.IMultiElementSimpleAssertion;
import oracle.wsm.policy.model.INestedAssertion;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.ISimpleOracleAssertion;
import oracle.wsm.policy.model.IWSPolicyQName;
import oracle.wsm.policy.model.impl.MultiElementNestedAssertion;
import oracle.wsm.policy.model.impl.MultiElementSimpleAssertion;
import oracle.wsm.policy.model.impl.NestedAssertion;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;
import oracle.wsm.security.policy.securitypolicy.impl.HttpsTokenAssertion;
import oracle.wsm.security.policy.securitypolicy.impl.IssuedTokenAssertion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no instance state, only the static logger, so all per-call state lives in the ParseContext
 * or MarshalContext passed to each call.
 */
public class DefaultAssertionSerializerDeSerializer implements IDeSerializer ,ISerializer {

    private static final String CLASSNAME= DefaultAssertionSerializerDeSerializer.class.getName();
    /**
     * Used only for a SEVERE entry when a registered constructor fails and for a FINEST trace when
     * no constructor is registered.
     */
    private static final Logger TRACELOGGER=Logger.getLogger(CLASSNAME);
    /*
     * (non-Javadoc)
     * 
     * @see oracle.wsm.policy.parser.IDeSerializer#parse (org.w3c.dom.Element,
     * oracle.wsm.policy.parser.ParseContext)
     */
    @Override
    public Object parse(Element element, final ParseContext ctx)
            throws PolicyParseFailedException {
        // create an object of type represented by the element name.
        QName qname = DeSerializerUtil.getQName(element);
        // This wsp QName is given to whichever model object is finally built, through the generic
        // constructors or through setWSPQName.
        QName wspqname = ctx.getWSPQName();
        // Registry key in the form namespace:localName; for example, element Foo in namespace
        // urn:x gives "urn:x:Foo", and an element with no namespace gives "null:Foo" by string
        // concatenation.
        String key = element.getNamespaceURI() + ":" + element.getLocalName();
        // A null constructor is not an error: parsing continues and setAssertionType then relies
        // only on the child counts.
        Constructor assertionConstructor = ctx
                .getAssertionConstructorEntry(key);
        Object assertion = null;
        if(assertionConstructor != null){
    		Object [] args = null;
    		String constructorName = assertionConstructor.getName();
    		// The constructor is invoked with a single QName argument, so a registered constructor
    		// with any other parameter list fails in newInstance and is reported below.
    		args = new Object [] {qname};
    	try {
            // The cast makes a constructed object that is not an IAssertion throw
            // ClassCastException, which the catch below turns into a parse failure.
            assertion = (IAssertion) assertionConstructor.newInstance(args);
            if (assertion instanceof IWSPolicyQName) {
                ((IWSPolicyQName) assertion).setWSPQName(wspqname);
            }
    	} catch (Exception ex) {
    		TRACELOGGER.log(Level.SEVERE," Got Exception: , constructorName="+constructorName+", args="+args[0]);
    		PolicyMessageLogger.severeAssertionInitException(key, qname, wspqname, constructorName, ex);
    		// Wrapping the exception keeps it as the cause, so the original constructor failure
    		// stays visible to the caller.
    		throw new PolicyParseFailedException("WSM-01600", new Object[]{key, qname, wspqname, constructorName}, ex);
    	}
        }
        else {
        	// The guard avoids building the trace string when FINEST logging is off.
        	if(TRACELOGGER.isLoggable(Level.FINEST)){
        		TRACELOGGER.log(Level.FINEST," assertionConstructor is null for qname="+qname);
        	}
        }
        Element bindingsElement = null;
        // Starting value passed into setAssertionType, which returns it unchanged when none of its
        // rules match.
        int assertionType = 101;
        NodeList childNodes = element.getChildNodes();
        List <Element> nonPolicySubElements = new ArrayList<Element> ();
        List <Element> policySubElements = new ArrayList<Element> ();
        int numberOfBindingsSubElement = 0;
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            short nodeType = childNode.getNodeType();
            // child which are elements ignore childNodes
            // which are text or comments etc.
            if (nodeType == Node.ELEMENT_NODE) {
                Element childElement = (Element) childNode;
                QName childNodeQName = DeSerializerUtil.getQName(childElement);
                String childNS = childNodeQName.getNamespaceURI();
                
                // Policy children are picked by namespace alone. A non-policy child counts as
                // bindings by local name in any namespace.
                if(PolicyUtil.isWSPNamespaceUri(childNS)){
                    policySubElements.add(childElement);
                }
                else if (!"bindings".equals(childElement.getLocalName())) {
                    nonPolicySubElements.add(childElement);
                }
                else{
                    // Counting lets more than one bindings child be rejected below;
                    // bindingsElement keeps the last one seen.
                    numberOfBindingsSubElement++;
                    bindingsElement = childElement;
                }
            }
        }
        int numberOfPolicySubElements = policySubElements.size();
        int numberOfNonPolicySubElementsExcludingBindings = nonPolicySubElements.size();
        // Both limits are checked only after every child has been classified, and the bindings
        // limit is checked first.
        if(numberOfBindingsSubElement > 1){
            throw new PolicyParseFailedException("WSM-01631", new Object[] { qname });
        }
        if (numberOfPolicySubElements > 1) {
            throw new PolicyParseFailedException("WSM-01632", new Object[] { qname });
        }
        // For example, with no constructed assertion, one wsp:Policy child and two other elements,
        // the counts 1 and 2 give 1002.
        assertionType = setAssertionType((IAssertion)assertion, assertionType, numberOfPolicySubElements, numberOfNonPolicySubElementsExcludingBindings);
        switch (assertionType) {
        case 101:
            if (assertion != null) {
                // A constructed assertion only serves for validation and type choice here; even
                // when it passes, it is replaced by a generic SimpleAssertion.
                if (!PolicyUtil.isSimpleAssertion((IAssertion) assertion)) {
                    throw new PolicyParseFailedException(
                            "WSM-01633", new Object[] { qname });
                }
            }
            assertion = new SimpleAssertion(qname, wspqname);
            break;
        case 104:
            if (assertion != null) {
                if (!PolicyUtil.isMultiElementAssertion((IAssertion) assertion)) {
                    throw new PolicyParseFailedException(
                            "WSM-01633", new Object[] { qname });
                }
            }
            assertion = new MultiElementSimpleAssertion(qname, wspqname);
            //Remove the bindings element from the DOM
            if(bindingsElement != null){
                // removeChild changes the caller's DOM so that the bindings element is not stored
                // among the raw children, which writeMultiElementAssertion copies out and then
                // follows with the separately written bindings.
                element.removeChild(bindingsElement); 
            }
            // The child list taken after the removal also holds text and comment nodes, not just
            // elements.
            NodeList elementChildren = element.getChildNodes();
            ((IMultiElementSimpleAssertion) assertion).setChildNodes(elementChildren);
            break;
        case 1001:
            if (assertion != null) {
                if (!PolicyUtil.isNestedAssertion((IAssertion) assertion)) {
                    throw new PolicyParseFailedException(
                            "WSM-01633", new Object[] { qname });
                }
            }
            assertion = new NestedAssertion(qname, wspqname);
            Element policyElement = policySubElements.get(0);
            // Parses the single wsp child recursively into an IPolicy.
            IPolicy policy = (IPolicy) DeSerializerUtil.parseAndReturnObject(policyElement, ctx);
            ((INestedAssertion) assertion).setPolicy(policy);
            break;
        // The IssuedToken case keeps the constructed assertion only when a constructor produced
        // one; every other case gets a generic MultiElementNestedAssertion.
        case 1002:
                    if (assertion != null) {
                        if (!PolicyUtil.isMultiElementNestedAssertion((IAssertion) assertion)) {
                            throw new PolicyParseFailedException(
                                    "WSM-01633", new Object[] { qname });
                        }
                    }
                	boolean isIssuedTokenAssertion = false;          
                	/*
                	 * An IssuedToken keeps the constructed assertion, which handles its own child nodes.
                	 */
                	if (qname.getLocalPart().equals("IssuedToken") && assertion != null) {
                        isIssuedTokenAssertion = true;
                	}else{
                		assertion = new MultiElementNestedAssertion(qname, wspqname);
                	}
                    // With no wsp child, which can only happen when the type came from the
                    // assertion itself, no policy or child nodes are set and nothing is removed.
                    if (null != policySubElements && !policySubElements.isEmpty()) {
                		policyElement = policySubElements.get(0);
                        /*
                    	 *we're using the wsp:Policy DOM to create abstractions for the both isIssuedTokenAssertion is true and MultiElementNestedAssertion.
                    	 */
                        policy = (IPolicy) DeSerializerUtil.parseAndReturnObject(policyElement, ctx);
                        ((IMultiElementNestedAssertion) assertion).setPolicy(policy);
                        //Remove the bindings element from the DOM
                        if(bindingsElement != null){
                            // Removing the bindings and wsp:Policy elements leaves only the other
                            // children for setChildNodes, so the writer, which emits child nodes,
                            // then policy, then bindings, does not duplicate them.
                            element.removeChild(bindingsElement); 
                        }
                        if(null != policyElement){
                            element.removeChild(policyElement);
                        }
                        elementChildren = element.getChildNodes();
                        /*
                         * If only text nodes remain, no child nodes are kept.
                         */
                        boolean isTextNode = true;
                        // Stops at the first node that is not text. For example, children
                        // consisting only of whitespace text give a null list, and an empty child
                        // list leaves isTextNode true and also gives null.
                        for (int i = 0; i < elementChildren.getLength() && isTextNode; i++) {
                        	Node cNode = elementChildren.item(i);
                        	/*If a child node which has valid Element node name and element value, then it should go for the MultiElementNestedAssertion Handling*/
                        	if (cNode.getNodeType() != Node.TEXT_NODE || cNode.getNodeName() == null) {
                        		isTextNode = false;
                        	}
						}
                        if (isTextNode) {
                        	elementChildren = null;
						}
                        if (assertion != null) {
                            ((IMultiElementNestedAssertion) assertion).setChildNodes(elementChildren);
                            // Runs after setPolicy and setChildNodes have given the IssuedToken
                            // assertion its policy and remaining children.
                            if (isIssuedTokenAssertion) {
                            	((IssuedTokenAssertion)assertion).parseNonePolicyChildNodesToObjects();
                            }
                        }
                    }
            break;
        // Reached only when the assertion itself reports a type outside the four cases, in which
        // case the constructed object is kept as it is.
        default:
            break;
        }
        // Bindings are parsed for every type. In the 101 and 1001 cases the bindings element stays
        // in the DOM, because only the 104 and 1002 cases remove it.
        if (assertion != null) {
            if (bindingsElement != null) {
                // The cast requires every model object that gets bindings to implement
                // ISimpleOracleAssertion.
                IAssertionBindings bindings = parseBindings(bindingsElement, ctx);
                ((ISimpleOracleAssertion) assertion).setBindings(bindings);
            }	
            ((IAssertion) assertion).setAttributes(DeSerializerUtil
                    .getAttributes(element));
        }
        return assertion;
    }

    /**
     * Finds the bindings deserializer under the same namespace:localName key form that parse uses
     * for assertions.
     */
    private IAssertionBindings parseBindings(Element bindingsElement, ParseContext ctx) throws PolicyParseFailedException {
        String key = bindingsElement.getNamespaceURI() + ":" + bindingsElement.getLocalName();
        IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);
        return (IAssertionBindings) deSerializer.parse(bindingsElement, ctx);
    }
    
    /**
     * Determines the assertion type from the constructed assertion and the
     * number of policy and non-policy sub elements.
     */
    private int setAssertionType(IAssertion result, int assertionType, int numberOfPolicySubElements, int numberOfNonPolicySubElementsExcludingBindings){
        if(null != result){
            QName assertionQName = result.getQName();
            // Resolves the WS-SecurityPolicy version from the assertion's QName; a null result
            // falls through to the rules based on the counts.
            WSSecurityPolicyVersion.WSSPVersionEnum wsspVersion = WSSecurityPolicyVersion.resolveVersion(assertionQName);
            // HttpsTokenAssertion objects and WS-SP 1.1 assertions report their own type, so their
            // child counts are ignored.
            if(result instanceof HttpsTokenAssertion){
                assertionType = result.getAssertionType();
            }else if(null != wsspVersion && WSSecurityPolicyVersion.WSSPVersionEnum.wssp1_1.getNamespaceURI().equalsIgnoreCase(wsspVersion.getNamespaceURI())){
                assertionType = result.getAssertionType();
            }else if(numberOfPolicySubElements == 0 && numberOfNonPolicySubElementsExcludingBindings == 0){
                assertionType = 101;
            }else if(numberOfPolicySubElements == 1 && numberOfNonPolicySubElementsExcludingBindings == 0){
                // With only a wsp child, a multi-element nested model still gets 1002 rather than
                // 1001.
                if(PolicyUtil.isMultiElementNestedAssertion(result)){
                    assertionType = 1002;
                }else{
                    assertionType = 1001;
                }
            }else if(numberOfPolicySubElements == 1 && numberOfNonPolicySubElementsExcludingBindings > 0){
                assertionType = 1002;
            }else if(numberOfPolicySubElements == 0 && numberOfNonPolicySubElementsExcludingBindings > 0){
                assertionType = 104;
            }
        }else{
            if (numberOfPolicySubElements == 0 && numberOfNonPolicySubElementsExcludingBindings == 0) {
                assertionType = 101;
            }else if (numberOfPolicySubElements == 1 && numberOfNonPolicySubElementsExcludingBindings == 0) {
                assertionType = 1001;
            }else if(numberOfPolicySubElements == 1 && numberOfNonPolicySubElementsExcludingBindings > 0) {
                assertionType = 1002;
            }else if(numberOfPolicySubElements == 0 && numberOfNonPolicySubElementsExcludingBindings > 0 ) {
                assertionType = 104;
            }
        }
        // A policy count above one would match no rule, but parse rejects that case before calling
        // this method.
        return assertionType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.wsm.policy.parser.ISerializer#write(java.lang.Object,
     * oracle.wsm.policy.parser.MarshalContext)
     */
    @Override
    public void write(Object objectToSerialize, MarshalContext ctx)
            throws PolicySerializationFailedException {
        // Delegate to the appropriate handler for the concrete type.
        if (!(objectToSerialize instanceof IAssertion)) {
            // The error reports the runtime class of the object that was rejected.
            throw new PolicySerializationFailedException("WSM-01635", new Object[] { objectToSerialize.getClass().getName()});
        }
        IAssertion assertion = (IAssertion) objectToSerialize;
        // Each case casts to the interface for that type, so an object whose reported type does
        // not match its class fails with ClassCastException, which is not wrapped.
        switch (assertion.getAssertionType()) {
        case 101:
            writeSimpleAssertion((ISimpleAssertion) objectToSerialize, ctx);
            break;
        case 104:
        	writeMultiElementAssertion((IMultiElementSimpleAssertion) objectToSerialize, ctx);
        	break;
        case 1001:
            writeNestedAssertion((INestedAssertion) objectToSerialize, ctx);
            break;
        case 1002:
        	writeMultiElementNestedAssertion((IMultiElementNestedAssertion) objectToSerialize, ctx);
            break;
        default:
            // The error carries the unknown type number.
            throw new PolicySerializationFailedException("WSM-01636", new Object[] {
                    Integer.valueOf(assertion.getAssertionType())});
        }

    }
    
    private void writeBindings(ISimpleOracleAssertion oracleAssertion,
            MarshalContext ctx) throws PolicySerializationFailedException {
        // Fixed key, so bindings are always written with the single serializer registered under
        // it.
        String key = "http://schemas.oracle.com/ws/2006/01/policy:bindings";
        ISerializer serializer = ctx.getSerializerEntry(key);
        // The serializer is looked up even when there are no bindings, but it is only called when
        // bindings exist. Its output goes under the top of the node stack, which is why callers
        // push their element first.
        if (oracleAssertion.getBindings() != null) {
            serializer.write(oracleAssertion.getBindings(), ctx);
        }
    }
    
    protected void writeMultiElementAssertion(
            IMultiElementSimpleAssertion simpleAssertion, MarshalContext ctx)
            throws PolicySerializationFailedException {
        // The parent is read before any new element is pushed, so the new element nests under
        // whatever the caller left on top of the stack.
        Stack<Element> nodeStack = ctx.getNodeStack();
        Document doc = ctx.getDocument();
        Element parent = null;
        if (!nodeStack.isEmpty()) {
            parent = nodeStack.peek();
        }
        QName qname = simpleAssertion.getQName();
        Element assertionElement = null;
        // A non-blank namespace gives a namespaced element with a qualified name; a null or blank
        // namespace gives a plain element named by the local part.
        if (qname.getNamespaceURI() != null
                && qname.getNamespaceURI().trim().length() > 0) {
            assertionElement = doc.createElementNS(qname.getNamespaceURI(),
                    DeSerializerUtil.getQualifiedName(qname));

        } else {
            assertionElement = doc.createElement(qname.getLocalPart());
        }
        // set attributes
        DeSerializerUtil.setAttributes(doc, assertionElement, simpleAssertion
                .getAttributes());
        if (qname.getNamespaceURI() != null && !qname.getNamespaceURI().trim().isEmpty()) {

            XMLUtils.setElementNS(assertionElement, qname);
        }

        NodeList childNodes = simpleAssertion.getChildNodes();
        Node adoptedNode = null;
        // importNode makes deep copies, so the stored child nodes are left unchanged and the same
        // assertion can be written again.
        if (null != childNodes && 0 < childNodes.getLength()) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				adoptedNode = doc.importNode(
						childNodes.item(i), true);
				assertionElement.appendChild(adoptedNode);
			}
		}
        
        // A second deep import copies the whole element; that copy, not assertionElement, is the
        // node that is appended and pushed.
        Element importedElem = (Element) ctx.getDocument().importNode(assertionElement, true);
        if (parent != null) {
            parent.appendChild(importedElem);
        } else {
            ctx.getDocument().appendChild(importedElem);
        }
        // Pushed only so that writeBindings appends the bindings inside this element.
        nodeStack.push(importedElem);
        
        writeBindings(simpleAssertion, ctx);

        // pop it
        nodeStack.pop();
    }
    
    protected void writeMultiElementNestedAssertion(
    		IMultiElementNestedAssertion nestedMultiElemAssertion, MarshalContext ctx)
            throws PolicySerializationFailedException {
        Stack<Element> nodeStack = ctx.getNodeStack();
        Document doc = ctx.getDocument();
        // Force the abstraction transition to the DOM before writing the subElements
    	nestedMultiElemAssertion.writeNonPolicyChildObjectsToNodes(ctx);
        Element parent = null;
        if (!nodeStack.isEmpty()) {
            parent = nodeStack.peek();
        }
        QName qname = nestedMultiElemAssertion.getQName();
        Element assertionElement = null;
        if (qname.getNamespaceURI() != null
                && qname.getNamespaceURI().trim().length() > 0) {
            assertionElement = doc.createElementNS(qname.getNamespaceURI(),
                    DeSerializerUtil.getQualifiedName(qname));

        } else {
            assertionElement = doc.createElement(qname.getLocalPart());
        }
        // set attributes
        DeSerializerUtil.setAttributes(doc, assertionElement, nestedMultiElemAssertion
                .getAttributes());
        if (qname.getNamespaceURI() != null && !qname.getNamespaceURI().trim().isEmpty()) {

            XMLUtils.setElementNS(assertionElement, qname);
        }

        NodeList childNodes = nestedMultiElemAssertion.getChildNodes();
        Node adoptedNode = null;
        // A null list, which parse sets when only text remained, writes no raw children.
        if (null != childNodes) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                adoptedNode = doc.importNode(childNodes.item(i), true);
                assertionElement.appendChild(adoptedNode);
            }
        }
        Element importedElem = (Element) ctx.getDocument().importNode(
                assertionElement, true);
        if (parent != null) {
            parent.appendChild(importedElem);
        } else {
            doc.appendChild(importedElem);
        }
        nodeStack.push(importedElem);
        // write sub-policy
        IPolicy policy = nestedMultiElemAssertion.getPolicy();
        // The policy is optional here. When present, it is written after the raw children and
        // before the bindings, which matches the split made in parse.
        if (policy != null) {
            QName policyQName = policy.getQName();
            String key = policyQName.getNamespaceURI() + ":"
                    + policyQName.getLocalPart();
            // The policy serializer is chosen by the policy's own namespace:localPart key.
            ISerializer policySerializer = ctx.getSerializerEntry(key);
            policySerializer.write(policy, ctx);
        }
        writeBindings(nestedMultiElemAssertion, ctx);
        // pop it
        nodeStack.pop();
    }

    /**
     * Unlike the multi-element writers, this appends the built element directly without
     * importNode.
     */
    protected void writeNestedAssertion(INestedAssertion nestedAssertion,
            MarshalContext ctx) throws PolicySerializationFailedException {
        Document doc = ctx.getDocument();
        QName qname = nestedAssertion.getQName();
        Element assertionElement = null;
        if (qname.getNamespaceURI() != null
                && qname.getNamespaceURI().trim().length() > 0) {
            assertionElement = doc.createElementNS(qname.getNamespaceURI(),
                    DeSerializerUtil.getQualifiedName(qname));

        } else {
            assertionElement = doc.createElement(qname.getLocalPart());
        }
        // set attributes
        DeSerializerUtil.setAttributes(doc, assertionElement, nestedAssertion
                .getAttributes());
        if (qname.getNamespaceURI() != null && !qname.getNamespaceURI().trim().isEmpty()) {

            XMLUtils.setElementNS(assertionElement, qname);
        }
        Stack<Element> nodeStack = ctx.getNodeStack();
        Element parent = null;
        if (!nodeStack.isEmpty()) {
            parent = nodeStack.peek();
        }
        if (parent != null) {
            parent.appendChild(assertionElement);
        } else {
            doc.appendChild(assertionElement);
        }
        nodeStack.push(assertionElement);

        // write sub-policy
        IPolicy policy = nestedAssertion.getPolicy();
        // getPolicy must return a non-null policy here, because unlike
        // writeMultiElementNestedAssertion there is no null check.
        QName policyQName = policy.getQName();
        String key = policyQName.getNamespaceURI() + ":"
                + policyQName.getLocalPart();
        ISerializer policySerializer = ctx.getSerializerEntry(key);
        // The policy is written while this element is on top of the stack, so the policy element
        // becomes its child.
        policySerializer.write(policy, ctx);
        writeBindings(nestedAssertion, ctx);
        // pop it
        nodeStack.pop();

    }

   
    /**
     * Writes an empty element carrying only attributes; its only possible content is bindings.
     */
    protected void writeSimpleAssertion(ISimpleAssertion simpleAssertion,
            MarshalContext ctx) throws PolicySerializationFailedException {
        Document doc = ctx.getDocument();
        QName qname = simpleAssertion.getQName();
        Element assertionElement = null;
        if (qname.getNamespaceURI() != null
                && qname.getNamespaceURI().trim().length() > 0) {
            assertionElement = doc.createElementNS(qname.getNamespaceURI(),
                    DeSerializerUtil.getQualifiedName(qname));

        } else {
            assertionElement = doc.createElement(qname.getLocalPart());
        }
        // set attributes
        DeSerializerUtil.setAttributes(doc, assertionElement, simpleAssertion
                .getAttributes());
        if (qname.getNamespaceURI() != null && !qname.getNamespaceURI().trim().isEmpty()) {

            XMLUtils.setElementNS(assertionElement, qname);
        }
        Stack<Element> nodeStack = ctx.getNodeStack();
        Element parent = null;
        if (!nodeStack.isEmpty()) {
            parent = nodeStack.peek();
        }
        if (parent != null) {
            parent.appendChild(assertionElement);
        } else {
            doc.appendChild(assertionElement);
        }
        // Pushed only so that bindings land inside this element, and popped right after.
        nodeStack.push(assertionElement);

        writeBindings(simpleAssertion, ctx);
        // pop it
        nodeStack.pop();

    }

}
