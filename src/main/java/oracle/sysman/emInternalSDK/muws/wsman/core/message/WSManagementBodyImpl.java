/*
 * Holds the SOAP body of a WS-Management message. The public constructor only records binding info
 * and leaves the body null. getSOAPBody therefore returns a body only when the protected
 * constructor wrapped an existing SOAPBody.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message;

import javax.xml.soap.SOAPBody;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementBody;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class WSManagementBodyImpl implements WSManagementBody {
    private WSManagementServiceManager.BindingInfo bindingInfo;
    private SOAPBody soapBody;
    private Namespace.SOAP soapBinding;


    public WSManagementBodyImpl(WSManagementServiceManager.BindingInfo bindingInfo) {
        this.bindingInfo = bindingInfo;
    }

    protected WSManagementBodyImpl (Namespace.SOAP soapBinding, SOAPBody soapBody)
    {
        this.soapBinding = soapBinding;
        this.soapBody = soapBody;
    }

    @Override
    public SOAPBody getSOAPBody ()
    {
        return soapBody;
    }
}
