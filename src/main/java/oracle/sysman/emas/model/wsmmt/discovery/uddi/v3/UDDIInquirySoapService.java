package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The only constructor hands the caller's URL to Service, so that URL, not the one in this
 * annotation, is where the WSDL is read from.
 */
@WebServiceClient(name = "UDDI_Inquiry_SoapService", targetNamespace = "urn:uddi-org:api_v3", wsdlLocation = "http://203.0.113.10:8080/uddi/inquiry/3.0/wsdl")
public class UDDIInquirySoapService extends Service
{

	private final static Logger							logger	= Logger.getLogger(oracle.sysman.emas.model.wsmmt.discovery.uddi.v3.UDDIInquirySoapService.class.getName());

	public UDDIInquirySoapService(URL wsdlLocation)
	{
		// This QName must match a service name and namespace in the WSDL at the given URL, or
		// construction throws WebServiceException.
		super(wsdlLocation,
				new QName("urn:uddi-org:api_v3", "UDDI_Inquiry_SoapService"));
	}

	/**
	 * 
	 * @return returns UDDIInquiryPortType
	 */
	@WebEndpoint(name = "UDDI_Inquiry_PortType")
	public UDDIInquiryPortType getUDDIInquiryPortType()
	{
		// The port QName must match a port of this service in the WSDL; otherwise getPort throws
		// WebServiceException.
		return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Inquiry_PortType"),
								UDDIInquiryPortType.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default
	 *            values.
	 * @return returns UDDIInquiryPortType
	 */
	@WebEndpoint(name = "UDDI_Inquiry_PortType")
	public UDDIInquiryPortType getUDDIInquiryPortType(WebServiceFeature... features)
	{
		// Only the listed features are changed on the proxy; any supported feature left out keeps
		// its default.
		return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Inquiry_PortType"),
								UDDIInquiryPortType.class, features);
	}

}
