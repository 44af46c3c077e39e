package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.model.impl.PolicySubject;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Converts a policy subject element to and from an IPolicySubject model. Parse and write both
 * treat blank subjectType and status as absent, so such values are dropped in both directions.
 */
public class PolicySubjectSerializerDeSerializer implements ISerializer,IDeSerializer
{
    private static final String CLASSNAME = PolicySubjectSerializerDeSerializer.class.getName();
    private static final Logger TRACELOGGER =  Logger.getLogger(CLASSNAME);    
    /**
     * This method parses the element passed in and reads the
     * PolicySubject into a PolicySubject Model Object.
     * If the element carries no resource pattern it returns null.
     * 
     * @param element DOM Element which needs to be read into
     *        the PolicySubject Model Object
     * @param ctx parse context
     * @throws PolicyParseFailedException : Thrown when the element could not be
     *         parsed for the PolicySubject
     * @return Object having the PolicySubject Model Object
     */
    @Override
    public Object parse(Element element, ParseContext ctx)
        throws PolicyParseFailedException
    {
        TRACELOGGER.entering(CLASSNAME,"init");
        String localName = element.getLocalName();
        QName elementQName = DeSerializerUtil.getQName(element);
        
        String resourcePattern = null;
        // An element is accepted if its local name is ResourcePattern in any namespace, or if it
        // matches the WSP URI QName exactly. Any other element leaves the pattern null, and parse
        // returns null.
        if(localName.equals("ResourcePattern")){
            String elementText = XMLUtils.getText(element);
            if(elementText != null && elementText.trim().length() > 0)
            {
              resourcePattern = elementText;
            }
        }
        else if(PolicyConstants.QNames.WSP_URI_ELEMENTQName.equals(elementQName)) {
            String elementText = XMLUtils.getText(element);
            if(elementText != null && elementText.trim().length() > 0)
            {
              resourcePattern = elementText;
            }
        }
        IPolicySubject polSubject = null;
        // The attributes are read only when a pattern was found, so a null result never carries
        // subjectType or status.
        if(null != resourcePattern){ 
            String subjectType = 
                DeSerializerUtil.getAttribute(element, "http://schemas.oracle.com/ws/2006/01/policy", "subjectType");
            // The element's own QName is stored so that write can recreate the same element name.
            polSubject = new PolicySubject(elementQName,resourcePattern);
            if(null != subjectType && subjectType.trim().length() > 0)
            {
                polSubject.setSubjectType(subjectType);
            }
            String status = 
                DeSerializerUtil.getAttribute(element, "http://schemas.oracle.com/ws/2006/01/policy", "status");
            if(null != status && status.trim().length() > 0)
            {
                polSubject.setStatus(status);
            }
        }
        TRACELOGGER.exiting(CLASSNAME,"init");
        return polSubject;
    }

    /**
     * This method writes the PolicySubject model passed in into the
     * W3C Document of the marshal context.
     * 
     * @param objectToSerialize
     *            :- PolicySubject Model Object
     * @param ctx marshal context
     * @throws PolicySerializationFailedException
     *             : Thrown when model could not be written into W3C Document
     */
    @Override
    public void write (Object objectToSerialize, MarshalContext ctx)
        throws PolicySerializationFailedException
    {   
        TRACELOGGER.entering(CLASSNAME,"write");
        Document doc = ctx.getDocument();
        IPolicySubject polSubject = (IPolicySubject) objectToSerialize;
        QName qname = polSubject.getQName();
        String nameSpaceURI = qname.getNamespaceURI();
        // For example, prefix "orawsp" and local part "ResourcePattern" give
        // "orawsp:ResourcePattern".
        String qualifiedName = qname.getPrefix() + ":" + qname.getLocalPart();
        TRACELOGGER.log(Level.FINEST,"NameSpace:" + nameSpaceURI);
        TRACELOGGER.log(Level.FINEST,"qualified name:" + qualifiedName);
        Element policySubjElement = doc.createElementNS(nameSpaceURI,qualifiedName);
        XMLUtils.setElementNS(policySubjElement, qname);
        Stack<Element>nodeStack = ctx.getNodeStack();
        // With no open parent on the stack, the subject becomes the document root. Otherwise it is
        // a child of the innermost open element. It is never pushed because it holds only text.
        if(nodeStack.isEmpty()){
            doc.appendChild(policySubjElement);
        }else{
            Node node = nodeStack.peek();
            node.appendChild(policySubjElement);
        }
        Text pattern = doc.createTextNode(polSubject.getResourcePattern());
        policySubjElement.appendChild(pattern);
        String subjectType = polSubject.getSubjectType();
        // Blank values are skipped, matching parse, which ignores them.
        if(null != subjectType && subjectType.trim().length() > 0){
            policySubjElement.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy","subjectType",polSubject.getSubjectType()); 
        }
        String status = polSubject.getStatus();
        if(null != status && status.trim().length() > 0){
            policySubjElement.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy","status",status);
        }
        TRACELOGGER.exiting(CLASSNAME,"write");
    }
}
