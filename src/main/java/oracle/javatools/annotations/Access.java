package oracle.javatools.annotations;

/**
 * How far an {@link Exported} element may be used or extended by other code.<br>
 */
public enum Access
{
  /** The element is part of the exported API. */
  EXPORTED
}
