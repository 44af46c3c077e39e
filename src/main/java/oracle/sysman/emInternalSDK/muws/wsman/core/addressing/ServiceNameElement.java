/*
 * Represents the WS-Addressing ServiceName header: its text is a prefixed QName and it carries a
 * PortName attribute. The parsing constructor splits the header text at ':' and resolves the
 * prefix against the namespaces in scope at the element. The other constructor builds the header
 * in the WS-Addressing namespace from a given QName and port. The type and port live in fields.
 * They only become the element's value and attribute inside serialize, which takes the prefix from
 * the NamespaceMap.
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
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ServiceName;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

import org.w3c.dom.Element;

/**
 * This element represents the ServiceName header element and extends 
 * {@link HeaderElement}class and implements the {@link ServiceName}interface.
 *
 */
public class ServiceNameElement extends HeaderElement implements ServiceName {
  private static final String ATTRIBUTE_PORT_NAME = "PortName";
  private QName serviceQName;
  private String port;
  
  /**
   * @param header
   * @param bindingInfo
   * @throws URISyntaxException
   */
  public ServiceNameElement(SOAPHeaderElement header,
      List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException {
    // getServiceQName is static so it can run before super; it is called again on the next line to
    // fill the field.
    super(bindingInfo, header.getElementQName(), getServiceQName(header));
    serviceQName = getServiceQName(header);
    port = header.getAttribute(ATTRIBUTE_PORT_NAME);
  }
  
  public ServiceNameElement(WSManagementServiceManager.BindingInfo bindingInfo, QName qName, String port) throws URISyntaxException {
    super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(), HeaderElementType.WSA_SERVICE_NAME, 
        bindingInfo.getWSAddressingBinding().getPrefix()), qName);  
    this.serviceQName = qName;
    this.port = port;
  }
  
  @Override
  public void setPortName(String port) {
    this.port = port;
  }

  @Override
  public String getPortName() {
    return port;
  }


  @Override
  public void setType(QName qName) {
    this.serviceQName = qName;
  }

  @Override
  public QName getType() {
    return serviceQName;
  }
  
  @Override
  public Element serialize(Object docSource, NamespaceMap nsMap)
      throws URISyntaxException, UnsupportedEncodingException {
    // The prefix is resolved through nsMap, so the text and the PortName attribute both use the
    // prefix declared in the output document.
    String prefix = nsMap.getPrefix(serviceQName.getNamespaceURI(), serviceQName.getPrefix());
    // Example: with prefix "ns1" and local part "Svc", the value becomes "ns1:Svc".
    this.setValue(prefix + ":" + serviceQName.getLocalPart());
    String name = port;
    // The port takes the service's prefix. "x:Port1" gives idx 1 and becomes "ns1:Port1"; "Port1"
    // has no colon and also becomes "ns1:Port1".
    int idx = name.indexOf(":");
    if (idx > -1) {
      name = prefix + port.substring(idx);
    } else {
      name = prefix + ":" + name;
    }
    // The attribute is re-added on every serialize, so it always reflects the current port and
    // type.
    this.addAttribute(new QName(ATTRIBUTE_PORT_NAME), name);
    return super.serialize(docSource, nsMap);
  }
  
  private static QName getServiceQName(SOAPHeaderElement header) {
    String v = header.getTextContent();
    // "ns1:Svc" splits into ["ns1","Svc"]. Text without a colon leaves one part, and qn[1] then
    // throws ArrayIndexOutOfBoundsException.
    String[] qn = v.split(":");
    
    // DOM lookupNamespaceURI resolves the prefix against the declarations in scope at this
    // element.
    String nsURI = header.lookupNamespaceURI(qn[0]);
    return new QName(nsURI, qn[1], qn[0]);
  }
}
