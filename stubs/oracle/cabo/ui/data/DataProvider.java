// Stand-in for oracle.cabo.ui.data: hands UIX pages their named data objects.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataProvider
{
  DataObject getDataObject(RenderingContext context, String namespace, String name);

  void init(RenderingContext context);

  void cleanup(RenderingContext context);
}
