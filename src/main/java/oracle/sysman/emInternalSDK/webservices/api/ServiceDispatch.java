/*
 * Declares a client that sends a prepared SOAPMessage to an endpoint and returns the reply
 * message, the wire text, or a bounded queue of MessagePair entries for asynchronous use, with
 * setup overloads taking headers, endpoint, SOAP action and version.
 */
package oracle.sysman.emInternalSDK.webservices.api;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import javax.xml.soap.SOAPMessage;

import oracle.sysman.emInternalSDK.webservices.util.MessagePair;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

import org.w3c.dom.Element;

public interface ServiceDispatch {

	public void setUserProperty(String key, String value);
	public ArrayBlockingQueue<MessagePair> getAsyncWireRequest(SOAPMessage request)throws SoapTestException;
	public SOAPMessage getSOAPMessage(SOAPMessage request) throws Exception;
	public String  getSyncWireRequest(SOAPMessage request)throws SoapTestException;
	public void stopWireRequest();
	public SOAPMessage invoke(SOAPMessage request) throws  SoapTestException;

	/**
	 * Only this setup overload also takes a set of SAML token names; the other overload and the
	 * no-argument form do not.
	 */
	public void setup(HashMap<String,String> httpHeaders, Set<String> samlTokenNames, String endpoint, String SOAPAction, String soapVer, boolean enableSql) throws SoapTestException;
	public void setup(HashMap<String,String> httpHeaders, String endpoint, String SOAPAction, String soapVer, boolean enableSql) throws SoapTestException;
	public void setup() throws SoapTestException;
	public String toString(Element sbody);
	public void setReplyTo(String replyTo);
	public void setProxyInfo(String username, int port);

}
