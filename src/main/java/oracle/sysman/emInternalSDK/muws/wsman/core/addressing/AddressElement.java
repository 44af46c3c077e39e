/*
 * Represents the addressing Address header, a URI value. Its name comes either from the parsed
 * element or from the binding's WS-Addressing namespace and prefix with the WSA_ADDRESS local
 * name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Address;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class AddressElement extends HeaderElement implements Address {
	public AddressElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// Only the element's name and its text, parsed as a URI, are taken over here. Text that is
		// not a valid URI propagates URISyntaxException.
		super(bindingInfo, element.getElementQName(), new URI(
				element.getTextContent()));
	}

	public AddressElement(WSManagementServiceManager.BindingInfo bindingInfo, URI uri)
			throws URISyntaxException {
		super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding()
				.getNamespaceURI(), HeaderElementType.WSA_ADDRESS, bindingInfo
				.getWSAddressingBinding().getPrefix()), uri);
	}
}
