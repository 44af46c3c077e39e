/*
 * Holds an ordered list of selectors under a SelectorSet header element that has no value of its
 * own. The parsing constructor receives child headers that were already deserialized and casts
 * each one to Selector, then copies the SOAP element's attributes. The other constructor builds an
 * empty set in the WS-Management namespace. Lookup by name ignores case, and add first removes any
 * selector whose name matches, so names stay unique regardless of case. serialize creates the
 * SelectorSet element and appends each selector's own serialized element in list order.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Selector;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.SelectorSet;
import oracle.sysman.emInternalSDK.muws.wsman.core.ElementSerializer;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

import org.w3c.dom.Element;

/**
 * This element represents the SelectorSet header element and extends 
 * {@link HeaderElement}and implements the{@link SelectorSet}interface.
 *
 */
public class SelectorSetElement extends HeaderElement implements SelectorSet {
  /**
   * Insertion order is kept; a selector replaced through add moves to the end.
   */
  private List<Selector> selectors = new ArrayList<Selector>();
  
  /**
   * @param header
   * @param bindingInfo
   * @throws URISyntaxException
   */
  public SelectorSetElement(SOAPHeaderElement header,
      List<AddressingHeader> selectorList, WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException {
    // The value is null because the content is carried entirely by the child selectors.
    super(bindingInfo, header.getElementQName(), null);
    for (AddressingHeader s : selectorList) {
      // Every child must be a Selector, or the cast throws ClassCastException.
      selectors.add((Selector)s);
    }
    this.setAllAttributes(header);
  }
  
  public SelectorSetElement(WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException {
    super(bindingInfo, new QName(bindingInfo.getWSMANBinding().getNamespaceURI(), HeaderElementType.WSMAN_SELECTOR_SET, 
        bindingInfo.getWSMANBinding().getPrefix()), null);
  }

  @Override
  public int size() {
    return selectors.size();
  }

  @Override
  public Selector get(int index) {
    // With two selectors, get(2) returns null instead of throwing; a negative index still reaches
    // List.get and throws.
    if (index < this.size()) {
      return selectors.get(index); 
    }
    return null;
  }

  @Override
  public Selector get(String name) {
    for (Selector s : selectors) {
      // Matching ignores case and the first match wins, so get("ID") finds a selector named "id".
      if (s.getName().equalsIgnoreCase(name)) {
        return s;
      }
    }    
    return null;
  }

  @Override
  public void add(Selector selector) {
    // Example: the set holds "id" and "host", and add is called with "ID". The old "id" is removed
    // and the new selector is appended, giving "host" then "ID".
    Selector s = this.get(selector.getName());
    if (s != null) {
      this.remove(s);
    }
    selectors.add(selector);
  }

  @Override
  public boolean remove(Selector selector) {
    // List.remove matches the first element equal to the argument, using the selector's equals.
    return selectors.remove(selector);
  }

  @Override
  public Element serialize(Object docSource, NamespaceMap nsMap)
      throws UnsupportedEncodingException, URISyntaxException {
    // The children are serialized against the same document and namespace map, so they share
    // prefixes with the parent.
    Element selectorSet = ElementSerializer.createElementNS(docSource, this.getQName(), nsMap);
    
    for (Selector s : selectors) {
      Element selector = s.serialize(docSource, nsMap);
      selectorSet.appendChild(selector);
    }

    return selectorSet;

  }

}
