// Stand-in for oracle.cabo.ui.data: a source of values that UIX pages select by key.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataObject
{
  Object selectValue(RenderingContext context, Object select);
}
