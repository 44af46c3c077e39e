package oracle.sysman.as.config.framework;

/**
 * One unit of plugin work, run against the shared config assistant context.
 */
public interface PluginWorkInterface {
  /**
   * Plugin task will be executed by implementing class via this method
   * @param context
   * @throws Exception
   */
  public void execute(OMSCAContext context) throws Exception;
}
