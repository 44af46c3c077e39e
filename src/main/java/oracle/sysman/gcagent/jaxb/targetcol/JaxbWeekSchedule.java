package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the WeekSchedule element: the days of the week a collection runs on.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "WeekSchedule", propOrder = {  } )
public class JaxbWeekSchedule
{
	@XmlAttribute( name = "DAY_OF_WEEK" )
	protected String dayofweek;

	public String getDAYOFWEEK()
	{
		return dayofweek;
	}

	public void setDAYOFWEEK( String value )
	{
		this.dayofweek = value;
	}
}
