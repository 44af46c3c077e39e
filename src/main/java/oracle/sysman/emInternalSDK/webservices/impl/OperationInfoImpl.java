/*
 * Models one operation of a SOAP port for testing. The constructor reads the binding's style, use,
 * body namespace, SOAP action and declared headers, then builds one argument tree per input part
 * (leaving out parts bound as headers) and one per output part. Callers fill argument and header
 * values, getSOAPMessage turns them into a SAAJ request, and invokeWithDispatch sends it, keeping
 * the reply in m_response or the error text in m_httpError for the fault and response getters.
 * getParamsFromRequestMessage works the other way, filling the same argument trees from request
 * text. invokeWithDispatch swaps m_headers and m_soapAction for the length of a call and restores
 * them in finally blocks.
 */
package oracle.sysman.emInternalSDK.webservices.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.extensions.soap.SOAPBinding;

import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;
import oracle.sysman.emInternalSDK.webservices.api.Header;
import oracle.sysman.emInternalSDK.webservices.api.OperationArgument;
import oracle.sysman.emInternalSDK.webservices.api.OperationInfo;
import oracle.sysman.emInternalSDK.webservices.util.MessagePair;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;
import oracle.webservices.model.Operation;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One operation of a SOAP port, read from its WSDL binding. The request is
 * built with SAAJ from the operation's arguments (one per input message part:
 * the part's element for document style, children of the operation's wrapper
 * for RPC style), sent with a SAAJ connection and the reply kept.
 */
class OperationInfoImpl implements OperationInfo {
	/** WS-Addressing, whose ReplyTo header carries the reply address of an asynchronous request. */
	private static final String WSA = "http://www.w3.org/2005/08/addressing";

	private final Definition m_def;
	private final SchemaTypes m_schema;
	private final QName m_portQName;
	private final Port m_port;
	private final BindingOperation m_bop;
	private final boolean m_soap12;
	/**
	 * STYLE_RPC only when the binding or operation says "rpc"; any other or missing style is
	 * treated as document.
	 */
	private final int m_style;
	private final int m_use;
	private final String m_namespace;
	/**
	 * Null when the binding operation has no SOAP operation element; invokeWithDispatch replaces
	 * it for the length of one call.
	 */
	private String m_soapAction;
	private boolean m_soapActionEnabled = true;
	private String m_endpointURL;
	/**
	 * One entry per input message part that is not bound as a header, in message part order.
	 */
	private ArrayList<OperationArgument> m_args = new ArrayList<OperationArgument>();
	private ArrayList<Header> m_headers = new ArrayList<Header>();
	private ArrayList<OperationArgument> m_returnValues = new ArrayList<OperationArgument>();
	/**
	 * Extra header elements, deep-copied into every request that getSOAPMessage builds.
	 */
	private final ArrayList<SOAPHeaderElement> m_addedHeaders = new ArrayList<SOAPHeaderElement>();
	/**
	 * Keyed by policy name, with the policy category as the value.
	 */
	private final Map<String, String> m_policyReferences = new HashMap<String, String>();
	private final List<String> m_disabledPolicyCategories = new ArrayList<String>();
	private final Map<String, String> m_policyConfig = new HashMap<String, String>();
	private String m_userid;
	private String m_passwd;
	private String m_proxyHost;
	private int m_proxyPort;
	private boolean m_enableValidation;
	private String m_replyTo;
	/**
	 * Copied onto each request in invokeWithDispatch after the message is built.
	 */
	private MimeHeaders m_mimeHeaders = new MimeHeaders();
	/**
	 * Reply and error text of the last send; invokeWithDispatch resets both before each call.
	 */
	private SOAPMessage m_response;
	private String m_httpError;

