/*
 * Carries a credential set as its name, its credential type and a map of column names to values.
 * These are filled by the full constructor or the @Bindable setters and read back by the matching
 * getters, and the no-argument constructor leaves all three null.
 */
package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A named credential set of a target instance and the credential values it holds.
 */
@Bindable
public class TMTargetCredential
{
   public TMTargetCredential()
   {
   }

   /**
    * Keeps a reference to the columns map given rather than a copy, so later changes to that map
    * show through getColumns.
    */
   public TMTargetCredential( String name, String credentialType, java.util.Map<String, String> columns )
   {
      m_name = name;
      m_credentialType = credentialType;
      m_columns = columns;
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
   public String getCredentialType()
   {
      return m_credentialType;
   }

   @Bindable
   public void setCredentialType( String credentialType )
   {
      m_credentialType = credentialType;
   }

   @Bindable
   public java.util.Map<String, String> getColumns()
   {
      return m_columns;
   }

   @Bindable
   public void setColumns( java.util.Map<String, String> columns )
   {
      m_columns = columns;
   }

   private String m_name;
   private String m_credentialType;
   private java.util.Map<String, String> m_columns;
}
