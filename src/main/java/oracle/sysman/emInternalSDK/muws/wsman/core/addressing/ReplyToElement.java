/*
 * Represents the addressing ReplyTo header, which wraps an Address object instead of a plain URI.
 * Both constructors store that Address as the header value: the parsed form takes it from the
 * first child, the other from the caller.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Address;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReplyTo;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

/**
 * ReplyTo header wrapping an Address. getAddress finds the Address through the QName saved by
 * setAddress, else it is the one given to the constructor, held as the value.
 */
public class ReplyToElement extends HeaderElement implements ReplyTo {
	/**
	 * Name of the Address last passed to setAddress; it stays null until setAddress is called.
	 */
	private QName addressQName;

	public ReplyToElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		// The child list must not be empty and must have an Address first; otherwise this throws
		// IndexOutOfBoundsException or ClassCastException.
		super(bindingInfo, element.getElementQName(), (Address) childList.get(0));
		setAllAttributes(element);
	}

	public ReplyToElement(WSManagementServiceManager.BindingInfo bindingInfo, Address address)
			throws URISyntaxException {
		super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding()
				.getNamespaceURI(), HeaderElementType.WSA_REPLY_TO,
				bindingInfo.getWSAddressingBinding().getPrefix()), address);
	}

	@Override
	public Address getAddress() {
		HeaderElement address = this.getElement(addressQName);
		// The child found by name comes first, so an address given through setAddress wins over
		// the constructor's value.
		return address != null ? (Address) address : (Address) getValue();
	}

	@Override
	public void setAddress(Address address) {
		// Only an AddressElement passes this cast. Adding it as a child leaves the constructor's
		// value untouched.
		AddressElement addrElement = (AddressElement) address;
		addressQName = addrElement.getQName();
		this.addElement(addrElement);
	}
}