	OperationInfoImpl(Definition def, SchemaTypes schema, QName portQName, Port port, BindingOperation bop)
			throws SoapTestException {
		m_def = def;
		m_schema = schema;
		m_portQName = portQName;
		m_port = port;
		m_bop = bop;
		m_soap12 = ParsedWSDLImpl.isSoap12(port);
		m_endpointURL = ParsedWSDLImpl.getAddress(port);

		// The binding's style is read first so that a style on the operation can override it; if
		// several SOAP binding elements exist, the last one wins.
		String style = null;
		for (Object e : port.getBinding().getExtensibilityElements()) {
			if (e instanceof SOAPBinding)
				style = ((SOAPBinding) e).getStyle();
			else if (e instanceof SOAP12Binding)
				style = ((SOAP12Binding) e).getStyle();
		}
		for (Object e : bop.getExtensibilityElements()) {
			if (e instanceof SOAPOperation) {
				m_soapAction = ((SOAPOperation) e).getSoapActionURI();
				if (((SOAPOperation) e).getStyle() != null)
					style = ((SOAPOperation) e).getStyle();
			} else if (e instanceof SOAP12Operation) {
				m_soapAction = ((SOAP12Operation) e).getSoapActionURI();
				if (((SOAP12Operation) e).getStyle() != null)
					style = ((SOAP12Operation) e).getStyle();
			}
		}
		// Example: binding style "rpc" with a null operation style gives STYLE_RPC; binding "rpc"
		// with operation "document" gives STYLE_DOCUMENT.
		m_style = "rpc".equals(style) ? STYLE_RPC : STYLE_DOCUMENT;

		String use = null;
		String ns = null;
		BindingInput bin = bop.getBindingInput();
		if (bin != null) {
			// Header extensions register their headers here, before buildArguments below, so that
			// headerPartNames already lists them and those parts stay out of the body arguments.
			for (Object e : bin.getExtensibilityElements()) {
				if (e instanceof javax.wsdl.extensions.soap.SOAPBody) {
					use = ((javax.wsdl.extensions.soap.SOAPBody) e).getUse();
					ns = ((javax.wsdl.extensions.soap.SOAPBody) e).getNamespaceURI();
				} else if (e instanceof SOAP12Body) {
					use = ((SOAP12Body) e).getUse();
					ns = ((SOAP12Body) e).getNamespaceURI();
				} else if (e instanceof SOAPHeader) {
					addDeclaredHeader(((SOAPHeader) e).getMessage(), ((SOAPHeader) e).getPart());
				} else if (e instanceof SOAP12Header) {
					addDeclaredHeader(((SOAP12Header) e).getMessage(), ((SOAP12Header) e).getPart());
				}
			}
		}
		// Only "encoded" selects encoded use; "literal", a null value or anything else gives
		// literal.
		m_use = "encoded".equals(use) ? USE_ENCODED : USE_LITERAL;
		// This namespace names the RPC wrapper element and the operation name; it falls back to
		// the definition's target namespace.
		m_namespace = (ns != null) ? ns : def.getTargetNamespace();
		m_args = buildArguments(inputMessage(), headerPartNames());
		// Output parts are built with an empty skip list, so every output part becomes a return
		// value.
		if (bop.getOperation().getOutput() != null && bop.getOperation().getOutput().getMessage() != null)
			m_returnValues = buildArguments(bop.getOperation().getOutput().getMessage(), new ArrayList<String>());
	}

	/**
	 * Null when the operation has no input; buildArguments then returns an empty list.
	 */
	private Message inputMessage() {
		return (m_bop.getOperation().getInput() == null) ? null : m_bop.getOperation().getInput().getMessage();
	}

	/**
	 * Works as the list of header part names because addDeclaredHeader sets each header's node id
	 * to its part name.
	 */
	private List<String> headerPartNames() {
		List<String> names = new ArrayList<String>();
		for (Header h : m_headers)
			names.add(h.getType().getNodeId());
		return names;
	}

