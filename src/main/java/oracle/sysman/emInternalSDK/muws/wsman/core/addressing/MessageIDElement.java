/*
 * Represents the addressing MessageID header, a URI value. It is built either from a parsed
 * element, whose text becomes the URI and which is handed to setAllAttributes, or from a URI named
 * with the binding's WS-Addressing namespace and prefix and the WSA_MESSAGE_ID local name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.MessageID;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class MessageIDElement extends HeaderElement implements MessageID {

	public MessageIDElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// Text that is not a valid URI aborts construction with URISyntaxException.
		super(bindingInfo, element.getElementQName(), new URI(
				element.getTextContent()));
		setAllAttributes(element);
	}

	public MessageIDElement(WSManagementServiceManager.BindingInfo bindingInfo, URI uri)
			throws URISyntaxException {
		super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding()
				.getNamespaceURI(), HeaderElementType.WSA_MESSAGE_ID,
				bindingInfo.getWSAddressingBinding().getPrefix()), uri);
	}
}
