/*
 * Represents a plain addressing header that has a name but no value. Both constructors pass a null
 * URI and take the name either from the parsed element or from the caller.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class AddressingHeaderElement extends HeaderElement implements
		AddressingHeader {

	public AddressingHeaderElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// Only the element's qualified name is read; its text and attributes are not used.
		super(bindingInfo, element.getElementQName(), (URI) null);
	}

	public AddressingHeaderElement(WSManagementServiceManager.BindingInfo bindingInfo, QName qName)
			throws URISyntaxException {
		super(bindingInfo, qName, (URI) null);
	}
}