	/**
	 * A header whose message or part is not in the definition is skipped without error. A part
	 * that has no element name gets an unqualified QName made from its part name.
	 */
	private void addDeclaredHeader(QName messageName, String partName) {
		Message msg = m_def.getMessage(messageName);
		Part part = (msg == null) ? null : msg.getPart(partName);
		if (part == null)
			return;
		QName qn = (part.getElementName() != null) ? part.getElementName() : new QName(partName);
		LeafArgTypeImpl arg = new LeafArgTypeImpl(partName, qn, typeOf(part), null);
		arg.setNodeId(partName);
		m_headers.add(new Header(qn, arg));
	}

	/**
	 * Each argument's node id is its part name; ComplexElementArgTypeImpl builds child ids from
	 * it, such as "order/0" and "order/1".
	 */
	private ArrayList<OperationArgument> buildArguments(Message msg, List<String> skip) {
		ArrayList<OperationArgument> args = new ArrayList<OperationArgument>();
		if (msg == null)
			return args;
		for (Object o : msg.getOrderedParts(null)) {
			Part part = (Part) o;
			if (skip.contains(part.getName()))
				continue;
			ArgType arg = m_schema.argFor(part, false);
			arg.setNodeId(part.getName());
			args.add(new OperationArgument(part.getName(), arg));
		}
		return args;
	}

	private static String typeOf(Part part) {
		// The type name wins over the element name; only the local part is kept, and the result is
		// null when the part has neither.
		QName t = (part.getTypeName() != null) ? part.getTypeName() : part.getElementName();
		return (t == null) ? null : t.getLocalPart();
	}

	public QName getOperationPortName() {
		return m_portQName;
	}

	public QName getOperationName() {
		// Uses the SOAP body namespace (or target namespace), not the namespace of the portType
		// operation.
		return new QName(m_namespace, m_bop.getName());
	}

	public String getOperationNameStr() {
		return m_bop.getName();
	}

	public String getInputMessageName() {
		Message m = inputMessage();
		return (m == null || m.getQName() == null) ? null : m.getQName().getLocalPart();
	}

	public String getOutputMessageName() {
		javax.wsdl.Output out = m_bop.getOperation().getOutput();
		return (out == null || out.getMessage() == null) ? null : out.getMessage().getQName().getLocalPart();
	}

	public ArrayList<OperationArgument> getOperationArguments() {
		return m_args;
	}

	/**
	 * Returns the same live list as getOperationArguments, so a change made through either one
	 * shows in both.
	 */
	public ArrayList<OperationArgument> getCurrentOperationArguments() {
		return m_args;
	}

	public ArrayList<OperationArgument> getResponseArguments() {
		return m_returnValues;
	}

