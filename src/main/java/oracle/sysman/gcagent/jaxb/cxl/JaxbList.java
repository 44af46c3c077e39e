package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "List", propOrder = { "listEntry" } )
public class JaxbList
{

	@XmlElement( name = "ListEntry" )
	protected List<JaxbListEntry> listEntry;
	// Boolean rather than boolean, so an absent attribute can be told apart from an explicit
	// false.
	@XmlAttribute
	protected Boolean ordered;

	/**
	 * Gets the value of the listEntry property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the listEntry property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getListEntry().add( newItem );
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JaxbListEntry }
	 */
	public List<JaxbListEntry> getListEntry()
	{
		if ( listEntry == null )
		{
			listEntry = new ArrayList<JaxbListEntry>();
		}
		return this.listEntry;
	}

	// An absent ordered attribute reads as true; the field stays null, so it is not written back
	// out.
	public boolean isOrdered()
	{
		if ( ordered == null )
		{
			return true;
		}
		else
		{
			return ordered;
		}
	}

	// Passing null removes the attribute and restores the default of true.
	public void setOrdered( Boolean value )
	{
		this.ordered = value;
	}

}
