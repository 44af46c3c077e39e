/*
 * Handle given to callers: it forwards send to the DriverManagedConnectionImpl it is bound to and,
 * on close, asks that managed connection to drop it and fire a connection-closed event. A null
 * field marks the handle as closed, so a second close does nothing and later sends fail with an
 * INTERNAL_ERROR DriverException. associate rebinds the handle to another managed connection,
 * first removing it from the current one.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import java.util.List;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdpinternal.messaging.Status;

public class DriverConnectionImpl implements DriverConnection
{
  private DriverManagedConnectionImpl mDriverManagedConnectionBase;
  
  public DriverConnectionImpl(DriverManagedConnectionImpl pDriverManagedConnectionBase)
  {
    mDriverManagedConnectionBase = pDriverManagedConnectionBase;
  }
  
  public List<Status> send(Message pMessage) throws DriverException
  {
    if (mDriverManagedConnectionBase == null)
    {
      throw new DriverException(DriverExceptionType.INTERNAL_ERROR, "DriverManagedConnection closed or never established");
    }
    
    return mDriverManagedConnectionBase.send(pMessage);
  }

  public void close()
  {
    if (mDriverManagedConnectionBase == null)
      return;
    
    mDriverManagedConnectionBase.removeConnection(this);
    mDriverManagedConnectionBase = null;
  }
  
  public void associate(DriverManagedConnectionImpl pDriverManagedConnectionBase)
  {
    mDriverManagedConnectionBase.removeConnection(this);
    mDriverManagedConnectionBase = pDriverManagedConnectionBase;
  }
}
