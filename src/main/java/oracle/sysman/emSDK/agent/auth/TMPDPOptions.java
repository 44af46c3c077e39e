package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Privilege delegation for an operation: the delegation tool (sudo and the like) to run the
 * command through, and the user to run it as.
 */
@Bindable
public class TMPDPOptions
{
   public TMPDPOptions()
   {
   }

   public TMPDPOptions( String pdpType, String runAsUser )
   {
      m_pdpType = pdpType;
      m_runAsUser = runAsUser;
   }

   @Bindable
   public String getPdpType()
   {
      return m_pdpType;
   }

   @Bindable
   public void setPdpType( String pdpType )
   {
      m_pdpType = pdpType;
   }

   @Bindable(optional = true)
   public String getRunAsUser()
   {
      return m_runAsUser;
   }

   @Bindable(optional = true)
   public void setRunAsUser( String runAsUser )
   {
      m_runAsUser = runAsUser;
   }

   /**
    * A delegation tool must be named.
    */
   public boolean validate() throws InvalidAuthSchemeException
   {
      if( m_pdpType == null || m_pdpType.isEmpty() )
         throw new InvalidAuthSchemeException( "The privilege delegation type is not valid" );
      return true;
   }

   @Override
   public String toString()
   {
      StringBuffer buf = new StringBuffer( "[PDP:" ).append( m_pdpType );
      if( m_runAsUser != null )
         buf.append( " runas:" ).append( m_runAsUser );
      return buf.append( ']' ).toString();
   }

   private String m_pdpType;
   private String m_runAsUser;
}
