/*
 * Unchecked exception whose four constructors pass an optional message and cause unchanged to
 * RuntimeException, so callers need not declare it.
 */
package oracle.sysman.emas.model.fmwprov.exceptions;

public class TargetCreateException extends RuntimeException
{
   public TargetCreateException() { super(); }
   public TargetCreateException(String message) { super(message); }
   public TargetCreateException(Throwable cause) { super(cause); }
   public TargetCreateException(String message, Throwable cause)  { super(message, cause); }
}
