/*
 * Backs a schedule-editing region by tracking user choices from value-change events and deriving
 * required flags, minimum dates and minimum values for its inputs. Fields that start as empty
 * strings mean no change event has arrived yet. While they are empty, the checks read the
 * ScheduleRegionModel from page flow scope; once they are set, the checks usually relax the
 * constraint. Start dates are stored in the model in the chosen time zone and converted to and
 * from the server default zone on set and get. The start date component binding must be set before
 * setStartDate runs, because its converter supplies the time zone.
 */
package oracle.sysman.sdkImpl.core.regions.ui.uifwk.schedule;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputDate;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.view.util.TimeZoneUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel.DurationType;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel.RepeatType;

import org.apache.myfaces.trinidad.convert.DateTimeConverter;

public class ScheduleRegionView 
{
  private String m_scheduleType="";
  private String m_repeatUntilType="";
  private String m_timeZone="";
  /**
   * Cached current time for getNowDate; processTimeZone clears it so the next read recomputes it.
   */
  private Date m_nowDate;
  private RichInputDate m_startDateComp;
  /**
   * Id of the duration radio button last switched on, recorded by processDurationType; the
   * duration checks compare it with "sbr2" and "sbr3".
   */
  private String m_durationTypeRBID="";
  private String m_repeatType="";
  private String m_randomText="";

  public ScheduleRegionView()
  {
    m_randomText = Double.toString(Math.random());
  }
  
  public void processMonthSelection(ValueChangeEvent valueChangeEvent) 
  {
    ScheduleRegionViewModel viewModel = getViewModel();
    // Only raises a flag on the view model; no day list is rebuilt here.
    viewModel.setNeedRepopulateDays(true);
  }
  
  private ScheduleRegionViewModel getViewModel()
  {
    return (ScheduleRegionViewModel)AdfUtil.resolveVariable("pageFlowScope.regionViewModel");    
  }
  
  private ScheduleRegionModel getModel()
  {
    return (ScheduleRegionModel)AdfUtil.resolveVariable("pageFlowScope.regionModel");
  }
  
  public boolean isStartDateRequired()
  {
    // Once any schedule type is held, whether from a change event or an earlier call here, the
    // start date is not required.
    if(m_scheduleType.length() > 0)
      return false;
    
    // The first call copies the model's type into the field, so later calls take the early return
    // above.
    m_scheduleType = getModel().getScheduleType();
     
    if(m_scheduleType.equals("later"))
      return true;
    
    return false;
  }
  
  public void processScheduleType(ValueChangeEvent valueChangeEvent) 
  {
    m_scheduleType = valueChangeEvent.getNewValue().toString();
  }
  
  public boolean isEndDateRequired()
  {
    if(m_repeatUntilType.length() > 0)
      return false;
    
    // A chosen repeat type also lifts the end date requirement before the model is consulted.
    if(m_repeatType.length() > 0)
      return false;
    
    m_repeatUntilType = getModel().getRepeatUntilType();
     
    if(m_repeatUntilType.equals("custom"))
      return true;
    
    return false;
  }
  
  public java.util.Date getNowDate()
  {
    String validateStartData = (String)AdfUtil.resolveVariable("pageFlowScope.validateStartDate");
    
    // Returning the epoch as the minimum leaves the start date effectively unbounded. This happens
    // when start-date validation is switched off in page flow scope or the schedule type is "now".
    if (validateStartData != null && "false".equalsIgnoreCase(validateStartData))
      return new Date(0);
    
    if (m_scheduleType != null && m_scheduleType.length() > 0 )    
      if (m_scheduleType.equals( "now" ))
      {
        return new Date(0);
      }

    if(m_nowDate==null)
    {
      Calendar cal = new GregorianCalendar(getViewModel().getTimeZone(),getLocale());
      m_nowDate = cal.getTime();    
    }
    
    return m_nowDate;
  }
 
