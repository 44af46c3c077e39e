/*
 * Represents the WS-Management OptionSet header as a list of Option objects kept in this class,
 * while the element's own value stays null. Options are matched by name without regard to case,
 * and add replaces any option that already has the same name. serialize creates the OptionSet
 * element and appends each option's own serialized element in list order.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message.header;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Option;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet;
import oracle.sysman.emInternalSDK.muws.wsman.core.ElementSerializer;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

import org.w3c.dom.Element;

public class OptionSetHeaderImpl extends HeaderElement implements OptionSet {
 
  /**
   * Keeps insertion order, and a replaced option moves to the end of the list.
   */
  private ArrayList<Option> optionSet;
 
  public OptionSetHeaderImpl(WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException
  {
	  super(bindingInfo,new QName(bindingInfo.getWSMANBinding().getNamespaceURI(),HeaderElementType.WSMAN_OPTION_SET,bindingInfo.getWSMANBinding().getPrefix()),null);

	  optionSet = new ArrayList<Option>(); 	  
  }

  /**
   * (non-Javadoc)
   * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet#size()
   */
  @Override
  public int size()
  {
	return optionSet.size();  
  }
  
  /**
   * (non-Javadoc)
   * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet#get(int)
   */
  @Override
  public Option get(int index)
  {
    // Only the upper bound is checked: an index at or past size returns null, while a negative
    // index reaches ArrayList.get and throws IndexOutOfBoundsException.
    if(index < size())
    {
      return optionSet.get(index);	
    }
    else
    {
      return null;	
    }
  }
  
  /**
   * (non-Javadoc)
   * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet#get(java.lang.String)
   */
  @Override
  public Option get(String name)
  {
	for(Option s : optionSet)
	{
	  // The match ignores case, so "Timeout" finds an option named "timeout", and the first match
	  // in list order is returned. Every stored option needs a non-null name here, or this call
	  // throws.
	  if(s.getName().equalsIgnoreCase(name))
	  {
		return s;  
	  }
	}
    return null;	
  }
  
  /**
   * (non-Javadoc)
   * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet#add(oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Option)
   */
  @Override
  public void add(Option option)
  {
	// With options [a, b] stored, adding a new option named "A" removes a and appends the new one,
	// giving [b, A].
	Option s = get(option.getName());
	if(s != null)
	{
	  remove(s);
	  //An existing option with the same name is replaced by the new one
	}
	optionSet.add(option);
  }
  
  /**
   * (non-Javadoc)
   * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet#remove(oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Option)
   */
  @Override
  public boolean remove(Option option)
  {
	// ArrayList.remove compares with equals and returns false when nothing matches.
	return optionSet.remove(option);	
  }

  @Override
  public Element serialize(Object docSource, NamespaceMap nsMap) throws UnsupportedEncodingException, URISyntaxException {

	  // The element is created from this header's own QName, and only the child options are added
	  // to it.
	  Element optionSetElement = ElementSerializer.createElementNS(docSource,getQName(),nsMap);

	  for(Option option :optionSet)
	  {
		Element optionElement = option.serialize(docSource,nsMap);
		optionSetElement.appendChild(optionElement);  
	  }

      return optionSetElement;  
  }
}
