/*
 * Represents the WS-Addressing To header, whose value is the destination URI. The parsing
 * constructor reads the URI from the SOAP element's text and copies the element's attributes. The
 * other constructor builds a new To in the WS-Addressing namespace of the binding, with no extra
 * attributes.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.To;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

/**
 * This element represents the To header element and extends {@link HeaderElement}class 
 * and implements the{@link To}interface.
 * 
 */
public class ToElement extends HeaderElement implements To {

  /**
   * 
   * @param header
   * @param bindingInfo
   * @throws URISyntaxException
   */
  public ToElement(SOAPHeaderElement header, List<AddressingHeader> childList, WSManagementServiceManager.BindingInfo bindingInfo)
      throws URISyntaxException {
    // The text must be a valid URI or URISyntaxException propagates; childList is not used.
    super(bindingInfo, header.getElementQName(), new URI(header.getTextContent()));
    this.setAllAttributes(header);
  }

  public ToElement(WSManagementServiceManager.BindingInfo bindingInfo, URI uri)
      throws URISyntaxException {
    super(bindingInfo, new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(), HeaderElementType.WSA_TO, 
        bindingInfo.getWSAddressingBinding().getPrefix()),uri);
  }

}
