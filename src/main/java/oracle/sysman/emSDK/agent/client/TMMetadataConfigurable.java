package oracle.sysman.emSDK.agent.client;

import java.util.Properties;

/**
 * Something whose behaviour is set through user properties named in the target-type metadata.
 */
public interface TMMetadataConfigurable
{
   String getUserProperty( String propertyName );

   void setUserProperty( String propertyName, String propertyValue );

   /**
    * All user properties; sensitive ones masked when printed.
    */
   Properties getUserProperties();
}
