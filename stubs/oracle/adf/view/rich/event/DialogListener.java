// Stand-in for oracle.adf.view.rich.event: a listener told when a dialog is closed with one of its buttons.
package oracle.adf.view.rich.event;

import javax.faces.event.FacesListener;

public interface DialogListener extends FacesListener
{
  void processDialog(DialogEvent event);
}
