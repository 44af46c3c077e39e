/*
 * Wraps a wsdl4j Definition and lists its services, the SOAP ports of a service and the operations
 * of a port. A port is listed only when getAddress finds a SOAP 1.1 or 1.2 address on it.
 * getOperations makes one OperationInfoImpl per binding operation, all sharing one SchemaTypes
 * built for that call.
 */
package oracle.sysman.emInternalSDK.webservices.impl;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.OperationInfo;
import oracle.sysman.emInternalSDK.webservices.api.ParsedWSDL;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

/**
 * A WSDL definition read with wsdl4j. Only ports with a SOAP 1.1 or 1.2
 * address count as ports.
 */
class ParsedWSDLImpl implements ParsedWSDL {
	private final String m_location;
	private final Definition m_def;

	ParsedWSDLImpl(String location, Definition def) {
		m_location = location;
		m_def = def;
	}

	public String getWSDLLocation() {
		return m_location;
	}

	public Definition getDefinition() {
		return m_def;
	}

	public ArrayList<QName> getServiceNames() {
		ArrayList<QName> names = new ArrayList<QName>();
		// getAllServices also takes in services from imported definitions; the order is that of
		// the map.
		for (Object o : m_def.getAllServices().keySet()) {
			names.add((QName) o);
		}
		return names;
	}

	public ArrayList<QName> getPortNames(QName serviceName) {
		ArrayList<QName> names = new ArrayList<QName>();
		Service service = m_def.getService(serviceName);
		if (service == null)
			return names;
		for (Object o : service.getPorts().values()) {
			Port port = (Port) o;
			if (getAddress(port) != null) {
				// The port name is qualified with the service's namespace.
				names.add(new QName(serviceName.getNamespaceURI(), port.getName()));
			}
		}
		return names;
	}

	public ArrayList<OperationInfo> getOperations(QName serviceName, QName portName) throws SoapTestException {
		ArrayList<OperationInfo> ops = new ArrayList<OperationInfo>();
		Service service = m_def.getService(serviceName);
		// The port is looked up by its local name only; an unknown service, port or a missing
		// binding gives an empty list.
		Port port = (service == null) ? null : service.getPort(portName.getLocalPart());
		if (port == null || port.getBinding() == null)
			return ops;
		// A new SchemaTypes on each call, shared by all the operations built in it.
		SchemaTypes schema = new SchemaTypes(m_def);
		for (Object o : port.getBinding().getBindingOperations()) {
			ops.add(new OperationInfoImpl(m_def, schema, portName, port, (BindingOperation) o));
		}
		return ops;
	}

	/** The SOAP address of a port, or null for a port that is no SOAP port. */
	static String getAddress(Port port) {
		List<?> exts = port.getExtensibilityElements();
		// The first SOAP address element found wins.
		for (Object e : exts) {
			if (e instanceof SOAPAddress)
				return ((SOAPAddress) e).getLocationURI();
			if (e instanceof SOAP12Address)
				return ((SOAP12Address) e).getLocationURI();
		}
		return null;
	}

	static boolean isSoap12(Port port) {
		// Only a SOAP12Address marks a port as SOAP 1.2; every other port, including one with no
		// address, counts as SOAP 1.1.
		for (Object e : port.getExtensibilityElements()) {
			if (e instanceof SOAP12Address)
				return true;
		}
		return false;
	}

}
