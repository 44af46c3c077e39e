package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the MonthSchedule element: the days of the month a collection runs on.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonthSchedule", propOrder = {  } )
public class JaxbMonthSchedule
{
	@XmlAttribute( name = "DAY_OF_MONTH" )
	protected String dayofmonth;

	public String getDAYOFMONTH()
	{
		return dayofmonth;
	}

	public void setDAYOFMONTH( String value )
	{
		this.dayofmonth = value;
	}
}
