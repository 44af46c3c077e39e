/*
 * Holds the settings of one log handler for an editor: file location and format, size and time
 * rotation, retention, handler class, supplemental attributes and associated loggers, together
 * with standard handler settings such as level, filter, formatter, encoding and error manager. A
 * second group of flags (the InMinutes and InOtherUnits pairs and selected) holds form state kept
 * alongside the stored values. Apart from defaults, every member stores and returns its value
 * without checks or conversion. clone gives a shallow copy, and dump writes the main settings to
 * the finest log level.
 */
package oracle.sysman.emas.model.logcfg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emSDK.util.logging.Logger;

public class HandlerData implements Cloneable{

    private static Logger m_log = Logger.getLogger("oracle.sysman.emas.model.logcfg.HandlerData",
            "oracle.sysman.emas.rsc.logcfg.LogConfigLogMsg");

    // for those from oracle-logging.properties
    private String handlerName;
    private String logPath;
    private String logFileFormat;
    private String useSourceClassAndMethodLevelName;
    /**
     * Plain flag; nothing in this class changes other fields when it is set.
     */
    private boolean useDefaultAttributes;
    private String maxFileSize;
    private String maxLogSize;
    /**
     * Kept as text beside rotationFrequencyUnits; this class never converts between minutes and
     * other units.
     */
    private String rotationFrequencyMinutes;
    private String rotationFrequencyUnits;  
    /**
     * The Date object is held by reference, so a clone and its original share it.
     */
    private Date baseRotationTimeDateObj;
    /**
     * Kept as text beside retentionPeriodUnits, with no conversion in this class.
     */
    private String retentionPeriodMinutes;
    private String retentionPeriodUnits;  
    private String handlerClass;
    private String supplementalAttributes;
    private List<String> associatedLoggers;
    /**
     * Starts as an empty list rather than null; the setter replaces the reference.
     */
    private ArrayList<String>  validHandlerProperties = new ArrayList<String>();
    /**
     * Starts as an empty Properties rather than null; the setter stores the given object as is.
     */
    private Properties  oldHandlerPropertiesObj = new Properties();
    /**
     * The size and time rotation flags are independent, so both or neither may be set.
     */
    private boolean sizeBasedRotation;
    private boolean timeBasedRotation;
    
    // this is for ui, and it won't be saved to the properties
    private boolean  rotationFrequencyInMinutes;
    /**
     * Pairs with rotationFrequencyInMinutes; this class does not keep the two mutually exclusive.
     */
    private boolean  rotationFrequencyInOtherUnits;
    private boolean  retentionPeriodInMinutes;
    private boolean  retentionPeriodInOtherUnits;    
    /**
     * Starts false for a new handler.
     */
    private boolean selected = false;
    
    // the following attributes will be getting from logging.properties
    private String handlerLevel;
    private String handlerErrorManager;
    private String handlerFilter;
    private String handlerFormatter;
    private String handlerEncoding;
    private boolean logFileLinkEnabled;
    /**
     * Held separately from logPath; nothing in this class derives one from the other.
     */
    private String absLogPath;

    /**
     * Supplemental attributes start empty and the logger list starts as an empty list, so a new
     * handler reports zero associated loggers; the other strings start null and the booleans
     * false.
     */
    public HandlerData(){
        supplementalAttributes = "";
        associatedLoggers = new ArrayList<String>();
    }

    public void setHandlerName(String param) {
        this.handlerName = param;
    }
    public String getHandlerName() {
        return this.handlerName;
    }

    public void setLogPath(String param) {
        this.logPath = param;
    }
    public String getLogPath() {
        return this.logPath;
    }

    public void setLogFileFormat(String param) {
        this.logFileFormat = param;
    }
    public String getLogFileFormat() {
        return this.logFileFormat;
    }

    public void setUseDefaultAttributes(boolean param) {
        this.useDefaultAttributes = param;
    }
    public boolean isUseDefaultAttributes() {
        return this.useDefaultAttributes;
    }

    public void setMaxFileSize(String param) {
        this.maxFileSize = param;
    }
    public String getMaxFileSize() {
        return this.maxFileSize;
    }

    public void setMaxLogSize(String param) {
        this.maxLogSize = param;
    }
    public String getMaxLogSize() {
        return this.maxLogSize;
    }

    public void setRotationFrequencyMinutes(String param) {
        this.rotationFrequencyMinutes = param;
    }
    public String getRotationFrequencyMinutes() {
        return this.rotationFrequencyMinutes;
    }

    public void setRotationFrequencyUnits(String param) {
        this.rotationFrequencyUnits = param;
    }
    public String getRotationFrequencyUnits() {
        return this.rotationFrequencyUnits;
    }  
    
    public void setBaseRotationTimeDateObj(Date param) {
        this.baseRotationTimeDateObj = param;
    }
    public Date getBaseRotationTimeDateObj() {
        return this.baseRotationTimeDateObj;
    } 

    public void setRetentionPeriodMinutes(String param) {
        this.retentionPeriodMinutes = param;
    }
    public String getRetentionPeriodMinutes() {
        return this.retentionPeriodMinutes;
    }
    
    public void setRetentionPeriodUnits(String param) {
        this.retentionPeriodUnits = param;
    }
    public String getRetentionPeriodUnits() {
        return this.retentionPeriodUnits;
    }    

    /**
     * Stores the caller's list itself, so later changes to it show through this object.
     */
    public void setValidHandlerProperties(ArrayList<String> param) {
        this.validHandlerProperties = param;
    }
    public ArrayList<String>  getValidHandlerProperties() {
        return this.validHandlerProperties;
    }
        
