/*
 * Serves business fact values, keyed by media type and key, through a stateless session bean.
 * After construction each instance creates its own DefaultFactStoreImpl, and both methods forward
 * to it, letting UserPrefsException through.
 */
package oracle.ucsinternal.userprefs;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import oracle.ucs.userprefs.DefaultFactStore;
import oracle.ucs.userprefs.UserPrefsException;

@Stateless(name="UserPrefsDefaultFactStore", mappedName="ucs/ejb/UserPrefsDefaultFactStore")
public class UserPrefsDefaultFactStoreBean
  implements DefaultFactStore
{
  private static final long serialVersionUID = 729242450984L;
  /**
   * Set in ejbCreate and null before it, so neither method works until the container has run that
   * hook.
   */
  private DefaultFactStoreImpl factStoreImpl;
  @Resource
  private SessionContext _context;

  @PostConstruct
  public void ejbCreate()
  {
    this.factStoreImpl = new DefaultFactStoreImpl();
  }

  public void setBusinessFactValue(String mediaType, String key, Serializable value)
    throws UserPrefsException
  {
    this.factStoreImpl.setBusinessFactValue(mediaType, key, value);
  }

  public Serializable getBusinessFactValue(String mediaType, String key) throws UserPrefsException
  {
    return this.factStoreImpl.getBusinessFactValue(mediaType, key);
  }
}
