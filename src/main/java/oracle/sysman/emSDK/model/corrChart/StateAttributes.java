package oracle.sysman.emSDK.model.corrChart;

import java.io.Serializable;

/**
 * How a state chart shows each state code: the image its bar is drawn with and its label.
 */
public abstract class StateAttributes implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** The image path of the bar for the state code; "" for no bar. */
  public abstract String getStateImage(int state);

  /** The label of the state code. */
  public abstract String getStateLabel(int state);
}
