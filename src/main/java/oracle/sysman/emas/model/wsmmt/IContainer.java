package oracle.sysman.emas.model.wsmmt;

/**
 * Marks a node whose children are shown under it (web services, ports, applications).
 */
public interface IContainer
{
  public boolean isContainer();
}
