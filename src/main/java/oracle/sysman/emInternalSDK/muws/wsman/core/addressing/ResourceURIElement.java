/*
 * Represents the WS-Management ResourceURI header, a URI value. It is built either from a parsed
 * element's text and attributes or from a URI named with the WS-Management namespace and prefix
 * and the WSMAN_RESOURCE_URI local name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ResourceURI;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class ResourceURIElement extends HeaderElement implements ResourceURI {

	public ResourceURIElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// Text that is not a valid URI aborts construction with URISyntaxException.
		super(bindingInfo, element.getElementQName(), new URI(
				element.getTextContent()));
		setAllAttributes(element);
	}

	public ResourceURIElement(WSManagementServiceManager.BindingInfo bindingInfo, URI uri)
			throws URISyntaxException {
		// The name uses getWSMANBinding rather than the WS-Addressing binding used by the
		// addressing headers.
		super(bindingInfo, new QName(bindingInfo.getWSMANBinding()
				.getNamespaceURI(), HeaderElementType.WSMAN_RESOURCE_URI,
				bindingInfo.getWSMANBinding().getPrefix()), uri);
	}

}
