package oracle.sysman.emSDK.agent.auth;

/**
 * Credentials that a request to the agent runs under.
 */
public interface TMAuthScheme
{
   TMAuthSchemeType getType();

   TMPDPOptions getPDPOptions();

   void setPDPOptions( TMPDPOptions pdpOptions );

   /**
    * Checks that the credentials are complete; throws when they are not.
    */
   boolean validate() throws InvalidAuthSchemeException;
}
