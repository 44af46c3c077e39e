/*
 * Wraps one JAXBContext built from a context path and a class loader, and gives each thread its
 * own Marshaller and Unmarshaller through two ThreadLocal subclasses. Each subclass creates its
 * object lazily on the thread's first get(). Every marshal and unmarshal call goes through
 * instance(), which turns a failed creation into a JAXBException. The constructor creates the
 * context before the thread locals, so initialValue always has a context to read.
 */
package oracle.sysman.wsm.attachment.xml;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import oracle.wsm.policy.logging.PolicyMessageLogger;

import org.w3c.dom.Node;

public class JAXBContextHelper{
	   private JAXBContext jaxbContext = null;
	   private ThreadLocalJaxbMarshaller tlJaxbMarshaller = null;
	   private ThreadLocalJaxbUnmarshaller tlJaxbUnmarshaller = null;

	   /**
	    * Inner rather than static, because initialValue reads the outer jaxbContext field.
	    */
	   private class ThreadLocalJaxbMarshaller extends
                                                   ThreadLocal<Marshaller>{

		@Override
		protected Marshaller initialValue() {
			
			Marshaller marshaller = null;
            try {
                
                marshaller =
                        jaxbContext.createMarshaller();
                
                // Support setting the NS prefix while marshalling
                marshaller.setProperty("eclipselink.namespace-prefix-mapper",
                                           new JaxbNamespacePrefixMapperImpl());
                
            } catch (PropertyException e) {
                // PropertyException extends JAXBException, so this catch must stay before the
                // JAXBException one. Here the marshaller already exists and is returned without
                // the prefix mapper.
                LOGGER.log(Level.FINEST,
                           "Unable to set Property eclipselink.namespace-prefix-mapper",
                           e);
                // Continue. This is optional. 
            } catch (JAXBException e) {
                // Creation failed, so null is returned. instance() clears the stored null so the
                // next get() on this thread tries initialValue again.
                PolicyMessageLogger.severeMarshallerCreationError(e);
            }
			
			return marshaller;
		}

        private class JaxbNamespacePrefixMapperImpl {
            
        }
	}
	
	   private class ThreadLocalJaxbUnmarshaller extends
                                                     ThreadLocal<Unmarshaller>{

		@Override
		protected Unmarshaller initialValue() {
			Unmarshaller unmarshaller = null;
			try {
				unmarshaller =
                        jaxbContext.createUnmarshaller();
			} catch (JAXBException e) {
				// Same handling as the marshaller: null is returned, and instance() clears the
				// stored null so the next get() on this thread tries again.
				PolicyMessageLogger.severeUnmarshallerCreationError(e);
			}
			return unmarshaller;
		}
	}
	


	/**
	 * If context creation fails, the error is logged and rethrown, so no helper is built with a
	 * null context.
	 */
	public JAXBContextHelper(String contextPath, ClassLoader classLoader) throws JAXBException {
		
        try {
            jaxbContext = JAXBContext.newInstance(contextPath,classLoader);
            
            tlJaxbMarshaller = new ThreadLocalJaxbMarshaller();
            tlJaxbUnmarshaller = new ThreadLocalJaxbUnmarshaller();
            
        } catch (JAXBException e) {
            PolicyMessageLogger.severeJAXBContextCreationError(e);
            throw e;
        }
	}
	
	 public void marshal(Object o,
                         Node node) throws JAXBException {
	     // Marshals the object into the given DOM node with this thread's marshaller.
	     instance(tlJaxbMarshaller, "Marshaller").marshal(o,node);
	 }
	 
	 /**
	  * The caller gets a JAXBException naming the missing object instead of a null to dereference.
	  * The name argument only fills that message.
	  */
	 private static <T> T instance(ThreadLocal<T> local, String name) throws JAXBException {
	     T instance = local.get();
	     if (instance == null) {
	         local.remove();
	         throw new JAXBException("Unable to create " + name);
	     }
	     return instance;
	 }

	 public Object unmarshal(Node node) throws JAXBException {
		 // Each thread uses its own unmarshaller, because a JAXB Unmarshaller is not meant to be
		 // shared by concurrent threads.
		 return instance(tlJaxbUnmarshaller, "Unmarshaller").unmarshal(node);
	 }
	 
	 public Object unmarshal(InputStream in) throws JAXBException {
	        return instance(tlJaxbUnmarshaller, "Unmarshaller").unmarshal(in); 
	     }

	    /**
	     * Unmarshals a DOM node to a JAXB element of the given declared type.
	     */
	    public <T> JAXBElement<T> unmarshal(Node node, Class<T> type) throws JAXBException {
	        return instance(tlJaxbUnmarshaller, "Unmarshaller").unmarshal(node,type);
	    }

        /**
         * Uses the same per-thread unmarshaller; the Class argument sets the declared type of the
         * returned JAXBElement.
         */
        public  <T> JAXBElement<T> unmarshal(StreamSource ss, Class<T> type) throws JAXBException
        {
           return instance(tlJaxbUnmarshaller, "Unmarshaller").unmarshal(ss,type);
        }
	 
/**
 * Static, so the inner marshaller class can log the optional-property failure through it.
 */
private static final Logger LOGGER =
        Logger.getLogger(JAXBContextHelper.class.getName());
}