  public java.util.Date getMinDateForEndDate()
  {    
    // Example: repeat-until "indefinite" gives the epoch, while "custom" with no repeat type set
    // falls through to the model's start date.
    if( m_repeatUntilType != null &&  m_repeatUntilType.length() > 0)
      if(m_repeatUntilType.equals( "indefinite" ))
      {
        return new Date(0);
      }
    if (m_repeatType != null && m_repeatType.length() > 0)
    {
      return new Date(0);
    }

    return getModel().getStartDate();    
  }
  
  public void processEndType(ValueChangeEvent valueChangeEvent) 
  {
    m_repeatUntilType =  valueChangeEvent.getNewValue().toString();
  }
  
  public void processTimeZone(ValueChangeEvent valueChangeEvent)
  {
     // Dropping the cached date makes getNowDate recompute it in the view model's zone on its next
     // call.
     m_nowDate=null;
     m_timeZone = (String)valueChangeEvent.getNewValue();
  }

  public void setStartDateComp(RichInputDate startDateComp) 
  {
    m_startDateComp = startDateComp;
  }

  public RichInputDate getStartDateComp() 
  {
    return m_startDateComp;
  }
    
  public void setStartDate(Date startDate) 
  {
    DateTimeConverter conv = (DateTimeConverter)m_startDateComp.getConverter();
    
    TimeZone tz = conv.getTimeZone();
    // UTC-style ids are mapped to a supported region silently. Any other unsupported zone is
    // replaced, and an info message naming both zones is attached to the start date component.
    if(!TimeZoneUtil.isTimeZoneSupported(tz))
    {
        if( tz.getID().contains("UTC") )
        {
           tz = TimeZone.getTimeZone(NLSUtil.getSupportedTimeZoneRegion(tz.getID(), true));
        }
        else
        {
          tz = TimeZoneUtil.convertToSupportedTZ(tz);
          String tzMsg = MessageFormat.format(getModel().getScheduleMsgRscBundle().getString("UNSUPPORTED_TIMEZONE_DETAIL"), conv.getTimeZone().getDisplayName(getLocale()), tz.getDisplayName(getLocale())); 
          FacesMessage msg = new  FacesMessage(FacesMessage.SEVERITY_INFO, getModel().getScheduleMsgRscBundle().getString("UNSUPPORTED_TIMEZONE_SUMMARY"), tzMsg);
          FacesContext fc =  FacesContext.getCurrentInstance();
          fc.addMessage(m_startDateComp.getClientId(fc), msg);
        }
    }
    
    // The zone id is saved so getStartDate can reverse the conversion below.
    getModel().setTimeZoneString(tz.getID());    
    // convert from the server default TZ to the selected TZ
    Date convertedDate = NLSUtil.getConvertedTimestamp(startDate,TimeZone.getDefault().getID(), tz.getID());
    getModel().setStartDate(convertedDate);
  }
  
  public Date getStartDate()
  {
    // Converting the timestamp to the server time zone
    Date origDate = getModel().getStartDate();
    
    // Reverses setStartDate by converting from the zone saved in the model back to the server
    // default.
    return NLSUtil.getConvertedTimestamp(origDate, getModel().getTimeZoneString(), TimeZone.getDefault().getID());
  }
  
  public String getStartDateCompPattern()
  {
    String pattern=NLSUtil.getInputDatePattern(getLocale());
    // The zone suffix appears only when the user may edit the time zone field.
    if(!getViewModel().isTimeZoneFieldReadOnly())
      pattern += " z";
    return pattern;
  }
  
  public String getTimeZoneDisplayName()
  {
    String[] id = {getModel().getTimeZoneString()};
    // A null or empty zone id yields an empty label without calling NLSUtil.
    if(id[0] != null && id[0].length() > 0)
    {
      String[] displayName= NLSUtil.getTZLabels(getLocale(),id);
      return displayName[0];
    }
    return "";
  }

  public Locale getLocale()
  {
    return EMExecutionContext.getExecutionContext().getLocale();
  }

  public boolean getDurationIndefinite()
  {
    return getModel().getDurationType().equals(DurationType.INDEF_DURATION.getId());
  }

