// Stand-in for oracle.cabo.servlet.ui: a rendering context tied to its UIX request, with its data providers.
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

public class BajaRenderingContext implements RenderingContext
{
  public BajaRenderingContext(BajaContext context, PrintWriter out)
  {
    _context = context;
    _out = out;
  }

  public static BajaContext getBajaContext(RenderingContext context)
  {
    return ((BajaRenderingContext) context)._context;
  }

  public PrintWriter getWriter()
  {
    return _out;
  }

  public void addDataProvider(DataProvider provider)
  {
    provider.init(this);
    _providers.add(provider);
  }

  public DataObject getDataObject(String namespace, String name)
  {
    for (DataProvider p : _providers)
    {
      DataObject o = p.getDataObject(this, namespace, name);
      if (o != null)
        return o;
    }
    return null;
  }

  private final BajaContext _context;
  private final PrintWriter _out;
  private final List<DataProvider> _providers = new ArrayList<DataProvider>();
}
