package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Publication API of a UDDI v3 registry.
 */
@WebService(name = "UDDI_Publication_PortType", targetNamespace = "urn:uddi-org:api_v3")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UDDIPublicationPortType
{
}