	public String[] getArgumentNames() {
		String[] names = new String[m_args.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = m_args.get(i).getName();
		return names;
	}

	public void setArguments(ArrayList<OperationArgument> opargs) {
		m_args = opargs;
	}

	public int getNumHeaders() {
		return m_headers.size();
	}

	public ArrayList<Header> getHeaders() {
		return m_headers;
	}

	/**
	 * The wrappers are new on each call but hold the headers' own ArgType objects, so values set
	 * through them reach the request.
	 */
	public ArrayList<OperationArgument> getHeaderArguments() {
		ArrayList<OperationArgument> args = new ArrayList<OperationArgument>();
		for (Header h : m_headers)
			args.add(new OperationArgument(h.getQName().getLocalPart(), h.getType()));
		return args;
	}

	public Header getHeader(int index) {
		return m_headers.get(index);
	}

	public void setHeader(Header header, int index) {
		m_headers.set(index, header);
	}

	/**
	 * Changes the type of an existing header; an index out of range throws ArrayList's
	 * IndexOutOfBoundsException.
	 */
	public void setHeader(ArgType type, int index) {
		m_headers.get(index).setType(type);
	}

	public boolean isDocLitWrapped() {
		// Example: a document/literal operation "getQuote" with one part of element getQuote gives
		// true; with element getQuoteRequest it gives false.
		if (m_style != STYLE_DOCUMENT || m_use != USE_LITERAL || m_args.size() != 1)
			return false;
		QName el = m_args.get(0).getType() == null ? null : qnameOf(m_args.get(0).getType());
		return el != null && el.getLocalPart().equals(m_bop.getName());
	}

	private static QName qnameOf(ArgType t) {
		// Null stands for a type that cannot give a qualified name.
		try {
			return t.getQName();
		} catch (SoapTestException e) {
			return null;
		}
	}

	public int getSoapVersion() {
		return m_soap12 ? SOAP_12 : SOAP_11;
	}

	public String getSoapAction() {
		return m_soapAction;
	}

	public void setSoapAction(String soapAction) {
		m_soapAction = soapAction;
	}

	public boolean getSoapActionEnableFlag() {
		return m_soapActionEnabled;
	}

	public void setSoapActionEnableFlag(boolean soapActionEnableFlag) {
		m_soapActionEnabled = soapActionEnableFlag;
	}

	public int getStyle() {
		return m_style;
	}

	public String getEncodingStyle() {
		// Null for literal use; for encoded use, the SOAP encoding URI of the port's SOAP version.
		return (m_use == USE_ENCODED) ? (m_soap12 ? SOAPConstants.URI_NS_SOAP_1_2_ENCODING
				: SOAPConstants.URI_NS_SOAP_ENCODING) : null;
	}

	public int getUse() {
		return m_use;
	}

	public String getContentType() {
		return m_soap12 ? SOAPConstants.SOAP_1_2_CONTENT_TYPE : SOAPConstants.SOAP_1_1_CONTENT_TYPE;
	}

	/**
	 * Builds a new message on each call, in this order: declared headers that have a value, then
	 * added header elements, then ReplyTo, then the body.
	 */
	public SOAPMessage getSOAPMessage() throws SoapTestException {
		try {
			MessageFactory mf = MessageFactory.newInstance(m_soap12 ? SOAPConstants.SOAP_1_2_PROTOCOL
					: SOAPConstants.SOAP_1_1_PROTOCOL);
			SOAPMessage msg = mf.createMessage();
			javax.xml.soap.SOAPHeader header = msg.getSOAPHeader();
			for (Header h : m_headers) {
				// Declared headers without a value are left out of the request.
				if (h.getType() != null && h.getType().getValue() != null)
					addValue(header, h.getQName(), h.getType().getValue());
			}
			for (SOAPHeaderElement he : m_addedHeaders)
				header.appendChild(header.getOwnerDocument().importNode(he, true));
			if (m_replyTo != null)
				header.addHeaderElement(new QName(WSA, "ReplyTo", "wsa")).addChildElement(new QName(WSA, "Address", "wsa"))
						.addTextNode(m_replyTo);
			SOAPBody body = msg.getSOAPBody();
			SOAPElement parent = body;
			// RPC style wraps the arguments in an element named for the operation in m_namespace
			// with prefix ns1; encoded use also sets encodingStyle on that wrapper.
			if (m_style == STYLE_RPC) {
				parent = body.addChildElement(new QName(m_namespace, m_bop.getName(), "ns1"));
				if (m_use == USE_ENCODED)
					parent.setEncodingStyle(getEncodingStyle());
			}
			for (OperationArgument arg : m_args) {
				ArgType t = arg.getType();
				// RPC arguments are named by their unqualified part name; document arguments are
				// named by their argument's qualified name.
				QName qn = (m_style == STYLE_RPC) ? new QName(arg.getName()) : qnameOf(t);
				write(parent, qn, t);
			}
			// The SOAPAction MIME header is set, in quotes, only for SOAP 1.1 when enabled and
			// known; for example, action urn:buy gives SOAPAction: "urn:buy".
			if (m_soapActionEnabled && m_soapAction != null && !m_soap12)
				msg.getMimeHeaders().setHeader("SOAPAction", "\"" + m_soapAction + "\"");
			// saveChanges writes the header and content changes into the message before it is sent
			// or serialised.
			msg.saveChanges();
			return msg;
		} catch (SOAPException e) {
			throw new SoapTestException(e);
		}
	}

	/**
	 * Writes an argument under the given name: a complex one as an element
	 * holding its children (leaving out optional children without a value and
	 * choices not taken), a simple one through addValue.
	 */
	private static void write(SOAPElement parent, QName qn, ArgType t) throws SOAPException {
		// A complex argument whose value is an element is written as that element, so a value read
		// back from request text wins over its child tree.
		if (t == null || !t.isComplex() || t.getValue() instanceof Element) {
			addValue(parent, qn, t == null ? null : t.getValue());
			return;
		}
		SOAPElement el = addChild(parent, qn);
		try {
			for (ArgType c : t.getAllChildElements()) {
				// Children not chosen are skipped, and so are choice members that are simple and
				// have no value; a chosen complex member is still written.
				if (!c.isChosen() || (c.isInChoice() && c.getValue() == null && !c.isComplex()))
					continue;
				// An optional simple child without a value is left out; a required one without a
				// value becomes an empty element.
				if (!c.isComplex() && !c.isRequired() && c.getValue() == null)
					continue;
				write(el, c.getQName(), c);
			}
		} catch (SoapTestException e) {
			// Wrapped so that the recursion fits the SOAPException signature; getSOAPMessage wraps
			// it again as a SoapTestException.
			throw new SOAPException(e);
		}
	}

	/** A value that is an element goes in as it stands; text goes in an element of the given name. */
	private static void addValue(SOAPElement parent, QName qn, Object value) throws SOAPException {
		// The name is not used for an element value; a null value gives an empty element of the
		// given name.
		if (value instanceof Element) {
			parent.appendChild(parent.getOwnerDocument().importNode((Element) value, true));
			return;
		}
		SOAPElement el = addChild(parent, qn);
		if (value != null)
			el.addTextNode(value.toString());
	}

	/** A child element of the given name: unqualified, or in its namespace under prefix ns0. */
	private static SOAPElement addChild(SOAPElement parent, QName qn) throws SOAPException {
		// Every namespaced child uses the prefix ns0, whatever its namespace.
		return (qn.getNamespaceURI() == null || qn.getNamespaceURI().isEmpty())
				? parent.addChildElement(qn.getLocalPart())
				: parent.addChildElement(new QName(qn.getNamespaceURI(), qn.getLocalPart(), "ns0"));
	}

	public SOAPMessage getSOAPMessageWithDispatch(String endpoint, QName portName, QName operationName)
			throws SoapTestException {
		// The endpoint, port and operation parameters do not change the message; it is the same as
		// getSOAPMessage.
		return getSOAPMessage();
	}

	public SOAPMessage invokeOperation(String wsdlLoc, String portName, String operationName, int mode)
			throws SoapTestException {
		// The parameters are not used; the request goes to the current endpoint with the current
		// SOAP action.
		return invokeWithDispatch(m_endpointURL, m_soapAction, m_portQName, getOperationName());
	}

	public ArrayList<OperationArgument> getReturnValues() {
		return m_returnValues;
	}

	public SOAPHeaderElement addHeaderElement(String nsuri, String localName, String prefix)
			throws SoapTestException {
		try {
			// The header element is made in a throwaway message of the port's SOAP version. The
			// caller may still add children to the returned element, and it is copied into each
			// request built later.
			SOAPMessage scratch = MessageFactory.newInstance(m_soap12 ? SOAPConstants.SOAP_1_2_PROTOCOL
					: SOAPConstants.SOAP_1_1_PROTOCOL).createMessage();
			SOAPHeaderElement he = scratch.getSOAPHeader().addHeaderElement(new QName(nsuri, localName, prefix));
			m_addedHeaders.add(he);
			return he;
		} catch (SOAPException e) {
			throw new SoapTestException(e);
		}
	}

	public void addHeaderElement(SOAPHeaderElement headerElement) {
		m_addedHeaders.add(headerElement);
	}

	public void refreshOperationArguments() {
		// Rebuilds the trees from the WSDL, so values held in the old trees are lost; header parts
		// are skipped as in the constructor.
		m_args = buildArguments(inputMessage(), headerPartNames());
	}

	public boolean isResponseFault() {
		return getResponseFault() != null;
	}

	public SOAPFault getResponseFault() {
		try {
			// Null when there is no reply yet, when the reply holds no fault, or when its body
			// cannot be read.
			return (m_response != null && m_response.getSOAPBody().hasFault()) ? m_response.getSOAPBody().getFault()
					: null;
		} catch (SOAPException e) {
			return null;
		}
	}

	public String getEndpointURL() {
		return m_endpointURL;
	}

	public void setEndpointURL(String endpointURL) {
		m_endpointURL = endpointURL;
	}

	public void addPolicyReference(String policyCategory, String policyName) {
		// Since the key is the policy name, adding a name again replaces its category.
		m_policyReferences.put(policyName, policyCategory);
	}

	public void addDisabledPolicyCatetory(String policyCategory) {
		m_disabledPolicyCategories.add(policyCategory);
	}

	public void addPolicyConfigProperties(Map<String, String> properties) {
		m_policyConfig.putAll(properties);
	}

	public void clearPolicyReference(String policyName) {
		m_policyReferences.remove(policyName);
	}

	public void clearAllPolicyReferences() {
		// Also drops the policy configuration properties.
		m_policyReferences.clear();
		m_policyConfig.clear();
	}

	public void clearAllDisabledPolicyCategories() {
		m_disabledPolicyCategories.clear();
	}

	public void addPolicyReferences(ArrayList<String> policyCategories, ArrayList<String> policyNames) {
		// Pairs the lists by index; policyCategories must be at least as long as policyNames, or
		// get throws.
		for (int i = 0; i < policyNames.size(); i++)
			addPolicyReference(policyCategories.get(i), policyNames.get(i));
	}

	public void setAuthContext(String userid, String passwd) {
		m_userid = userid;
		m_passwd = passwd;
	}

	public void setProxyInfo(String host, int port) {
		m_proxyHost = host;
		m_proxyPort = port;
	}

	public String getWireRequest(String endpointURL, String soapAction, QName portName, QName operationName)
			throws SoapTestException {
		// The parameters are not used; the text is the serialised request built from the current
		// arguments.
		return toString(getSOAPMessage());
	}

	public ArrayBlockingQueue<MessagePair> getWireRequestAsynchronous(String endpointURL, String soapAction,
			QName portName, QName operationName) throws SoapTestException {
		// The request is sent synchronously, so the queue, of capacity one, already holds its
		// single pair when it is returned; a null reply gives null reply text.
		String request = getWireRequest(endpointURL, soapAction, portName, operationName);
		SOAPMessage reply = invokeWithDispatch(endpointURL, soapAction, portName, operationName);
		ArrayBlockingQueue<MessagePair> q = new ArrayBlockingQueue<MessagePair>(1);
		q.add(new MessagePair(request, reply == null ? null : toString(reply)));
		return q;
	}

	public SOAPMessage invokeWithDispatch(String endpointURL, String soapAction, QName portName,
			QName operationName) throws SoapTestException {
		// The given action, which may be null, applies to this call only; finally restores the old
		// one even when the send throws.
		String keep = m_soapAction;
		m_soapAction = soapAction;
		try {
			return invokeWithDispatch(endpointURL, portName, operationName);
		} finally {
			m_soapAction = keep;
		}
	}

	public SOAPMessage invokeWithDispatch(String endpointURL, QName portName, QName operationName)
			throws SoapTestException {
		return invokeWithDispatch(endpointURL, portName, operationName, null);
	}

	/**
	 * Sends the request built from the arguments to the endpoint and keeps the
	 * reply. headerNames, when given, limits the declared headers sent to those
	 * named.
	 */
	public SOAPMessage invokeWithDispatch(String endpointURL, QName portName, QName operationName,
			Set<String> headerNames) throws SoapTestException {
		// Headers are filtered by the local part of their QName and swapped in only while the
		// request is built. Example: declared Security and Session with headerNames {"Session"}
		// writes only Session, and both stay declared afterwards.
		ArrayList<Header> all = m_headers;
		if (headerNames != null) {
			ArrayList<Header> kept = new ArrayList<Header>();
			for (Header h : m_headers)
				if (headerNames.contains(h.getQName().getLocalPart()))
					kept.add(h);
			m_headers = kept;
		}
		SOAPMessage request;
		try {
			request = getSOAPMessage();
		} finally {
			m_headers = all;
		}
		// Set after the message is built, so a caller's header replaces one of the same name, such
		// as SOAPAction, set by getSOAPMessage.
		for (Iterator<?> it = m_mimeHeaders.getAllHeaders(); it.hasNext();) {
			javax.xml.soap.MimeHeader mh = (javax.xml.soap.MimeHeader) it.next();
			request.getMimeHeaders().setHeader(mh.getName(), mh.getValue());
		}
		if (m_userid != null) {
			// Example: user "a" with a null password gives the token "a:" before Base64.
			String token = m_userid + ":" + (m_passwd == null ? "" : m_passwd);
			request.getMimeHeaders().setHeader("Authorization",
					"Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
		}
		// Cleared first so that a failed call never leaves the previous reply visible to the fault
		// and response getters.
		m_response = null;
		m_httpError = null;
		SOAPConnection conn = null;
		try {
			conn = SOAPConnectionFactory.newInstance().createConnection();
			// A null endpointURL falls back to the port's current endpoint.
			m_response = conn.call(request, endpointURL == null ? m_endpointURL : endpointURL);
			return m_response;
		} catch (SOAPException e) {
			// The error text is kept for isHttpError before the exception is passed on.
			m_httpError = e.getMessage();
			throw new SoapTestException(e);
		} finally {
			// The connection is closed on success and on failure; an error while closing is
			// ignored.
			if (conn != null) {
				try {
					conn.close();
				} catch (SOAPException e) {
					// closing a finished connection
				}
			}
		}
	}

	/**
	 * Reads the argument values back from a request's text: each body child
	 * (or, for RPC style, each child of the wrapper) gives the value of the
	 * argument of its name, as text for a simple element and as the element
	 * itself when it has child elements.
	 */
	public ArrayList<OperationArgument> getParamsFromRequestMessage(String request) throws SoapTestException {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// The parser is namespace aware and rejects DOCTYPE declarations, through the Xerces
			// feature of that name.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document doc = dbf.newDocumentBuilder()
					.parse(new ByteArrayInputStream(request.getBytes(StandardCharsets.UTF_8)));
			// Body is matched by local name only, so SOAP 1.1 and 1.2 envelopes both match;
			// without a Body the current arguments come back unchanged.
			Element body = firstChild(doc.getDocumentElement(), "Body");
			if (body == null)
				return m_args;
			Element parent = body;
			// In RPC style the first element in Body is taken as the wrapper; if there is none,
			// Body's own children are read.
			if (m_style == STYLE_RPC) {
				Element wrapper = firstElement(body);
				if (wrapper != null)
					parent = wrapper;
			}
			NodeList nl = parent.getChildNodes();
			int idx = 0;
			for (int i = 0; i < nl.getLength(); i++) {
				Node n = nl.item(i);
				if (n.getNodeType() != Node.ELEMENT_NODE)
					continue;
				Element el = (Element) n;
				// idx counts element children only, and is the position used when no argument
				// matches by name.
				OperationArgument arg = findArgument(el.getLocalName(), idx++);
				if (arg == null || arg.getType() == null)
					continue;
				fill(arg.getType(), el);
			}
			return m_args;
		} catch (SoapTestException e) {
			throw e;
		} catch (Exception e) {
			throw new SoapTestException(e);
		}
	}

	/**
	 * Takes an argument's value from an element of the request: the text for a
	 * simple argument, each child element for the child argument of its name
	 * (children not in the element lose their value) for a complex one.
	 */
	private static void fill(ArgType t, Element el) throws SoapTestException {
		if (!t.isComplex()) {
			// Example: <qty>5</qty> gives the value "5"; an element holding child elements is
			// stored as the element itself.
			t.setValue(firstElement(el) != null ? el : el.getTextContent());
			return;
		}
		// Children are cleared first, so any child absent from the element ends with a null value;
		// this call may build the children for the first time.
		ArrayList<ArgType> children = t.getAllChildElements();
		for (ArgType c : children)
			clear(c);
		for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;
			for (ArgType c : children) {
				// Matching is by local name, taking the first child of that name; elements that no
				// child argument matches are ignored.
				if (n.getLocalName().equals(c.getName())) {
					fill(c, (Element) n);
					break;
				}
			}
		}
	}

