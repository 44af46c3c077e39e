/*
 * Holds an agent's general settings as plain properties: compression flags and options, service
 * type, retry delay base, maximum and multiplier, window, acknowledge and idle timings, a
 * persistent store name beside a list of label/value choices, a paging directory, a buffer size,
 * three paused-at-startup flags and a scope display name. Every setter stores its argument
 * unchanged and every getter returns it. No method checks ranges or relations between fields, such
 * as the retry base against the maximum. Unset numbers read as zero, booleans as false and
 * references as null.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.safagent;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

public class SAFAgentConfigGeneralBean extends ConsoleValueObject 
{
	
   private boolean storeMessageCompressionEnabled;
   
   public boolean isStoreMessageCompressionEnabled() { return storeMessageCompressionEnabled; }
   public void setStoreMessageCompressionEnabled(boolean value) { this.storeMessageCompressionEnabled = value; }
   
   private boolean pagingMessageCompressionEnabled;
   
   public boolean isPagingMessageCompressionEnabled() { return pagingMessageCompressionEnabled; }
   public void setPagingMessageCompressionEnabled(boolean value) { this.pagingMessageCompressionEnabled = value; }
   
   /**
    * Kept as a free string; nothing here ties it to the two compression flags above.
    */
   private String messageCompressionOptions;
   
   public String getMessageCompressionOptions() { return messageCompressionOptions; }
   public void setMessageCompressionOptions(String value) { this.messageCompressionOptions = value; }
   
   /**
    * Free string with no check against any set of service types.
    */
   private String serviceType;
   
   public String getServiceType() { return serviceType; }
   public void setServiceType(String value) { this.serviceType = value; }
	
	//DefaultRetryDelayBase
	private long defaultRetryDelayBase;
   public long getDefaultRetryDelayBase() { return defaultRetryDelayBase; }
   public void setDefaultRetryDelayBase(long value) { this.defaultRetryDelayBase = value; }
	
	//ConversationIdleTimeMaximum
	private long conversationIdleTimeMaximum;
   public long getConversationIdleTimeMaximum() { return conversationIdleTimeMaximum; }
   public void setConversationIdleTimeMaximum(long value) { this.conversationIdleTimeMaximum = value; }
	
	//PersistentStore
	private String persistentStoreName;
   public String getPersistentStoreName() { return persistentStoreName; }
   /**
    * Only the name is stored; nothing checks that it matches an entry in persistentStoreOptions.
    */
   public void setPersistentStoreName(String value) { this.persistentStoreName = value; }
	
   /**
    * Explicitly null until set. The getter hands back the stored list itself, so a caller that
    * changes that list changes this bean's state.
    */
   private ArrayList<LabelValueBean> persistentStoreOptions = null;				
   public ArrayList<LabelValueBean> getPersistentStoreOptions() { return persistentStoreOptions; }
   public void setPersistentStoreOptions(ArrayList<LabelValueBean> value) { this.persistentStoreOptions = value; }
   
   //DefaultRetryDelayMaximum
	private int  defaultRetryDelayMaximum;
   /**
    * Typed int while the retry delay base is long, so a maximum above Integer.MAX_VALUE cannot be
    * held here.
    */
   public int getDefaultRetryDelayMaximum() { return defaultRetryDelayMaximum; }
   public void setDefaultRetryDelayMaximum(int value) { this.defaultRetryDelayMaximum = value; }
   
	//DefaultRetryDelayMultiplier
	private double defaultRetryDelayMultiplier;
   /**
    * A double, so fractional multipliers are kept; no lower bound is enforced.
    */
   public double getDefaultRetryDelayMultiplier() { return defaultRetryDelayMultiplier; }
   public void setDefaultRetryDelayMultiplier(double value) { this.defaultRetryDelayMultiplier = value; }
   
	//LoggingEnabled
	private boolean loggingEnabled;
   public boolean isLoggingEnabled() { return loggingEnabled; }
   public void setLoggingEnabled(boolean value) { this.loggingEnabled = value; }
	
   //DefaultTimeToLive
	private long defaultTimeToLive;
   public long getDefaultTimeToLive() { return defaultTimeToLive; }
   public void setDefaultTimeToLive(long value) { this.defaultTimeToLive = value; }
   
   //WindowInterval
	private long windowInterval;
   public long getWindowInterval() { return windowInterval; }
   public void setWindowInterval(long value) { this.windowInterval = value; }
   
   //PagingDirectory
	private String pagingDirectory;
   public String getPagingDirectory() { return pagingDirectory; }
   public void setPagingDirectory(String value) { this.pagingDirectory = value; }
   
   //MessageBufferSize
	private long messageBufferSize;
   /**
    * A long, so sizes beyond the int range are kept.
    */
   public long getMessageBufferSize() { return messageBufferSize; }
   public void setMessageBufferSize(long value) { this.messageBufferSize = value; }
   
   //IncomingPausedAtStartup
	private boolean incomingPausedAtStartup;
   /**
    * One of three separate startup pause flags; each is set on its own and none implies another.
    */
   public boolean isIncomingPausedAtStartup() { return incomingPausedAtStartup; }
   public void setIncomingPausedAtStartup(boolean value) { this.incomingPausedAtStartup = value; }
	
	//ForwardingPausedAtStartup
	private boolean forwardingPausedAtStartup;
   public boolean isForwardingPausedAtStartup() { return forwardingPausedAtStartup; }
   public void setForwardingPausedAtStartup(boolean value) { this.forwardingPausedAtStartup = value; }
   
   //WindowSize
	private int windowSize;
   /**
    * Typed int, unlike the long window and acknowledge intervals.
    */
   public int getWindowSize() { return windowSize; }
   public void setWindowSize(int value) { this.windowSize = value; }
   
   //AcknowledgeInterval
	private long acknowledgeInterval;
   public long getAcknowledgeInterval() { return acknowledgeInterval; }
   public void setAcknowledgeInterval(long value) { this.acknowledgeInterval = value; }

	//ReceivingPausedAtStartup
	private boolean receivingPausedAtStartup;
   public boolean isReceivingPausedAtStartup() { return receivingPausedAtStartup; }
   public void setReceivingPausedAtStartup(boolean value) { this.receivingPausedAtStartup = value; }
   
   //ScopeDisplayName
   private String scopeDisplayName;
   /**
    * A plain display string, not derived from any other field here.
    */
   public String getScopeDisplayName() { return scopeDisplayName; }
   public void setScopeDisplayName(String scopeDisplayName) { this.scopeDisplayName = scopeDisplayName;}

}
