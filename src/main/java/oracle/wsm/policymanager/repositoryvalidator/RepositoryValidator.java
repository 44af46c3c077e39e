/*
 * Shared base for repository validators: it keeps the document manager given at construction and
 * sends every repository lookup through it. Lookup, parse and mode-fetch failures are logged and
 * rethrown as WSMRestException with WSM-278xx codes. Subclasses call retrievePolicy, which builds
 * a search criterion, fetches the matching document through retrieveDocuments and parses it with
 * the shared READER. Validation failures go through handleValidationError into the caller's
 * validation context. getValidatedSource depends on ignoreTenantScope, which asks the document
 * manager for the current mode on every call.
 */
package oracle.wsm.policymanager.repositoryvalidator;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.parser.IPolicyReader;
import oracle.wsm.policy.parser.IPolicyWriter;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.logging.WSMRestMessageLogger;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;
import oracle.wsm.security.util.TenantUtil;

/**
 * Base class for WSM repository validation methods
 *
 **/
public class RepositoryValidator {
    public static final String CLASSNAME = RepositoryValidator.class.getName();
    public static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    private IDocumentManager docManager;
    /**
     * Static, so every instance shares the same reader and writer; unmarshallPolicy parses every
     * fetched policy with READER.
     */
    public static final IPolicyReader READER = PolicySerializerDeSerializerFactory.getPolicyReader(1);
    public static final IPolicyWriter WRITER = PolicySerializerDeSerializerFactory.getPolicyWriter(2);

    protected RepositoryValidator(IDocumentManager dm) {
        docManager = dm;
    }

    protected IDocumentManager getDocManager() {
        return docManager;
    }

    /**
     * This method performs a basic translation and validation of the passed source. If the source is null then it is no longer relevant.
     * @throws WSMRestException
     * @see oracle.wsm.security.util.TenantUtil#isValidDocumentScope(String)
     * @param source
     * @return The validated source, which may be replaced with null if it is no longer relevant 
     */
    public String getValidatedSource(String source) throws WSMRestException {
        // A null source skips both the mode lookup and the scope check and comes back as null.
        // Otherwise the source is cleared to null outside SaaS mode before the scope check, so the
        // check sees the caller's value only in SaaS mode. A source that fails the check raises
        // WSM-27812.
        if(source != null) {
            source = (ignoreTenantScope()) ? null : source;
            if(!TenantUtil.isValidDocumentScope(source)) {
                throw new WSMRestException("WSM-27812", new Object[] {source});
            }
        }
        return source;
    }

    /**
     * Returns true for any mode other than the SAAS value, including a null mode, so tenant scope
     * counts only in SaaS mode. An IOException while fetching the mode is logged and rethrown as
     * WSM-27813.
     */
    protected boolean ignoreTenantScope() throws WSMRestException {
        String mode = null;
        try {
            mode = getDocManager().fetchPMMode();
        } catch (IOException e) {
            WSMRestMessageLogger.severeRetrievePMModeFailure(e);
            throw new WSMRestException("WSM-27813", new Object[] {e});
        }
        return !TenantUtil.PM_MODE.SAAS.toString().equals(mode);
    }

    /**
     * With a null context the error gets an empty processing context and is only logged at FINE,
     * never recorded. Callers that need the error reported must pass a context.
     */
    public void handleValidationError(IValidationContext vdCtx, String errorCode, Object... args) {
        IValidationError error = new ValidationError(errorCode, null, null == vdCtx ? "" : vdCtx.getProcessingContext(), args);
        error.setResourceBundle("wsmrest");
        if(null != vdCtx) {
            vdCtx.addError(error);
        }
        if(LOGGER.isLoggable(Level.FINE)) {
            LOGGER.log(Level.FINE, error.getErrorMessage());
        }
    }

    private String retrieveSingleDocument(SearchCriterion criterion) throws WSMRestException {
        // Wraps the one criterion in a new expression and picks the result whose key equals the
        // criterion's string; gives null when the map has no such entry.
        Map<String, String> documents = retrieveDocuments((new SearchExpression()).add(criterion));
        return documents.get(criterion.getString());
    }

    /**
     * Any Throwable from the document manager, not only checked exceptions, is logged with the
     * search string and rethrown as WSM-27806 with the cause attached.
     */
    protected Map<String, String> retrieveDocuments(SearchExpression expression) throws WSMRestException {
        try {
            return getDocManager().retrieveDocuments(expression.getString(), null);
        }
        catch (Throwable t) {
            WSMRestMessageLogger.severeRetrieveDocumentsException(expression.getString(), t);
            throw new WSMRestException("WSM-27806", new Object[] {expression.getString()}, t);
        }
    }

    public Set<String> retrieveDocumentNames(SearchExpression expression) throws WSMRestException {
        try {
            return getDocManager().retrieveDocumentNames(expression.getString());
        }
        catch (Throwable t) {
            WSMRestMessageLogger.severeRetrieveDocumentsException(expression.getString(), t);
            throw new WSMRestException("WSM-27806", new Object[] {expression.getString()}, t);
        }
    }

    protected IPolicy retrievePolicy(String uri, String source) throws WSMRestException {
        SearchCriterion criterion = SearchFactory.getPolicy(uri, source);
        String document= retrieveSingleDocument(criterion);
        return unmarshallPolicy(document);
    }

    protected IPolicy unmarshallPolicy(String document) throws WSMRestException {
        try {
            return READER.parsePolicy(document);
        }
        catch (Exception e) {
            WSMRestMessageLogger.severeUnmarshalException(document, e);
            throw new WSMRestException("WSM-27804", new Object[] {document}, e);
        }
    }

}
