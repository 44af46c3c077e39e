/*
 * Backs a security realm's provider table page for one provider type: it loads the realm's
 * providers of that type into table rows, keeps an entry for creating a provider, and writes
 * creates, reorders and deletions back through SecurityUtils. setProviderType must run before
 * initializeData, which uses the parsed type to fetch all page text from
 * ProviderModelHelperImplBase and the list of provider kinds offered for creation.
 * initializeTableData fills providerList in the order getProviderTableBeans returns, and
 * commitUpdate writes that list back, so a reorder is made by replacing it through
 * setProviderList.
 */
package oracle.sysman.as.wlsc.model.security.providers;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.providers.ProviderTableBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ProviderTableRegionModelBean
    extends BaseTableTxModelBean
{

  private static final Logger LOG = Logger.getLogger(ProviderTableRegionModelBean.class);

  public final static String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_providers_ProviderTableRegionModelBean";
  public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL = "VIEW_SCOPE_MAP_KEY_TREE_MODEL";

  private ObjectName _realmMBeanName;

  private String _providerType;
  private int _providerTypeInt;
  private String _pageHeader;
  private String _pageMessage;
  private String _createPageHeader;
  private String _createPageMessage;
  private String _reorderPageHeader;
  private String _reorderPageMessage;
  private String _providerLabelPlural;

  private boolean _singleton = false;

  private ProviderModelHelper _helper;

  private ProviderTableBean _newEntry;
  private List<SelectItem> _providerSelects;
  private List<ObjectName> providerList;
  private Object providersSelectChoice                 = null;

  final static String logPrefix = "ProviderTableRegionModelBean ##";
  @Override
  public void initializeData()
  {
    // Every failure in this block is only logged, not rethrown, so the page fields then keep
    // whatever values they already had, which is null on first use.
    try
    {
      super.initializeData();
      this._realmMBeanName = this.getObjectNameFromHandle();

      final WLSModelContext wlsModelContext = this.getWLSModelContext();

      // Uses the int parsed in setProviderType, so that setter must be called first; otherwise the
      // type is 0.
      _helper = ProviderModelHelperImplBase.getHelper(wlsModelContext, _providerTypeInt);
      this._pageHeader          = this._helper.getPageHeader();
      this._pageMessage         = this._helper.getPageMessage();
      this._createPageHeader     = this._helper.getCreatePageHeader();
      this._createPageMessage    = this._helper.getCreatePageMessage();
      this._reorderPageHeader   = this._helper.getReorderPageHeader();
      this._reorderPageMessage  = this._helper.getReorderPageMessage();
      this._providerLabelPlural = this._helper.getProviderLabelPlural();

      this._singleton            = this._helper.isSingleton();

      // Reads the realm through getMasConn rather than the edit connection used by the commit,
      // deletion and table methods.
      final WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(this.getMasConn(), _realmMBeanName);

      _providerSelects = SecurityUtils.getProviderSelectItems(realmMBean, this._providerTypeInt);
    }
    catch(Exception e)
    {
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  public String getRealmMBeanName()
  {
    return _realmMBeanName == null ? null : _realmMBeanName.getCanonicalName();
  }

  /**
   * Keeps the raw string for getProviderType and a parsed int for every SecurityUtils call; null
   * or non-numeric input such as "abc" becomes 0 instead of throwing, while "3" gives 3.
   */
  public void setProviderType(String providerType)
  {
    _providerType = providerType;
    try
    {
      _providerTypeInt = Integer.parseInt(providerType);
    }
    catch(NumberFormatException ex)
    {
      _providerTypeInt = 0;
    }
  }

  public String getProviderType()
  {
    return _providerType;
  }

  public boolean isSingleton()
  {
    return _singleton;
  }

  public String getPageHeader()
  {
    return _pageHeader;
  }

  public String getPageMessage()
  {
    return _pageMessage;
  }

  public String getCreatePageHeader()
  {
    return _createPageHeader;
  }

  public String getCreatePageMessage()
  {
    return _createPageMessage;
  }

  public String getReorderPageHeader()
  {
    return _reorderPageHeader;
  }

  public String getReorderPageMessage()
  {
    return _reorderPageMessage;
  }

  public String getProviderLabelPlural()
  {
    return _providerLabelPlural;
  }

  /**
   * Replaces the list that commitUpdate writes back; the order of this list is the provider order
   * that will be saved.
   */
  public void setProviderList(List<ObjectName> providerList) {
    this.providerList = providerList;
  }

  public List<ObjectName> getProviderList() {
    return providerList;
  }

  public ProviderTableBean beginCreate()
  {
    initNewProviderEntry();
    return _newEntry;
  }

  /**
   * Lazily creates the entry on first read, whereas beginCreate always discards any previous entry
   * and starts a new one.
   */
  public ProviderTableBean getNewProviderEntry()
  {
    if (_newEntry == null)
    {
      initNewProviderEntry();
    }
    return _newEntry;
  }

  /**
   * Stores the first select item's value as a string; with no select items the new entry is left
   * without a provider type.
   */
  private void initNewProviderEntry()
  {
    _newEntry = new ProviderTableBean();
    // preselect the first available provider type
    if (_providerSelects != null && !_providerSelects.isEmpty())
    {
      _newEntry.setProviderMBeanType(_providerSelects.get(0).getValue().toString());
    }
  }

  public Object getProviderSelects() {
    return _providerSelects;
  }

  /**
   * Returns without change when no entry was started; otherwise creates a provider with the
   * entry's name and type through the edit connection, rethrowing any exception unchanged.
   */
  @Override
  public void commitCreate()
    throws Exception
  {
    ProviderTableBean newEntry = null;
    try
    {
      newEntry = this._newEntry;
      if (newEntry == null)
      {
        return;
      }

      final WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(this.getEditMBeanConnection(), _realmMBeanName);

      SecurityUtils.createProvider(realmMBean, this._providerTypeInt, newEntry.getName(),
                                   newEntry.getProviderMBeanType());

    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * Writes providerList back as the realm's provider order for this type, copying it into an array
   * in the same order.
   */
  @Override
  public void commitUpdate()
    throws Exception
  {
    try
    {
      // only a list of two or more providers can have been reordered
      if (providerList == null || providerList.size() <= 1)
      {
        return;
      }

      final WLSMBeanWrapper realmMBean =
          new WLSMBeanWrapper(this.getEditMBeanConnection(), _realmMBeanName);

      SecurityUtils.setProviders(getWLSModelContext(), realmMBean, this._providerTypeInt,
                                 providerList.toArray(new ObjectName[providerList.size()]));
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * Deletes the MBean of each currently selected row, one call per row; a null selection does
   * nothing, and an exception stops the loop, leaving later rows undeleted.
   */
  @Override
  protected void doDeletion(final ObjectName componentMBean)
    throws Exception
  {
    try
    {
      List<ConsoleValueObject> selected = getCurrentSelectedRows();
      if (selected == null)
      {
        return;
      }

      final WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(this.getEditMBeanConnection(), _realmMBeanName);

      for (final ConsoleValueObject cvo : selected)
      {
        SecurityUtils.deleteProvider(realmMBean, this._providerTypeInt, cvo.getMBeanObjectName());
      }
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * Rebuilds providerList from scratch on every load so it matches the rows; labels and object
   * names are added in pairs, so index i of both arrays refers to the same provider. If no beans
   * come back, providerList stays empty and providersSelectChoice keeps its earlier value.
   */
  @Override
  protected List<? extends ConsoleValueObject> initializeTableData()
    throws Exception
  {
    final WLSMBeanWrapper realMBean =
        new WLSMBeanWrapper(this.getEditMBeanConnection(), _realmMBeanName);

    final List<ProviderTableBean> providerTableBeans =
        SecurityUtils.getProviderTableBeans(realMBean, this._providerTypeInt);

    // need to construct the select choice ui data
    providerList = new ArrayList<ObjectName>();
    if (providerTableBeans != null)
    {
      List<String>     labels  = new ArrayList<String>();
      for (ProviderTableBean bean : providerTableBeans)
      {
        labels.add(bean.getName());
        providerList.add(bean.getMBeanObjectName());
      }
      providersSelectChoice = GeneralUtil
                 .getSelectChoiceUIData(labels.toArray(new String[labels.size()]),
                                        providerList.toArray(new ObjectName[providerList.size()]));
    }
    return providerTableBeans;
  }
  public Object getProvidersSelectChoice()
  {
    return providersSelectChoice;
  }
}
