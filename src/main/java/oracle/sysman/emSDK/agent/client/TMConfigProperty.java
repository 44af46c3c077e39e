package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A property of the agent's configuration (emd.properties): its name, value and the
 * version code of the configuration it belongs to.
 */
@Bindable
public class TMConfigProperty
{
   public TMConfigProperty()
   {
   }

   public TMConfigProperty( String name, String value, String versionCode )
   {
      m_name = name;
      m_value = value;
      m_versionCode = versionCode;
   }

   @Bindable
   public String getName()
   {
      return m_name;
   }

   @Bindable
   public void setName( String name )
   {
      m_name = name;
   }

   @Bindable
   public String getValue()
   {
      return m_value;
   }

   @Bindable
   public void setValue( String value )
   {
      m_value = value;
   }

   @Bindable
   public String getVersionCode()
   {
      return m_versionCode;
   }

   @Bindable
   public void setVersionCode( String versionCode )
   {
      m_versionCode = versionCode;
   }

   private String m_name;
   private String m_value;
   private String m_versionCode;
}
