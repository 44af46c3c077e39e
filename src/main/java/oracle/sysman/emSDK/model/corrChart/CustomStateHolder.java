package oracle.sysman.emSDK.model.corrChart;

/**
 * Holds the state a user gave a chart panel (which charts it shows and how), so that the panel
 * shows it again.
 */
public interface CustomStateHolder
{
  Object getCustomState();

  void setCustomState(Object customState);
}
