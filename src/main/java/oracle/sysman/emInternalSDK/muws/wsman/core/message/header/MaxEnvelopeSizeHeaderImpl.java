/*
 * Represents the WS-Management MaxEnvelopeSize header and stores the size as the element value in
 * decimal text form, which getSize parses back into an int.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message.header;

import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.MaxEnvelopeSize;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class MaxEnvelopeSizeHeaderImpl extends HeaderElement implements MaxEnvelopeSize {
  
  public MaxEnvelopeSizeHeaderImpl(WSManagementServiceManager.BindingInfo bindingInfo,int size) throws URISyntaxException
  {
	 // The int becomes text through string concatenation, so a size of 153600 is stored as the
	 // string "153600".
	 super(bindingInfo,new QName(bindingInfo.getWSMANBinding().getNamespaceURI(),
			                     HeaderElementType.WSMAN_MAX_ENVELOPE_SIZE,
			                     bindingInfo.getWSMANBinding().getPrefix()),""+size);
 	
  }

	@Override
	public void setSize(int size) {
	  try
	  {
	    // setValue declares URISyntaxException, which is caught and ignored here, so this setter
	    // throws no checked exception.
	    setValue(""+size);
	  }
	  catch (URISyntaxException e)
	  {
	  }
	}

	@Override
	public int getSize() {
		// Requires the stored value to be a decimal String, as the constructor and setSize write
		// it; any other value makes the cast or parseInt throw.
		return Integer.parseInt((String) getValue());
	}
}
