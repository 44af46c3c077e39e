/*
 * Registers /configuration as a singleton JAX-RS resource that declares no request handlers; its
 * constructor only tries to create a document manager through BeanHelper.
 */
package oracle.wsm.policymanager.rest.resources;

import com.sun.jersey.spi.resource.Singleton;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.core.MediaType;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.BeanHelper;

@Path("/configuration")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class RepositoryResource {
  private static final String  CLASSNAME = RepositoryResource.class.getName();
  private static final Logger  LOGGER    = Logger.getLogger(CLASSNAME);

  public RepositoryResource() {
    // initialize doc manager relevant objects
    IDocumentManager docManager = null;
    try {
      docManager =  BeanHelper.createDocumentManagerBeanBySubject();
    } catch (WSMRestException e) {
      // A failure here is not rethrown. It is logged only when FINE is enabled, and construction
      // still completes.
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE, e.getMessage());
      }
    }
  }

}
