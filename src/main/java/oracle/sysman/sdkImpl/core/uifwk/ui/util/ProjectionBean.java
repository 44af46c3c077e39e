/*
 * Holds a projection-mode flag. toggleProjectionMode flips it and queues the components emT:tbr1
 * and emT:ptps11 for partial refresh, so they re-render against the new value without a full page
 * reload.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.util;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.view.util.AdfUtil;

public class ProjectionBean
{
  private boolean inProjectionMode = false;

  public boolean isInProjectionMode()
  {
    return this.inProjectionMode;
  }

  public void setInProjectionMode(boolean inProjectionMode)
  {
    this.inProjectionMode = inProjectionMode;
  }

  public void toggleProjectionMode(ActionEvent evt)
  {
    if (this.inProjectionMode)
      this.inProjectionMode = false;
    else {
      this.inProjectionMode = true;
    }

    AdfUtil.addPartialTarget("emT:tbr1");
    AdfUtil.addPartialTarget("emT:ptps11");
  }
}
