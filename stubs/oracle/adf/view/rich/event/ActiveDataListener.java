// Stand-in for oracle.adf.view.rich.event: what the page framework listens on an active data model with; it receives each pushed change.
package oracle.adf.view.rich.event;

public interface ActiveDataListener
{
  void dataChanged(ActiveDataUpdateEvent event);
}
