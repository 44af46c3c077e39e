/*
 * A mutable description of a business term: its name, description, bundle, type, provider, media
 * types and allowed values, plus the type choices offered. reset empties it for reuse, and clone
 * gives a copy whose lists can change without touching this one.
 */
package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

public class BusinessTermInfo {
	private String termName="";
	private String description="";
	private String resourceBundle="";
	private String type="";
	private String factProvider="";
	private List<String> mediaTypes=new ArrayList<String>();
	private List<SelectItem> allowedValues=new ArrayList<SelectItem>();
	/**
	 * Starts with three choices. reset and clone leave this array alone, so a clone gets the
	 * default array, not one replaced through setAvailableTypes.
	 */
	private String[] availableTypes={"String", "Date", "Number"};
	
	public BusinessTermInfo() {
		
	}
	
	public void reset()
	{
		termName="";
		description="";
		resourceBundle="";
		type="";
		factProvider="";
		mediaTypes.clear();
		allowedValues.clear();
	}
		
	/**
	 * The lists are copied into new ArrayLists, but the SelectItem objects are shared, so changing
	 * an item on the clone also changes it here.
	 */
	public BusinessTermInfo clone()
	{
		BusinessTermInfo term=new BusinessTermInfo();
		term.termName=termName;
		term.description=description;
		term.resourceBundle=resourceBundle;
		term.type=type;
		term.factProvider=factProvider;
		term.mediaTypes=new ArrayList<String>();
		for(String string : mediaTypes)
			term.mediaTypes.add(string);
		term.allowedValues=new ArrayList<SelectItem>();
		for(SelectItem si : allowedValues)
			term.allowedValues.add(si);
		return term;
	}
	
	public void setTermName(String name)
	{
		termName=name;
	}
	
	public String getTermName()
	{
		return termName;
	}
	
	public void setDescription(String desc)
	{
		description=desc;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setResourceBundle(String bundle)
	{
		resourceBundle=bundle;
	}
	
	public String getResourceBundle()
	{
		return resourceBundle;
	}
	
	public void setType(String newType)
	{
		this.type=newType;
	}
	
	public String getType()
	{
		return type;
	}
	
	public void setFactProvider(String provider)
	{
		this.factProvider=provider;
	}
	
	public String getFactProvider()
	{
		return factProvider;
	}
	
	/**
	 * Replaces the list's contents in place rather than the list reference, so a list obtained
	 * earlier from getMediaTypes sees the new values. A null argument fails in the loop.
	 */
	public void setMediaTypes(List<String> types)
	{
		this.mediaTypes.clear();
		for(String mt : types)
			this.mediaTypes.add(new String(mt));
	}
	
	public List<String> getMediaTypes()
	{
		return mediaTypes;
	}
	
	public List<SelectItem> getAllowedValues()
	{
		return allowedValues;
	}
	
	/**
	 * Each item is rebuilt from only its value and label, so any other SelectItem properties are
	 * dropped.
	 */
	public void setAllowedValues(List<SelectItem> values)
	{
		allowedValues.clear();
		for(SelectItem si : values)
			allowedValues.add(new SelectItem(si.getValue(), si.getLabel()));
	}
	
	public void setAvailableTypes(String[] types)
	{
		this.availableTypes=types;
	}
	
	public String[] getAvailableTypes()
	{
		return availableTypes;
	}
	

}
