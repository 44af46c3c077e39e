/*
 * Holds the settings for reaching one Node Manager and probes it live. Setters fill the connection
 * fields (type, address, port, domain, user, password) alongside descriptive fields that only
 * travel with the object. getStatus and getVersion both go through getVersionInternal, which
 * builds a client from the current field values on each call, so the connection setters must run
 * before either probe.
 */
package oracle.sysman.emas.model.postInstallConfig.core;

import java.io.IOException;

import javax.management.ObjectName;

import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

import weblogic.nodemanager.client.NMClient;

public class NodeManagerInfo
{

   public void setType(String type)
   {
      m_type = type;
   }

   public String getType()
   {
      return m_type;
   }

   public void setListenAddress(String listenAddress)
   {
      m_listenAddress = listenAddress;
   }

   public String getListenAddress()
   {
      return m_listenAddress;
   }

   public void setListenPort(int listenPort)
   {
      m_listenPort = listenPort;
   }

   public int getListenPort()
   {
      return m_listenPort;
   }
   
   /**
    * Joins address and port with a colon, e.g. address "nmhost" and port 5556 give "nmhost:5556";
    * an unset address prints as "null" and an unset port as 0.
    */
   public String getUrl()
   {
      return m_listenAddress + ":" + m_listenPort;
   }

   public void setNodeManagerHome(String nodeManagerHome)
   {
      m_nodeManagerHome = nodeManagerHome;
   }

   public String getNodeManagerHome()
   {
      return m_nodeManagerHome;
   }

   public void setShellCommand(String shellCommand)
   {
      m_shellCommand = shellCommand;
   }

   public String getShellCommand()
   {
      return m_shellCommand;
   }

   public void setDebugEnabled(boolean debugEnabled)
   {
      m_debugEnabled = debugEnabled;
   }

   public boolean isDebugEnabled()
   {
      return m_debugEnabled;
   }

   public void setObjectName(ObjectName objectName)
   {
      this.m_objectName = objectName;
   }

   public ObjectName getObjectName()
   {
      return m_objectName;
   }

   public void setNotes(String m_notes)
   {
      this.m_notes = m_notes;
   }

   public String getNotes()
   {
      return m_notes;
   }

   /**
    * Reports reachability as a number: 1 when the version query succeeds, 0 when it throws, after
    * the exception has been logged.
    */
   public int getStatus()
   {
      try
      {
         getVersionInternal();
         return 1;
      }
      catch (Exception ex)
      {
         EMASConnectionFactory.logThrowable(ex);
         return 0;
      }
   }

   /**
    * Gives the empty string instead of an exception when the Node Manager cannot be queried, and
    * logs nothing, unlike getStatus.
    */
   public String getVersion()
   {
      try
      {
         return getVersionInternal();
      }
      catch (Exception ex)
      {
         return "";
      }
   }

   private String getVersionInternal() throws IOException
   {
      //Asks the Node Manager for its version; fails if it cannot be reached.
      NMClient nmc = NMClient.getInstance(m_type);
      // The client is configured from the fields on every call, so a changed address, port, domain
      // or credential takes effect on the next probe.
      nmc.setHost(m_listenAddress);
      nmc.setPort(m_listenPort);
      nmc.setDomainName(m_DomainName);
      nmc.setVerbose(true);
      nmc.setNMUser(m_user);
      nmc.setNMPass(m_password);
      return nmc.getVersion();

   }

   public void setPassword(String m_password)
   {
      this.m_password = m_password;
   }

   public String getPassword()
   {
      return m_password;
   }

   public void setUser(String m_user)
   {
      this.m_user = m_user;
   }

   public String getUser()
   {
      return m_user;
   }

   public void setDomainName(String m_DomainName)
   {
      this.m_DomainName = m_DomainName;
   }

   public String getDomainName()
   {
      return m_DomainName;
   }

   /**
    * Keeps the raw text even when it is not a number: "5556" sets the port to 5556, while "abc"
    * leaves the earlier integer port unchanged and getListenPortString still returns "abc".
    */
   public void setListenPortString(String m_listenPortString)
   {
      this.m_listenPortString = m_listenPortString;
      try
      {
         this.m_listenPort = Integer.parseInt(m_listenPortString);
      }
      catch (Exception ex)
      {
         //Do nothing.
      }
   }

   public String getListenPortString()
   {
      return m_listenPortString;
   }

   //Data members

   private ObjectName m_objectName;
   private String m_type;
   private String m_listenAddress;
   private int m_listenPort;
   private String m_listenPortString;

   private String m_nodeManagerHome;
   private String m_shellCommand;
   private boolean m_debugEnabled;

   private String m_notes;
   private String m_user;
   private String m_password;
   private String m_DomainName;

}
