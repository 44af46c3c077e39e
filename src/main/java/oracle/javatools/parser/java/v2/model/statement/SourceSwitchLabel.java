package oracle.javatools.parser.java.v2.model.statement;

/**
 * A case or default label of a switch statement.
 */
public interface SourceSwitchLabel {

  /**
   * @return the switch statement the label belongs to, or null.
   */
  public SourceSwitchStatement getOwningSwitch();
}
