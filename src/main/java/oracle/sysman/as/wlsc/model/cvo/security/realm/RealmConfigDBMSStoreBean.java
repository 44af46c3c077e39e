/*
 * Carries database store, JNDI and JMS settings of a realm configuration as a mutable value object
 * that extends ConsoleValueObject. Each field has one setter that assigns it and one getter that
 * returns it, with no validation, conversion or cross-field checks. Setters can therefore run in
 * any order, and a getter returns exactly the last value set.
 */
package oracle.sysman.as.wlsc.model.cvo.security.realm;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class RealmConfigDBMSStoreBean extends ConsoleValueObject
{
   /**
    * The explicit false equals the Java default, so a new bean reports the store as disabled until
    * setRdbmsStoreEnabled(true) runs.
    */
   private boolean rdbmsStoreEnabled = false;
   /**
    * No String field has an initializer, so each getter returns null until its setter runs.
    */
   private String userName;
   /**
    * password and passwordConfirm are kept as two separate fields and are never compared here; the
    * same holds for JNDIPassword and JNDIPasswordConfirm.
    */
   private String password;
   private String passwordConfirm;
   private String driverName;
   private String connectionURL;
   private String connectionProperties;
   private String JNDIUsername;
   private String JNDIPassword;
   private String JNDIPasswordConfirm;
   private String JMSTopic;
   private String JMSTopicConnectionFactory;
   /**
    * With no initializer this starts at 0, and the setter takes any int, zero or negative
    * included, without a range check.
    */
   private int    JMSExceptionReconnectAttempts;
   private String notificationProperties;
   
   public RealmConfigDBMSStoreBean()
   {
   }

   public void setRdbmsStoreEnabled(boolean rdbmsStoreEnabled)
   {
      // Each parameter has the same name as its field, so the this. qualifier is what makes the
      // setter write the field; without it the parameter would be assigned to itself and the field
      // would stay unchanged.
      this.rdbmsStoreEnabled = rdbmsStoreEnabled;
   }

   public boolean isRdbmsStoreEnabled()
   {
      return rdbmsStoreEnabled;
   }

   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   public String getUserName()
   {
      return userName;
   }

   public void setPassword(String password)
   {
      this.password = password;
   }

   public String getPassword()
   {
      return password;
   }

   public void setDriverName(String driverName)
   {
      this.driverName = driverName;
   }

   public String getDriverName()
   {
      return driverName;
   }

   public void setConnectionProperties(String connectionProperties)
   {
      this.connectionProperties = connectionProperties;
   }

   public String getConnectionProperties()
   {
      return connectionProperties;
   }

   public void setJNDIUsername(String JNDIUsername)
   {
      this.JNDIUsername = JNDIUsername;
   }

   public String getJNDIUsername()
   {
      return JNDIUsername;
   }

   public void setJNDIPassword(String JNDIPassword)
   {
      this.JNDIPassword = JNDIPassword;
   }

   public String getJNDIPassword()
   {
      return JNDIPassword;
   }

   public void setJMSTopic(String JMSTopic)
   {
      this.JMSTopic = JMSTopic;
   }

   public String getJMSTopic()
   {
      return JMSTopic;
   }

   public void setJMSTopicConnectionFactory(String JMSTopicConnectionFactory)
   {
      this.JMSTopicConnectionFactory = JMSTopicConnectionFactory;
   }

   public String getJMSTopicConnectionFactory()
   {
      return JMSTopicConnectionFactory;
   }

   public void setJMSExceptionReconnectAttempts(int JMSExceptionReconnectAttempts)
   {
      this.JMSExceptionReconnectAttempts = JMSExceptionReconnectAttempts;
   }

   public int getJMSExceptionReconnectAttempts()
   {
      return JMSExceptionReconnectAttempts;
   }

   public void setNotificationProperties(String notificationProperties)
   {
      this.notificationProperties = notificationProperties;
   }

   public String getNotificationProperties()
   {
      return notificationProperties;
   }

   public void setConnectionURL(String connectionURL)
   {
      this.connectionURL = connectionURL;
   }

   public String getConnectionURL()
   {
      return connectionURL;
   }

   public void setPasswordConfirm(String passwordConfirm)
   {
      this.passwordConfirm = passwordConfirm;
   }

   public String getPasswordConfirm()
   {
      return passwordConfirm;
   }

   public void setJNDIPasswordConfirm(String JNDIPasswordConfirm)
   {
      this.JNDIPasswordConfirm = JNDIPasswordConfirm;
   }

   public String getJNDIPasswordConfirm()
   {
      return JNDIPasswordConfirm;
   }
}
