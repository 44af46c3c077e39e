/*
 * Maps xsd:date attribute text to a Calendar and back through DatatypeConverter, passing null
 * through in both directions.
 */
package oracle.sysman.gcagent.jaxb.cxl;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/** Converts between xsd:date attribute text and Calendar. */
public class Adapter1 extends XmlAdapter<String, Calendar>
{
	public Calendar unmarshal( String value )
	{
		// An absent attribute stays null rather than being parsed.
		return value == null ? null : DatatypeConverter.parseDate( value );
	}

	public String marshal( Calendar value )
	{
		return value == null ? null : DatatypeConverter.printDate( value );
	}
}
