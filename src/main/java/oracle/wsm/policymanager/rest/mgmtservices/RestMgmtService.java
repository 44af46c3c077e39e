package oracle.wsm.policymanager.rest.mgmtservices;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.parser.IPolicyReader;
import oracle.wsm.policy.parser.IPolicyWriter;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.logging.WSMRestMessageLogger;
import oracle.wsm.resmgmt.ResourceInstance;
import oracle.wsm.resmgmt.ResourceMarshaller;
import oracle.wsm.resmgmt.ResourceModel;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;

/**
 * Management service base class.<br>
 *
 * Contains common methods that may be used by subclasses.
 */
abstract class RestMgmtService {
  private static final String CLASSNAME = RestMgmtService.class.getName();

  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

  // Document Manager refrence
  private IDocumentManager docManager = null;

  // Policy reader/writer
  protected static final IPolicyReader READER =
    PolicySerializerDeSerializerFactory.getPolicyReader(1);

  /**
   * The same static reader and writer are shared by every service instance.
   */
  protected static final IPolicyWriter WRITER =
    PolicySerializerDeSerializerFactory.getPolicyWriter(2);

  // Cached model map.
  private final Map<String, ResourceModel> modelMap =
    new HashMap<String, ResourceModel>(0);
  
  // Cached platform map.
  private final Map<String, ResourceInstance> platformMap =
    new HashMap<String, ResourceInstance>(0);

  /**
   * Static, so a single marshaller is shared by all services; it is created lazily in
   * getResourceMarshaller.
   */
  private static ResourceMarshaller resourceMarshaller = null;
  
  /**
   * Subclass constructor
   * @param dm
   */
  protected RestMgmtService(IDocumentManager dm) {
    docManager = dm;
  }

  /**
   * Returns the reference of the DocumentManager
   *
   * @return reference of the DocumentManager
   */
  protected IDocumentManager getDocManager() {
    return docManager;
  }

  /**
   * Unmarshalls the IPolicy object from the XML representation
   *
   * @param document XML policy document
   *
   * @return the IPolicy from the given string
   *
   * @throws WSMRestException
   */
  protected IPolicy unmarshallPolicy(String document) 
    throws WSMRestException {
    try {
      // Any parse failure is logged together with the document and rethrown as WSM-27804.
      return READER.parsePolicy(document);
    } catch (Exception e) {
      WSMRestMessageLogger.severeUnmarshalException(document, e);
      throw new WSMRestException("WSM-27804",
                                 new Object[] { document }, e);
    }
  }
  
