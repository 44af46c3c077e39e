/*
 * Represents one WS-Management Option header. The option's value is the element text, while its
 * name, type and must-comply flag are the Name, Type and MustComply attributes in the
 * HeaderElement attribute store. Only Name is written at construction, so no Type or MustComply
 * attribute exists until setType or setMustComply runs.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message.header;

import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Option;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class OptionHeaderImpl extends HeaderElement implements Option {
  
  private static final String ATTRIBUTE_NAME = "Name";
  
  private static final String ATTRIBUTE_TYPE = "Type";
  
  private static final String ATTRIBUTE_MUST_COMPLY = "MustComply";
  
  private QName nameQName ;
  
  private QName typeQName ;
  
  private QName mustComplyQName ;
  
  public OptionHeaderImpl(WSManagementServiceManager.BindingInfo bindingInfo,
                          String name,
                          String value) throws URISyntaxException {
     super(bindingInfo,new QName(bindingInfo.getWSMANBinding().getNamespaceURI(),
    		                     HeaderElementType.WSMAN_OPTION,
    		                     bindingInfo.getWSMANBinding().getPrefix()),value);
	 
     // nameQName must be created before setName is called, because setName writes the attribute
     // under this key.
     nameQName = new QName(ATTRIBUTE_NAME);
     setName(name);
     
     typeQName = new QName(ATTRIBUTE_TYPE);
     mustComplyQName = new QName(ATTRIBUTE_MUST_COMPLY);
  }

	  
	  @Override
	  public void setName(String name) {
         addAttribute(nameQName, name);
	  }

	  @Override
	  public String getName() {
		return getAttribute(nameQName);	
	  }

	  @Override
	  public void setType(String type) {
		addAttribute(typeQName, type);  
	  }

	  @Override
	  public String getType() {
		return getAttribute(typeQName);  
	  }

	  @Override
	  public void setMustComply(boolean mustComply) {
		// The boolean is stored as the text "true" or "false".
		addAttribute(mustComplyQName, ""+mustComply);	
	  }

	  @Override
	  public boolean isMustComply()
	  {
		String bv = getAttribute(mustComplyQName);
		// An absent attribute counts as false, and Boolean.parseBoolean ignores case, so "TRUE"
		// gives true while "yes" gives false.
		return (bv == null) ? false: Boolean.parseBoolean(bv); 
	  }
	  
	  @Override
	  public void setValue(String value) throws URISyntaxException
	  {
	    super.setValue(value);	 
	  }
	  
	  @Override
	  public String getValue()
	  {
	    // The cast assumes the stored value is a String, as the constructor and setValue in this
	    // class write it.
	    return (String) super.getValue();
	  }
}
