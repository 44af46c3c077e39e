/*
 * Wraps a WS-Management selector as a header element: the value is a URI and a "Name" attribute
 * identifies it. One constructor reads an incoming SOAP header element: its text becomes the URI
 * and its Name attribute is copied. The other builds a new selector in the WS-Management namespace
 * of the binding. getName and setName both go through the single nameQName attribute key, so they
 * always read and write the same attribute.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Selector;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

/**
 * This element extends the HeaderElement and implements the 
 * {@link Selector}interface.
 * 
 */
public class SelectorElement extends HeaderElement implements Selector {
  private static final String ATTRIBUTE_NAME = "Name";
  /**
   * Built with no namespace, so the Name attribute is written unqualified.
   */
  private QName nameQName = new QName(ATTRIBUTE_NAME); 
  
  /**
   * @param header
   * @param bindingInfo
   * @throws URISyntaxException
   */
  public SelectorElement(SOAPHeaderElement header,
      List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException {
    // The element text must parse as a URI or URISyntaxException propagates; childList is not
    // used.
    super(bindingInfo, header.getElementQName(), new URI(header.getTextContent()));
    addAttribute(nameQName, header.getAttribute(ATTRIBUTE_NAME));
  }
  
  public SelectorElement(WSManagementServiceManager.BindingInfo bindingInfo, String name, URI uri) throws URISyntaxException {
    super(bindingInfo, new QName(bindingInfo.getWSMANBinding().getNamespaceURI(), HeaderElementType.WSMAN_SELECTOR, 
        bindingInfo.getWSMANBinding().getPrefix()),uri);  
    // The Name is kept as an attribute, not a field, so it is emitted along with the element's
    // other attributes.
    addAttribute(nameQName, name);
  }
  
  @Override
  public String getName() {
    return this.getAttribute(nameQName);
  }

  @Override
  public void setName(String name) {
    this.addAttribute(nameQName, name);
  }

  @Override
  public EndpointReference getEndpointReference() {
    // Returns the stored value cast to EndpointReference, so it only holds a reference when one
    // was set through setEndpointReference.
    return (EndpointReference)super.getValue();
  }

  @Override
  public void setEndpointReference(EndpointReference epr) {
    try {
      super.setValue(epr);
    } catch (URISyntaxException e) {
    }
  }
}
