package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The value of a user property, resolvable like any such value; encrypted names the key the
 * value is encrypted with, and is null for a plain value.
 */
@Bindable
public class TMPropertyValue extends TMResolvableValue
{
   public TMPropertyValue()
   {
   }

   public TMPropertyValue( String value )
   {
      super( value, Scope.TARGET );
   }

   public TMPropertyValue( String value, String encrypted )
   {
      super( value, Scope.TARGET );
      m_encrypted = encrypted;
   }

   @Bindable(optional = true)
   public String getEncrypted()
   {
      return m_encrypted;
   }

   @Bindable(optional = true)
   public void setEncrypted( String encrypted )
   {
      m_encrypted = encrypted;
   }

   private String m_encrypted;
}
