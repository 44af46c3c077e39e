package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emSDK.core.swlib.pojo.AdvanceSearchContext;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.core.swlib.pojo.UIFilter;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.StateType;
import oracle.sysman.emSDK.swlib.component.search.ANDFilter;
import oracle.sysman.emSDK.swlib.component.search.BasicPropertiesEnum;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.swlib.component.search.ORFilter;
import oracle.sysman.emSDK.swlib.component.search.SearchManager;
import oracle.sysman.emSDK.swlib.component.search.SearchProperty;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;

/**
 * Page model for the gold image selector page.
 */
public class GoldSelectorModel extends EMObject
{

  /**
   * Key that getCurrentInstance uses to fetch this model from page flow scope. It must match the
   * name the bean is registered under, or the lookup will not find this instance.
   */
  public static final String BEAN_NAME = "pageFlowScope.GoldSelectorModel";

  /**
   * Returns current page model instance from the memory
   *
   * @return Page model object for the gold image selector page
   */
  public static GoldSelectorModel getCurrentInstance()
  {
    return (GoldSelectorModel) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  private EntitySelParam entitySelParam;

  /**
   * initializes the Provisioning context
   */
  public GoldSelectorModel()
  {
    try {
      // If the user name cannot be read, the exception is only printed. The model is still
      // created, but no provisioning context is set.
      ProvisionContext provContext = new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
      ProvisioningRequest.setContext(provContext);
    }
    catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Initializes the default filters and populates it in EntitySelParam object used by the entity selector bean
   */
  public void initSearchFilter()
  {
    List<UIFilter> filters = new ArrayList<UIFilter>();

    SearchManager sm = null;
    try {
      sm = ComponentManagerFactory.getInstance().getSearchManager();
      // Filters are added in the order component, status, name. If a call throws
      // ComponentException, filters added before it are kept and the later ones are skipped. The
      // selector is still built from whatever the list holds.
      filters.add(getComponentFilter(sm));
      filters.add(getStatusFilter(sm));
      filters.add(createNameMatchesFilter(sm));
    }
    catch (ComponentException e) {
      e.printStackTrace();
    }
    AdvanceSearchContext advCtx = new AdvanceSearchContext(filters);
    this.entitySelParam = new EntitySelParam(null, advCtx);
    this.entitySelParam.setExecuteOnLoad(true);
    // Single selection matches getComponentInfo, which reads only the first selected component.
    this.entitySelParam.setMultiSelect(false);
    this.entitySelParam.setLatestRevisions(true);
  }

  /**
   * Returns the type filter for component
   *
   * @param sm component search manager for search the components
   * @return UIFilter with defined SearchFilter object
   */
  private UIFilter getComponentFilter(SearchManager sm)
  {
    List<ComponentType> types = new ArrayList<ComponentType>();
    types.add(ComponentType.COMPONENT);

    Filter f = sm.createTypeFilter(types);

    UIFilter uf = new UIFilter(f);

    List<ComponentSubtype> subTypeList = new ArrayList<ComponentSubtype>();
    ComponentSubtype subType = null;

    try
    {
      // Installation media is offered only under the same condition that initEntitySelector uses
      // to add the installation media hidden filter. This keeps the visible subtypes and the
      // hidden filters in step.
      if(ChooseExistingInstallationMedia.getCurrentInstance().isRenderInstMediaOptions()){
        subType = ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_InstallationMedia"); //$NON-NLS-1$
        subTypeList.add(subType);
      }
      subType = ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_FMWBundle"); //$NON-NLS-1$
      subTypeList.add(subType);

      subType = ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_FMWImage"); //$NON-NLS-1$
      subTypeList.add(subType);
    }
    catch (ComponentException e)
    {
      // A failed lookup keeps the subtypes added before it and drops the ones after it.
      e.printStackTrace();
    }

    uf.addSubtypes(subTypeList);
    return uf;
  }

  /**
   * Returns filter for status types which lists available statuses for component from entity selector
   * 
   * @param sm componentSearchManager for components
   * @return UIFilter with defined StateType
   */
  private UIFilter getStatusFilter(SearchManager sm)
  {
    List<StateType> stateTypeList = new ArrayList<StateType>();
    stateTypeList.add(StateType.READY);
    stateTypeList.add(StateType.ACTIVE);
    Filter statusFilter = sm.createStatusFilter(stateTypeList);

    return new UIFilter(statusFilter);
  }

  /**
   * Generates Name filter for advance search in entity selector
   * 
   * @param sm
   * @return a UI Filter with Name filter
   */
  private UIFilter createNameMatchesFilter(SearchManager sm)
  {
    SearchProperty sp = sm.createSearchProperty(BasicPropertiesEnum.NAME);
    // No match value is given, so the filter carries only the NAME property.
    Filter f = sm.createMatchesFilter(sp, null, false);
    
    UIFilter uf = new UIFilter(f);
    return uf;
  }

  /**
   * Returns a ANDFilter for component subtype of Gold Image
   * @param sm componentSearchManager for component
   * @param keyName internal name of subtype of component
   * @return AndFilter with defined subtypes of gold image
   */
  private ANDFilter getGoldImageFilter(SearchManager sm, String keyName)
  {
    ANDFilter goldImageFilter = sm.createANDFilter();
    List<ComponentSubtype> subTypeList = new ArrayList<ComponentSubtype>();

    try
    {
      ComponentSubtype subType = ComponentType.COMPONENT.getSubtypeFromInternalName(keyName);
      subTypeList.add(subType);
    }
    catch (ComponentException e)
    {
      // On failure the subtype filter below is built from an empty list.
      e.printStackTrace();
    }

    Filter subtypeFilter = sm.createSubTypeFilter(subTypeList);
    goldImageFilter.addFilter(subtypeFilter);

    return goldImageFilter;
  }

  /**
   * Returns a filter for Installation Media
   * @param smgr componentSearchManager for component
   * @return AndFilter with defined subtypes of InstallMediaFilter
   */
  private Filter getInstallMediaFilter(SearchManager smgr)
  {
    // The four conditions are combined with AND: installation media subtype, READY status, PRODUCT
    // matching "FMW", and SubProduct not equal to "RCU". Only READY counts here, while the visible
    // status filter also allows ACTIVE.
    ANDFilter instMediaFilter = smgr.createANDFilter();
    Filter readyFilter = null;
    try
    {
      List<ComponentSubtype> instMediaSubtypesList = new ArrayList<ComponentSubtype>(1);
      ComponentSubtype instMediaSubType =
        ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_InstallationMedia"); //$NON-NLS-1$
      instMediaSubtypesList.add(instMediaSubType);
      Filter instMediaTypeFilter = smgr.createSubTypeFilter(instMediaSubtypesList);


      List<StateType> statusTypes = new ArrayList<StateType>(1);
      statusTypes.add(StateType.READY);
      readyFilter = smgr.createStatusFilter(statusTypes);

      SearchProperty sp = smgr.createEntityPropertySearchProperty("PRODUCT"); //$NON-NLS-1$
      SearchProperty spSub = smgr.createEntityPropertySearchProperty("SubProduct"); //$NON-NLS-1$
      //Add Product filter
      Filter fmwShiphomeFilter = smgr.createMatchesFilter(sp, "FMW", false);
      Filter rcuShipHomeFilter = smgr.createNotEqualsFilter(spSub, "RCU");

      // The filters are attached only after all of them are built. If any step throws, the AND
      // filter comes back with no conditions.
      instMediaFilter.addFilter(instMediaTypeFilter);
      instMediaFilter.addFilter(readyFilter);
      instMediaFilter.addFilter(fmwShiphomeFilter);
      instMediaFilter.addFilter(rcuShipHomeFilter);

    }
    catch (ComponentException e)
    {
      e.printStackTrace();
    }
    return instMediaFilter;
  }

  /**
   * Sets the hidden filters of the entity selector for the subtypes
   * SUB_FMWImage and SUB_FMWBundle, and for installation media when
   * its options are rendered
   *
   */
  public void initEntitySelector()
  {
    try
    {
      // The provisioning context is set before the search manager is obtained, as in the
      // constructor.
      ProvisionContext provContext = new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
      ProvisioningRequest.setContext(provContext);

      SearchManager sm = ComponentManagerFactory.getInstance().getSearchManager();
      // The branches are combined with OR, so a component passes if it matches any one of them.
      ORFilter hiddenFilter = sm.createORFilter();

      if(ChooseExistingInstallationMedia.getCurrentInstance().isRenderInstMediaOptions()){
        hiddenFilter.addFilter(getInstallMediaFilter(sm));
      }
      hiddenFilter.addFilter(getGoldImageFilter(sm, "SUB_FMWBundle")); //$NON-NLS-1$
      hiddenFilter.addFilter(getGoldImageFilter(sm, "SUB_FMWImage")); //$NON-NLS-1$
      // entitySelParam must already be set by initSearchFilter or setEntitySelParam. If it is
      // null, this line throws NullPointerException, which is not caught here.
      this.entitySelParam.setHiddenFilters(hiddenFilter, true);
    }
    catch (ComponentException ce)
    {
      ce.printStackTrace();
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns component information such as display name and path of selected component
   *
   * @param param entity selector parameter from the UI
   * @return array contains component display name and the location of the component
   */
  public String[] getComponentInfo(EntitySelParam param)
  {
    // Index 0 holds the display name and index 1 the path. Both stay null when param is null,
    // nothing is selected, or a lookup throws.
    String componentInfo[] = new String[2];
    if (param != null)
    {
      List<ComponentSummary> comps = param.getSelectedComponents();
      if (comps != null && !comps.isEmpty())
      {
        ComponentSummary comp = comps.get(0);
        try
        {
          SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
          // All three flags are cleared first so that at most one ends up true. An unrecognised
          // subtype leaves all of them false.
          ssm.setInstMediaFlow(false);
          ssm.setSwlibHomeFlow(false);
          ssm.setSwlibProfileFlow(false);
          if (comp.getSubtype().getInternalName().equals("SUB_FMWBundle"))
          {
            ssm.setSwlibProfileFlow(true);
          }
          else if (comp.getSubtype().getInternalName().equals("SUB_FMWImage"))
          {
            ssm.setSwlibHomeFlow(true);
          }
          else if (comp.getSubtype().getInternalName().equals("SUB_InstallationMedia"))
          {
            ssm.setInstMediaFlow(true);
          }
          
          ProvisionContext provContext = new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
          ProvisioningRequest.setContext(provContext);

          ComponentManager compMgr = ComponentManagerFactory.getInstance().getComponentManager();
          if (compMgr != null && comp != null)
          {
            componentInfo[0] = comp.getDisplayName();
            // The path is looked up by the component's URN.
            componentInfo[1] = compMgr.getComponentPath(comp.getUrn());
          }
        }
        catch (ComponentException e)
        {
          e.printStackTrace();
        }
        catch (SQLException e)
        {
          e.printStackTrace();
        }
      }
    }
    return componentInfo;
  }

  /**
   * populates component information to supporting model class which required by
   * the user to go ahead with provisioning
   *
   * @param compName component display name
   * @param compPath properties of component path
   */
  public void populateGoldImageInfo(String compName, String compPath)
  {
    ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();

    // These are the defaults for a gold image. The else branch below turns domain provisioning off
    // for non-domain components unless installation media options are rendered.
    media.setProvisionDomain(true);
    media.setProvisionMwh(true);
    media.setCreateNewDomain(true);
    media.setExtendDomain(false);

    SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
    // This is cleared here and set again only for a profile flow whose component is not a
    // WLSDomain.
    ssm.setSwlibHomeProfileFlow(false);

    media.setGoldImage(compName);
    media.setComponentPath(compPath);

    DomainDetailsForGold dd = DomainDetailsForGold.getCurrentInstance();

    ComponentTreeHandlerForGold ctree = ComponentTreeHandlerForGold.getCurrentInstance();
    // The tree must be updated before getSwlibComponent is read, and dd.init depends on that
    // component.
    ctree.updateTree(media.getGoldImage(), media.getComponentPath());

    FMWProvisioningArtifact component = ctree.getSwlibComponent();
    dd.init(component);
    if (dd.getOs() != null)
    {
      // When no OS is known, the previous Windows setting is kept.
      media.setPlatformWindows(dd.getOs().equalsIgnoreCase("Windows"));
    }

    // parseBoolean gives false for null or any value other than "true" in any case.
    media.setPlainDomain(Boolean.parseBoolean(dd.getPlain()));

    TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
    String fmwHomeLocation = dd.getFmwHome();
    // An empty or null home leaves the target's earlier FMW home unchanged. The same holds for the
    // JDK below.
    if(fmwHomeLocation != null && fmwHomeLocation.length() > 0)
    {
      tsb.setTargetFMWHomeLocation(fmwHomeLocation);
    }

    String javaHome = dd.getJavaHome();
    if(javaHome != null && javaHome.length() > 0)
    {
      tsb.setTargetJDKLocation(javaHome);
    }

    DomainTopologyReader domainTopologyReader = DomainTopologyReader.getCurrentInstance();
    // Only a WLSDomain carries a domain config plan. For any other component the plan and
    // timestamp are cleared.
    if(component instanceof WLSDomain)
    {
      domainTopologyReader.setPlanFileContent(((WLSDomain)component).getDomainConfigPlan());
      domainTopologyReader.setCurrentTimeStamp();
    }
    else
    {
      //If you come here, just reset all
      domainTopologyReader.setPlanFileContent(null);
      domainTopologyReader.unsetCurrentTimeStamp();
      if(ssm.isSwlibProfileFlow())
      {
        ssm.setSwlibHomeProfileFlow(true);
      }
      if(!media.isRenderInstMediaOptions())
      {
        media.setProvisionDomain(false);
      }
    }
  }

  /**
   * sets the search filter bean for entity selector
   *
   * @param entitySelParam entity bean param
   */
  public void setEntitySelParam(EntitySelParam entitySelParam)
  {
    this.entitySelParam = entitySelParam;
  }

  /**
   * Returns the filter search criteria used to display the component from
   * gold image selector page
   *
   * @return Filter incorporated settings to display component in gold image selector page
   */
  public EntitySelParam getEntitySelParam()
  {
    return entitySelParam;
  }
}
