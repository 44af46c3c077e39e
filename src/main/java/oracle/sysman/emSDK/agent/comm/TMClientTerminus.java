package oracle.sysman.emSDK.agent.comm;

import java.util.Date;

/**
 * Maintains connection to an agent
 */

public interface TMClientTerminus extends Cloneable
{
   /**
    * Returns agent url for the TMClientTerminus.
    */
   String getAgentURL();

   /**
    * Connects to the agent
    * @throws TMCommException
    */
   void connect() throws TMCommException;

   /**
    * Returns whether the connection is established or not
    */
   boolean isConnected();

   /**
    * Returns whether the connection is secure or not
    */
   boolean isSecure();

   /**
    * Disconnects from the agent
    * @throws TMCommException
    */
   void disconnect() throws TMCommException;

   /**
    * Pings the agent
    * @throws TMCommException
    * @return the result of the ping
    */
   long ping()throws TMCommException;

   /**
    * Pings the agent and reports health
    * @return An instance of {@link PingHealth} containing the details of the ping response from the agent
    */
   PingHealth pingAndReportHealth() throws TMCommException;

   /**
    * Returns the version of agent for which the client is configured
    * @return agent version
    * @throws TMCommException
    */
   String getAgentVersion() throws TMCommException;

   /**
    * Returns the version of the protocol, the agent client uses, for which it is configured
    * @return protocol version
    * @throws TMCommException
    */
   String getProtocolVersion() throws TMCommException;

   /**
    * Returns connection timeout, in milliseconds, used by this client terminus. The client
    * terminus will throw an exception if it takes longer than this time to establish a connection
    * to the agent.
    *
    * @return the connection timeout
    */
   int getConnectTimeout();

   /**
    * Sets connection timeout for this client terminus. The client terminus will throw an exception
    * if it takes longer than this time to establish a connection to the agent.
    *
    * @param connectTimeout timeout value, in milliseconds
    */
   void setConnectTimeout( int connectTimeout );

   /**
    * Returns read timeout, in milliseconds, used by this client terminus. The client terminus will
    * throw an exception if it takes longer than this time to get response from an agent.
    * @return the read timeout
    */
   int getReadTimeout();

   /**
    * Sets read timeout for this client terminus. The client terminus will throw an exception
    * if it takes longer than this time to get response from an agent.
    *
    * @param readTimeout timeout value, in milliseconds
    */
   void setReadTimeout( int readTimeout );

   /**
    * Indicates whether execution ids must be passed by this client terminus to the agent.
    */
   void useExecutionIds( boolean useExecutionIds );


   /**
    * Sets a value to be used as the seed for execution IDs.
    *
    * @param workingExecID the seed to use for execution IDs.
    */
   void setExecutionIdSeed( long workingExecID );
   
   /**
    * Returns the last execution id value that this client terminus used.
    * 
    * @return last execution id
    */
   Object getLastExecutionId( );
   
   /**
    * Returns the execution name that was assigned to an execution.
    * 
    * @return execution name
    */
   Object getExecutionName( );
   
   /**
    * Sets a value to be used as execution name.
    * 
    * @param execName execution name
    */
   void setExecutionName( Object execName );
   
   /**
    * Gets the timestamp of last execution
    */
   Date getLastExecutionTime( );
   
   /**
    * Returns a copy of this client terminus instance. The returned copy will be configured based
    * on properties of this client terminus instance.
    * 
    * @return a copy of this client terminus instance.
    */
   TMClientTerminus clone( );
}
