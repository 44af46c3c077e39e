/*
 * A JAX-WS client service for the UDDI v3 publication API. A caller builds it from a WSDL URL, and
 * it then hands out typed proxies for the publication port. Both getters ask for the same port
 * QName: one uses default settings, the other applies the WebServiceFeature options it is given.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UDDI_Publication_SoapService", targetNamespace = "urn:uddi-org:api_v3", wsdlLocation = "http://203.0.113.10:8080/uddi/inquiry/3.0/wsdl")
public class UDDIPublicationSoapService extends Service
{

	private final static Logger							logger	= Logger.getLogger(oracle.sysman.emas.model.wsmmt.discovery.uddi.v3.UDDIPublicationSoapService.class.getName());

	public UDDIPublicationSoapService(URL wsdlLocation)
	{
		// The service QName must match a service declared in the WSDL at wsdlLocation, or the
		// JAX-WS runtime cannot bind this client to it.
		super(wsdlLocation,
				new QName("urn:uddi-org:api_v3", "UDDI_Publication_SoapService"));
	}

	/**
	 * 
	 * @return returns UDDIPublicationPortType
	 */
	@WebEndpoint(name = "UDDI_Publication_PortType")
	public UDDIPublicationPortType getUDDIPublicationPortType()
	{
		// Asks the runtime for a proxy that implements UDDIPublicationPortType and is bound to
		// this port name in the WSDL.
		return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Publication_PortType"),
								UDDIPublicationPortType.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default
	 *            values.
	 * @return returns UDDIPublicationPortType
	 */
	@WebEndpoint(name = "UDDI_Publication_PortType")
	public UDDIPublicationPortType getUDDIPublicationPortType(WebServiceFeature... features)
	{
		// This is the same port as the no-argument getter; passing no features gives the same
		// default settings.
		return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Publication_PortType"),
								UDDIPublicationPortType.class, features);
	}

}
