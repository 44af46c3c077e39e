package oracle.sysman.emInternalSDK.webservices.api;

import java.util.ArrayList;

import javax.wsdl.Definition;
import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

/**
 * A WSDL document read for testing: its services, their SOAP ports and the
 * operations each port offers.
 */
public interface ParsedWSDL {
	public String getWSDLLocation();
	public Definition getDefinition();
	public ArrayList<QName> getServiceNames();
	public ArrayList<QName> getPortNames(QName serviceName);
	public ArrayList<OperationInfo> getOperations(QName serviceName, QName portName) throws SoapTestException;
}
