package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the ValidIf element: the category property choices a collection item is valid for.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ValidIf", propOrder = { "categoryProp" } )
public class JaxbValidIf
{
	@XmlElement( name = "CategoryProp" )
	protected List<JaxbCategoryProp> categoryProp;

	// The live list, created on first access.
	public List<JaxbCategoryProp> getCategoryProp()
	{
		if ( categoryProp == null )
		{
			categoryProp = new ArrayList<JaxbCategoryProp>();
		}
		return this.categoryProp;
	}
}
