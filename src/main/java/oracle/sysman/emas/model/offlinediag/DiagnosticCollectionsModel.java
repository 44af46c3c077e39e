package oracle.sysman.emas.model.offlinediag;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticTypeSupport;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.rsc.offlinediag.OfflineDiagMsg;

/**
 * Model of the diagnostic snapshot pages (view scope): the diagnostic types the console supports
 * (diagtypes.properties beside this class: type name = version and support class), the snapshot
 * a page works on, read from the repository, and per type the support initialized for it.
 */
public class DiagnosticCollectionsModel extends EMObject
{
  public static final String BEAN_NAME = "viewScope.emas_model_offlinediag_DiagnosticCollectionsModel";

  static final String DIAG_TYPES = "oracle/sysman/emas/model/offlinediag/diagtypes.properties";

  /** Mode a support is initialized in for a stored snapshot (1 and 2 are create and import). */
  static final int ANALYZE_MODE = 3;

  private static final String OWNER_KEY = "emas_offlinediag_owner";

  private DiagnosticCollectionInstance m_collection;

  private final Map<DiagnosticType, DiagnosticTypeSupport> m_supports = new HashMap<DiagnosticType, DiagnosticTypeSupport>();

  private static final Logger s_log =
    Logger.getLogger("oracle.sysman.emas.offlinediag", OfflineDiagMsg.class.getName());

  /**
   * The snapshot owner of the page flow: a given owner is kept for the later pages of the flow,
   * a missing one (null or empty) is the one kept before.
   */
  public static String updateAndGetCache(String owner)
  {
    Map<String, Object> flow = AdfUtil.pageFlowScope();
    if (owner != null && owner.length() > 0)
      flow.put(OWNER_KEY, owner);
    return (String) flow.get(OWNER_KEY);
  }

  /**
   * The diagnostic types listed in diagtypes.properties.
   */
  public List<DiagnosticType> getSupportedDiagnosticTypes()
  {
    List<DiagnosticType> types = new ArrayList<DiagnosticType>();
    Properties p = diagTypes();
    for (String name : p.stringPropertyNames())
      types.add(new DiagnosticType(name, p.getProperty(name).trim().split("\\s+")[0]));
    return types;
  }

  /**
   * Reads the snapshot to analyze; the supports handed out later are initialized for it.
   */
  public DiagnosticCollectionInstance getAnalyzeDiagnosticCollection(String name, String owner)
  {
    DiagnosticCollectionInstance instance;
    try
    {
      instance = DiagnosticCollectionUtil.getCollection(name, owner, null);
    }
    catch (DiagnosticCollectionException e)
    {
      s_log.severe("Failed to read the diagnostic snapshot " + name, e);
      throw error("ANALYZE_COLLECTION_FAILED_MSG", new String[] { e.getMessage() });
    }
    if (instance == null)
      throw error("COLLECTION_DETAILS_QUERY_FAILED", new String[] { name, "" });
    m_collection = instance;
    m_supports.clear();
    return instance;
  }

  /**
   * The support of the type, initialized for the current snapshot; null when no support class
   * is listed for the type.
   */
  public DiagnosticTypeSupport getDiagnosticTypeSupportImpl(DiagnosticType type)
  {
    if (type == null)
      return null;
    DiagnosticTypeSupport support = m_supports.get(type);
    if (support != null)
      return support;
    String entry = diagTypes().getProperty(type.getDiagTypeName());
    String[] versionAndClass = entry == null ? new String[0] : entry.trim().split("\\s+");
    if (versionAndClass.length < 2 || !versionAndClass[0].equals(type.getDiagTypeVersion()))
      return null;
    try
    {
      support = (DiagnosticTypeSupport) Class.forName(versionAndClass[1]).getDeclaredConstructor().newInstance();
      support.setDiagnosticType(type);
      if (m_collection != null)
        support.initialize(m_collection.getName(), m_collection.getDescription(), m_collection.getOwner(), ANALYZE_MODE);
    }
    catch (DiagnosticCollectionException e)
    {
      throw error("INITIALIZING_DIAG_TYPE_FAILED", new String[] { type.getDiagTypeName(), e.getMessage() });
    }
    catch (ReflectiveOperationException e)
    {
      throw error("INITIALIZING_DIAG_TYPE_FAILED", new String[] { type.getDiagTypeName(), e.toString() });
    }
    m_supports.put(type, support);
    return support;
  }

  /**
   * The message of the snapshot pages' bundle in the bean's locale, with its arguments filled in.
   */
  public String getResourceBundleMsg(String key, String[] params)
  {
    String text = ResourceBundle.getBundle(OfflineDiagMsg.class.getName(), getLocale()).getString(key);
    return params == null ? text : MessageFormat.format(text, (Object[]) params);
  }

  private EMApplicationException error(String key, String[] params)
  {
    LocalizedMessage lm = new LocalizedMessage(getResourceBundleMsg(key, params));
    return new EMApplicationException(MessageType.ERROR, lm, lm);
  }

  private static Properties diagTypes()
  {
    Properties p = new Properties();
    InputStream in = DiagnosticCollectionsModel.class.getClassLoader().getResourceAsStream(DIAG_TYPES);
    if (in == null)
      return p;
    try
    {
      p.load(in);
      in.close();
    }
    catch (IOException e)
    {
      s_log.severe("Failed to read " + DIAG_TYPES, e);
    }
    return p;
  }
}
