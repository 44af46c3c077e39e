/*
 * Models an endpoint reference that also serves as the From and FaultTo headers. Its parts are the
 * address, the reference parameters and, depending on the WS-Addressing version, metadata,
 * reference properties, port type and service name; they live in fields, not as child elements.
 * The version is read from the binding once, at construction, and each version-specific getter and
 * setter checks it. serialize copies the fields into the child list only for the length of one
 * call so the base class writes them, then clears the list again.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Address;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.FaultTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.From;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Metadata;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.PortType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceParameters;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceProperties;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ServiceName;
import oracle.sysman.emInternalSDK.muws.wsman.api.exception.WSAElementNotSupportedException;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

import org.w3c.dom.Element;

@SuppressWarnings("unchecked")
public class EndpointReferenceElemenet extends HeaderElement implements
		EndpointReference, From, FaultTo {
	/**
	 * WS-Addressing version fixed at construction; it decides which parts may be read, set and
	 * written.
	 */
	private Namespace.WSAddressing wsa;

	private Metadata metadata;

	private ReferenceProperties referenceProperties;

	private ReferenceParameters referenceParameters;

	private PortType port;

	private ServiceName serviceName;

	private Address address;

	public EndpointReferenceElemenet(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		super(bindingInfo, element.getElementQName(), (URI) null);
		wsa = bindingInfo.getWSAddressingBinding();
		// Children are sorted into fields by type. A later child of the same kind overwrites an
		// earlier one, and children of no matching type are dropped. The version is not checked
		// here, so parsing alone can fill a field whose getter throws for this version.
		for (AddressingHeader hdr : childList) {
			// AddressingHeaderListElement implements Metadata, ReferenceProperties and
			// ReferenceParameters at once, so its element name decides which field it fills.
			if (hdr instanceof Metadata && HeaderElementType.WSA_METADATA.equals(hdr.getName())) {
				metadata = (Metadata) hdr;
			} else if (hdr instanceof ReferenceProperties
					&& HeaderElementType.WSA_REFERENCE_PROPERTIES.equals(hdr.getName())) {
				referenceProperties = (ReferenceProperties) hdr;
			} else if (hdr instanceof ReferenceParameters) {
				referenceParameters = (ReferenceParameters) hdr;
			} else if (hdr instanceof PortType) {
				port = (PortType) hdr;
			} else if (hdr instanceof ServiceName) {
				serviceName = (ServiceName) hdr;
			} else if (hdr instanceof Address) {
				address = (Address) hdr;
			}
		}
	}

	public EndpointReferenceElemenet(WSManagementServiceManager.BindingInfo bindingInfo, QName qName)
			throws URISyntaxException {
		super(bindingInfo, qName, (URI) null);
		// No parts are set; the setters fill them later.
		this.wsa = bindingInfo.getWSAddressingBinding();
	}

	@Override
	public Address getAddress() {
		return address;
	}

	@Override
	public void setAddress(Address address) {
		this.address = address;
	}

	@Override
	public ReferenceParameters getReferencePrameters() {
		return referenceParameters;
	}

	@Override
	public void setReferencePrameters(ReferenceParameters referenceParameters) {
		this.referenceParameters = referenceParameters;
	}

	@Override
	public ReferenceProperties getReferenceProperties()
			throws WSAElementNotSupportedException {
		// Reference properties are refused under VER_1_0: both the getter and the setter throw
		// WSAElementNotSupportedException naming the interface and the version.
		if (wsa == Namespace.WSAddressing.VER_1_0) {
			throw new WSAElementNotSupportedException(ReferenceProperties.class
					.getSimpleName(), wsa);
		}
		return referenceProperties;
	}

	@Override
	public void setReferenceProperties(ReferenceProperties referenceProperties)
			throws WSAElementNotSupportedException {
		if (wsa == Namespace.WSAddressing.VER_1_0) {
			throw new WSAElementNotSupportedException(ReferenceProperties.class
					.getSimpleName(), wsa);
		}
		this.referenceProperties = referenceProperties;
	}

	@Override
	public Metadata getMetadata() throws WSAElementNotSupportedException {
		// Metadata is the reverse case: it is refused only for VER_2004_08 and allowed for 1.0 and
		// any other version.
		if (wsa == Namespace.WSAddressing.VER_2004_08) {
			throw new WSAElementNotSupportedException(Metadata.class
					.getSimpleName(), wsa);
		}
		return metadata;
	}

	@Override
	public void setMetadata(Metadata metadata)
			throws WSAElementNotSupportedException {
		if (wsa == Namespace.WSAddressing.VER_2004_08) {
			throw new WSAElementNotSupportedException(Metadata.class
					.getSimpleName(), wsa);
		}
		this.metadata = metadata;
	}

	@Override
	public PortType getPortType() throws WSAElementNotSupportedException {
		// Port type, like service name below, is refused under VER_1_0.
		if (wsa == Namespace.WSAddressing.VER_1_0) {
			throw new WSAElementNotSupportedException(PortType.class
					.getSimpleName(), wsa);
		}
		return port;
	}

	@Override
	public void setPortType(PortType port)
			throws WSAElementNotSupportedException {
		if (wsa == Namespace.WSAddressing.VER_1_0) {
			throw new WSAElementNotSupportedException(PortType.class
					.getSimpleName(), wsa);
		}
		this.port = port;
	}

	@Override
	public ServiceName getServiceName() throws WSAElementNotSupportedException {
		if (wsa == Namespace.WSAddressing.VER_1_0) {
			throw new WSAElementNotSupportedException(ServiceName.class
					.getSimpleName(), wsa);
		}
		return serviceName;
	}

	@Override
	public void setServiceName(ServiceName service)
			throws WSAElementNotSupportedException {
		if (wsa == Namespace.WSAddressing.VER_1_0) {
			throw new WSAElementNotSupportedException(ServiceName.class
					.getSimpleName(), wsa);
		}
		this.serviceName = service;
	}

	@Override
	public org.w3c.dom.Element serialize(Object docSource, NamespaceMap nsMap)
			throws UnsupportedEncodingException, URISyntaxException {
		// Children are rebuilt from the fields on every call, so changes made through the setters
		// are included and no part is added twice.
		removeAllElements();
		// Children are added in this order: the address, the reference parameters, then the parts
		// the version allows.
		addElement((HeaderElement) address);
		if (referenceParameters != null) {
			addElement((HeaderElement) referenceParameters);
		}

		// Metadata is added only for VER_1_0, while reference properties, port type and service
		// name are added only for VER_2004_08; any other version gets just the address and
		// reference parameters. For example, a 1.0 reference that holds metadata and a port type
		// adds the address, the reference parameters if set, and the metadata, but never the port
		// type.
		if (wsa == Namespace.WSAddressing.VER_1_0 && metadata != null) {
			addElement((HeaderElement) metadata);
		}
		if (wsa == Namespace.WSAddressing.VER_2004_08
				&& referenceProperties != null) {
			addElement((HeaderElement) referenceProperties);
		}
		if (wsa == Namespace.WSAddressing.VER_2004_08 && port != null) {
			addElement((HeaderElement) port);
		}
		if (wsa == Namespace.WSAddressing.VER_2004_08 && serviceName != null) {
			addElement((HeaderElement) serviceName);
		}
		Element element = super.serialize(docSource, nsMap);
		// Clearing again leaves the fields as the only holders of the parts between calls.
		removeAllElements();
		return element;
	}

}
