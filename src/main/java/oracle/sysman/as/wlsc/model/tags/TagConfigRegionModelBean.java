/*
 * Backs a region for editing an entity's tags over JMX. getTagBean builds a TagBean once: every
 * tag from the domain MBean's listTags operation becomes an option, and the entity MBean's Tags
 * attribute, found through the JMX handle, becomes the selection, both sorted. The page edits that
 * bean, and update writes its selection plus any newly typed name back to Tags. initializeData
 * drops the cached bean so the next getTagBean call reloads it.
 */
package oracle.sysman.as.wlsc.model.tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.tags.TagBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * @brief Model bean for Tag configurations.
 */
public class TagConfigRegionModelBean extends BaseRegionTxModelBean
{
  
/**
   * The default logger instance for this class
   */
  private static final Logger s_log = Logger.getLogger(TagConfigRegionModelBean.class);

  /**
   * The name of this ModelBean
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_tagConfigRegionModelBean";
  

 
  /* The MBean associated with data for this Region
   */
  private WLSMBeanWrapper _entityConfigMBean = null;

  private WLSRegionContext _regionContext;
  protected MBeanServerConnection _domainRuneTimeConn;
  protected MBeanServerConnection _editConn;
  private TagBean _tagBean;
  protected String _pageMessage = null;
  protected String _pageHeader = null;
  protected String _helpId = null;


  public List<ConsoleValueObject> getCollection() throws Exception
  {
    return null;
  }

  
  /**
   * Builds the bean only while _tagBean is null; after that the same instance, with any edits the
   * page made to it, is returned until initializeData clears it.
   */
  public TagBean getTagBean() throws Exception
  {
      Map<String, String> tags = null;
    if (_tagBean == null)
    {
      WLSMBeanWrapper domainMBean = null;
      List<String> availableTags = null;

      
      _tagBean = new TagBean();

      domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
      availableTags = availableTags(domainMBean);
      
      if (availableTags != null) {
          // Each tag is both key and value, and LinkedHashMap keeps insertion order, so the
          // options appear in the sorted order from availableTags.
          tags = new LinkedHashMap<>();
          for (String tag: availableTags) {
              tags.put(tag, tag);
          }
      }
      
      _tagBean.setAvailaleTags(tags);
     _tagBean.setSelectedTags(chosenTags());
    }
    return _tagBean;
  }

  
  public String getPageIntroduction()
  {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                               getPageHeader());
  }

  

  
  /**
   * The default constructor for the ModelBean.
   */
  public TagConfigRegionModelBean()
  {
    super();
  }

  
  protected void registerChangeCenterRefreshListener()
  {
  }

  
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // Clearing both caches makes getTagBean and getEntityConfigMBean query the MBeans again on
      // the next request.
      _tagBean = null;
      _entityConfigMBean = null;
    }
    catch (EMSystemException e)
    {
      s_log.warning("Exception received while configuting Tags", e);
      // Logged, then rethrown unchanged, so the caller still sees the failure.
      throw e;
    }
    catch (Exception e)
    {
      s_log.warning("Exception received while configuting Tags", e);
      throw e;
    }
  }

  
  private List<String> availableTags(WLSMBeanWrapper domainMBean) 
      throws Exception
    {
        List<String> allTags = null;
        String [] tags = null;

        tags = (String[]) domainMBean.invokeOperation("listTags", "");

       // Sorting uses natural String order, which is case-sensitive: ["beta", "Alpha", "alpha"]
       // becomes ["Alpha", "alpha", "beta"].
       allTags = new ArrayList(Arrays.asList(tags));
      
      //Sort alphabetically
     Collections.sort(allTags);
     
      return allTags;
    }

     private List<String> chosenTags() throws Exception{
        String[] appTags = null;
        List<String> choseTags = null;

        //Get App Dep Object
        WLSMBeanWrapper appDepMBean = getEntityConfigMBean();
           
        // The entity's current tags become the initial selection, copied and sorted the same way
        // as the available tags.
        appTags=appDepMBean.getAttributeStringArray("Tags");

        choseTags = new ArrayList(Arrays.asList(appTags));
        //Sort alphabetically

        Collections.sort(choseTags);

        return choseTags;
     }
  
  private WLSMBeanWrapper getEntityConfigMBean() throws Exception
  {
    // No code in this class assigns _entityConfigMBean, so each call looks the MBean up again from
    // the model context and the region's JMX handle.
    if (_entityConfigMBean == null)
    {
        return JMXMBeanUtils.getMBean(getWLSModelContext(),
                                      (JMXHandle) getJMXHandle());
    }

    return _entityConfigMBean;
  }
  

  @Override
  protected void update(Object context) throws Exception
  {
    List<String> selectedTags = new ArrayList();
    String[] tags = null;
    
    //Get App Dep Object
    WLSMBeanWrapper appDepMBean = getEntityConfigMBean();

    //Gets the selected tags
    
    if ( _tagBean.getSelectedTags() != null) {
        // This is the bean's own list, so the add below also changes the selection held by
        // _tagBean.
        selectedTags =  _tagBean.getSelectedTags();
    }
    
    //Adds the new tag
    if ( _tagBean.getName() != null && !_tagBean.getName().equals(""))
    selectedTags.add( _tagBean.getName());
    
    // Writes the whole array, replacing the attribute; for a selection of [a, b] and a typed name
    // c, the Tags attribute becomes [a, b, c].
    appDepMBean.
     setAttribute("Tags",selectedTags.toArray(new String[selectedTags.size()]));
  }

  
  @Override
  public WLSRegionContext getRegionContext()
  {
    return _regionContext;
  }

  
  @Override
  public void setRegionContext(WLSRegionContext data)
  {
    _regionContext = data;
  }

  
    public String getPageMessage() {
        return _pageMessage;
    }

    
  public void setPageMessage(String data)
  {
    _pageMessage = data;
  }
  
    public String getPageHeader() {
        // The header is a message key that getPageIntroduction resolves in the WLSCommon bundle;
        // when unset, it falls back to the tags introduction key.
        if ( _pageHeader == null )
            return "tags.page.introduction";
        return _pageHeader;
    }

    
  public void setPageHeader(String data)
  {
    // A blank or whitespace-only header is stored as null, so getPageHeader returns the default
    // key.
    _pageHeader = data == null || data.trim().length() == 0 ? null : data;
  }
  
    
  public void setHelpId(String helpId){
      _helpId = helpId;
  }

  
  /** 
   * Returns the help Id 
   * @return - String - 
   */
  public String getHelpId()
  {
    // If help Id not specified by the JSP page then return a default help Id
    if(_helpId == null)
      _helpId = "Corecoredomaindomainnotestitle-core.domain.domainnotes.notes.label";
    // The default is stored in _helpId on first read, so later reads return it until setHelpId
    // replaces it.
    return _helpId;
  }  

}
