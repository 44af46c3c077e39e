/*
 * Checked exception that carries only a message; it has no cause constructor.
 */
package oracle.sysman.as.config.framework;

public class DependencyException extends Exception
{
  public DependencyException(String message)
  {
    super(message);
  }
}
