package oracle.sysman.core.discovery;

import java.util.function.Supplier;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

/** The faces request of the discovery pages' tests, current while a page's bean is made. */
public final class FacesRequest
{
  private FacesRequest()
  {
  }

  /** The page's bean as the faces request makes it (its texts in the request's locale). */
  public static <T> T underFaces(Supplier<T> bean)
  {
    final ExternalContext external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest() { return null; }
    };
    FacesContext faces = new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }
      public ExternalContext getExternalContext() { return external; }
      public void release() { setCurrentInstance(null); }
    };
    try
    {
      return bean.get();
    }
    finally
    {
      faces.release();
    }
  }
}
