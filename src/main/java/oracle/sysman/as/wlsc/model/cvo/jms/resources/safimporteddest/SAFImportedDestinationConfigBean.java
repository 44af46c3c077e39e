package oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

/**
 * Same imported-destination settings as the general bean, but the context and error handler are
 * kept as names. The lists of choices are held alongside them.
 */
public class SAFImportedDestinationConfigBean extends JMSResourceTargetingBean
{

   /**
    * @return Returns the safRemoteContextName.
    */
   public String getSafRemoteContextName()
   {
      return safRemoteContextName;
   }

   /**
    * @param safRemoteContextName The safRemoteContextName to set.
    */
   public void setSafRemoteContextName(String safRemoteContextName)
   {
      this.safRemoteContextName = safRemoteContextName;
   }

   /**
    * @return Returns the safErrorHandlingName.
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
    * The selected names are not checked against remoteSAFContexts or errorHandlings here.
    */
   private String   safRemoteContextName;

   private String   safErrorHandlingName;

   /**
    * Property remoteSafContexts.<br />
    * The remoteSafContexts.
    *
    * @return  Returns the remoteSafContexts
    * 
    */
   public ArrayList getRemoteSafContexts()
   {
      // The bean property name comes from the accessor, so it is remoteSafContexts and not the
      // field's spelling. Renaming the getter or setter changes that property.
      return remoteSAFContexts;
   }

   /**
    * @param remoteSAFContexts The remoteSAFContexts to set.
    */
   public void setRemoteSafContexts(ArrayList remoteSAFContexts)
   {
      // Raw list, so element types are not checked. The caller's list is kept rather than copied.
      this.remoteSAFContexts = remoteSAFContexts;
   }

   /**
    * Property errorHandlings.<br />
    * The errorHandlings.
    *
    * @return  Returns the errorHandlings
    * 
    */
   public ArrayList getErrorHandlings()
   {
      return errorHandlings;
   }

   /**
    * @param errorHandlings The errorHandlings to set.
    */
   public void setErrorHandlings(ArrayList errorHandlings)
   {
      // Stores the given raw list by reference, and its elements are not checked.
      this.errorHandlings = errorHandlings;
   }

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
    * @param useSAFTimeToLiveDefault The useSAFTimeToLiveDefault to set.
    */
   public void setUseSAFTimeToLiveDefault(boolean useSAFTimeToLiveDefault)
   {
      this.useSAFTimeToLiveDefault = useSAFTimeToLiveDefault;
   }

   // the remote SAF contexts
   private ArrayList remoteSAFContexts;

   // the error handlings
   private ArrayList errorHandlings;

   /**
    * Stored independently of timeToLiveDefault. It is false until set, and that value is 0 until
    * set.
    */
   private boolean useSAFTimeToLiveDefault;

   private long                  timeToLiveDefault;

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

   /**
    * The name starts with two capitals, so under JavaBeans naming the property stays JNDIPrefix
    * rather than jNDIPrefix.
    */
   private String JNDIPrefix;

   /**
    * @return  Returns the JNDIPrefix.
    */
   public String getJNDIPrefix()
   {
      return JNDIPrefix;
   }

   /**
    * @param jndiPrefix The JNDIPrefix to set.
    */
   public void setJNDIPrefix(String jndiPrefix)
   {
      JNDIPrefix = jndiPrefix;
   }
}
