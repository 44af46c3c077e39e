/*
 * Holds one property of a target instance as a name, a string value and an encryption flag, each a
 * @Bindable getter and setter pair over a private field.
 */
package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A property of a target instance: its name, value and whether the value is to be kept
 * encrypted.
 */
@Bindable
public class TMTargetInstanceProperty
{
   /**
    * Leaves name and value null and the encryption flag false until the setters are called.
    */
   public TMTargetInstanceProperty()
   {
   }

   public TMTargetInstanceProperty( String name, String value, boolean encrypted )
   {
      m_name = name;
      m_value = value;
      m_encrypted = encrypted;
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
   public boolean isEncrypted()
   {
      return m_encrypted;
   }

   @Bindable
   public void setEncrypted( boolean encrypted )
   {
      m_encrypted = encrypted;
   }

   private String m_name;
   private String m_value;
   private boolean m_encrypted;
}