  /**
   * Retrieve a single document based on the name specified.
   *
   * @param criterion Criterion to use for searching documents.
   *
   * @return Document matching the name or null if not found.
   *
   * @throws WSMRestException
   */
  protected String retrieveDocument(SearchCriterion criterion) 
    throws WSMRestException {
    Map<String, String> documents =
      retrieveDocuments(new SearchExpression().add(criterion));
    // The result map is keyed by the criterion string; if nothing matches, this returns null.
    String docStr = documents.get(criterion.getString());
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.log(Level.FINEST,
                 "Criterion=" + criterion.getString() +
                 ", RetrieveDocuments=" + docStr);
    }
    return docStr;
  }

  /**
   * Retrieve documents based on the expression specified.
   *
   * @param expression Expression used to find the set of documents to be
   *                   retrieved. There can be multiple criteria specified
   *                   or it will return all documents.
   *
   * @return Map of <tt>String</tt> documents matching the search expression.
   *
   * @throws WSMRestException
   */
  protected Map<String, String>
    retrieveDocuments(SearchExpression expression) 
      throws WSMRestException {
    try {
      // Catches Throwable, so Errors from the document manager are also wrapped as WSM-27806.
      return docManager.retrieveDocuments(expression.getString(), null);
    } catch (Throwable t) {
      WSMRestMessageLogger.
        severeRetrieveDocumentsException(expression.getString(), t);
      throw new WSMRestException("WSM-27806",
                                 new Object[] { expression.getString() }, t);
    }
  }

  /**
   * Delete documents based on the expression specified.
   *
   * @param expression Expression used to find the set of documents to be
   *                   deleted. There can be multiple criteria specified
   *                   or it will delete all the documents.
   * @throws WSMRestException exception
   */
  protected void deleteDocuments(SearchExpression expression) 
    throws WSMRestException {
    try {
      docManager.deleteDocuments(expression.getString());
    } catch (Throwable t) {
      WSMRestMessageLogger.
        severeRetrieveDocumentsException(expression.getString(), t);
      throw new WSMRestException("WSM-27808",
                                 new Object[] { expression.getString() }, t);
    }
  }

  /**
   * Write new documents to the document manager
   *
   * @param type         Document criterion
   * @param docStrs      Documents to write
   * @param args         messageArgs
   * @throws WSMRestException 
   */
  protected void 
    writeDocumentsNew(String type, List<String> docStrs, Object[] args)
      throws WSMRestException {
    try {
      getDocManager().writeDocuments(type, docStrs, "WRITE_NEW");
    } catch (Throwable t) {
      // Only an IOException whose message contains WSM-02459 maps to WSM-27810, and it is not
      // logged; every other failure is logged as severe and becomes WSM-27809.
      if (t instanceof IOException && t.getLocalizedMessage() != null &&
          t.getLocalizedMessage().contains("WSM-02459")) {
        throw new WSMRestException("WSM-27810", args, t);
      } else {
        WSMRestMessageLogger.severeWriteDocumentsFailure(args, t);
        throw new WSMRestException("WSM-27809", args, t);  
      }
    }
  }
  
  /**
   * Write existing documents to the document manager
   *
   * @param type         Document criterion
   * @param docStrs      Documents to write
   * @param args         messageArgs
   * @throws WSMRestException 
   */
  protected void 
    writeDocumentsExist(String type, List<String> docStrs, Object[] args)
      throws WSMRestException {
    try {
      getDocManager().writeDocuments(type, docStrs, "WRITE_EXISTING");
    } catch (Throwable t) {
      // Same mapping as writeDocumentsNew, but keyed on WSM-02458 and using the WRITE_EXISTING
      // mode.
      if (t instanceof IOException && t.getLocalizedMessage() != null &&
          t.getLocalizedMessage().contains("WSM-02458")) {
        throw new WSMRestException("WSM-27810", args, t);
      } else {
        WSMRestMessageLogger.severeWriteDocumentsFailure(args, t);
        throw new WSMRestException("WSM-27809", args, t);  
      }
    }
  }
  
  /**
   * Retrieve document names based on the expression specified.
   *
   * @param expression Expression used to find the set of document names to be
   *                   retrieved. There can be multiple criteria specified
   *                   or it will return all document names.
   *
   * @return Set of <tt>String</tt> document names matching the search
   *                                 expression.
   *
   * @throws WSMRestException
   */
  protected Set<String> retrieveDocumentNames(SearchExpression expression) 
    throws WSMRestException {
    try {
      return docManager.retrieveDocumentNames(expression.getString());
    } catch (Throwable t) {
      WSMRestMessageLogger.
        severeRetrieveDocumentsException(expression.getString(), t);
      throw new WSMRestException("WSM-27806",
                                 new Object[] { expression.getString() }, t);
    }
  }

  /**
   * Retrieves <tt>IPolicy</tt> based on specified uri and source.
   *
   * @param uri Policy URI to search for.
   *
   * @param source Policy source.
   *
   * @return <tt>IPolicy</tt> object parsed from the retrieved document.
   *
   * @throws WSMRestException
   */
  protected IPolicy retrievePolicy(String uri, String source)
    throws WSMRestException {
    SearchCriterion criterion = SearchFactory.getPolicy(uri, source);
    String document = retrieveDocument(criterion);
    return unmarshallPolicy(document);
  }
  
  /**
   * Retrieve the Document Name Scopes Map for the given the SearchExpression.
   *
   * @param exp search expression
   *
   * @return A map of document names to their scopes.
   *
   * @throws WSMRestException
   */
  protected Map<String, Set<String>>
    retrieveDocumentNameScopesMap(SearchExpression exp)
      throws WSMRestException {
    Map<String, Set<String>> docCriterionScopesMap = null;
    try {
      // Catches Exception rather than Throwable, so Errors propagate unwrapped here.
      docCriterionScopesMap =
        docManager.retrieveDocumentNameScopesMapping(exp.getString(), null);
    } catch (Exception t) {
      WSMRestMessageLogger.severeRetrieveDocumentNamesFailure(exp.getString(),
                                                              t);
      throw new WSMRestException("WSM-27807",
                                 new Object[] { exp.getString() }, t);
    }
    return docCriterionScopesMap;
  }
  
  /**
   * Retrieve a model based on the name.
   *
   * @param model Resource Model name.
   *
   * @return <tt>ResourceModel</tt> object matching the name.
   *
   * @throws WSMRestException
   */
  protected ResourceModel retrieveModel(String model)
    throws WSMRestException {
    // If map isn't empty, return value from map.
    if (!modelMap.isEmpty()) {
      // Any non-empty map is treated as fully loaded; names are lowercased, so lookups ignore
      // case, and an unknown name returns null.
      return modelMap.get(model.toLowerCase());
    }

    // Search for resource models.
    SearchCriterion modelCriterion = ResourceModel.criterion(null); 
    // Loads every resource model in one search. If none exist, the map stays empty and each call
    // searches again.
    Map<String, String> documentsMap =
      retrieveDocuments(new SearchExpression().add(modelCriterion));

    // Iterate through the retrieved documents and instantiate
    // each into a ResourceModel object.
    for (Map.Entry<String, String> entry : documentsMap.entrySet()) {
      try {
        // A document that fails to parse aborts the load with WSM-27804; models added before it
        // are discarded.
        ResourceModel resourceModel = new ResourceModel(entry.getValue());

        // Put the resource model into the map.
        modelMap.put(resourceModel.getName().toLowerCase(), resourceModel);
        } catch (JAXBException e) {
        modelMap.clear();
        throw new WSMRestException("WSM-27804",
                                 new Object[] { entry.getValue() }, e);
      }
    }
    // Lowercased to match the keys stored above.
    return modelMap.get(model.toLowerCase());
  }

  /**
  * Retrieve a platform instance based on the name.
  *
  * @param platform Platform name.
  *
  * @return <tt>ResourceInstace</tt> object matching the name.
  *
  * @throws WSMRestException
  */
  protected ResourceInstance retrievePlatform(String platform)
      throws WSMRestException {
    // Cached the same way as the models: any non-empty map counts as fully loaded, and lookups
    // ignore case.
    if (!platformMap.isEmpty()) {
      return platformMap.get(platform.toLowerCase());
    }
    
    // Get resource model for Platform resource instances.
    ResourceModel model = retrieveModel("Platform");

    // Create a set of search criteria.
    SearchCriterion resourceCriterion = model.instances(null, false);

    // Find set of resource instances specified by search criteria.
    Map<String, String> documentsMap =
      retrieveDocuments(new SearchExpression().add(resourceCriterion));

    // Iterate through the retrieved documents and instantiate
    // each into a ResourceInstance object.
    for (Map.Entry<String, String> entry : documentsMap.entrySet()) {
      try {
        // Each platform document is parsed through the Platform model; a parse failure becomes
        // WSM-27804.
        ResourceInstance instance = model.resourceInstance(entry.getValue());
        
        // Put the resource instance into the map.
        platformMap.put(instance.getName().toLowerCase(), instance);
      } catch (JAXBException e) {
        platformMap.clear();
        throw new WSMRestException("WSM-27804",
                                   new Object[] { entry.getValue() }, e);
      }
    }
    return platformMap.get(platform.toLowerCase());
  }
  
  // Returns the shared resource marshaller, creating it on first use.
  protected ResourceMarshaller getResourceMarshaller()
    throws WSMRestException {
    // Created on the first call and then reused by every service through the static field.
    if (null == resourceMarshaller) {
      try {
        resourceMarshaller = new ResourceMarshaller();
    } catch (JAXBException e) {
        throw new WSMRestException("WSM-27838", e);
      }
    }
    return resourceMarshaller;
  }
}
