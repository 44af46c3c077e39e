/*
 * Marks this class as a JAXB XmlRegistry for the blackout package. A JAXBContext built on the
 * package finds the bound classes through these factory methods. Each method returns a new
 * instance on every call, with no sharing or caching.
 */
package oracle.sysman.gcagent.jaxb.blackouts;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	public JaxbSchedule createJaxbSchedule()
	{
		return new JaxbSchedule();
	}

	public JaxbDuration createJaxbDuration()
	{
		return new JaxbDuration();
	}

	public JaxbSkipSchedule createJaxbSkipSchedule()
	{
		return new JaxbSkipSchedule();
	}

	public JaxbBlackout createJaxbBlackout()
	{
		return new JaxbBlackout();
	}

	public JaxbMonthSchedule createJaxbMonthSchedule()
	{
		return new JaxbMonthSchedule();
	}

	public JaxbWeekSchedule createJaxbWeekSchedule()
	{
		return new JaxbWeekSchedule();
	}

	public JaxbIntervalSchedule createJaxbIntervalSchedule()
	{
		return new JaxbIntervalSchedule();
	}

	public JaxbTarget createJaxbTarget()
	{
		return new JaxbTarget();
	}

	public JaxbBlackouts createJaxbBlackouts()
	{
		return new JaxbBlackouts();
	}

}
