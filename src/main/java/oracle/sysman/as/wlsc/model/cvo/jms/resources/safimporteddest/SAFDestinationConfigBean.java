package oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

/**
 * Form bean for one SAF destination. References such as the error handling are kept as plain name
 * strings, not ObjectNames.
 */
public class SAFDestinationConfigBean extends ConsoleValueObject
{

   /**
    * Both JNDI names start null and are stored without any check.
    */
   private String   remoteJNDIName;
   private String   localJNDIName;

   /**
    * Property remoteJNDIName.<br />
    * The remoteJNDIName.
    * 
    * @return Returns the remoteJNDIName
    */
   public String getRemoteJNDIName()
   {
      return remoteJNDIName;
   }

   /**
    * @param remoteJNDIName
    *            The remoteJNDIName to set.
    */
   public void setRemoteJNDIName(String remoteJNDIName)
   {
      this.remoteJNDIName = remoteJNDIName;
   }

   public String getNonPersistentQos()
   {
      return nonPersistentQos;
   }

   public String getPersistentQos()
   {
      return persistentQos;
   }

   public void setNonPersistentQos(String nonPersistentQos)
   {
      this.nonPersistentQos = nonPersistentQos;
   }

   public void setPersistentQos(String persistentQos)
   {
      this.persistentQos = persistentQos;
   }

   /**
    * Declared after their accessors. Both stay null until set, and no quality-of-service value is
    * checked.
    */
   private String nonPersistentQos;
   private String persistentQos;

   /**
    * Property safErrorHandlingName.<br />
    * The safErrorHandlingName.
    *
    * @return  Returns the safErrorHandlingName
    * 
    */
   public String getSafErrorHandlingName()
   {
      return safErrorHandlingName;
   }

   /**
    * @param safErrorHandlingName The safErrorHandlingName to set.
    */
   public void setSafErrorHandlingName(String safErrorHandlingName)
   {
      this.safErrorHandlingName = safErrorHandlingName;
   }

   /**
    * Holds a name only. Nothing here checks that it matches an entry in errorHandlings.
    */
   private String safErrorHandlingName;

   private long timeToLiveDefault;

   /**
    * Property timeToLiveDefault.<br />
    * The timeToLiveDefault.
    *
    * @return  Returns the timeToLiveDefault
    * 
    */
   public long getTimeToLiveDefault()
   {
      return timeToLiveDefault;
   }

   /**
    * @param timeToLiveDefault The timeToLiveDefault to set.
    */
   public void setTimeToLiveDefault(long timeToLiveDefault)
   {
      this.timeToLiveDefault = timeToLiveDefault;
   }

   /**
    * Kept separately from timeToLiveDefault. Both are stored as given and read false and 0 until
    * set.
    */
   private boolean useSAFTimeToLiveDefault;

   /**
    * Property usesafTimeToLiveDefault.<br />
    * The usesafTimeToLiveDefault.
    *
    * @return  Returns the usesafTimeToLiveDefault
    * 
    */
   public boolean isUseSAFTimeToLiveDefault()
   {
      return useSAFTimeToLiveDefault;
   }

   /**
    * @param usesafTimeToLiveDefault The usesafTimeToLiveDefault to set.
    */
   public void setUseSAFTimeToLiveDefault(boolean usesafTimeToLiveDefault)
   {
      this.useSAFTimeToLiveDefault = usesafTimeToLiveDefault;
   }

   /**
    * The setter keeps the caller's list itself, not a copy. Later changes to that list show
    * through getErrorHandlings, and it is null until set.
    */
   private ArrayList<LabelValueBean> errorHandlings;

   /**
    * Property errorHandlings.<br />
    * The errorHandlings.
    *
    * @return  Returns the errorHandlings
    * 
    */
   public ArrayList<LabelValueBean> getErrorHandlings()
   {
      return errorHandlings;
   }

   /**
    * @param errorHandlings The errorHandlings to set.
    */
   public void setErrorHandlings(ArrayList<LabelValueBean> errorHandlings)
   {
      this.errorHandlings = errorHandlings;
   }

   public String getLocalJNDIName()
   {
      return localJNDIName;
   }

   public void setLocalJNDIName(String localJNDIName)
   {
      this.localJNDIName = localJNDIName;
   }

	/**
	 * Free text, stored unchecked.
	 */
	private String unitOfOrderRouting;
	
	/**
	 * property unitOfOrderRouting.<br />
	 * The unitOfOrderRouting.
	 * @return Returns the unitOfOrderRouting
	 */
	public String getUnitOfOrderRouting() {
		return unitOfOrderRouting;
	}
	/**
	 * @param unitOfOrderRouting The unitOfOrderRouting to set.
	 */
	public void setUnitOfOrderRouting(String unitOfOrderRouting) {
		this.unitOfOrderRouting = unitOfOrderRouting;
	}
}
