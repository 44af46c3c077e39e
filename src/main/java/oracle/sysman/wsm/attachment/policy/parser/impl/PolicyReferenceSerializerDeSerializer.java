/*
 * Maps a policy-reference element to and from a PolicyReference model object; the element carries
 * an unqualified URI attribute and optional OverrideProperty children. parse moves the URI into
 * the reference itself, keeps the other attributes generic and collects the override properties.
 * write rebuilds the element, restores the URI attribute and emits one OverrideProperty child per
 * named property. It then appends the element under the current top of the MarshalContext node
 * stack without pushing it.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IOverrideProperty;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.impl.OverrideProperty;
import oracle.wsm.policy.model.impl.PolicyReference;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PolicyReferenceSerializerDeSerializer implements ISerializer, IDeSerializer{
	
	private static final String CLASSNAME = PolicyReferenceSerializerDeSerializer.class.getName();
	private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

	public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException{

     Attr attribute = element.getAttributeNode("URI");

  	QName polRefQName = XMLUtils.parseElement(element);

  	IPolicyReference polRef = new PolicyReference(polRefQName,attribute.getValue());

  	// the URI is held separately, so it is dropped from the generic attributes
  	Map<QName, String> attributes = DeSerializerUtil.getAttributes(element);
  	QName qnameToRemove = DeSerializerUtil.getQName(attribute); 
  	attributes.remove(qnameToRemove);
  	polRef.setAttributes(attributes);
		
		// getElementsByTagNameNS searches all descendants, not only direct children, so
		// OverrideProperty elements at any depth are collected.
		NodeList overrideProps = element.getElementsByTagNameNS("http://schemas.oracle.com/ws/2006/01/policy", "OverrideProperty");
		if(null!=overrideProps&&0<overrideProps.getLength()){
			
			// A HashSet does not keep document order, and entries equal under OverrideProperty's
			// equals collapse into one.
			Set<IOverrideProperty> overridesPropsList =new HashSet<IOverrideProperty>();
			int propCount = overrideProps.getLength();
			for(int i=0;i<propCount;i++){
				Element overrideProp = (Element)overrideProps.item(i);
				// Name and value are read as namespace-qualified attributes. Under DOM rules an
				// absent attribute gives an empty string rather than null.
				String name = overrideProp.getAttributeNS("http://schemas.oracle.com/ws/2006/01/policy","name");
				String value = overrideProp.getAttributeNS("http://schemas.oracle.com/ws/2006/01/policy","value");
				OverrideProperty prop = new OverrideProperty(name,value);
				overridesPropsList.add(prop);
			}
			// When no OverrideProperty element exists, this setter is never called and the
			// reference keeps its default override set.
			polRef.setOverrideProperties(overridesPropsList);
		}
		return polRef;
	}
	
	public void write(Object objectToSerialize, MarshalContext ctx) throws  PolicySerializationFailedException {
		
		TRACELOGGER.entering(CLASSNAME, "write");
		Document doc = ctx.getDocument();
		IPolicyReference policyRef = (IPolicyReference) objectToSerialize;
		QName qname = policyRef.getQName();
		
		Element policyRefElement = doc.createElementNS(qname.getNamespaceURI(), DeSerializerUtil.getQualifiedName(qname));
		
		// The URI attribute is created without a namespace, which matches the unqualified "URI"
		// that parse reads back.
		Attr uriAttr = doc.createAttribute("URI");
		uriAttr.setValue(policyRef.getPolicyURI());
		
		DeSerializerUtil.setAttributes(doc, policyRefElement, policyRef.getAttributes());
		
		XMLUtils.setElementNS(policyRefElement, qname); // this is to declare the namespace again
		
		Stack<Element> nodeStack = ctx.getNodeStack();
		
		policyRefElement.setAttributeNode(uriAttr);
		
		Set<IOverrideProperty> overrideProps = policyRef.getOverrideProperties();
		if(null!=overrideProps){
			for(IOverrideProperty prop:overrideProps){
				String propName = prop.getName();
				String propValue = prop.getValue();
				// Properties with a null or empty name are skipped. The value is written as it
				// stands.
				if(null!=propName&&0<propName.length()){
					Element propElem = doc.createElementNS("http://schemas.oracle.com/ws/2006/01/policy", "OverrideProperty");
					propElem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy","name",propName);
					propElem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy","value",propValue);
					policyRefElement.appendChild(propElem);
				}
			}
		}
		
		// A null parent means the stack is empty, and the reference becomes the document's root
		// element.
		Element parent = null;  
		if(!nodeStack.isEmpty()){
			parent = nodeStack.peek();
		}
		
		if(parent != null){
			parent.appendChild(policyRefElement);
		} else {
			doc.appendChild(policyRefElement);
		}

		TRACELOGGER.exiting(CLASSNAME, "write");
	}

}
