/*
 * JAX-WS service endpoint interface for the UDDI v3 inquiry port, with two operations. With the
 * BARE parameter style, each request and each response is a single document element named in the
 * annotations.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Inquiry API of a UDDI v3 registry, as far as the registry pages read it: service and tModel details by key.
 */
@WebService(name = "UDDI_Inquiry_PortType", targetNamespace = "urn:uddi-org:api_v3")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UDDIInquiryPortType
{
	/**
	 * Sends a get_serviceDetail element and returns the serviceDetail response. A fault from the
	 * registry arrives as DispositionReportFaultMessage.
	 */
	@WebMethod(operationName = "get_serviceDetail", action = "get_serviceDetail")
	@WebResult(name = "serviceDetail", targetNamespace = "urn:uddi-org:api_v3", partName = "body")
	public ServiceDetail getServiceDetail(
			@WebParam(name = "get_serviceDetail", targetNamespace = "urn:uddi-org:api_v3", partName = "body") GetServiceDetail body)
		throws DispositionReportFaultMessage;

	/**
	 * Follows the same pattern for tModels: a get_tModelDetail element goes in and a tModelDetail
	 * element comes out.
	 */
	@WebMethod(operationName = "get_tModelDetail", action = "get_tModelDetail")
	@WebResult(name = "tModelDetail", targetNamespace = "urn:uddi-org:api_v3", partName = "body")
	public TModelDetail getTModelDetail(
			@WebParam(name = "get_tModelDetail", targetNamespace = "urn:uddi-org:api_v3", partName = "body") GetTModelDetail body)
		throws DispositionReportFaultMessage;
}
