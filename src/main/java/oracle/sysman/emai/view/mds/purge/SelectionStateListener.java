/*
 * Callback that receives a label's previous and new deletion-selection state.
 */
package oracle.sysman.emai.view.mds.purge;

public interface SelectionStateListener
{
  public void stateChanged(boolean oldState,
                           boolean newState);
}