  public void setDurationIndefinite(boolean durationIndefinite)
  {
    // Only a true value selects; a false from a deselected button leaves the model's duration type
    // unchanged, so the three setters act like one radio group.
    if (durationIndefinite)
    {
      getModel().setDurationType(DurationType.INDEF_DURATION.getId());
    }
  }

  public boolean getDurationInterval()
  {
    return getModel().getDurationType().equals(DurationType.INTERVAL_DURATION.getId());
  }

  public void setDurationInterval(boolean durationInterval)
  {
    if (durationInterval)
    {
      getModel().setDurationType(DurationType.INTERVAL_DURATION.getId());
    }
  }

  public boolean getDurationEndDate()
  {
    return getModel().getDurationType().equals(DurationType.END_DATE_DURATION.getId());
  }

  public void setDurationEndDate(boolean durationEndDate)
  {
    if (durationEndDate)
    {
      getModel().setDurationType(DurationType.END_DATE_DURATION.getId());
    }
  }

  public void processDurationType(ValueChangeEvent valueChangeEvent)
  {
    // Keeps only the button turned on; the event for the button turned off is ignored.
    if (Boolean.TRUE.toString().equalsIgnoreCase(valueChangeEvent.getNewValue().toString()))
    {
      m_durationTypeRBID = valueChangeEvent.getComponent().getId();
    }
  }
  
  public Date getMinDateForDuration()
  {
    // A recorded selection other than "sbr3" means no end date, so the epoch leaves the field
    // unbounded. With no selection recorded, the model's duration type decides.
    if (m_durationTypeRBID != null && m_durationTypeRBID.length() > 0 && !m_durationTypeRBID.equals("sbr3"))
      return new Date(0);
    if (!getModel().getDurationType().equals(DurationType.END_DATE_DURATION.getId()))
      return new Date(0);
    // An immediate schedule makes the current time the earliest end date; otherwise the start date
    // is.
    if ("now".equalsIgnoreCase(getModel().getScheduleType()))
      return new Date();
    if (m_scheduleType.equals("now"))
      return new Date();

    return getModel().getStartDate();
  }
  
  public boolean isDurtaionDateRequired()
  {
    // After any duration button change this reports false; only the initial state taken from the
    // model can require the date.
    if(m_durationTypeRBID.length() > 0)
      return false;
    
    if(getModel().getDurationType().equals(DurationType.END_DATE_DURATION.getId()))
      return true;
    
    return false;
  }
  
  public boolean isIntervalValueRequiredForDuration()
  {
    return(m_durationTypeRBID!=null && m_durationTypeRBID.equals("sbr2"));
  }
  
  public int getMinValueForDuration()
  {
    // Returns 1 only before any button change and when the model already holds an interval
    // duration; Integer.MIN_VALUE otherwise acts as no lower bound.
    if(m_durationTypeRBID.length() == 0 && getModel().getDurationType().equals(DurationType.INTERVAL_DURATION.getId()))
      return 1;
    
    return Integer.MIN_VALUE;
  }
  
  // this field should be labeled but not shown and should be assigned to
  // a valueChangeEvent with partialTriggers for an update of the model data if there is a 
  // value change event
  public void setModelUpdateText(String text)
  {
    ScheduleRegionViewModel viewModel = getViewModel();
    // The passed text is ignored; any submitted value just triggers prepareData on the view model.
    viewModel.prepareData();
  }
  
  
  // delivers some random text to assure the update of the field 
  public String getModelUpdateText()
  {
    return m_randomText;
  }
  
  public void processRepeatType(ValueChangeEvent valueChangeEvent)
  {
    // A non-empty repeat type also makes isEndDateRequired return false and getMinDateForEndDate
    // return the epoch.
    m_repeatType = valueChangeEvent.getNewValue().toString();

    // unless the repeat type is one time only, an end date duration is
    // switched to indefinite
    if (!m_repeatType.equals(RepeatType.ONE_TIME_ONLY))
    {
      if (getModel().getDurationType().equals(DurationType.END_DATE_DURATION.getId()))
      {
        getModel().setDurationType(DurationType.INDEF_DURATION.getId());
      }
    }
  }  

}
