/*
 * Gathers the display strings for a procedure execution header: instance name, procedure name,
 * owner, status, start time, elapsed time, schedule date and last-updated date. The constructor
 * stores the execution and its procedure. When both are present, it fills in the names and owner,
 * then calls updateValues to format status and dates in the client locale. updateValues can be
 * called again to refresh those cached strings. Most getters return the cached values, but
 * getStartDateString re-reads the stored execution on every call.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans;

import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.InstanceTrackingUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.NLSedString;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class InstanceHeaderDataBean {
    
    private String statusString = null;
    private String startDateString = null;
    private Procedure procedure = null;
    private ProcedureExecution procedureInstance = null;
    private String instanceName = null;
    private String procedureName = null;
    private String owner = null;
    
    private String elapsedTime = null;
    private String scheduleDate = null;
    private String lastUpdated = null;
    
    
    /**
     * procExecution must be non-null, because getProcedure is called on it before the null check.
     * If the procedure is null, every field stays null.
     */
    public InstanceHeaderDataBean(ProcedureExecution procExecution) {
        this.procedureInstance = procExecution;
        this.procedure = procExecution.getProcedure();
        if(procedureInstance != null && procedure != null) {
            instanceName = procedureInstance.getName();
            procedureName = getDisplayString(procedure.getName(), procedure.getDisplayName());
            owner = procedureInstance.getCreatedBy();
            updateValues(procedureInstance);
        }
    }
    
    /**
     * The argument must be non-null. It is read but not stored, so getStartDateString still reads
     * the execution passed to the constructor. If the info or its status is absent, statusString
     * keeps its previous value.
     */
    public void updateValues(ProcedureExecution procedureInstance) {
        ProcedureExecutionInfo info = procedureInstance.getInfo();
        if(info != null) {
            if(info.getStatus() != null) {
                statusString = info.getStatus().getString(FmwProvCommonUIUtil.getClientLocale());
            }
        }
        if(procedureInstance.getExecutionRoot() != null) {
        	Date startdate = procedureInstance.getExecutionRoot().getStartTime();
        	if (startdate != null)
        	{
	               // The calendar is built only to obtain the client locale's default time zone
	               // ID, which is then passed to the formatter along with the same locale.
	               GregorianCalendar cal = new GregorianCalendar(FmwProvCommonUIUtil.getClientLocale()); 
	               startDateString = NLSUtil.getFormattedDateWithTZ(FmwProvCommonUIUtil.getClientLocale(),startdate,
 	                                                               cal.getTimeZone().getID());
        	}

            elapsedTime = procedureInstance.getElapsedTime(FmwProvCommonUIUtil.getClientLocale());
        }
        // A missing created-on or last-updated date becomes an empty string rather than null, so
        // the header shows a blank.
        scheduleDate = (procedureInstance.getCreatedOn() == null)?"":getDateString(procedureInstance.getCreatedOn());
        lastUpdated = (procedureInstance.getLastUpdated() == null)?"":getDateString(procedureInstance.getLastUpdated());
    }
    
    /**
     * Falls back to the raw name when there is no NLS string. Note that this uses the execution
     * context locale, not the client locale used by the other fields.
     */
    private String getDisplayString(String name, NLSedString nlsString) {
        String displayString = name;
        if(nlsString != null) {
            displayString = nlsString.getString(EMExecutionContext.getExecutionContext().getLocale());
        }
        return displayString;
    }
    
    public String getInstanceName() {
        return instanceName;
    }
    
    public String getProcedureName() {
        return procedureName;
    }
    

    public String getOwner() {
        return owner;
    }
    
    public String getStatusString() {
        return statusString;
    }
    
    /**
     * Returns the elapsed time cached by the last updateValues call. This is null if the execution
     * had no execution root at that time.
     */
    public String getProcedureElapsedTime() {
        String elapsed = "";
        if(procedureInstance != null && (procedureInstance.getExecutionRoot() != null)) {
            elapsed = InstanceTrackingUtil.getTimeElapsed(procedureInstance.getExecutionRoot());
        }
        return elapsedTime;
    }

    /**
     * Reformats from the stored execution on each call, so a start time that appears after
     * construction is picked up. If the start time is still absent, the previously cached string
     * is returned, which may be null.
     */
    public String getStartDateString() {
        
        if(procedureInstance != null && (procedureInstance.getExecutionRoot() != null)) {
        	Date startdate = procedureInstance.getExecutionRoot().getStartTime();
        	if (startdate != null)
        	{
	               GregorianCalendar cal = new GregorianCalendar(FmwProvCommonUIUtil.getClientLocale()); 
	               startDateString = NLSUtil.getFormattedDateWithTZ(FmwProvCommonUIUtil.getClientLocale(),startdate,
	                                                               		cal.getTimeZone().getID());
        	}
        }
         
      	 return startDateString;
    }
    
    /**
     * Returns null for a null date. updateValues substitutes an empty string before calling this,
     * so that case does not reach the cached fields.
     */
    private String getDateString(Date date) {
        String dateString = null;
        if(date != null) {
            GregorianCalendar cal = new GregorianCalendar(FmwProvCommonUIUtil.getClientLocale()); 
            dateString = NLSUtil.getFormattedDateWithTZ(FmwProvCommonUIUtil.getClientLocale(),date,cal.getTimeZone().getID());
        }
        return dateString;
    }
    
    public String getScheduledDateString() {
        return scheduleDate;
    }
    
    public String getLastUpdatedString() {
        return lastUpdated;
    }
}
