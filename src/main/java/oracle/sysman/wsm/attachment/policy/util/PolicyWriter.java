/*
 * Turns policy model objects into XML, either through pluggable serializers that build a DOM
 * document or through JAXB marshalling of schema-bound objects. Each serializer-based method makes
 * a fresh marshal context holding an empty namespace-aware document and the map given to init. It
 * looks up a serializer by a namespace-URI-colon-local-name key, falls back to the context's
 * default serializer, and lets the serializer fill the document. The method then returns that
 * document or writes it to a stream or writer. The schema-object methods wrap their argument
 * through a schema factory and marshal it with one JAXB context and marshaller, shared by every
 * instance, built lazily and guarded by locks. init must run before any serializer-based method,
 * because until then the map handed to each context is null.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.wsm.attachment.policy.parser.IPolicyWriter;
import oracle.sysman.wsm.attachment.policy.schema.ModelInfo;
import oracle.sysman.wsm.attachment.policy.schema.orawsp.WsmAssembly;
import oracle.sysman.wsm.attachment.policy.schema.repository.RepositoryInfo;
import oracle.sysman.wsm.attachment.policy.schema.sca11.Intent;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySet;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.logging.PolicyMessageLogger;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;

/**
 * Only code in this package can construct instances. Each instance keeps its own serializer map,
 * while the JAXB context and marshaller are static and shared.
 */
public class PolicyWriter implements IPolicyWriter {

  /* Logging */
  private static final String CLASSNAME = PolicyWriter.class.getName();
  
  /**
   * Used only at FINEST level, for serializer keys and a failed formatting property.
   */
  private static final Logger TRACELOGGER =
    Logger.getLogger(CLASSNAME);
  
 
  /**
   * Private copy of the map passed to init, keyed by namespace URI plus colon plus local name. It
   * stays null until init runs, and every marshal context built afterwards receives it.
   */
  private Map<String, ISerializer> serializerMap = null;
  /** Singleton JaxB Context object */
  private static JAXBContext jaxbContext = null;
  
  /**
   * Shared by all threads and instances. A JAXB Marshaller is not safe for concurrent use, so both
   * marshalObject overloads lock on it for each call.
   */
  private static Marshaller marshaller = null;
  
  /**
   * Initializes the JAXB class. If it is already initialized, it will do nothing.
   * @throws JAXBException
   */
  private static synchronized void initializeJAXB () throws JAXBException
  {
	// Because the whole method is synchronized, only the first successful call builds the context
	// and later calls return at once. A failed build leaves the field null, so the next call tries
	// again.
	if (null == jaxbContext)
	{
	    try {
		    // Runs the schema loading as a privileged action, so permission checks made while
		    // loading classes stop at this code's protection domain instead of also covering every
		    // caller on the stack.
		    AccessController.doPrivileged(
		            new PrivilegedExceptionAction<Object>() {
		                public Object run() throws JAXBException {
		                	try
		            		  {
		                  // Use factory object classloader to load policy schemas
		                		jaxbContext =
		                        JAXBContext.newInstance(ModelInfo.getPackagePath(), 
		                                                ModelInfo.getFactoryORAWSP().getClass().getClassLoader());
		            		  }
		            		  catch (JAXBException jaxBE)
		            		  {
		            			// The failure is logged and rethrown; jaxbContext stays null, so
		            			// no marshaller is created and the next call retries.
		            			PolicyMessageLogger.severeJAXBContextCreationError(jaxBE);
		            			throw jaxBE;
		            		  }

		            	  try
		            	  {
		            		// Created only after the context exists, so the marshaller is always
		            		// tied to the current shared context.
		            		marshaller = jaxbContext.createMarshaller();
		            		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		            	  }
		            	  catch (PropertyException propE)
		            	  {
		            		// PropertyException extends JAXBException, so it has to be caught
		            		// before the general case. Losing formatted output is tolerated: the
		            		// marshaller is kept and simply writes unindented XML.
		            		TRACELOGGER.log(Level.FINEST, "Unable to set Property jaxb.formatted.output", propE);
		            	  }
		            	  catch (JAXBException jaxBE)
		            	  {
		            		// Clearing the context makes the next call rebuild both objects.
		            		// Without this, the non-null context would skip initialization while
		            		// marshaller stayed null.
		            		jaxbContext = null;
		            		PolicyMessageLogger.severeMarshallerCreationError(jaxBE);
		            		throw jaxBE;
		            	  }
		            	  
		            	  return null;
		                }
		            }
		    );
		}catch (PrivilegedActionException pae){
		  // The action's run method declares only JAXBException as a checked exception, so this
		  // cast holds. Unchecked exceptions leave doPrivileged unwrapped.
		  throw (JAXBException)pae.getException();	
		}
	}
  }
  /**
   * No setup happens here; the caller must invoke init before using any serializer-based method.
   */
  PolicyWriter()
  {
  }
  
  
  /**
   * Every call builds a brand-new empty document and an empty name stack. Documents from one write
   * therefore never leak into another, and serializers start with no nesting state.
   */
  private MarshalContext createMarshalContext()
  {
    Document doc = null;
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed because serializers and keys work with qualified names made
      // of a namespace URI plus a local name.
      dbf.setNamespaceAware(true);
      dbf.setValidating(false);
      dbf.setIgnoringElementContentWhitespace(false);
      dbf.setIgnoringComments(false);
      DocumentBuilder builder = dbf.newDocumentBuilder();
      doc = builder.newDocument();
    }
    catch (ParserConfigurationException ex)
    {
      PolicyMessageLogger.severeMarshalException(ex);
      // A parser configuration failure becomes an unchecked exception, so it escapes even the
      // methods that declare only PolicySerializationFailedException.
      throw new RuntimeException(ex);
    }

