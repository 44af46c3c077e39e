/*
 * Holds a named group of addressing headers and serves as reference parameters, reference
 * properties or metadata, since all three share one shape: children reached by position or by
 * element name. Every insertion goes through add, which keeps at most one child per qualified
 * name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Metadata;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceParameters;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceProperties;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

@SuppressWarnings("unchecked")
public class AddressingHeaderListElement extends HeaderElement implements
		ReferenceParameters, ReferenceProperties, Metadata {

	public AddressingHeaderListElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		super(bindingInfo, element.getElementQName(), (URI) null);
		// Each parsed child goes through add, so children with the same QName collapse to the last
		// one read. For example, children A, B and then A again leave one B and the second A.
		for (AddressingHeader hdr : childList) {
			add(hdr);
		}

	}

	public AddressingHeaderListElement(WSManagementServiceManager.BindingInfo bindingInfo, QName qName)
			throws URISyntaxException {
		super(bindingInfo, qName, (URI) null);
	}

	@Override
	public int size() {
		return super.size();
	}

	@Override
	public AddressingHeader get(int index) {
		return getByIndex(index);
	}

	@Override
	public AddressingHeader get(QName elementQName) {
		return getElement(elementQName);
	}

	@Override
	public void add(AddressingHeader element) {
		// Removing by name before adding makes add replace, never duplicate, a child with the same
		// QName.
		removeElement(element.getQName());
		addElement((HeaderElement) element);
	};

	@Override
	public boolean remove(AddressingHeader element) {
		// The match uses the QName alone, so whatever child has that name is removed, whether or
		// not it is this same object.
		return removeElement(element.getQName());
	}

}
