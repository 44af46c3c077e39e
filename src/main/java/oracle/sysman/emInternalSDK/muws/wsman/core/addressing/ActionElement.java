/*
 * Represents the addressing Action header, whose value is a URI. It is built either from a parsed
 * SOAP header element or from a given URI; in the second case the name is made from the binding's
 * WS-Addressing namespace and prefix with the WSA_ACTION local name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Action;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class ActionElement extends HeaderElement implements Action {

	public ActionElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// The element's text content is parsed as the URI. Text that is not a valid URI makes the
		// constructor throw URISyntaxException before setAllAttributes is reached.
		super(bindingInfo, element.getElementQName(), new URI(
				element.getTextContent()));
		setAllAttributes(element);
	}

	public ActionElement(WSManagementServiceManager.BindingInfo bindingInfo, URI uri)
			throws URISyntaxException {
		super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding()
				.getNamespaceURI(), HeaderElementType.WSA_ACTION, bindingInfo
				.getWSAddressingBinding().getPrefix()), uri);
	}

}