    return new MarshalContext(doc, serializerMap, new Stack<String>());
  }
  public void init(Map<String, ISerializer> serialMap)
  {
    // Copies the entries, so later changes to the caller's map do not affect lookups. A null
    // argument makes the HashMap copy constructor throw.
    serializerMap = new HashMap<String, ISerializer>(serialMap);
  }

       
  private String marshalObject(Object object) throws JAXBException
  {
    // Makes sure the shared context and marshaller exist, and lets a JAXBException from building
    // them propagate before any marshalling is attempted.
    initializeJAXB();
    try {
        StringWriter writer = new StringWriter();
	// Holds the lock only for the marshal call itself; the StringWriter belongs to this call, so
	// reading it afterwards needs no lock.
	synchronized(marshaller)
	{
	  // Output is indented unless setting the formatting property failed during initialization.
	  marshaller.marshal(object, new PrintWriter(writer));
	}
	return writer.toString();
    } catch (JAXBException e) {
        PolicyMessageLogger.severeStringMarshalFailedError(e);
	throw e;
    }
  }

  /**
   * Marshals into a caller-owned DOM node instead of text, under the same shared-marshaller lock
   * as the string variant.
   */
  private void marshalObject(Object object, Document document) throws JAXBException
  {
    initializeJAXB();
    try {
    	synchronized(marshaller)
    	{
		marshaller.marshal(object, document);
    	}
	} catch (JAXBException e) {
	    PolicyMessageLogger.severeDocumentMarshalFailedError(e);
		throw e;
	}
  }
  
  /**
   * Uses a fixed assertion-template key instead of one built from the object's QName, and returns
   * the filled document without writing it anywhere.
   */
  public Document parseAssertionTemplate(IAssertionTemplate at) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    String key="http://schemas.oracle.com/ws/2006/01/policy:AssertionTemplate";
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    // When no serializer is registered for the key, the context's default serializer handles the
    // object.
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(at, ctx);
    
    return ctx.getDocument();
  }
  
  /**
   * Returns the document the chosen serializer built, without writing it out.
   */
  public Document parsePolicy(IPolicy policy) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policy.getQName();
    
    // Builds the map key as namespace URI, colon, local part; for example, namespace "urn:a" and
    // local name "Policy" give "urn:a:Policy". The key is only matched whole, so colons inside the
    // URI do no harm.
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policy, ctx);
    
    return ctx.getDocument();
  }
  
  /**
   * Same lookup-and-fallback steps as parsePolicy, keyed by the attachment's QName.
   */
  public Document parsePolicyAttachment(IPolicyAttachment policyAttachment) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policyAttachment.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policyAttachment, ctx);
    
    return ctx.getDocument();
  }
      
  /**
   * Rejects a null intent with an IllegalArgumentException whose message comes from the message
   * logger, then returns the marshalled XML as a string.
   */
  public String write(Intent intent) throws JAXBException
  {
  	if (null == intent)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullIntentMarshallError());
  	}
  	// The SCA 1.1 factory wraps the intent as a root element that the marshaller can write.
  	return marshalObject(ModelInfo.getFactorySCA11().createIntent(intent));
  }

  /**
   * Checks the intent before the document, so when both are null the intent error is the one
   * reported.
   */
  public void write(Intent intent,
                    Document       document) throws JAXBException
  {
  	if (null == intent)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullIntentMarshallError());
  	}
  	if (null == document)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullDocumentMarshallError());
  	}
  	// The marshalled intent is appended into the given document through the shared marshaller.
  	marshalObject(ModelInfo.getFactorySCA11().createIntent(intent), document);
  }
  
  /**
   * Same null rejection and factory wrapping as the intent variant, applied to a policy set.
   */
  public String write(PolicySet policySet) throws JAXBException
  {
  	if (null == policySet)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullPolicySetMarshallError());
  	}
  	return marshalObject(ModelInfo.getFactorySCA11().createPolicySet(policySet));
  }

  /**
   * Checks the policy set before the document, then marshals into the given document.
   */
  public void write(PolicySet policySet,
                    Document   document) throws JAXBException
  {
  	if (null == policySet)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullPolicySetMarshallError());
  	}
  	if (null == document)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullDocumentMarshallError());
  	}
  	marshalObject(ModelInfo.getFactorySCA11().createPolicySet(policySet), document);
  }

  /**
   * The repository factory wraps the repository info with createLastUpdate before it is marshalled
   * to a string.
   */
  public String write(RepositoryInfo repositoryInfo) throws JAXBException
  {
  	if (null == repositoryInfo)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullRepositoryInfoMarshallError());
  	}
  	return marshalObject(ModelInfo.getFactoryREPOSITORY().createLastUpdate(repositoryInfo));
  }

  /**
   * Checks the repository info before the document, then marshals into the given document.
   */
  public void write(RepositoryInfo repositoryInfo,
                    Document       document) throws JAXBException
  {
  	if (null == repositoryInfo)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullRepositoryInfoMarshallError());
  	}
  	if (null == document)
  	{
  		throw new IllegalArgumentException (PolicyMessageLogger.severeNullDocumentMarshallError());
  	}
  	marshalObject(ModelInfo.getFactoryREPOSITORY().createLastUpdate(repositoryInfo), document);
  }
  
  /**
   * Serializes the assertion into a fresh document and writes it to the stream, keyed by the
   * assertion's own QName.
   */
  public void writeAssertion(IAssertion ia, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    String key=ia.getQName().getNamespaceURI() +":"+ia.getQName().getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(ia, ctx);
    
    Document doc=ctx.getDocument();
    // Any exception from writing is logged and rethrown as PolicySerializationFailedException,
    // with the assertion QName as the message argument.
    try {
          XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWriteAssertionTransformerException(ia.getQName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(),new Object[]{ia.getQName()}, ex);
    }    
  }
  
  /**
   * Unlike the stream variant, this one declares namespaces on the document before writing it.
   */
  public void writeAssertion(IAssertion ia, Writer writer) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    String key=ia.getQName().getNamespaceURI() +":"+ia.getQName().getLocalPart();

    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(ia, ctx);
    
    Document doc=ctx.getDocument();
    
    // Registers the assertion's namespace and then that of each attribute QName, so prefixed names
    // in the output can resolve. With no attributes, only the assertion's own namespace is added.
    XMLUtils.addNamespace(doc, ia.getQName());
    Map<QName,String> attrs=ia.getAttributes();
    Iterator <QName> attrIter=attrs.keySet().iterator();
    while(attrIter.hasNext()){
      QName key1=attrIter.next();
      XMLUtils.addNamespace(doc, key1);
    }

    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWriteAssertionTransformerException(ia.getQName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(),new Object[]{ia.getQName()}, ex);
    }
                
  }
  
  /**
   * Uses the fixed assertion-template key, and on failure identifies the template by its name
   * rather than a QName.
   */
  public void writeAssertionTemplate(IAssertionTemplate at, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    String key="http://schemas.oracle.com/ws/2006/01/policy:AssertionTemplate";
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(at, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWriteAssertionTemplateTransformerException(at.getName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(), 
                                                     new Object[]{at.getName()},
                                                     ex);    
    }    
  }
  
  /**
   * Writer counterpart of the stream variant above, with the same key, fallback and error
   * wrapping.
   */
  public void writeAssertionTemplate(IAssertionTemplate at, Writer writer) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    String key="http://schemas.oracle.com/ws/2006/01/policy:AssertionTemplate";
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(at, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWriteAssertionTemplateTransformerException(at.getName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(), 
                                                     new Object[]{at.getName()},
                                                     ex);    
    }    
  }


  /**
   * Config objects are always looked up under one fixed config key, whatever their own type.
   */
  public void writeConfig(IConfig config, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    String key="http://schemas.oracle.com/ws/2006/01/policy:Config";
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(config, ctx);

    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        // The config's name labels both the log entry and the rethrown exception.
        PolicyMessageLogger.apiSevereWriteConfigTransformerException(config.getName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(), 
                                                     new Object[]{config.getName()},
                                                     ex);    
    }    
  }
  
  /**
   * Same steps as the stream variant; it also traces the lookup key at FINEST.
   */
  public void writeConfig(IConfig config, Writer writer) throws PolicySerializationFailedException {
   MarshalContext ctx = createMarshalContext();
    String key="http://schemas.oracle.com/ws/2006/01/policy:Config";
    
    TRACELOGGER.log(Level.FINEST,"Key:"+key);
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(config, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWriteConfigTransformerException(config.getName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(),
                                                     new Object[]{config.getName()},
                                                     ex);    
    }    
  }

  
  /**
   * The key comes from the policy's QName. Failures are reported with the policy name, not the
   * QName.
   */
  public void writePolicy(IPolicy policy, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policy.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policy, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolicyTransformerException(policy.getPolicyName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(), 
                                                      new Object[]{policy.getPolicyName()},
                                                      ex);
    }    
  }
  
  /**
   * Writer counterpart of writePolicy; it also traces the computed key at FINEST.
   */
  public void writePolicy(IPolicy policy, Writer writer) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policy.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();

    TRACELOGGER.log(Level.FINEST,"Key:"+key);
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policy, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolicyTransformerException(policy.getPolicyName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(),
                                                     new Object[]{policy.getPolicyName()},
                                                     ex);
    }    
  }
  
  /**
   * The key comes from the attachment's QName. Failures are labelled with the attachment name.
   */
  public void writePolicyAttachment(IPolicyAttachment policyAttachment, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policyAttachment.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policyAttachment, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolicyAttachmentTransformerException(policyAttachment.getAttachmentName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(),
                                                     new Object[]{policyAttachment.getAttachmentName()},
                                                     ex);
    }    
  }
  
  /**
   * Writer counterpart of the stream variant, including the same attachment-name labelling on
   * failure.
   */
  public void writePolicyAttachment(IPolicyAttachment policyAttachment, Writer writer) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policyAttachment.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    TRACELOGGER.log(Level.FINEST,"Key:"+key);
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policyAttachment, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolicyAttachmentTransformerException(policyAttachment.getAttachmentName(),ex);
	throw new PolicySerializationFailedException(ex.getMessage(),
                                                     new Object[]{policyAttachment.getAttachmentName()},ex);
    }    
  }

  /**
   * Uses a fixed policy-reference key regardless of the reference's own QName. Only the error path
   * reads its QName.
   */
  public void writePolicyReference(IPolicyReference polRef, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    String key="http://schemas.xmlsoap.org/ws/2004/09/policy:PolicyReference";

    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(polRef, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolRefTransformerException(polRef.getQName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(), new Object[]{polRef.getQName()}, ex);    
    }    
  }
  
  /**
   * Writer counterpart of the stream variant, with the same fixed key and error wrapping.
   */
  public void writePolicyReference(IPolicyReference ref, Writer writer) throws PolicySerializationFailedException {
   MarshalContext ctx = createMarshalContext();
    String key="http://schemas.xmlsoap.org/ws/2004/09/policy:PolicyReference";
    
      TRACELOGGER.log(Level.FINEST,"Key:"+key);
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }

    serializer.write(ref, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolRefTransformerException(ref.getQName(), ex);
	throw new PolicySerializationFailedException(ex.getMessage(), new Object[]{ref.getQName()}, ex);
    }    
  }
  
  /**
   * The key comes from the policy set's QName, which is captured once and reused on the error
   * path.
   */
  public void writePolicySet(IPolicySet policySet, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policySet.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policySet, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
      XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        // The log entry receives the whole policy set, while the thrown exception carries only its
        // QName.
        PolicyMessageLogger.apiSevereWritePolicySetTransformerException(policySet,ex);
	throw new PolicySerializationFailedException(ex.getMessage(), new Object[]{assertionQName}, ex);    
    }        
  }
  
  /**
   * Writer counterpart of writePolicySet, with the same split between the logged object and the
   * exception argument.
   */
  public void writePolicySet(IPolicySet policySet, Writer writer) throws PolicySerializationFailedException {
   MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policySet.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    TRACELOGGER.log(Level.FINEST,"Key:"+key);
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policySet, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolicySetTransformerException(policySet, ex);
	throw new PolicySerializationFailedException(ex.getMessage(), new Object[]{assertionQName}, ex);    
    }    
  }
  
  /**
   * The key comes from the subject's QName, which also labels any write failure.
   */
  public void writePolicySubject(IPolicySubject policySubj, OutputStream out) throws PolicySerializationFailedException {
    MarshalContext ctx = createMarshalContext();
    
    QName assertionQName=policySubj.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policySubj, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
      XMLUtils.write(doc, false, out);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolSubTransformerException(assertionQName,ex);
	throw new PolicySerializationFailedException(ex.getMessage(),new Object[]{assertionQName},ex);    
    }        
  }
  
  /**
   * Writer counterpart of writePolicySubject; it also traces the key at FINEST.
   */
  public void writePolicySubject(IPolicySubject policySubj, Writer writer) throws PolicySerializationFailedException {
   MarshalContext ctx = createMarshalContext();
    QName assertionQName=policySubj.getQName();
    
    String key=assertionQName.getNamespaceURI() +":"+assertionQName.getLocalPart();
    TRACELOGGER.log(Level.FINEST,"Key:"+key);
    
    ISerializer serializer = ctx.getSerializerEntry(key);
    
    if(serializer==null){
      serializer = ctx.getDefaultSerializerEntry();
    }
    
    serializer.write(policySubj, ctx);
    
    Document doc=ctx.getDocument();
    
    try {
          XMLUtils.write(doc, false, writer);
    } catch (Exception ex) {
        PolicyMessageLogger.apiSevereWritePolSubTransformerException(assertionQName, ex);
	throw new PolicySerializationFailedException(ex.getMessage(), new Object[]{assertionQName}, ex);    
    }    
  }
  
  /**
   * Marshals the assembly object directly, with no factory wrapper, and rejects null with an
   * IllegalArgumentException whose message comes from the message logger.
   */
  public String writeWsmAssembly(WsmAssembly assembly) throws JAXBException
  {
	if (null == assembly)
	{
		throw new IllegalArgumentException(PolicyMessageLogger.severeInvalidStringPolicySetUnmarshalError());
	}
	return marshalObject(assembly);	  
  }
}
