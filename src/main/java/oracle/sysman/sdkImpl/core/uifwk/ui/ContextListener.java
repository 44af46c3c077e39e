/*
 * At web application startup, builds a merged resource catalog document and stores it in the MDS
 * repository at EM_CATALOG_PATH, replacing any catalog already there. contextInitialized calls
 * generateResourceCatalog, which first needs an ADF context, creating one from the servlet context
 * if none is current. It then deletes the stored catalog under a write lock, creates the new one,
 * and either flushes or cancels the session's changes depending on whether creation succeeded. An
 * ADF context created here is removed again in the finally block, while a pre-existing one is left
 * current. printDoc reads the stored catalog back and prints it indented to standard output.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui;

import java.io.IOException;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.ADFContext;
import oracle.mds.core.ConcurrentMOChangeException;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.ValidationException;
import oracle.mds.exception.ReadOnlyStoreException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.ResourceLockedException;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.uifwk.pojo.ResourceCatalogMerge;

import org.w3c.dom.Document;

public class ContextListener implements ServletContextListener
{
    private static Logger m_log = Logger.getLogger(ContextListener.class);
    
public void contextInitialized(ServletContextEvent servletContextEvent)
    {
        try{        
        // Every Throwable is caught so that a catalog failure is logged rather than propagated out
        // of the listener's startup callback.
        generateResourceCatalog(servletContextEvent);
        }catch(Throwable t)
        {
            m_log.severe("Exception during context initialization ",t);
        }
        

    }

private void generateResourceCatalog(ServletContextEvent servletContextEvent)
    {
        boolean successful = false;
        boolean createdADFContext = false;
       
        Document catalog = null;
        
        m_log.info("Generating catalog",null);

        try {
            catalog = ResourceCatalogMerge.createResourceCatalog();
        }catch(IOException ioe)
        {
            m_log.severe("Creating Dynamic Resource Catalog", ioe);
        }catch(ParserConfigurationException pce)
        {
            m_log.severe("Creating Dynamic Resource Catalog", pce);
        }

        // The catalog is null when createResourceCatalog threw one of the two caught exceptions or
        // returned null; in that case nothing is written and no ADF context is touched.
        if (catalog == null)
        {
            return;
        }
        ADFContext adfContext = null;
        try{
            
            // An existing context is reused, and createdADFContext records whether the finally
            // block must remove it.
            if (ADFContext.hasCurrent())
            {
                adfContext = ADFContext.findCurrent();
            } else {
                m_log.finest("init new ADF Context");
                createdADFContext = true;
                ADFContext.initADFContext(servletContextEvent.getServletContext(), null, null, null);
                adfContext = ADFContext.findCurrent();
            }

            MDSSession mds = (MDSSession) adfContext.getMDSSessionAsObject();
            try {
                DocumentName doc = DocumentName.create(ResourceCatalogMerge.EM_CATALOG_PATH);
                // If no catalog is stored yet, this throws MetadataNotFoundException, which is
                // logged at finest level, and the code goes on to create the catalog.
                MetadataObject mo = mds.getMetadataObject(ResourceCatalogMerge.EM_CATALOG_PATH);
                PTransaction pTransaction = mds.getPTransaction();
                // Without version support no lock can be taken, so the method returns before
                // creating anything, leaving the stored catalog as it was; the finally block still
                // runs.
                if (pTransaction.getVersionSupport() == null) {
                    m_log.finest("Creating Dynamic Resource Catalog: File already exists.");
                    return;
                }
                // The lock is taken before the delete, and the delete comes before the create at
                // the same path. If the lock or the delete fails, the old object can still exist,
                // and creation then ends in the MetadataExistsException branch with successful
                // left false.
                pTransaction.getVersionSupport().acquireWriteLock(doc);
                mds.deleteMetadataObject(mo.getReference());
            } catch (ResourceLockedException ex) {
                m_log.finest("Creating Dynamic Resource Catalog", ex);
            } catch (ReferenceException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (ReadOnlyStoreException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (UnsupportedUpdateException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (MetadataNotFoundException ex) {
                m_log.finest("Creating Dynamic Resource Catalog", ex);
            } catch (DocumentNotFoundException ex) {
                m_log.finest("Creating Dynamic Resource Catalog", ex);
            } catch (VersioningNotSupportedException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (MDSIOException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            }

            try {
                mds.createMetadataObject(ResourceCatalogMerge.EM_CATALOG_PATH, catalog);
                // This is reached only when createMetadataObject returned normally, which decides
                // between flushing and cancelling below.
                successful = true;
            } catch (MetadataExistsException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (ReferenceException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (ReadOnlyStoreException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (UnsupportedUpdateException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            }

            try {
               
               // Flushing commits the pending delete and create together. Cancelling discards the
               // session's pending changes, including the delete above, so a failed create does
               // not leave the path empty.
               if(successful) {
                   mds.flushChanges();                   
               } else {
                   mds.cancelChanges();                
               }
               
            } catch (MDSIOException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex);
            } catch (ConcurrentMOChangeException ex) {
                // A concurrent change to the catalog is treated as expected and logged only at
                // finest level, like the lock and not-found cases above.
                m_log.finest("Creating Dynamic Resource Catalog", ex);
            } catch (ValidationException ex) {
                m_log.severe("Creating Dynamic Resource Catalog", ex); 
            } 
        } catch (Exception e){
            // Catches anything else, such as failures from initADFContext or from obtaining the
            // MDS session.
            m_log.severe("Creating Dynamic Resource Catalog", e);
        }
        finally {
            // Only a context this method created is removed, so a caller's current ADF context
            // survives.
            if (adfContext != null) {
                if (createdADFContext)
                {
                    m_log.finest("remove ADF created Context");
                    adfContext.removeAsCurrent();
                }
            }
        }

    }

    /**
     * Nothing needs releasing on shutdown, because the ADF context is already removed at the end
     * of startup.
     */
    public void contextDestroyed(ServletContextEvent servletContextEvent)
    {
    }
    
    
    /**
     * Requires a current ADF context and a stored catalog at EM_CATALOG_PATH. It transforms the
     * DOM unchanged to System.out with indentation switched on.
     */
    private void printDoc() throws Throwable {
        MDSSession mds = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
        Document doc =  (Document)mds.getMetadataObject(ResourceCatalogMerge.EM_CATALOG_PATH).getDocument();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        Source source = new DOMSource(doc);
        Result output = new StreamResult(System.out);
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(source, output);        
            
    }
}
