/*
 * Base for XML elements that express a duration as a positive integer length plus a unit of Sec,
 * Min, Hr or Day; subclasses supply the tag name and the name of the length attribute. init reads
 * the length first and then the unit, checking both through the setters, and printXml writes them
 * back as one empty element. The unit is kept both as the given string and as seconds per unit,
 * and getLengthInSec and equals work from their product. A new instance means 5 Min, that is 300
 * seconds.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class TimeUnit implements XmlParseable, XmlPrintable, Cloneable
{
	private static final Category m_log = Category.getInstance("emd.scheduler");
	
	/**
	 * TIME_UNIT can be either Min, Hr, Day or Sec
	 */
	public static final String ATTR_TIME_UNIT = "TIME_UNIT";
 	public static final String ATTRV_MIN = "Min";
	public static final String ATTRV_HOUR = "Hr";
	public static final String ATTRV_DAY = "Day";
	public static final String ATTRV_SEC = "Sec";

	private String m_strTimeUnit = ATTRV_MIN;
	private int m_timeLength = 5;
	/**
	 * Seconds per unit, kept in step with m_strTimeUnit by setTimeUnit.
	 */
	private int m_unitInSec = 60;

	public static void setMinimumTimeLength (int length)
	{
	}

    /**
     * Returns the xml tagname
     * @return the xml tagname
     */
	abstract String getTagName();
    
    /**
     * Returns the name of the attribute that shows the 
     * time length in units specified by TIME_UNIT
     * @return the name of the time length attribute
     */
	abstract String getLengthAttrName();
  
	/**
	 * String simple get methods
	**/
	public String getTimeUnit()
	{
		return m_strTimeUnit;
	}
	
	public int getTimeLength()
	{
		return m_timeLength;
	}

	public int getLengthInSec()
	{
		return (m_unitInSec * m_timeLength);
	}
	
	public void setTimeUnit(String timeUnit) throws SAXException
	{
		if( timeUnit == null )
			throw new SAXException (ATTR_TIME_UNIT+" can not be null");

		// Matching ignores case, but the string is stored as given, so "hr" gives 3600 and is
		// printed back as "hr".
		if( timeUnit.equalsIgnoreCase(ATTRV_MIN) )
			m_unitInSec = 60;
		else if( timeUnit.equalsIgnoreCase(ATTRV_SEC) )
			m_unitInSec = 1;
		else if ( timeUnit.equalsIgnoreCase(ATTRV_HOUR))
			m_unitInSec = 3600;
		else if (timeUnit.equalsIgnoreCase(ATTRV_DAY))
			m_unitInSec = 24 * 3600;
		else
			throw new SAXException ("not a valid time_unit: "+timeUnit);
	
		m_strTimeUnit = timeUnit;
	}

	public void setTimeLength (int len) throws SAXException
	{
		// Zero and negative lengths are rejected; the previous length is kept.
		if( len <= 0 )
			throw new SAXException ("invalid time length:"+len);

		m_timeLength = len;
	} 

    /*
     * @see XmlParseable#init(Attributes)
     */
	public void init(Attributes attribs) throws SAXException
	{
		String tmp;
		tmp = attribs.getValue (getLengthAttrName());
		if( tmp == null || tmp.length() == 0 )
			throw new SAXException (getLengthAttrName()+" can't be null");

		try
		{
			setTimeLength (Integer.parseInt (tmp));
		}
		catch (NumberFormatException e) 
		{
			throw new SAXException ("Invalid value: " + tmp);
		}

		tmp = attribs.getValue (ATTR_TIME_UNIT);
		// A missing or empty unit falls back to minutes, so LENGTH 10 alone means 600 seconds.
		if (tmp == null || tmp.length() == 0)
			tmp = ATTRV_MIN;

		setTimeUnit (tmp);
	}

    /*
     * @see XmlPrintable#printXml(XmlPrintWriter)
     */
	public void printXml (XmlPrintWriter pw)
	{
		pw.printIndent();
		pw.print('<');
		pw.print(getTagName());

		pw.printAttr (getLengthAttrName(), m_timeLength);
		pw.printAttr (ATTR_TIME_UNIT, m_strTimeUnit);

		pw.println ("/>");
	}

    /*
     * @see Object#equals(Object)
     */
	public boolean equals (Object obj)
	{
		if( obj == null || !(obj instanceof TimeUnit) )
			return false;

		// Compares total seconds, so 60 Sec equals 1 Min, and instances of different subclasses
		// can be equal.
		return (((TimeUnit)obj).getLengthInSec() == getLengthInSec());
	}

    /*
     * @see Object#clone()
     */
	public Object clone() throws CloneNotSupportedException
	{
		// A shallow copy is enough, since every field is a primitive or a String.
		return super.clone();
	}    

	public Map childTypes()
	{
		return null;
	}

	public void addSubElement(XmlParseable2 child) throws SAXException
	{
	}

	public void characters(char[] ch, int start, int length) throws SAXException
	{
	}
}
