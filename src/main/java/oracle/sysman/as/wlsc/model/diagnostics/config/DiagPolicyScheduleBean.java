/*
 * Converts a WLDF watch's cron-style schedule bean (Second, Minute, Hour, dayOfWeek and dayOfMonth
 * strings) to a Schedule object and back. The constructor reads the bean once through
 * getWLSScheduleBean and keeps one Schedule, falling back to every 5 minutes. The page can replace
 * that Schedule with setSchedule, then write it back with updateScheduleBean, which resets all
 * five attributes before setting the ones for the chosen frequency. The string arrays and their
 * ";"-joined forms tell the schedule editor which components and repeat types to hide or disable.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagPolicyScheduleBean {
    private static final Logger LOG = Logger.getLogger(DiagPolicyScheduleBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    /**
     * Names of schedule editor components to hide; getHideComponentsS joins them into one
     * ";"-separated string.
     */
    private String[] m_hideComponents = new String[]{ 
        "START", "IMMEDIATEANDLATER", "END",  "GRACEPERIOD", "INDEFINITEDURATION" 
    };
    /**
     * Repeat types the editor should disable; replaceable through setDisableRepeatTypes and also
     * exposed as a joined string.
     */
    private String[] m_disableRepeatTypes = new String[]{
        "ONE_TIME_ONLY", "BY_DAY", "BY_WEEK", "YEARLY"    	
    };
    private String[] m_disableComponents;
    
    /**
     * These defaults are what resetScheduleBean writes and what the constructor treats as unset,
     * so both must stay in step.
     */
    private static final String SECOND_DEFAULT = "0";
    private static final String MINUTE_DEFAULT = "*/5";
    private static final String HOUR_DEFAULT = "*";
    private static final String DAYOFWEEK_DEFAULT = "*" ;
    private static final String DAYOFMONTH_DEFAULT = "*";
    private static final String TIME_DELIMITER = ":";

    private Schedule m_schedule;

    /**
     * Reads the schedule from the watch behind the handle; on every path, including exceptions,
     * m_schedule ends up non-null.
     */
    public DiagPolicyScheduleBean(WLSModelContext context, JMXHandle handle) {
        try {
            WLSMBeanWrapper scheduleBean = getWLSScheduleBean(context, handle);
            if (scheduleBean != null) {
                String secStr = scheduleBean.getAttributeString("Second");
                String minStr = scheduleBean.getAttributeString("Minute");
                String hrStr = scheduleBean.getAttributeString("Hour");
                String dayOfWeek = scheduleBean.getAttributeString("dayOfWeek");
                String dayOfMonth = scheduleBean.getAttributeString("dayOfMonth");

                // Order matters: dayOfWeek wins over dayOfMonth, which wins over Second, Minute,
                // then Hour. Only the first attribute that differs from its reset default decides
                // the schedule, except that a Minute read alongside a set Hour is the hour's offset.
                if (dayOfWeek != null && !dayOfWeek.equals("*")) {
                    // The day list is comma-separated integers, the same form updateScheduleBean
                    // writes with getComaSeparatedString.
                    String strDays = scheduleBean.getAttributeString("dayOfWeek");
                    int days[] = StringUtils.stringToIntArray(strDays, ",");
                    m_schedule = new Schedule(Schedule.FREQ_WEEKLY, 0, null, null, days, null, null);
                    // For weekly and monthly schedules the Hour, Minute and Second attributes hold
                    // a time of day, so they become the start time instead of an interval.
                    Timestamp timestamp = getStartTimestamp(hrStr, minStr, secStr);
                    m_schedule.setStartDate(timestamp);
                } else if (dayOfMonth != null && !dayOfMonth.equals("*")) {
                    String strDays = scheduleBean.getAttributeString("dayOfMonth");
                    int days[] = StringUtils.stringToIntArray(strDays, ",");
                    m_schedule = new Schedule(Schedule.FREQ_MONTHLY, 0, null, null, days, null, null);
                    Timestamp timestamp = getStartTimestamp(hrStr, minStr, secStr);
                    m_schedule.setStartDate(timestamp);
                } else if (secStr != null && !secStr.equals(SECOND_DEFAULT)) {
                    String tmp = StringUtils.stripSubstring(secStr, "*/");
                    int secs = Integer.parseInt(tmp); 
                    m_schedule = new Schedule(Schedule.FREQ_SECONDS, secs, null, null, null, null, null);
                } else if (minStr != null && !minStr.equals(MINUTE_DEFAULT) && (hrStr == null || hrStr.equals(HOUR_DEFAULT))) {
                    String tmp = StringUtils.stripSubstring(minStr, "*/");
                    int mins = Integer.parseInt(tmp);
                    m_schedule = new Schedule(Schedule.FREQ_MINUTES, mins, null, null, null, null, null);
                } else if (hrStr != null && !hrStr.equals(HOUR_DEFAULT)) {
                    String tmp = StringUtils.stripSubstring(hrStr, "*/");
                    int hours = Integer.parseInt(tmp);
                    int mins = hours * 60;
                    m_schedule = new Schedule(Schedule.FREQ_MINUTES, mins, null, null, null, null, null);
                }
            }
            if (m_schedule == null) {
                m_schedule = new Schedule();
                //set default values as 5 mins
                m_schedule = new Schedule(Schedule.FREQ_MINUTES, 5, null, null, null, null, null);
            }
        } catch (Exception e) {
            // A parse failure happens before m_schedule is assigned, so the 5-minute default is
            // used below.
            LOG.severe(e.getMessage(), e);
            if (m_schedule == null) {
                m_schedule = new Schedule(Schedule.FREQ_MINUTES, 5, null, null, null, null, null);
            }
        }
    }

    /**
     * Only a WLDFWatchBean has a Schedule child; any other MBean type yields null, and the
     * constructor then keeps its default.
     */
    private WLSMBeanWrapper getWLSScheduleBean(WLSModelContext context, JMXHandle handle) throws Exception {
        WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, handle);
        if (watchBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFWatchBean")) {
            WLSMBeanWrapper scheduleBean = watchBean.getAttributeMBean("Schedule");
            return scheduleBean;
        }
        return null;
    }

    public Schedule getSchedule() {
        return m_schedule;
    }

    /**
     * A null argument is ignored, so the non-null schedule from the constructor is never cleared.
     */
    public void setSchedule(Schedule sched) {
        if (sched != null) {
            m_schedule = sched;
        }
    }

    public String[] getHideComponents() {
        return m_hideComponents;
    }

    /**
     * Appends each name with ";" and then deletes the trailing one: {"START", "END"} gives
     * "START;END"; null or empty arrays give "".
     */
    public String getHideComponentsS() {
        if (m_hideComponents != null && m_hideComponents.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : m_hideComponents) {
                sb.append(s + ";");
            }
            sb.delete(sb.length() - 1, sb.length());
            return sb.toString();
        }
        return "";
    }

    public String[] getDisableComponents() {
        return m_disableComponents;
    }

    /**
     * Same joining as getHideComponentsS, applied to the disabled components.
     */
    public String getDisableComponentsS() {
        if (m_disableComponents != null && m_disableComponents.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : m_disableComponents) {
                sb.append(s + ";");
            }
            sb.delete(sb.length() - 1, sb.length());
            return sb.toString();
        }
        return "";
    }

    public void setDisableRepeatTypes(String[] m_disableRepeatTypes) {
        this.m_disableRepeatTypes = m_disableRepeatTypes;
    }

    public String[] getDisableRepeatTypes() {
        return m_disableRepeatTypes;
    }

    /**
     * Same joining, applied to the disabled repeat types.
     */
    public String getDisableRepeatTypesS() {
        if (m_disableRepeatTypes != null && m_disableRepeatTypes.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : m_disableRepeatTypes) {
                sb.append(s + ";");
            }
            sb.delete(sb.length() - 1, sb.length());
            return sb.toString();
        }
        return "";
    }

    /**
     * Resolves the watch's schedule bean from the handle, then writes the current Schedule into
     * it.
     */
    public void updateScheduleBean(WLSModelContext context, JMXHandle handle) throws Exception {
        WLSMBeanWrapper scheduleBean = getWLSScheduleBean(context, handle);
        updateScheduleBean(context, scheduleBean);
    }
    
    /**
     * All five attributes are reset first, so only the attribute for the chosen frequency differs
     * from its default (and Minute, 0 for an hourly interval). The constructor's precedence relies
     * on this. Frequency codes other than 10, 2, 4 and 5 leave only the defaults, which read back
     * as every 5 minutes.
     */
    public void updateScheduleBean(WLSModelContext context, WLSMBeanWrapper scheduleBean) throws Exception {
        Schedule schedule = getSchedule();
        int freqType = schedule.getFrequencyCode();
        int interval = schedule.getInterval();
        String repCtExpr = "*/" + interval;
        
        resetScheduleBean(scheduleBean);
        if( Schedule.FREQ_SECONDS == freqType ){
            scheduleBean.setAttribute("Second", repCtExpr);
        } else if( Schedule.FREQ_MINUTES == freqType){
            int intrv = interval;
            if (interval > 59) {
                intrv = interval/60;
                repCtExpr = "*/" + intrv;
                scheduleBean.setAttribute("Hour", repCtExpr);
                scheduleBean.setAttribute("Minute", "0");
            } 
            else {
                scheduleBean.setAttribute("Minute", repCtExpr);
            }
        } else if( Schedule.FREQ_WEEKLY == freqType){
            int days[] = schedule.getDays();
            String strDays = StringUtils.getComaSeparatedString(days);
            scheduleBean.setAttribute("dayOfWeek", strDays);
            retrieveStartTime(scheduleBean, m_schedule);
        }  else if( Schedule.FREQ_MONTHLY == freqType){
            int days[] = schedule.getDays();
            String strDays = StringUtils.getComaSeparatedString(days);
            scheduleBean.setAttribute("dayOfMonth", strDays);
            retrieveStartTime(scheduleBean, m_schedule);
        }
    }
    
    /**
     * Formats the start date and writes its hour, minute and second over the reset defaults. For
     * example, 14:05:00 writes Hour "14", Minute "05" and Second "00".
     */
    private void retrieveStartTime(WLSMBeanWrapper scheduleBean, Schedule m_schedule) throws Exception{
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:a");
        String startTimeStr = timeFormat.format(m_schedule.getStartDate());
        String timeArr[] = startTimeStr.split(":");
        
        String startTimeHr = timeArr[0] ;
        String startTimeMin = timeArr[1] ;
        String startTimeSec = timeArr[2] ;
        //TODO : Check this - AM/PM value is not considered
        String amPM = timeArr[3] ;
        scheduleBean.setAttribute("Hour", startTimeHr);
        scheduleBean.setAttribute("Minute",startTimeMin);
        scheduleBean.setAttribute("Second", startTimeSec);
    }
      
    /**
     * Builds "hh:mm:ss:" from the bean strings and parses the leading time with "HH:mm:ss". The
     * Timestamp therefore carries only a time of day on SimpleDateFormat's default date. An
     * unparsable field returns null instead of throwing.
     */
    private Timestamp getStartTimestamp(String hrStr, String minStr, String secStr) {
       StringBuffer sb = new StringBuffer();
       sb.append(hrStr);
       sb.append(TIME_DELIMITER);
       sb.append(minStr);
       sb.append(TIME_DELIMITER);
       sb.append(secStr);
       sb.append(TIME_DELIMITER);
       
       Timestamp tstamp = null;
       SimpleDateFormat dateFormat = new SimpleDateFormat ("HH:mm:ss");
       try {
       Date date = dateFormat.parse(sb.toString());
       tstamp = new Timestamp(date.getTime());
       return tstamp;
       
       }catch (ParseException e) {
           return null;
       }
       
    }

    /**
     * Gives every attribute a known starting value, so values left from a previous frequency
     * cannot override the one updateScheduleBean writes.
     */
    private void resetScheduleBean(WLSMBeanWrapper scheduleBean) throws Exception {
        String secProp = "Second";
        scheduleBean.setAttribute(secProp, SECOND_DEFAULT);
        String minProp = "Minute";
        scheduleBean.setAttribute(minProp, MINUTE_DEFAULT);
        String hourProp = "Hour";
        scheduleBean.setAttribute(hourProp, HOUR_DEFAULT);
        String dayOfWeek = "dayOfWeek";
        scheduleBean.setAttribute(dayOfWeek, DAYOFWEEK_DEFAULT);
        String dayOfMonth = "dayOfMonth";
        scheduleBean.setAttribute(dayOfMonth, DAYOFMONTH_DEFAULT);
    }

}
