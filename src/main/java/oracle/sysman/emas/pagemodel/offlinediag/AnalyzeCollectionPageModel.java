/*
 * Loads one diagnostic collection, named and owned as given, for analysis from the view-scoped
 * DiagnosticCollectionsModel, and shapes it for the page: a table of targets with the diagnostic
 * types each one carries, plus flags saying whether the ODL and JVMD analysis regions apply.
 * initializeData drives all of it and expects setName and setOwner to have been called first. It
 * looks up the ODL and JVMD types at version "1.0", fetches the collection, then fills the targets
 * table and the region flags. The region getters later rely on m_model and the two looked-up types
 * that initialization stores.
 */
package oracle.sysman.emas.pagemodel.offlinediag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import oracle.adf.controller.TaskFlowId;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticTypeInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticTypeSupport;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.TargetInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.internal.DiagnosticCollectionInternalUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.AnalyzeDiagTypeInputBean;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.offlinediag.DiagnosticCollectionsModel;
import oracle.sysman.emas.model.offlinediag.FeatureUsageUtils;

import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Page model for Analyze Diagnostic Collection
 */
public class AnalyzeCollectionPageModel extends EMObject implements TemplateModelCustomization
{
  /**
   * View-scope expression under which this page model is registered.
   */
  public final static String BEAN_NAME = "viewScope.emas_pagemodel_offlinediag_AnalyzeCollectionPageModel";

  /**
   * Keys of each row map built by updateTargetsSection; TARGET is always set, while the other
   * three are set only when the row has at least one diagnostic type label.
   */
  private static final String TARGET = "target";

  private static final String DIAG_TYPE = "diagType";

  private static final String DIAG_TYPES = "diagTypes";
  
  private static final String DIAG_TYPES_COUNT = "diagTypesCount";

  /**
   * Starts with an empty list; updateTargetsSection replaces its wrapped rows and sort criteria on
   * every initialization.
   */
  private SortableModel m_targetsSortableModel = new SortableModel(new ArrayList<Map<String, Object>>());

  /**
   * True when the collection holds at least one diagnostic type instance.
   */
  private boolean m_showDiagTargetTypes = false;
  
  private boolean m_odlDiagTypeRegionApplicable;

  private DiagnosticType m_odlDiagType;

  private boolean m_jvmdDiagTypeRegionApplicable;

  private DiagnosticType m_jvmdDiagType;
  
  private String m_name;

  private String m_owner;

  private String m_pageTitleText;

  private DiagnosticCollectionsModel m_model = null;

  private DiagnosticCollectionInstance m_analyzeCollectionInstance = new DiagnosticCollectionInstance();

  /**
   * Keeps feature usage to a single log entry per page model instance, even if initializeData runs
   * again.
   */
  private boolean m_featureUsageLogged = false;

