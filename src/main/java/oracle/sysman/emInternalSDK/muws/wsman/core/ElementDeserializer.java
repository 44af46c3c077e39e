/*
 * Turns the header elements of an incoming SOAP header into addressing header objects.
 * getObjectFactory picks the SOAP and WS-Addressing versions from the namespaces in scope on the
 * header, fixes WS-Management at 1.0, and takes the factory of a service manager built for that
 * combination. deserialize then passes every header element, in the order the header returns them,
 * to that factory and collects one result per element.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;

public class ElementDeserializer {

    /**
     * Picks the SOAP and WS-Addressing versions from the namespaces declared on the header.
     */
    public static WSManagementObjectFactory getObjectFactory(SOAPHeader soapHeader) {
        Namespace.SOAP soapBinding;
        Namespace.WSMAN wsman = Namespace.WSMAN.VER_1_0;
        Namespace.WSAddressing wsa;

        // A prefix bound to the SOAP 1.2 namespace selects SOAP 1.2; when no such binding is in
        // scope, SOAP 1.1 is assumed.
        if (soapHeader.lookupPrefix(Namespace.SOAP.VER_1_2.getNamespaceURI()) != null) {
            soapBinding = Namespace.SOAP.VER_1_2;
        } else {
            soapBinding = Namespace.SOAP.VER_1_1;
        }

        // The same test for WS-Addressing: a binding for the 1.0 namespace selects 1.0, and
        // otherwise the 2004/08 version is used.
        if (soapHeader.lookupPrefix(Namespace.WSAddressing.VER_1_0.getNamespaceURI()) != null) {
            wsa = Namespace.WSAddressing.VER_1_0;
        } else {
            wsa = Namespace.WSAddressing.VER_2004_08;
        }

        WSManagementServiceManager wsm = WSManagementServiceManager.newInstance(soapBinding, wsa, wsman);
        return wsm.getObjectFactory();
    }

    public static List<AddressingHeader> deserialize(SOAPHeader soapHeader) {
        // A new service manager and factory are built on each call, matched to this header's
        // namespaces.
        WSManagementObjectFactory wsmObjFactory = getObjectFactory(soapHeader);

        List<AddressingHeader> headerList = new ArrayList<AddressingHeader>();
        Iterator iter = soapHeader.examineAllHeaderElements();
        while (iter.hasNext()) {
            SOAPHeaderElement hdr = (SOAPHeaderElement) iter.next();
            AddressingHeader addrHdr = wsmObjFactory.newAddressingHeader(hdr);
            headerList.add(addrHdr);
        }
        return headerList;
    }
}
