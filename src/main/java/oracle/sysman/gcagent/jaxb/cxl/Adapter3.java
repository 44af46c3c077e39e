package oracle.sysman.gcagent.jaxb.cxl;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/** Converts between xsd:dateTime attribute text and Calendar (the times of the TM envelopes). */
public class Adapter3 extends XmlAdapter<String, Calendar>
{
	public Calendar unmarshal( String value )
	{
		return value == null ? null : DatatypeConverter.parseDateTime( value );
	}

	public String marshal( Calendar value )
	{
		return value == null ? null : DatatypeConverter.printDateTime( value );
	}
}
