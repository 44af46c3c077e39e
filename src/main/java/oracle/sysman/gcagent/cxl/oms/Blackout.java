/*
 * Holds one blackout definition (names, description, flags, monitored targets and schedules) and
 * converts it to and from XML through the JAXB classes of the blackouts package. populate parses
 * an XML string and fills the fields, while getContent builds a JaxbBlackout from the fields and
 * marshals it back to an XML fragment; toString returns the same text. The JAXB context and object
 * factory are created lazily, once per class loader, and shared by every instance. Target and
 * schedule getters hand out new lists, so adding or removing through them leaves the blackout's
 * own lists unchanged.
 */
package oracle.sysman.gcagent.cxl.oms;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMBlackout;
import oracle.sysman.emSDK.agent.client.TMBlackoutSchedule;
import oracle.sysman.emSDK.agent.client.TMSchedule;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.common.ScheduleUtils;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.cxl.CxlBlackout;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbBlackout;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbDuration;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbIntervalSchedule;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbMonthSchedule;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbSchedule;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbTarget;
import oracle.sysman.gcagent.jaxb.blackouts.JaxbWeekSchedule;
import oracle.sysman.gcagent.jaxb.blackouts.ObjectFactory;

/**
 * Implementation of the TMBlackout interface.
 */
public class Blackout extends CxlBlackout implements TMBlackout
{
  /**
   * Creates the context on first use from the package of JaxbBlackout, so every generated class in
   * that package can be bound. The null check is repeated inside the lock so two threads that both
   * saw null still build only one context.
   */
  public static JAXBContext getJAXBContext() throws JAXBException
  {
    if (s_context == null) {
      synchronized (JAXBContext.class) {
        if (s_context == null) {
          s_context = JAXBContext.newInstance(
              JaxbBlackout.class.getPackage().getName());
        }
      }
    }
    return s_context;
  }

  /**
   * Same lazy, double-checked creation as the JAXB context, but guarded by the ObjectFactory class
   * lock.
   */
  public static ObjectFactory getObjectFactory()
  {
    if (s_factory == null) {
      synchronized (ObjectFactory.class) {
        if (s_factory == null) {
          s_factory = new ObjectFactory();
        }
      }
    }
    return s_factory;
  }

  @Override
  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getUniqueName()
  {
    return m_uniqueName;
  }

  public void setUniqueName(String uniqueName)
  {
    m_uniqueName = uniqueName;
  }

  @Override
  public String getDescription()
  {
    return m_description;
  }

  @Override
  public void setDescription(String description)
  {
    m_description = description;
  }

  @Override
  public boolean isConsoleCreated()
  {
    return m_consoleCreated;
  }