	private static void clear(ArgType t) throws SoapTestException {
		// Only complex children whose children are already built are descended into, so clearing
		// never unfolds a type that contains itself.
		if (!t.isComplex()) {
			t.setValue(null);
		} else if (((oracle.sysman.emInternalSDK.webservices.api.ComplexArgType) t).isInitDone()) {
			for (ArgType c : t.getAllChildElements())
				clear(c);
		}
	}

	private OperationArgument findArgument(String localName, int position) {
		for (OperationArgument a : m_args) {
			// RPC style compares part names, document style compares the local name of each
			// argument's element. Example: arguments [a, b] and an unmatched element at position 1
			// give b; a position past the end gives null.
			QName qn = (m_style == STYLE_RPC) ? new QName(a.getName()) : qnameOf(a.getType());
			if (qn != null && qn.getLocalPart().equals(localName))
				return a;
		}
		return (position < m_args.size()) ? m_args.get(position) : null;
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName()))
				return (Element) n;
		return null;
	}

	private static Element firstElement(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE)
				return (Element) n;
		return null;
	}

	static String toString(SOAPMessage msg) throws SoapTestException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Writes the whole message as SAAJ serialises it and reads the bytes back as UTF-8.
			msg.writeTo(out);
			return out.toString("UTF-8");
		} catch (Exception e) {
			throw new SoapTestException(e);
		}
	}

	public boolean isSOAPPort() {
		return true;
	}

	public Operation getOperation() {
		// A new Operation on each call, from the operation QName and the port QName.
		return new Operation(getOperationName(), m_portQName);
	}

	public boolean isRESTGet() {
		return false;
	}

	public boolean invokeRESTOperation(String endpointURLString) {
		return false;
	}

	public boolean isHttpError() {
		// True only when the last send failed with a SOAPException.
		return m_httpError != null;
	}

	public String getHttpErrorMessage() {
		return m_httpError;
	}

	public String getHttpResponseMessage() throws UnsupportedEncodingException {
		try {
			// Null before any reply, or when the reply cannot be serialised.
			return (m_response == null) ? null : toString(m_response);
		} catch (SoapTestException e) {
			return null;
		}
	}

	public void setEnableValidation(boolean enableValidation) {
		m_enableValidation = enableValidation;
	}

	public boolean isEnableValidation() {
		return m_enableValidation;
	}

	public void setReplyTo(String replyTo) {
		m_replyTo = replyTo;
	}

	/** An operation whose reply comes back to a reply address: one with input and no output. */
	public boolean isAsync() {
		return m_bop.getOperation().getInput() != null && m_bop.getOperation().getOutput() == null;
	}

	public void setMimeHeaders(MimeHeaders mimeHeaders) {
		// Replaces the whole set; getMimeHeaders returns the live object, so headers added to it
		// apply to later sends.
		m_mimeHeaders = mimeHeaders;
	}

	public MimeHeaders getMimeHeaders() {
		return m_mimeHeaders;
	}
}
