/*
 * Represents an arbitrary header whose value is a URI. It is either parsed from an element's text,
 * with the element also handed to setAllAttributes, or built from a caller-given QName and URI.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.CustomHeader;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class CustomHeaderElement extends HeaderElement implements CustomHeader {

	public CustomHeaderElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// The text content must parse as a URI; otherwise URISyntaxException is thrown before any
		// attributes are handled.
		super(bindingInfo, element.getElementQName(), new URI(
				element.getTextContent()));
		setAllAttributes(element);
	}

	public CustomHeaderElement(WSManagementServiceManager.BindingInfo bindingInfo, QName qName, URI uri)
			throws URISyntaxException {
		super(bindingInfo, qName, uri);
	}
}
