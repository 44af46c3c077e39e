/*
 * Declares what a client uses to inspect and call one web service operation. It covers reading the
 * operation's names, arguments, headers, SOAP version, style and use. It covers building the
 * request message, sending it directly, through dispatch or as a REST GET, and reading the
 * response, faults and HTTP errors. The same interface also carries setters for policy references,
 * credentials, proxy, validation, reply-to address and MIME headers.
 */
package oracle.sysman.emInternalSDK.webservices.api;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import javax.xml.namespace.QName;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import oracle.sysman.emInternalSDK.webservices.util.MessagePair;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;
import oracle.webservices.model.Operation;

public interface OperationInfo {

	/**
	 * SOAP version codes returned by getSoapVersion, SOAP_11 for 1.1 and SOAP_12 for 1.2.
	 */
	public final static int SOAP_11 = 1;
	public final static int SOAP_12 = 2;

	/**
	 * Binding style codes returned by getStyle. The use codes below are returned by getUse and
	 * share the values 1 and 2, so a style code and a use code cannot be told apart by value
	 * alone.
	 */
	public final static int STYLE_RPC = 1;
	public final static int STYLE_DOCUMENT = 2;
	public final static int USE_LITERAL = 1;
	public final static int USE_ENCODED = 2;

	public QName getOperationPortName() throws SoapTestException;
	public QName getOperationName() throws SoapTestException;
	public String getOperationNameStr() throws SoapTestException;
	public String getInputMessageName() throws SoapTestException;
	public String getOutputMessageName() throws SoapTestException;
	public ArrayList<OperationArgument> getOperationArguments() throws SoapTestException;
	public ArrayList<OperationArgument> getCurrentOperationArguments();
	public ArrayList<OperationArgument> getResponseArguments() throws SoapTestException;
	public String[] getArgumentNames() throws SoapTestException;
	public void setArguments(ArrayList<OperationArgument> opargs) throws SoapTestException;
	public int getNumHeaders()throws SoapTestException;
	public ArrayList<Header> getHeaders()throws SoapTestException;
	public ArrayList<OperationArgument> getHeaderArguments()throws SoapTestException;
	public Header getHeader(int index)throws SoapTestException;
	/**
	 * Both overloads place a header at the position given by index, one taking a ready Header and
	 * the other an argument type tree.
	 */
	public void setHeader(Header header, int index) throws SoapTestException ;
	public void setHeader(ArgType type, int index) throws SoapTestException;
	public boolean isDocLitWrapped() throws SoapTestException;
	public int getSoapVersion() throws SoapTestException;
	public String getSoapAction() throws SoapTestException;
	public void setSoapAction(String soapAction) throws SoapTestException;
	public boolean getSoapActionEnableFlag() ;
	public void setSoapActionEnableFlag(boolean SoapActionEnableFlag);
	public int getStyle()throws SoapTestException;
	public String getEncodingStyle() throws SoapTestException;
	public int getUse() throws SoapTestException;
	public String getContentType()throws SoapTestException;

	public SOAPMessage getSOAPMessage() throws SoapTestException;
	public SOAPMessage getSOAPMessageWithDispatch(String endpoint,
			QName portName, QName operationName) throws SoapTestException;
	/**
	 * Unlike the dispatch methods, this takes the WSDL location and the port and operation names
	 * as plain strings, plus an int mode.
	 */
	public SOAPMessage invokeOperation(String wsdlLoc,String portName,String operationName, int mode) throws SoapTestException;
	public ArrayList<OperationArgument> getReturnValues();

	public SOAPHeaderElement addHeaderElement(String nsuri, String localName,
			String prefix) throws SoapTestException;
	public void addHeaderElement (SOAPHeaderElement headerElement)throws SoapTestException;
	public void refreshOperationArguments();
	public boolean isResponseFault();
	public SOAPFault getResponseFault();
	public String getEndpointURL() throws SoapTestException;
	public void setEndpointURL(String endpointURL);

	public void addPolicyReference( String policyCategory,
			String policyName) throws SoapTestException;

	public void addDisabledPolicyCatetory( String policyCategory) throws SoapTestException;

	public void addPolicyConfigProperties(Map<String,String> properties) throws SoapTestException;
	public void clearPolicyReference(String policyName);
	public void clearAllPolicyReferences();
	public void clearAllDisabledPolicyCategories();
	public void addPolicyReferences(
			ArrayList<String> policyCategories,
			ArrayList<String> policyNames) throws SoapTestException;
	public void setAuthContext(String userid, String passwd)throws SoapTestException;
	public void setProxyInfo(String host, int port);

	/**
	 * Returns the request as text; the asynchronous form below returns a bounded queue of
	 * MessagePair entries instead.
	 */
	public String getWireRequest(String endpointURL, String soapAction,
			QName portName, QName operationName) throws SoapTestException;
	public ArrayBlockingQueue<MessagePair> getWireRequestAsynchronous(String endpointURL, String soapAction,
			QName portName, QName operationName) throws SoapTestException;

	/**
	 * The three invokeWithDispatch overloads differ only in whether a SOAP action or a set of
	 * header names is passed in addition to endpoint, port and operation.
	 */
	public SOAPMessage invokeWithDispatch(String endpointURL, String soapAction, QName portName, QName operationName) throws SoapTestException;
	public SOAPMessage invokeWithDispatch(String endpointURL, QName portName, QName operationName) throws SoapTestException;
	public SOAPMessage invokeWithDispatch(String endpointURL, QName portName, QName operationName, Set<String>headerNames) throws SoapTestException;
	/**
	 * Takes a request as a string and returns the operation arguments read from it.
	 */
	public ArrayList<OperationArgument> getParamsFromRequestMessage(String request) throws SoapTestException;

	public boolean isSOAPPort();
	public Operation getOperation();

	public boolean isRESTGet();
	public boolean invokeRESTOperation(String endpointURLString) throws SoapTestException;

	public boolean isHttpError();
	/**
	 * Both message getters can throw UnsupportedEncodingException, which Java raises when bytes
	 * are decoded with a charset name it does not support.
	 */
	public String getHttpErrorMessage() throws UnsupportedEncodingException;
	public String getHttpResponseMessage() throws UnsupportedEncodingException;

	public void setEnableValidation(boolean enableValidation);
	public boolean isEnableValidation();
	public void setReplyTo(String replyTo);
	public boolean isAsync();

	public void setMimeHeaders(MimeHeaders mimeHeaders);
	public MimeHeaders getMimeHeaders();

}
