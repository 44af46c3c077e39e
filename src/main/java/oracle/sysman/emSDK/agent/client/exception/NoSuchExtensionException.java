package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The translated message is tied to name and version; it exists only once both are non-null.
 */
public class NoSuchExtensionException extends TMSubsystemException
{
   public NoSuchExtensionException( String name, String version )
   {
      super( Subsystem.METADATA );
      
      // After setName alone the version is still null, so no message is built yet. setVersion
      // completes the pair and builds it. If either argument is null, no translated message is
      // set.
      setName( name );
      setVersion( version );
   }

   /**
    * No message is built until both setters have received non-null values.
    */
   public NoSuchExtensionException()
   {
      super( Subsystem.METADATA );
   }

   /**
    * @return the name of the extension whose version is missing from the the meta data cache in
    * the agent. This will be <code>null</code> if the {@link #getErrorMessage error message}
    * attribute does not contain a translatable substitution of an {@link oracle.sysman.emSDK.agent.client.exception exception
    * error message}.
    */
   @Bindable
   public String getName()
   {
      return m_name;
   }

   @Bindable
   public void setName( String name )
   {
      // Both setters go through setNameAndVersion, so the message is rebuilt whenever either field
      // changes.
      setNameAndVersion( name, m_version );
   }

   /**
    * @return the version string (&quot;major.minor[r]&quot;) of the extension whose version is
    * missing from the the meta data cache in the agent. This will be <code>null</code> if the
    * {@link #getErrorMessage error message} attribute does not contain a translatable substitution
    * of an {@link oracle.sysman.emSDK.agent.client.exception exception error message}.
    */
   @Bindable
   public String getVersion()
   {
      return m_version;
   }

   @Bindable
   public void setVersion( String version )
   {
      setNameAndVersion( m_name, version );
   }

   /**
    * Sets both the {@link #m_name} and {@link #m_version} fields as well as the {@link #m_errorMessage} field;
    * this is done to maintain the invariant that <code>m_errorMessage</code> is not <code>null</code> if
    * <code>m_name</code> and <code>m_version</code> have been initialized.
    *
    * @param name the extension name
    * @param version the extension version
    */
   private void setNameAndVersion( String name, String version )
   {
      m_name    = name;
      m_version = version;

      // Rebuilt only when both values are non-null. Setting either one to null leaves the last
      // built message in place. Example: name "x" and version "1.0" give NO_SUCH_EXTENSION with
      // the arguments x and 1.0.
      if( null != m_name && null != m_version )
      {
         // Writes the inherited m_errorMessage field directly, not through a setter.
         m_errorMessage = new TranslatedMessage( ExchangeErrorMsgID.Code.NO_SUCH_EXTENSION, new Object[] { m_name, m_version } );
      }
   }

   private String m_name;
   private String m_version;
}
