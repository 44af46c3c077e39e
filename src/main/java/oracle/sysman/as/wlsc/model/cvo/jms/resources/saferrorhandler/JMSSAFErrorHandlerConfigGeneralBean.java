/*
 * Carries an error handler's log format, policy string and error destination. The destination is
 * kept as a JMX ObjectName, and getSAFErrorDestination derives a display name from it. Setters
 * store values unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.saferrorhandler;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSSAFErrorHandlerConfigGeneralBean extends ConsoleValueObject {

   //SAFErrorDestination
   public String getSAFErrorDestination() { return SAFErrorDestinationMBean==null ? null : SAFErrorDestinationMBean.getKeyProperty("Name");}
   
   /**
    * getSAFErrorDestination, declared above, returns this ObjectName's Name key, so Name=Err1
    * gives Err1. It gives null when the field is unset or when the name has no Name key.
    */
   private ObjectName SAFErrorDestinationMBean;
   
   public void setSAFErrorDestinationMBean(ObjectName mb) {
   	SAFErrorDestinationMBean = mb;	
   }
   
   public ObjectName getSAFErrorDestinationMBean() {
   	return SAFErrorDestinationMBean;
   }
   
   //LogFormat
   private String logFormat;

   /**
    * @param logFormat   The logFormat to set.
    */
   public void setLogFormat(String logFormat)
   {
      this.logFormat = logFormat;
   }
   
   /**
    * @return  Returns the logFormat.
    */
   public String getLogFormat()
   {
      return logFormat;
   }
   
   
   //Policy
   private String policy;

   /**
    * @param policy   The Policy to set.
    */
   public void setPolicy(String policy)
   {
      this.policy = policy;
   }
   
   /**
    * @return  Returns the Policy.
    */
   public String getPolicy()
   {
      return policy;
   }

}
