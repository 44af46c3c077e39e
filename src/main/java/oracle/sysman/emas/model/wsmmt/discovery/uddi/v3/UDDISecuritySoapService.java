/*
 * A JAX-WS client service for the UDDI v3 security API, created from a WSDL URL and, optionally,
 * an explicit service QName. Once built, it returns typed proxies for the security port, either
 * with default settings or with WebServiceFeature options from the caller. Both getters request
 * the same fixed port QName.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UDDI_Security_SoapService", targetNamespace = "urn:uddi-org:api_v3", wsdlLocation = "http://203.0.113.10:8080/uddi/inquiry/3.0/wsdl")
public class UDDISecuritySoapService extends Service
{

	private final static Logger							logger	= Logger.getLogger(oracle.sysman.emas.model.wsmmt.discovery.uddi.v3.UDDISecuritySoapService.class.getName());

	public UDDISecuritySoapService(URL wsdlLocation)
	{
		super(wsdlLocation,
				new QName("urn:uddi-org:api_v3", "UDDI_Security_SoapService"));
	}

	/**
	 * Lets a caller name the WSDL service directly. The port getters still request the fixed
	 * UDDI_Security_PortType name, so that port must exist in the named service.
	 */
	public UDDISecuritySoapService(URL wsdlLocation, QName serviceName)
	{
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return returns UDDISecurityPortType
	 */
	@WebEndpoint(name = "UDDI_Security_PortType")
	public UDDISecurityPortType getUDDISecurityPortType()
	{
		// The returned proxy implements UDDISecurityPortType over the endpoint the WSDL gives for
		// this port.
		return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Security_PortType"),
								UDDISecurityPortType.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default
	 *            values.
	 * @return returns UDDISecurityPortType
	 */
	@WebEndpoint(name = "UDDI_Security_PortType")
	public UDDISecurityPortType getUDDISecurityPortType(WebServiceFeature... features)
	{
		// This is the same port as the no-argument getter; passing no features gives the same
		// default settings.
		return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Security_PortType"),
								UDDISecurityPortType.class, features);
	}

}
