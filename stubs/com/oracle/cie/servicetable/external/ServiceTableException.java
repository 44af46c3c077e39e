// Stand-in for com.oracle.cie.servicetable.external: a failure of the service table.
package com.oracle.cie.servicetable.external;

public class ServiceTableException extends Exception
{
  public ServiceTableException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
