/*
 * Converts the orawsp bindings element to and from the AssertionBindings model. Parsing walks the
 * direct child elements. It takes Implementation's text as the implementation class and hands
 * Config and ConfigRef children to deserializers found in the ParseContext by
 * namespaceURI:localName. Any other child element aborts the parse. Writing emits the bindings
 * element with an optional Implementation child and attaches it under the top of the
 * MarshalContext node stack. It then writes config references before configs through serializers
 * found by fixed keys, so output order can differ from input order.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IConfigReference;
import oracle.wsm.policy.model.impl.AssertionBindings;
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

public class AssertionBindingsSerializerDeSerializer implements ISerializer, IDeSerializer {
    private static final String CLASSNAME = AssertionBindingsSerializerDeSerializer.class.getName();
    private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

    @Override
    public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException {
        TRACELOGGER.entering(CLASSNAME, "parse");
        IAssertionBindings bindings = new AssertionBindings();
        // Only direct children are examined; text, comment and whitespace nodes fail the
        // element-type check and are skipped.
        NodeList nl = element.getChildNodes();
        if (nl != null) {
            int length = nl.getLength();
            for (int i = 0; i < length; i++) {
                Node node = nl.item(i);
                short nodeType = node.getNodeType();
                if (nodeType == Node.ELEMENT_NODE) {
                    Element childElement = (Element)node;
                    String localName = childElement.getLocalName();
                    // Local names are compared without checking the namespace, so an
                    // Implementation child in any namespace matches.
                    if (localName.equals("Implementation")) {
                        String implClass = XMLUtils.getText(childElement);
                        TRACELOGGER.log(Level.FINEST, "Implementation Class:" + implClass);
                        bindings.setImplementationClass(implClass);
                    } else if (localName.equals("Config")) {
                        IConfig config = parseConfig(childElement, ctx);
                        bindings.addConfig(config);
                    } else if (localName.equals("ConfigRef")) {
                        IConfigReference configReference = parseConfigRef(childElement, ctx);
                        bindings.addConfigReference(configReference);
                    } else {
                        // Any unexpected child element, e.g. one named Foo, fails the whole parse
                        // with code WSM-01630 and the local name as its argument.
                        throw new PolicyParseFailedException("WSM-01630", new Object[]{localName});
                    }
                }
            }
        }
        TRACELOGGER.exiting(CLASSNAME, "parse");
        return bindings;
    }


    /**
     * Builds the lookup key from the element's own namespace URI, a colon and its local name, then
     * casts the deserializer's result to IConfig; a deserializer registered under that key that
     * returns another type causes a ClassCastException.
     */
    public IConfig parseConfig(Element element, ParseContext ctx) throws PolicyParseFailedException {
        String key = element.getNamespaceURI() + ":" + element.getLocalName();
        IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);
        return (IConfig)deSerializer.parse(element, ctx);
    }

    /**
     * Same key lookup as parseConfig, but the result is cast to IConfigReference.
     */
    public IConfigReference parseConfigRef(Element element,
                                           ParseContext ctx) throws PolicyParseFailedException {
        String key = element.getNamespaceURI() + ":" + element.getLocalName();
        IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);
        return (IConfigReference)deSerializer.parse(element, ctx);
    }


    @Override
    public void write(Object objectToSerialize,
                      MarshalContext ctx) throws PolicySerializationFailedException {
        TRACELOGGER.entering(CLASSNAME, "write");
        Document doc = ctx.getDocument();
        IAssertionBindings bindings = (IAssertionBindings)objectToSerialize;
        // Namespace and the orawsp prefix are fixed here, so bindings are written in this form
        // whatever prefix they were read with.
        String nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
        String bindingQName = "orawsp:bindings";
        String implQName = "orawsp:Implementation";
        TRACELOGGER.log(Level.FINEST, "NameSpace:" + nameSpaceURI);
        TRACELOGGER.log(Level.FINEST, "qualified name:" + bindingQName);
        // A null bindings object writes nothing and leaves the node stack untouched.
        if (bindings != null) {
            Element bindingsElement = doc.createElementNS(nameSpaceURI, bindingQName);
            XMLUtils.setElementNS(bindingsElement, new QName(nameSpaceURI, "bindings", "orawsp"));
            // Implementation is added only when a class name is set, and before any Config
            // children, so it comes first inside bindings.
            if (bindings.getImplementationClass() != null) {
                Element implementationElement = doc.createElementNS(nameSpaceURI, implQName);
                XMLUtils.setElementNS(implementationElement, new QName(nameSpaceURI, "Implementation", "orawsp"));
                Node implClass = doc.createTextNode(bindings.getImplementationClass());
                implementationElement.appendChild(implClass);
                bindingsElement.appendChild(implementationElement);
            }
            Stack<Element> nodeStack = ctx.getNodeStack();
            // With an empty stack the bindings element becomes the document root; otherwise it
            // nests under the element currently being written.
            if (nodeStack.isEmpty()) {
                doc.appendChild(bindingsElement);
            } else {
                Node node = nodeStack.peek();
                node.appendChild(bindingsElement);
            }
            // Pushed so the ConfigRef and Config serializers append under bindings; popped after
            // both loops finish.
            nodeStack.push(bindingsElement);
            // References are written before configs however they were interleaved when parsed,
            // e.g. children Config, ConfigRef, Config are written back as ConfigRef, Config,
            // Config.
            List<IConfigReference> configRefs = bindings.getConfigReferences();
            for (IConfigReference configRef : configRefs) {
                if (configRef != null){
                    String key = "http://schemas.oracle.com/ws/2006/01/policy:ConfigRef";
                    // The serializer comes from a fixed orawsp key rather than from the object's
                    // own QName.
                    ISerializer serializer = ctx.getSerializerEntry(key);
                    serializer.write(configRef, ctx);
                }
            }
            List<IConfig> configs = bindings.getConfigs();
            for (IConfig config : configs) {
                if (config != null){
                    String key = "http://schemas.oracle.com/ws/2006/01/policy:Config";
                    ISerializer serializer = ctx.getSerializerEntry(key);
                    serializer.write(config, ctx);
                }
            }
        nodeStack.pop();
        }
        TRACELOGGER.exiting(CLASSNAME, "write");
    }
}