    public void setSizeBasedRotation(boolean param) {
        this.sizeBasedRotation = param;
    }
    public boolean isSizeBasedRotation() {
        return this.sizeBasedRotation;
    }

    public void setTimeBasedRotation(boolean param) {
        this.timeBasedRotation = param;
    }
    public boolean isTimeBasedRotation() {
        return this.timeBasedRotation;
    }

    public void setUseSourceClassAndMethodLevelName(String param) {
        this.useSourceClassAndMethodLevelName = param;
    }
    public String getUseSourceClassAndMethodLevelName() {
        return this.useSourceClassAndMethodLevelName;
    } 
    
    // for UI
    public void setRotationFrequencyInMinutes(boolean param) {
        this.rotationFrequencyInMinutes = param;
    }
    public boolean isRotationFrequencyInMinutes() {
        return this.rotationFrequencyInMinutes;
    }
    
    public void setRetentionPeriodInMinutes(boolean param) {
        this.retentionPeriodInMinutes = param;
    }
    public boolean isRetentionPeriodInMinutes() {
        return this.retentionPeriodInMinutes;
    }  
    
    public void setRotationFrequencyInOtherUnits(boolean param) {
        this.rotationFrequencyInOtherUnits = param;
    }
    public boolean isRotationFrequencyInOtherUnits() {
        return this.rotationFrequencyInOtherUnits;
    }
    
    public void setRetentionPeriodInOtherUnits(boolean param) {
        this.retentionPeriodInOtherUnits = param;
    }
    public boolean isRetentionPeriodInOtherUnits() {
        return this.retentionPeriodInOtherUnits;
    }       

    
    public void setOldHandlerPropertiesObj(Properties param) {
        this.oldHandlerPropertiesObj = param;
    }
    public Properties getOldHandlerPropertiesObj() {
        return this.oldHandlerPropertiesObj;
    }

    public void setSelected(boolean param) {
        this.selected = param;
    }
    public boolean isSelected() {
        return this.selected;
    }
    public void setHandlerClass(String param) {
        this.handlerClass = param;
    } 

    public String getHandlerClass() {
        return this.handlerClass;
    }     
    
    public void setSupplementalAttributes(String param) {
        this.supplementalAttributes = param;
    }

    public String getSupplementalAttributes() {
        return supplementalAttributes;
    }

    /**
     * Accepts null, which getAssociatedLoggersCount treats as zero loggers.
     */
    public void setAssociatedLoggers(List<String> param) {
        this.associatedLoggers = param;
    }

    public List<String> getAssociatedLoggers() {
        return associatedLoggers;
    }
    
    public void setHandlerLevel(String param) {
        this.handlerLevel = param;
    }    
    
    public String getHandlerLevel() {
        return this.handlerLevel;
    }
    
    public void setHandlerErrorManager(String param) {
        this.handlerErrorManager = param;
    }    
    
    public String getHandlerErrorManager() {
        return this.handlerErrorManager;
    } 
    
    public void setHandlerFilter(String param) {
        this.handlerFilter = param;
    }    
    
    public String getHandlerFilter() {
        return this.handlerFilter;
    } 
    
    public void setHandlerFormatter(String param) {
        this.handlerFormatter = param;
    }    
    
    public String getHandlerFormatter() {
        return this.handlerFormatter;
    } 
    
    public void setHandlerEncoding(String param) {
        this.handlerEncoding = param;
    }    
    
    public String getHandlerEncoding() {
        return this.handlerEncoding;
    } 
    
    public void setLogFileLinkEnabled(boolean logFileLinkEnabled){
      this.logFileLinkEnabled = logFileLinkEnabled;
    } 
    
    public boolean isLogFileLinkEnabled(){
      return logFileLinkEnabled;
    }
    
    public void dump() {
        // The check skips building the long concatenated string when finest logging is off.
        if (m_log.isFinestEnabled()) {
            // Only this subset is logged; units, loggers, supplemental attributes and the standard
            // handler settings are left out.
            m_log.finest("\n" + "Handler name: " + handlerName + "\n"
                  + "Log path: " + logPath +  "\n"
                  + "Log file format: " + logFileFormat + "\n"
                  + "Use source class and method: " + useSourceClassAndMethodLevelName + "\n"
                  + "Use default attributes: " + useDefaultAttributes + "\n"
                  + "Max file size: " + maxFileSize + "\n"
                  + "Maz log size: " + maxLogSize + "\n"
                  + "Rotation frequency: " + rotationFrequencyMinutes + "\n"
                  + "Base rotation time: " + baseRotationTimeDateObj + "\n"                  
                  + "Retention period: " + retentionPeriodMinutes + "\n"
                  + "Handler class: " + handlerClass + "\n"
                );
       }
    }

    @Override
    public HandlerData clone() {
        // Fallback object with constructor defaults, returned only if super.clone throws; the
        // class implements Cloneable, so Object.clone is expected to succeed.
        HandlerData result = new HandlerData();
        try {
            // Object.clone copies fields shallowly, so the lists, Properties and Date are shared
            // with the original; replace them in the copy instead of editing them in place.
            result = (HandlerData) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return result;
    }

    /**
     * Null safe: a null logger list gives 0, and a list of two names gives 2.
     */
    public int getAssociatedLoggersCount(){
      if(associatedLoggers == null)
        return 0;
      
      return associatedLoggers.size();
    }

    public void setAbsLogPath(String absLogPath){
      this.absLogPath = absLogPath;
    }

    public String getAbsLogPath(){
      return absLogPath;
    }
}
