// Stand-in for oracle.cabo.ui: the state of one UIX rendering, with its data providers.
package oracle.cabo.ui;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

public interface RenderingContext
{
  void addDataProvider(DataProvider provider);

  /** The data object that the first provider knowing the name hands back, or null. */
  DataObject getDataObject(String namespace, String name);
}
