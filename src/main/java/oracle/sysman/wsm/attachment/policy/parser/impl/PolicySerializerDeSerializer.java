/*
 * Converts a policy element to and from a Policy model object. parse records the element's QName
 * on the ParseContext, lifts the version attributes into a VersionInfo and the subject-count
 * attribute into the policy, and keeps the rest as generic attributes. Unless the context asks for
 * a lightweight parse, it also deserializes the children and requires each one to be an assertion.
 * write reverses this: it sets the generic attributes, then the version, subject-count and
 * local-optimization attributes. It then attaches the element under the MarshalContext stack top
 * and pushes it so each assertion's serializer writes inside it before the pop.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IVersionInfo;
import oracle.wsm.policy.model.impl.Policy;
import oracle.wsm.policy.model.impl.VersionInfo;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PolicySerializerDeSerializer implements ISerializer, IDeSerializer {

        private static final String CLASSNAME = PolicySerializerDeSerializer.class.getName();
        private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

        @Override
        public Object parse(Element element, ParseContext ctx)
                        throws PolicyParseFailedException {

                QName policyQName = XMLUtils.parseElement(element);
                Policy policy = new Policy(policyQName);
                // Set before the children are parsed below, so the QName is already on the context
                // when DeSerializerUtil.parse runs.
                ctx.setWSPQName(policyQName);
                Map<QName, String> attributes = DeSerializerUtil.getAttributes(element);
                
                // The block runs if any one of the four version attributes is present, and missing
                // pieces default to -1 or null. For example, a policy with only a version comment
                // gets VersionInfo(-1, -1, comment, null).
                if(attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionNumberQName)||
                		attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionCommentQName)||
                		attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionDateQName)||
                		attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionCreatorQName)){
                	
                	String versionNumberStr = attributes.get(PolicyConstants.QNames.ORAWSP_VersionNumberQName);
                	// -1 stands for absent, blank or unparsable; a value of "abc" throws
                	// NumberFormatException, which is swallowed, so the field stays -1.
                	long versionNumber = -1;
                	if(null!=versionNumberStr&&0<versionNumberStr.trim().length()){
                	try {
               			versionNumber = Long.valueOf(versionNumberStr);
					} catch (NumberFormatException e) {}
               		}
                	
                	// Each version attribute is removed once read, so the generic map holds only
                	// attributes that write will not regenerate from VersionInfo.
                	attributes.remove(PolicyConstants.QNames.ORAWSP_VersionNumberQName);
                	
                	String versionDateStr = attributes.get(PolicyConstants.QNames.ORAWSP_VersionDateQName);                	
                	long versionDate = -1;
                	if(null!=versionDateStr&&0<versionDateStr.trim().length()){
                	try {
               			versionDate = Long.valueOf(versionDateStr);
					} catch (NumberFormatException e) {}
               		}
                	
                	attributes.remove(PolicyConstants.QNames.ORAWSP_VersionDateQName);
                	
                	
                	String versionComments = attributes.get(PolicyConstants.QNames.ORAWSP_VersionCommentQName);
                	attributes.remove(PolicyConstants.QNames.ORAWSP_VersionCommentQName);
                	
                	String versionCreator = attributes.get(PolicyConstants.QNames.ORAWSP_VersionCreatorQName);
                	attributes.remove(PolicyConstants.QNames.ORAWSP_VersionCreatorQName);
                	
                	IVersionInfo versionInfo = new VersionInfo(versionNumber,versionDate,versionComments,versionCreator);
                	
                	policy.setVersionInfo(versionInfo);

                }
              
                if(attributes.containsKey(PolicyConstants.QNames.ORAWSP_SubjectCountQName)){
                   	String subjectCountStr = attributes.get(PolicyConstants.QNames.ORAWSP_SubjectCountQName);
                	// The setter is called only for a non-blank value, and an unparsable one sets
                	// 0. A blank value leaves the policy's default untouched.
                	int subjectCount=0;
                	if(null!=subjectCountStr&&0<subjectCountStr.trim().length()){
                		try {
                			subjectCount = Integer.valueOf(subjectCountStr);
                		}
                		 catch (NumberFormatException e) {
 						}
                			policy.setSubjectCount(subjectCount);
                	}
                	
                	// Removed whether or not it was applied, so it never reaches the generic
                	// attributes.
                	attributes.remove(PolicyConstants.QNames.ORAWSP_SubjectCountQName);
                }
  
                policy.setAttributes(attributes);
                
                // A lightweight parse keeps only the header (QName, attributes, version and
                // subject count) and attaches no assertions.
                if (!ctx.isParseLightWeight()) {
                    List policyObjects = DeSerializerUtil.parse(element, ctx);
    
                    // Every child object is checked before any is added, so the first
                    // non-assertion aborts the parse and leaves the policy without a partial
                    // assertion list.
                    for (Object polObj : policyObjects) {
                        if (!(polObj instanceof IAssertion)) {
                              throw new PolicyParseFailedException("WSM-01678",new Object[]{polObj});
                        }
                    }
                    policy.addAssertions(policyObjects);
                } 
                return policy;
        }

        @Override
        public void write(Object objectToSerialize, MarshalContext ctx)
                        throws PolicySerializationFailedException {

                Document doc = ctx.getDocument();
                IPolicy policy = (IPolicy) objectToSerialize;
                QName qname = policy.getQName();
                String nameSpaceURI = qname.getNamespaceURI();
                String qualifiedName = DeSerializerUtil.getQualifiedName(qname);
        		
        		TRACELOGGER.log(Level.FINEST, "NameSpace:"+nameSpaceURI);
        		TRACELOGGER.log(Level.FINEST, "qualified name:"+qualifiedName);

                Element policyElement = doc.createElementNS(nameSpaceURI, qualifiedName);
                
                DeSerializerUtil.setAttributes(doc,policyElement,policy.getAttributes());

                XMLUtils.setElementNS(policyElement, qname); // this is to declare the namespace again
                
                // These attributes are set after the generic ones through the same helper, which
                // rebuilds what parse lifted out of the generic map.
                IVersionInfo info = policy.getVersionInfo();
                Map<QName, String> miscAttrs = new HashMap<QName, String>();
                if(null!=info){
                	if(null!=info.getComments()){
                	miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionCommentQName, info.getComments());
                	}
                	// Date and version number are always written when version info exists, so the
                	// -1 that parse stores for a missing value is written back as "-1".
                	miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionDateQName, String.valueOf(info.getDate()));

                	if(null!=info.getCreator()){	
                	miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionCreatorQName, info.getCreator());
                	}
                	miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionNumberQName, String.valueOf(info.getVersion()));

                }
                // Only a positive subject count is written, so 0 is omitted.
                if(policy.getSubjectCount()>0){
                	miscAttrs.put(PolicyConstants.QNames.ORAWSP_SubjectCountQName, String.valueOf(policy.getSubjectCount()));
                }
                if(null!=policy.getLocalOptimization()&&policy.getLocalOptimization().trim().length()>0){
                	miscAttrs.put(IPolicy.localOptimizationAttrQName, policy.getLocalOptimization());
                }
                
                DeSerializerUtil.setAttributes(doc,policyElement,miscAttrs);
                
                Stack<Element> nodeStack = ctx.getNodeStack();
                // The policy becomes the document root when the stack is empty, and otherwise
                // nests under the current stack top.
                if(nodeStack.isEmpty()){
                        doc.appendChild(policyElement);
                } else {
                        Element parent = nodeStack.peek();
                        parent.appendChild(policyElement);
                }
                
                // Pushed so that each assertion serializer appends its element inside this policy.
                nodeStack.push(policyElement);
                
                List<IAssertion> assertionsList = policy.getAssertions();
                Iterator<IAssertion> assertionsListIter = assertionsList.iterator();
                IAssertion ia = null ;
                ISerializer serializer = null;
                while(assertionsListIter.hasNext()){
		                    ia = assertionsListIter.next();
		                    if (ia != null){
		                    	serializer = null;
			                    // An assertion that is itself an ISerializer writes itself.
			                    // Otherwise the namespace:local-name key selects a registered
			                    // serializer, with the context's default serializer used when none
			                    // is registered.
			                    if(ia instanceof ISerializer){
			                    	serializer = (ISerializer)ia;
			                    } else {
			                    	QName assertionQName = ia.getQName();
			                    	String key = assertionQName.getNamespaceURI()+":"+assertionQName.getLocalPart();
			                    	serializer = ctx.getSerializerEntry(key);
			                    	if (serializer == null) {
			                    		serializer = ctx.getDefaultSerializerEntry();
			                    	}
			                    }
		                        serializer.write(ia,ctx);
		                    }
               }
                // Pops this policy's element, restoring the stack for the caller.
                nodeStack.pop();
        }
}
