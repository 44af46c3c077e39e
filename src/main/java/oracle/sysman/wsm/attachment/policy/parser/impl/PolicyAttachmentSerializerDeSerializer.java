/*
 * Converts between a policy-attachment DOM element and a PolicyAttachment model object in both
 * directions. parse walks the element's direct children, sends the AppliesTo child to
 * parsePolicySubjects, and sends each Policy or PolicyReference child to the deserializer that the
 * ParseContext registers under the child's namespace URI and local name joined by a colon. write
 * builds the attachment element with an AppliesTo child and attaches it under the top of the
 * MarshalContext node stack, or as the document root when the stack is empty. It then pushes the
 * element and lets serializers found by the same namespace:local-name key append subjects,
 * policies and references beneath it. Each push in write is matched by a pop, so the stack ends as
 * it started.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.model.impl.PolicyAttachment;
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

public class PolicyAttachmentSerializerDeSerializer implements ISerializer, IDeSerializer {

	private static final String CLASSNAME = PolicyAttachmentSerializerDeSerializer.class.getName();
	private static final Logger TRACELOGGER= Logger.getLogger(CLASSNAME);
	/**
	 * Attributes are copied first, then only element children are examined, so text, comments and
	 * whitespace between children are skipped. A later AppliesTo replaces the subject list set by
	 * an earlier one. Policy and PolicyReference children accumulate in document order.
	 */
	public Object parse(Element element, ParseContext ctx)
			throws PolicyParseFailedException {
		 TRACELOGGER.entering(CLASSNAME, "parse");
		PolicyAttachment polAttachment = new PolicyAttachment();
		
		polAttachment.setAttributes(DeSerializerUtil.getAttributes(element));
        
		NodeList childNodes = element.getChildNodes();
		
		// No children to walk is treated as malformed input and ends the parse before any child is
		// read.
		if(childNodes == null){
			throw new PolicyParseFailedException("WSM-01637");

		} else {
			int size = childNodes.getLength();
			for(int i=0; i<size;i++){
				Node node = childNodes.item(i);
				short nodeType = node.getNodeType();
				
				if(nodeType == Node.ELEMENT_NODE){
					Element childElement=(Element)node;
					String localName = childElement.getLocalName();
					
					// Children are matched by local name only, so an AppliesTo, Policy or
					// PolicyReference element in any namespace takes these branches.
					if(localName.equals("AppliesTo")){
						List<IPolicySubject> policySubjects =parsePolicySubjects(childElement,ctx);
						polAttachment.setPolicySubjectsObj(policySubjects);
					}
					else if(localName.equals("Policy")){
						IPolicy policy =parsePolicy(childElement,ctx);
						polAttachment.addPolicy(policy);
					} else if(localName.equals("PolicyReference")){
						IPolicyReference policyReference =parsePolicyReference(childElement,ctx);
						polAttachment.addPolicyReference(policyReference);
					} else {
						// Any other child element aborts the whole parse and passes its local name
						// as the message argument.
						throw new PolicyParseFailedException("WSM-01630", new Object[]{localName});

					}
				}				
			}
		}
		TRACELOGGER.exiting(CLASSNAME, "parse");
		return polAttachment;
	}
	
	public IPolicy parsePolicy(Element element, ParseContext ctx) throws PolicyParseFailedException{
				// The lookup key is namespace and local name joined by a colon; with namespace
				// "urn:x" and local name "Policy" it is "urn:x:Policy". A namespace-less element
				// yields "null:Policy" by string concatenation.
				String key = element.getNamespaceURI()+":"+element.getLocalName();
				IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);
				return (IPolicy)deSerializer.parse(element, ctx);
	}
	
	public IPolicyReference parsePolicyReference(Element element, ParseContext ctx) throws PolicyParseFailedException{
				String key = element.getNamespaceURI()+":"+element.getLocalName();
				IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);
				return (IPolicyReference)deSerializer.parse(element, ctx);
	}

	
	/**
	 * Unlike the other two lookups, a namespace-less ResourcePattern element is mapped onto the
	 * default policy namespace key, so the registered ResourcePattern deserializer is still found.
	 */
	public IPolicySubject parsePolicySubject(Element element,ParseContext ctx) throws PolicyParseFailedException {
		String key = null;
		if(null!=element.getNamespaceURI()){
            key=element.getNamespaceURI()+":"+element.getLocalName();
       }
       else if("ResourcePattern".equals(element.getLocalName())){
            key ="http://schemas.oracle.com/ws/2006/01/policy:ResourcePattern";
       }
		IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);
		return (IPolicySubject)deSerializer.parse(element, ctx);
	}

	/**
	 * Every element child of AppliesTo becomes one subject, in document order. An AppliesTo with
	 * no element children yields an empty list, not null.
	 */
	public List<IPolicySubject> parsePolicySubjects(Element element, ParseContext ctx) throws PolicyParseFailedException {
	    TRACELOGGER.entering(CLASSNAME, "parsePolicySubjects");

		NodeList childNodes = element.getChildNodes();
		
		if(childNodes == null){
			throw new PolicyParseFailedException("WSM-01638");
		} 
		
		List<IPolicySubject> policySubjects =new ArrayList();
		int size = childNodes.getLength();
		for(int i=0; i<size;i++){
			Node node = childNodes.item(i);
			short nodeType = node.getNodeType();
			
			if(nodeType == Node.ELEMENT_NODE){
				Element childElement=(Element)node;
				IPolicySubject policySubject =parsePolicySubject(childElement,ctx);
				policySubjects.add(policySubject);
			}				
			}
		
		TRACELOGGER.exiting(CLASSNAME, "parsePolicySubjects");
	   	return policySubjects;
	}
	
	public void write(Object objectToSerialize, MarshalContext ctx)
			throws PolicySerializationFailedException {
		TRACELOGGER.entering(CLASSNAME, "write");
		Document doc = ctx.getDocument();
		IPolicyAttachment policyAttachment = (IPolicyAttachment) objectToSerialize;
		QName qname = policyAttachment.getQName();
		String nameSpaceURI = qname.getNamespaceURI();
		// The element name keeps the model's prefix; prefix "wsp" and local part
		// "PolicyAttachment" give "wsp:PolicyAttachment".
		String qualifiedName = qname.getPrefix()+":"+qname.getLocalPart();
		
		TRACELOGGER.log(Level.FINEST, "NameSpace:"+nameSpaceURI);
		TRACELOGGER.log(Level.FINEST, "qualified name:"+qualifiedName);

		Element policyAttachmentElement = doc.createElementNS(nameSpaceURI, qualifiedName);

		DeSerializerUtil.setAttributes(doc,policyAttachmentElement,policyAttachment.getAttributes());

		XMLUtils.setElementNS(policyAttachmentElement, qname); // this is to declare the namespace again

	   	// AppliesTo always uses the fixed prefix wsp in the attachment's namespace. It is appended
	   	// even when there are no subjects, so the output always has an AppliesTo element, possibly
	   	// empty.
	   	Element appliesToElement = doc.createElementNS(nameSpaceURI, "wsp:AppliesTo");  
		XMLUtils.setElementNS(appliesToElement, new QName(nameSpaceURI,"AppliesTo","wsp")); // this is to declare the namespace again
		
		policyAttachmentElement.appendChild(appliesToElement);

		Stack<Element> nodeStack = ctx.getNodeStack();
		 // An empty stack means this attachment is the top-level element; otherwise it nests under
		 // whatever element is currently open.
		 if(nodeStack.isEmpty()){
			doc.appendChild(policyAttachmentElement);
		} else {
			Node parentNode = nodeStack.peek();
			parentNode.appendChild(policyAttachmentElement);
		}
				// Pushing makes the nested serializers called below append their elements to this
				// attachment.
				nodeStack.push(policyAttachmentElement);
				
				List<IPolicySubject> subjects = policyAttachment.getPolicySubjectsObj();
	   
	   if(subjects.size()>0){
		   
	   // Subject serializers append to the stack top, so AppliesTo is pushed to receive them. It
	   // is popped after the loop so that policies and references land directly under the
	   // attachment.
	   nodeStack.push(appliesToElement);

	   for(IPolicySubject subject:subjects){
		   // Null subjects and subjects whose resource pattern is blank are skipped and produce no
		   // element.
		   if(null!=subject&&subject.getResourcePattern().trim().length()>0){
		   QName polSubjQName = subject.getQName();
		   String key=null;
		   if(null!=polSubjQName){
		    key = polSubjQName.getNamespaceURI()+":"+polSubjQName.getLocalPart();
		   }
		   else {
//			   defaulting to ResourcePattern  
			     key = "http://schemas.oracle.com/ws/2006/01/policy"+":"+"ResourcePattern";
		   }
		   ISerializer serializer = ctx.getSerializerEntry(key);
		   serializer.write(subject,ctx);

		   }
		}
	   
	   nodeStack.pop();
	   }
	   
		// Policies are written before references, so the output order is AppliesTo, then policies,
		// then references, whatever their order in the source document. Null entries are skipped.
		List<IPolicy> policies = policyAttachment.getPolicies(); 
		for(IPolicy policy: policies){
			if(policy!=null){

			QName assertionQName = policy.getQName();
			String key = assertionQName.getNamespaceURI()+":"+assertionQName.getLocalPart();
		    ISerializer serializer = ctx.getSerializerEntry(key);
			serializer.write(policy,ctx);

			}
		}
		List<IPolicyReference> policyReferences = policyAttachment.getPolicyReferences();
		
		for(IPolicyReference policyReference: policyReferences){
			if(policyReference!=null){
			
			QName assertionQName = policyReference.getQName();
			String key = assertionQName.getNamespaceURI()+":"+assertionQName.getLocalPart();
		    ISerializer serializer = ctx.getSerializerEntry(key);
		    serializer.write(policyReference,ctx);
			}
		}

		
		// Pops the attachment pushed above, restoring the stack for the caller.
		nodeStack.pop();
		TRACELOGGER.exiting(CLASSNAME, "write");
	}

	

}
