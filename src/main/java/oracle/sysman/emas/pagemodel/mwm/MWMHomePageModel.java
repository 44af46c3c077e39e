/*
 * Backs the view-scoped home page for the page's target. initializeData loads the locale's message
 * bundle and copies the fabric target, the discovery type and the hardware-discovery flag from a
 * view-scoped home model, which is looked up once and cached. It also builds the status and
 * target-type dropdown lists and picks the starting view mode. The getters then feed the page its
 * title, its warning texts and its view toggles. Since m_bundle is only set in initializeData,
 * that method must run before any getter that reads a message.
 */
package oracle.sysman.emas.pagemodel.mwm;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.uifwk.view.util.AccessibilityUtil;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.mwm.LabelValue;
import oracle.sysman.emas.model.mwm.MWMHomeModel;
import oracle.sysman.emas.model.mwm.MWMSearchData;
import oracle.sysman.emas.model.mwm.MWMUtil;

public class MWMHomePageModel extends EMASObject implements TemplateModelCustomization {
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_mwm_MWMHomePageModel";
  private LoggerWrapper s_log = LoggerWrapper.getLogger(MWMHomePageModel.class);

  private MWMHomeModel m_mwmHomeModel;

  private String m_selectedTab;
  private String m_fabricTarget;
  private String m_discoveryType;

  public static final boolean SHOW_FLEX = false;
  public static final boolean SHOW_TABLE = true;

  /**
   * When true, the page shows the table; when false, it shows the flex view. isShowFlex and
   * isShowTable always return opposite values of this one flag.
   */
  private boolean m_schematicView;

  private MWMSearchData m_pgSearch = new MWMSearchData();

  private List<LabelValue> m_statusValues;
  private List<LabelValue> m_tgtTypeValues;

  private Boolean m_hwTargetsDisc;


  private ResourceBundle m_bundle;

  /**
   * Looks up the home model bean on first use and caches it, so later calls reuse the same
   * instance without another lookup.
   */
  private MWMHomeModel getMWMHomeModel() {
    if (m_mwmHomeModel == null) {
      m_mwmHomeModel = (MWMHomeModel) EMObjectUtil.getEMObject("viewScope.emas_model_mwm_MWMHomeModel");
    }
    return m_mwmHomeModel;
  }

  @Override
  public void initializeData() {
    s_log.debug("Entering MWMHomePageModel.initializeData()");
    super.initializeData();

    // Must be loaded first, because the dropdown builders below and every message getter read from
    // it.
    m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg", getLocale());
    m_fabricTarget = getMWMHomeModel().getFabricTarget();
    m_discoveryType = getMWMHomeModel().getDiscoveryType();

    // don't show the flex by default if screen reader is present.
    m_schematicView = AccessibilityUtil.getScreenReaderEnabled();

    // for dropdowns
    m_statusValues = MWMUtil.getStatusDropDown(m_bundle);
    m_tgtTypeValues = MWMUtil.getTargetTypeDropDown(m_bundle);

    // Stored as a Boolean object, so it stays whatever the home model returned, including null.
    m_hwTargetsDisc = getMWMHomeModel().getHWTargetsDisc();

    s_log.debug("Exiting MWMHomePageModel.initializeData()");
  }

  // set page title to node name
  public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel) {
    pageTemplateModel.setPageTitle(getPageTitle());
    return pageTemplateModel;
  }

  /**
   * Page title
   * 
   * @return String
   */
  public String getPageTitle() {
    String title = m_bundle.getString("MWMHOME_PAGEMODEL_TITLE");
    // MessageFormat puts the target name into the bundle pattern as argument 0.
    title = MessageFormat.format(title, getTargetName());
    return title;
  }

  /**
   * Returns true if the infrastructure target is not monitored.
   * 
   * @return boolean
   */
  public boolean isInfraWarn() {
    // True when MWMUtil.isEmptyString reports the fabric target empty. The value was captured in
    // initializeData and is not reloaded.
    return MWMUtil.isEmptyString(m_fabricTarget);
  }

  public String getInfraWarnMsg() {
    String htmlStartTag = "<html><body>";
    String htmlEndTag = "</body></html>";

    // Builds an HTML-wrapped rich-text variant that passes the plugin deployment URL as the
    // pattern argument. getInfraWarnDescMsg uses the same key but passes the plain self-update
    // text instead of a URL.
    return htmlStartTag + MessageFormat.format(m_bundle.getString("INFRA_PLUGIN_MISSING_TEXT"), MWMUtil.getPluginDeploymentURL(m_bundle)) +
        htmlEndTag;
  }

  public String getInfraWarnDescMsg() {
    return MessageFormat.format(m_bundle.getString("INFRA_PLUGIN_MISSING_TEXT"), m_bundle.getString("PLUGIN_SELF_UPDATE"));

  }

  /**
   * Returns true if the flex view should be shown.
   * 
   * @return boolean
   */
  public boolean isShowFlex() {
    return (!m_schematicView);
  }

  public boolean isShowTable() {
    return m_schematicView;
  }

  public void switchSchematicView() {
    // One flip swaps both views at once, because isShowFlex and isShowTable both derive from this
    // field.
    m_schematicView = !m_schematicView;

  }

  public void setSelectedTab(String selectedTab) {
    m_selectedTab = selectedTab;
  }

  public String getSelectedTab() {
    return m_selectedTab;
  }

  public String getFabricTargetType() {
    return "oracle_eci";
  }

  public String getFabricTargetName() {
    return m_fabricTarget;
  }

  public boolean isOCVirtual() {
    // Calling equals on the literal makes a null discovery type give false instead of throwing.
    return "opscenter".equals(m_discoveryType);
  }

  public String getDiscoveryType() {
    return m_discoveryType;
  }

  public void setStatusValues(List<LabelValue> statusValues) {
    m_statusValues = statusValues;
  }

  public List<LabelValue> getStatusValues() {
    return m_statusValues;
  }

  public void setTgtTypeValues(List<LabelValue> tgtTypeValues) {
    m_tgtTypeValues = tgtTypeValues;
  }

  public List<LabelValue> getTgtTypeValues() {
    return m_tgtTypeValues;
  }

  public void setPgSearch(String searchTargetType, String searchTargetName, String searchTargetStatus) {
    // Replaces the search object with a new one rather than changing the existing one, so
    // references held earlier keep the old values.
    m_pgSearch = new MWMSearchData(searchTargetType, searchTargetName, searchTargetStatus);
  }

  public MWMSearchData getPgSearch() {
    return m_pgSearch;
  }

  public boolean isHwTgtsDisc() {
    return m_hwTargetsDisc;
  }

  public Boolean getHwTargetsDisc() {
    return this.m_hwTargetsDisc;
  }

  public String getHwTgtsNotDiscMsg() {
    String htmlStartTag = "<html><body>";
    String htmlEndTag = "</body></html>";

    // Same layout as getInfraWarnMsg, but the argument is a refresh URL built from this page's
    // target name and type.
    return htmlStartTag +
        MessageFormat.format(m_bundle.getString("HW_TGTS_NOT_DISC"), MWMUtil.getRefreshExalogicSystemURL(m_bundle, getTargetName(),
            getTargetType())) + htmlEndTag;
  }

  public String getHwTgtNotDiscDesc() {
    // Plain-text form of the same message, with the refresh label in place of the URL.
    return MessageFormat.format(m_bundle.getString("HW_TGTS_NOT_DISC"), m_bundle.getString("REFRESH_EXALOGIC"));
  }
}