  private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.offlinediag",
      "oracle.sysman.emas.rsc.offlinediag.OfflineDiagMsg");

  /**
   * Empty constructor
   */
  public AnalyzeCollectionPageModel()
  {
  }

  /*
   * @see oracle.sysman.emSDK.pagemodel.TemplateModelCustomization#customizePageTemplateModel(oracle.sysman.emSDK.pagemodel.PageTemplateModel)
   */
  public PageTemplateModel customizePageTemplateModel(PageTemplateModel ptm)
  {
    // The page template is passed back unchanged.
    return ptm;
  }

  /**
   * Initialize data 
   */
  @Override
  public void initializeData()
  {
    super.initializeData();
    // The collections model must be fetched before validateURLParams, because the validation error
    // messages come from its resource bundle.
    m_model = (DiagnosticCollectionsModel) EMObjectUtil.getEMObject("viewScope.emas_model_offlinediag_DiagnosticCollectionsModel");
    // The owner from setOwner is passed through the model's cache helper, and its result replaces
    // m_owner before validation.
    m_owner = DiagnosticCollectionsModel.updateAndGetCache(m_owner);
    // Throws before any lookup if name or owner is missing, so later steps can assume both are
    // non-empty.
    validateURLParams();
    m_odlDiagType = DiagnosticCollectionInternalUtil.getDiagnosticType("ODL",
        "1.0", m_model.getSupportedDiagnosticTypes());
    m_jvmdDiagType = DiagnosticCollectionInternalUtil.getDiagnosticType("JVMD",
        "1.0", m_model.getSupportedDiagnosticTypes());

    // Replaces the empty default instance; both UI updates below read this field.
    m_analyzeCollectionInstance = m_model.getAnalyzeDiagnosticCollection(m_name, m_owner);
    // These run after the ODL and JVMD lookups above, since updateDiagnosticTypeTableUI compares
    // against those types.
    updateTargetsSection();
    updateDiagnosticTypeTableUI();
    if (!m_featureUsageLogged) {
      FeatureUsageUtils.logFeatureUsage(m_analyzeCollectionInstance, "/as-offlinediag-analyzeCollection",null);
      m_featureUsageLogged = true;
    }
    
    // The title message takes the collection name as its only argument.
    m_pageTitleText = m_model.getResourceBundleMsg("ANALYZE_DIAG_COLLECTIONS_TITLE",
        new String[] { m_name});
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.model.EMObject#prePassivate()
   */
  @Override
  public void prePassivate()
  {
    super.prePassivate();
  }

  /**
   * Sets Name
   * @param name
   */
  public void setName(String name)
  {
    m_name = name;
  }

  /**
   * Sets Owner
   * @param owner
   */
  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  /**
   * Validates url params
   */
  private void validateURLParams()
  {
    // Null and empty are treated the same; name is checked first, so when both are missing only
    // the name error is raised.
    if (m_name == null || "".equals(m_name)) {
      LocalizedMessage lm = new LocalizedMessage(m_model.getResourceBundleMsg("NAME_URL_PARAM_EXPECTED", null));
      throw new EMApplicationException(MessageType.ERROR, lm, lm);
    }
    else if (m_owner == null || "".equals(m_owner)) {
      LocalizedMessage lm = new LocalizedMessage(m_model.getResourceBundleMsg("OWNER_URL_PARAM_EXPECTED", null));
      throw new EMApplicationException(MessageType.ERROR, lm, lm);
    }
  }

  /**
   * Builds one table row per target returned by getTargetsDiagTypes. For example, a target
   * carrying ODL and JVMD becomes a row whose DIAG_TYPES holds two labels, whose DIAG_TYPES_COUNT
   * is 2 and whose DIAG_TYPE is the first label. Rows follow HashMap iteration order, not the
   * collection's target order.
   */
  private void updateTargetsSection() {
    ArrayList<HashMap<String, Object>> targetsList = new ArrayList<HashMap<String, Object>>();
    Map<TargetInstance, List<DiagnosticType>> targetBasedDiagTypesMap = getTargetsDiagTypes(
        m_analyzeCollectionInstance.getTargets(), m_analyzeCollectionInstance.getDiagTypeInstances());
    Iterator<TargetInstance> i = targetBasedDiagTypesMap.keySet().iterator();
    while (i.hasNext()) {
      TargetInstance tgt = i.next();
      List<SelectItem> supportedDiagTypes = new ArrayList<SelectItem>();
      for (DiagnosticType diagType : targetBasedDiagTypesMap.get(tgt)) {
        // Label choice: the support's display name if it is non-null and non-empty, otherwise the
        // raw type name, which is also used when the model has no support for the type.
        DiagnosticTypeSupport d = m_model.getDiagnosticTypeSupportImpl(diagType);
        if (d != null) {
          String diagTypeDesc = d.getDisplayName();
          if (diagTypeDesc != null && diagTypeDesc.length() > 0) {
            supportedDiagTypes.add(new SelectItem(diagTypeDesc));
          }
          else {
            supportedDiagTypes.add(new SelectItem(diagType.getDiagTypeName()));
          }
        }
        else {
          supportedDiagTypes.add(new SelectItem(diagType.getDiagTypeName()));
        }
      }
      HashMap<String, Object> map = new HashMap<String, Object>();
      map.put(TARGET, tgt);
      if (supportedDiagTypes.size() > 0) {
        // The first label becomes the row's default selection.
        map.put(DIAG_TYPE, supportedDiagTypes.get(0).getValue().toString());
        map.put(DIAG_TYPES, supportedDiagTypes);
        map.put(DIAG_TYPES_COUNT, supportedDiagTypes.size());
      }
      targetsList.add(map);
    }

    List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
    // An empty criteria list clears any sort left over from an earlier initialization.
    m_targetsSortableModel.setWrappedData(targetsList);
    m_targetsSortableModel.setSortCriteria(sortCriteria);

  }

  /**
   * Groups the diagnostic types by target, matching each type's targets to the collection's
   * TargetInstance objects by name. A null argument returns an empty map.
   */
  private Map<TargetInstance, List<DiagnosticType>> getTargetsDiagTypes(List<TargetInstance> targets,
      List<DiagnosticTypeInstance> diagTypeInstances)
  {
    Map<TargetInstance, List<DiagnosticType>> out = new HashMap<TargetInstance, List<DiagnosticType>>();
    if (targets == null || diagTypeInstances == null) {
      return out;
    }

    Map<String, TargetInstance> tgtsByName = new HashMap<String, TargetInstance>();
    for (TargetInstance tgt : targets) {
      if (tgt != null) {
        // With duplicate target names, the later target wins the name entry.
        tgtsByName.put(tgt.getTargetName(), tgt);
      }
    }

    for (DiagnosticTypeInstance diagType : diagTypeInstances) {
      List<TargetInstance> diagTargets = diagType.getDiagTypeTargets();
      // An empty targets list adds nothing, so the result stays empty.
      if (targets.size() > 0) {
        for (TargetInstance diagTgt : diagTargets) {
          TargetInstance tgt = tgtsByName.get(diagTgt.getTargetName());
          // A list is created on first sight of a target; a type listed twice for the same target
          // is added twice.
          if (!out.containsKey(tgt)) {
            out.put(tgt, new ArrayList<DiagnosticType>());
          }
          out.get(tgt).add(diagType.getDiagType());
        }
      }
    }

    return out;
  }

  private void updateDiagnosticTypeTableUI()
  {
    // Assumes getDiagTypeInstances is non-null here, unlike getTargetsDiagTypes, which tolerates
    // null.
    m_showDiagTargetTypes = m_analyzeCollectionInstance.getDiagTypeInstances().size() > 0;
    // Both flags are reset before the scan so a re-initialization cannot keep stale values.
    m_odlDiagTypeRegionApplicable = false;
    m_jvmdDiagTypeRegionApplicable = false;
    for (DiagnosticTypeInstance dTypeInstance : m_analyzeCollectionInstance.getDiagTypeInstances()) {
      // Uses else-if, so an instance whose type equals the ODL type is never also tested against
      // JVMD.
      if ((m_odlDiagType != null) && (dTypeInstance.getDiagType().equals(m_odlDiagType))) {
        m_odlDiagTypeRegionApplicable = true;
      }
      else if ((m_jvmdDiagType != null) && dTypeInstance.getDiagType().equals(m_jvmdDiagType)) {
        m_jvmdDiagTypeRegionApplicable = true;
      }
    }
  }

  /**
   * Sets page titile text
   * @param m_pageTitleText
   */
  public void setPageTitleText(String m_pageTitleText)
  {
    this.m_pageTitleText = m_pageTitleText;
  }

  /**
   * Gets page title text
   * @return
   */
  public String getPageTitleText()
  {
    return m_pageTitleText;
  }

  /**
   * Gets contextual page title text
   * @return
   */
  public String getPageTitleWithEMText()
  {
    return PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);
  }

  /**
   * Gets targets sortable model
   * @return
   */
  public SortableModel getTargetsSortableModel()
  {
    return m_targetsSortableModel;
  }

  /**
   * Gets analyze diag collection instance
   * @return
   */
  public DiagnosticCollectionInstance getAnalyzeCollectionInstance()
  {
    return m_analyzeCollectionInstance;
  }

  public boolean isOdlDiagTypeRegionApplicable() {
    return m_odlDiagTypeRegionApplicable;
  }

  /**
   * Asks the model for the ODL support on every call and parses its task flow id string.
   */
  public TaskFlowId getOdlDiagTypeRegionTaskFlowId() {
    return TaskFlowId.parse(
        m_model.getDiagnosticTypeSupportImpl(m_odlDiagType).getAnalyzeDiagTypeRegionTaskFlowId());
  }

  /**
   * The input bean comes from the same ODL support lookup as the task flow id.
   */
  public AnalyzeDiagTypeInputBean getOdlDiagTypeInputBean() {
    return m_model.getDiagnosticTypeSupportImpl(m_odlDiagType).getAnalyzeDiagTypeRegionBean();
  }

  public boolean isJvmdDiagTypeRegionApplicable() {
    return m_jvmdDiagTypeRegionApplicable;
  }
  
  /**
   * Same as the ODL getter, but resolved through the JVMD type.
   */
  public TaskFlowId getJvmdDiagTypeRegionTaskFlowId() {
    return TaskFlowId.parse(
        m_model.getDiagnosticTypeSupportImpl(m_jvmdDiagType).getAnalyzeDiagTypeRegionTaskFlowId());
  }

  /**
   * The input bean comes from the same JVMD support lookup as the task flow id.
   */
  public AnalyzeDiagTypeInputBean getJvmdDiagTypeInputBean() {
    return m_model.getDiagnosticTypeSupportImpl(m_jvmdDiagType).getAnalyzeDiagTypeRegionBean();
  }

  /**
   * Whether the diagnostic target types table is shown
   * @return
   */
  public boolean isShowDiagTargetTypes()
  {
    return m_showDiagTargetTypes;
  }
}