  public void setConsoleCreated(boolean consoleCreated)
  {
    m_consoleCreated = consoleCreated;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public void setGuid(String guid)
  {
    m_guid = guid;
  }

  public boolean isNodeLevel()
  {
    return m_nodeLevel;
  }

  public void setNodeLevel(boolean nodeLevel)
  {
    m_nodeLevel = nodeLevel;
  }

  public boolean isForProxy()
  {
    return m_forProxy;
  }

  public void setForProxy(boolean forProxy)
  {
    m_forProxy = forProxy;
  }

  public boolean isAllowingJobs()
  {
    return m_allowingJobs;
  }

  public void setAllowingJobs(boolean allowingJobs)
  {
    m_allowingJobs = allowingJobs;
  }

  /**
   * Copies into a new LinkedList, so callers can change the returned list freely; the TargetID
   * elements themselves are shared.
   */
  public Collection<TargetID> getTargets()
  {
    LinkedList<TargetID> targets = new LinkedList<TargetID>();
    targets.addAll(m_targets);
    return targets;
  }

  public void addTarget(TargetID target)
  {
    m_targets.add(target);
  }

  public void removeTarget(TargetID target)
  {
    // Removes the first element equal to the argument; nothing happens if it isn't present.
    m_targets.remove(target);
  }

  public void removeAllTargets()
  {
    m_targets.clear();
  }

  /**
   * The copy is presized to the current schedule count; the schedule objects are shared, not
   * cloned.
   */
  public List<TMBlackoutSchedule> getSchedules()
  {
    ArrayList<TMBlackoutSchedule> schedules = new ArrayList<TMBlackoutSchedule>(m_schedules.size());
    schedules.addAll(m_schedules);
    return schedules;
  }

  public void addSchedule(TMBlackoutSchedule schedule)
  {
    m_schedules.add(schedule);
  }

  public void removeSchedule(TMBlackoutSchedule schedule)
  {
    m_schedules.remove(schedule);
  }

  public void removeAllSchedules()
  {
    m_schedules.clear();
  }

  /**
   * READONLY is written only when it differs from this default, and parsed only when its text
   * isn't "false" in any case, so default schedules carry no READONLY element.
   */
  private static final Boolean READONLY_DEFAULT = Boolean.FALSE;

  private String m_name;
  private String m_uniqueName;
  private String m_description;

  /**
   * Adds the parsed targets and schedules to whatever the lists already hold, so calling this
   * twice on one instance repeats entries.
   */
  @Override
  public void populate(String content) throws Exception
  {
    JAXBContext jc = getJAXBContext();
    Unmarshaller u = jc.createUnmarshaller();
    // Parse with DTDs and external entities disabled.
    XMLInputFactory xif = XMLInputFactory.newInstance();
    xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
    xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    XMLStreamReader xsr = xif.createXMLStreamReader(new StringReader(content));
    JaxbBlackout blackout = (JaxbBlackout)u.unmarshal(xsr);

    setName(blackout.getNAME());
    setUniqueName(blackout.getUNIQNAME());
    setDescription(blackout.getDESCRIPTION());
    // Only ever clears the flag (it starts true): "COMMAND_LINE" or a missing value gives false,
    // and "CONSOLE" leaves the current value, which stays false if it was cleared before.
    if (!"CONSOLE".equals(blackout.getCREATEDUSING()))
      setConsoleCreated(false);
    setGuid(blackout.getGUID());
    // The comparison is case-sensitive, so "true" yields false; these are the exact strings
    // getContent writes.
    setNodeLevel("TRUE".equals(blackout.getNODELEVEL()));
    setForProxy("TRUE".equals(blackout.getFORPROXY()));
    // Can only switch the flag on; a missing or "FALSE" value keeps the current value.
    if ("TRUE".equals(blackout.getALLOWJOBS()))
      setAllowingJobs(true);

    List<JaxbTarget> targets = blackout.getTarget();
    for (JaxbTarget target : targets) {
      addTarget(TargetID.generateID(target.getTYPE(), target.getNAME()));
    }

    List<JaxbSchedule> schedules = blackout.getSchedule();
    for (JaxbSchedule jSchedule : schedules) {
      TMBlackoutSchedule schedule = new TMBlackoutSchedule();
      String startDate = jSchedule.getSTARTDATE();
      String startTime = jSchedule.getSTARTTIME();
      String endDate   = jSchedule.getENDDATE();
      String endTime   = jSchedule.getENDTIME();
      // Any exception from parsing the date propagates out of populate, which declares Exception.
      schedule.setStartDate(ScheduleUtils.getDateFormat().parse(startDate));
      schedule.setStartTime(startTime);
      if (endDate != null)
        schedule.setEndDate(ScheduleUtils.getDateFormat().parse(endDate));
      if (endTime != null)
        schedule.setEndTime(endTime);
      // Example: "TRUE" sets read-only true, "false" or "FALSE" is skipped, and "yes" reaches
      // Boolean.valueOf and sets false.
      if (jSchedule.getREADONLY() != null && !READONLY_DEFAULT.toString().equalsIgnoreCase(jSchedule.getREADONLY()))
        schedule.setReadOnly(Boolean.valueOf(jSchedule.getREADONLY()));

      JaxbIntervalSchedule jInterval;
      // Patterns are tried in the order interval, weekly, monthly; only the first one present is
      // used, and a schedule with none keeps no pattern.
      if ((jInterval = jSchedule.getIntervalSchedule()) != null) {
        TMSchedule.IntervalPattern interval = new TMSchedule.IntervalPattern();
        // A non-numeric INTERVAL makes Integer.valueOf throw NumberFormatException, which ends the
        // whole parse.
        interval.setMagnitude(Integer.valueOf(jInterval.getINTERVAL()));
        interval.setUnits(jInterval.getTIMEUNIT());
        // The constraints are logged as an error and then ignored; the schedule is still kept with
        // only its interval and unit.
        if (!StringUtils.isEmpty(jInterval.getMAXINTERVAL()) || !StringUtils.isEmpty(jInterval.getMININTERVAL()))
            s_log.error("Blackouts do not support MAX_INTERVAL nor MIN_INTERVAL constraints on their schedules.");
        schedule.setPattern(interval);
      }
      else {
        JaxbWeekSchedule jWeek;
        if ((jWeek = jSchedule.getWeekSchedule()) != null) {
          TMSchedule.WeeklyPattern week = new TMSchedule.WeeklyPattern();
          week.setDaysOfWeek(jWeek.getDAYOFWEEK());
          schedule.setPattern(week);
        }
        else {
          JaxbMonthSchedule jMonth;
          if ((jMonth = jSchedule.getMonthSchedule()) != null) {
            TMSchedule.MonthlyPattern month = new TMSchedule.MonthlyPattern();
            month.setDaysOfMonth(jMonth.getDAYOFMONTH());
            schedule.setPattern(month);
          }
        }
      }
      JaxbDuration jDuration = jSchedule.getDuration();
      if (jDuration != null) {
        TMBlackoutSchedule.Duration duration = new TMBlackoutSchedule.Duration();
        duration.setMagnitude(Integer.valueOf(jDuration.getLENGTH()));
        String timeUnit = jDuration.getTIMEUNIT();
        if (timeUnit != null) {
          // Stores the enum constant name, not the XML text; getContent reverses this with valueOf
          // and getValue, so an XML unit value survives a round trip unchanged.
          duration.setUnits(TMSchedule.TimeUnit.getTimeUnit(timeUnit).name());
        }
        schedule.setDuration(duration);
      }
      // Appends straight to the field rather than through addSchedule.
      m_schedules.add(schedule);
    }
  }

  @Override
  public String getContent()
  {
    ObjectFactory factory = getObjectFactory();
    JaxbBlackout blackout = factory.createJaxbBlackout();
    blackout.setNAME(getName());
    blackout.setUNIQNAME(getUniqueName());
    blackout.setDESCRIPTION(getDescription());
    // populate recognises only "CONSOLE", so both values round-trip to the same flag.
    blackout.setCREATEDUSING(isConsoleCreated() ? "CONSOLE" : "COMMAND_LINE");
    blackout.setGUID(getGuid());
    // Uppercase "TRUE"/"FALSE" matches the case-sensitive checks in populate.
    blackout.setNODELEVEL(isNodeLevel() ? "TRUE" : "FALSE");
    blackout.setFORPROXY(isForProxy() ? "TRUE" : "FALSE");
    blackout.setALLOWJOBS(isAllowingJobs() ? "TRUE" : "FALSE");

    List<JaxbTarget> targets = blackout.getTarget();
    for (TargetID target : m_targets) {
      JaxbTarget jaxbTarget = factory.createJaxbTarget();
      jaxbTarget.setTYPE(target.getTypeName());
      jaxbTarget.setNAME(target.getName());
      targets.add(jaxbTarget);
    }

    List<JaxbSchedule> schedules = blackout.getSchedule();
    for (TMBlackoutSchedule bs : m_schedules) {
      JaxbSchedule jSchedule = factory.createJaxbSchedule();
      // Null dates and times are left out of the XML rather than written empty.
      if (bs.getStartDate() != null)
        jSchedule.setSTARTDATE(ScheduleUtils.getDateComponent(bs.getStartDate()));
      if (bs.getStartTime() != null)
        jSchedule.setSTARTTIME(bs.getStartTime());
      if (bs.getEndDate() != null)
        jSchedule.setENDDATE(ScheduleUtils.getDateComponent(bs.getEndDate()));
      if (bs.getEndTime() != null)
        jSchedule.setENDTIME(bs.getEndTime());
      if (!READONLY_DEFAULT.equals(bs.isReadOnly()))
        jSchedule.setREADONLY(Boolean.toString(bs.isReadOnly()));

      // A null pattern or one of any other type produces a schedule element with no pattern child.
      Object pattern = bs.getPattern();
      JaxbIntervalSchedule jInterval;
      assert !(pattern instanceof Boolean);
      if (pattern instanceof TMSchedule.IntervalPattern) {
        TMSchedule.IntervalPattern interval = (TMSchedule.IntervalPattern)pattern;
        jInterval = factory.createJaxbIntervalSchedule();
        jInterval.setINTERVAL(Integer.toString(interval.getMagnitude()));
        jInterval.setTIMEUNIT(interval.getUnits());
        if (interval.getMaxInterval() != null || interval.getMinInterval() != null)
          s_log.error("Blackouts do not support MAX_INTERVAL nor MIN_INTERVAL constraints on their schedules.");
        jSchedule.setIntervalSchedule(jInterval);
      }
      else if (pattern instanceof TMSchedule.WeeklyPattern) {
        TMSchedule.WeeklyPattern week = (TMSchedule.WeeklyPattern)pattern;
        JaxbWeekSchedule jWeek = factory.createJaxbWeekSchedule();
        jWeek.setDAYOFWEEK(week.getDaysOfWeek());
        jSchedule.setWeekSchedule(jWeek);
      }
      else if (pattern instanceof TMSchedule.MonthlyPattern) {
        TMSchedule.MonthlyPattern month = (TMSchedule.MonthlyPattern)pattern;
        JaxbMonthSchedule jMonth = factory.createJaxbMonthSchedule();
        jMonth.setDAYOFMONTH(month.getDaysOfMonth());
        jSchedule.setMonthSchedule(jMonth);
      }

      // A zero-length duration is dropped entirely, so a parsed LENGTH of 0 is not written back.
      if (bs.getDuration() != null && bs.getDuration().getMagnitude() != 0) {
        JaxbDuration jDuration = factory.createJaxbDuration();
        TMBlackoutSchedule.Duration d = bs.getDuration();
        // Enum.valueOf throws IllegalArgumentException when the stored units are not a TimeUnit
        // constant name, and NullPointerException when they are null.
        TMSchedule.TimeUnit tu = TMSchedule.TimeUnit.valueOf(TMSchedule.TimeUnit.class, d.getUnits());
        jDuration.setTIMEUNIT(tu.getValue());
        jDuration.setLENGTH(Integer.toString(d.getMagnitude()));
        jSchedule.setDuration(jDuration);
      }
      schedules.add(jSchedule);
    }
    try {
      JAXBContext jc = getJAXBContext();
      Marshaller m = jc.createMarshaller();
      // Fragment mode omits the XML declaration, so the result can be embedded in a larger
      // document.
      m.setProperty(Marshaller.JAXB_FRAGMENT, true);
      StringWriter writer = new StringWriter();
      m.marshal(blackout, writer);
      return writer.getBuffer().toString();
    } catch (MarshalException mx) {
      throw new TMInternalError("unable to marshal blackout to string writer", mx);
    } catch (JAXBException jaxbx) {
      throw new TMInternalError("unable to prepare jaxb marshalling", jaxbx);
    }
  }

  @Override
  public String toString()
  {
    // Builds and marshals the full XML on every call, and can throw TMInternalError like
    // getContent.
    return getContent();
  }

  /**
   * Defaults to true, which populate can only clear; a new instance that is never populated
   * reports console-created.
   */
  private boolean     m_consoleCreated = true;
  private String      m_guid;
  private boolean     m_nodeLevel;
  private boolean     m_forProxy;
  private boolean     m_allowingJobs = false;
  private final List<TargetID>  m_targets = new LinkedList<TargetID>();
  private final ArrayList<TMBlackoutSchedule> m_schedules = new ArrayList<TMBlackoutSchedule>();

  /**
   * Volatile so a thread that reads a non-null value from the unlocked check sees a fully
   * constructed object.
   */
  private static volatile JAXBContext s_context;
  private static volatile ObjectFactory s_factory;
  /**
   * Used only to report the unsupported interval constraints in both directions of conversion.
   */
  private static final Logger s_log = LoggerFactory.getLogger(Blackout.class);
}
