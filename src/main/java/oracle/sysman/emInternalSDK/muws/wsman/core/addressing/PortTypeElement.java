/*
 * Represents the addressing PortType header, whose value is a qualified name written as
 * prefix:localPart text. Parsing resolves the prefix against the element's namespace declarations.
 * serialize goes the other way and rebuilds the text from the stored QName on each call, so
 * setType changes what is written even though the base value was set at construction.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.PortType;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

import org.w3c.dom.Element;

public class PortTypeElement extends HeaderElement implements PortType {

	/**
	 * Current port type name, read by getType and by serialize.
	 */
	private QName portQName;

	public PortTypeElement(SOAPHeaderElement element,
			List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
			throws URISyntaxException {
		super(bindingInfo, element.getElementQName(), getPortQName(element));
		this.portQName = getPortQName(element);
	}

	public PortTypeElement(WSManagementServiceManager.BindingInfo bindingInfo, QName portQName)
			throws URISyntaxException {
		super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding()
				.getNamespaceURI(), HeaderElementType.WSA_PORT_TYPE,
				bindingInfo.getWSAddressingBinding().getPrefix()), portQName);
		this.portQName = portQName;
	}

	@Override
	public QName getType() {
		return portQName;
	}

	@Override
	public void setType(QName portQName) {
		this.portQName = portQName;
	}

	@Override
	public org.w3c.dom.Element serialize(Object docSource, NamespaceMap nsMap)
			throws URISyntaxException, UnsupportedEncodingException {
		// The prefix comes from nsMap, which is given the namespace and the QName's own prefix. If
		// nsMap answers ns1 for the name Port in namespace urn:x, the value becomes ns1:Port.
		String prefix = nsMap.getPrefix(portQName.getNamespaceURI(),
				portQName.getPrefix());
		setValue(prefix + ":" + portQName.getLocalPart());
		return super.serialize(docSource, nsMap);
	}

	// parses a "prefix:localPart" text value into a QName
	private static QName getPortQName(SOAPHeaderElement element) {
		String v = element.getTextContent();
		// The text must contain a colon, or qn[1] is out of range. For tns:Port, tns is looked up
		// on the element to find the namespace, and Port becomes the local part.
		String[] qn = v.split(":");
		String nsURI = element.lookupNamespaceURI(qn[0]);
		return new QName(nsURI, qn[1], qn[0]);
	}

}
