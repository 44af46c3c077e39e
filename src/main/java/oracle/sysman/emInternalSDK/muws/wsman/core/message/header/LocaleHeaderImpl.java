/*
 * Represents the WS-Management Locale header, an element in the WS-Management namespace with no
 * text value. The locale is held in an xml:lang attribute, which setLocale and getLocale write and
 * read through the HeaderElement attribute store.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message.header;

import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Locale;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class LocaleHeaderImpl extends HeaderElement implements Locale {
  
  private static final String ATTRIBUTE_LANG = "xml:lang";

  private QName langQName;
  
  public LocaleHeaderImpl(WSManagementServiceManager.BindingInfo bindingInfo,String locale) throws URISyntaxException
  {
	super(bindingInfo,new QName(bindingInfo.getWSMANBinding().getNamespaceURI(),HeaderElementType.WSMAN_LOCALE,bindingInfo.getWSMANBinding().getPrefix()),null);

	// Built as a QName with only a local part, so the literal text xml:lang is the whole attribute
	// name and has no namespace URI.
	langQName = new QName(ATTRIBUTE_LANG);
   
    addAttribute(langQName, locale);
  }

	@Override
	public void setLocale(String locale) {
    addAttribute(langQName, locale);
	}

	@Override
	public String getLocale() {
    return getAttribute(langQName);		
	}
}
