/*
 * Page model for the notification configuration page, which edits a list of business terms held by
 * ConfigModel. initializeData looks the model bean up by name and fills a working list with
 * field-by-field copies of its terms. addTerm and deleteTerm change only that working list. apply
 * hands the working list to the model and reloads fresh copies, while revert reloads copies
 * without saving and so discards page edits.
 */
package oracle.sysman.emai.pagemodel.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emai.model.sdp.BusinessTermInfo;
import oracle.sysman.emai.model.sdp.ConfigModel;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

public class ConfigPageModel extends EMASObject implements TemplateModelCustomization
{
    public static final String BEAN_NAME = "viewScope.emai_sdp_msg_config_pagemodel";
    
    /** EMObject Binding to {@link ConfigModel} */
    private ConfigModel model;
    /**
     * Working copies shown and edited on the page; loadConfigData fills it with new objects rather
     * than the model's own term instances.
     */
    private List<BusinessTermInfo> businessTerms = new ArrayList<BusinessTermInfo>();
    /**
     * Row positions selected in the UI, read by deleteTerm.
     */
    private List<Integer> selectedTermIndexes = new ArrayList<Integer>();
    /** Page header */
    private String pageHeader;
    
    public ConfigPageModel()
    {
        super();
    }
    
    @Override
    public void initializeData()
    {
        try
        {
            model =
                (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
            loadConfigData();
        } catch (Exception e)
        {
            // Any failure, whether in the model lookup or in loading the terms, is rethrown as
            // EMSystemException with the original cause attached.
            LocalizedMessage conciseMesage =
                new LocalizedMessage("Failed to initialize MPMPageModel");
            LocalizedMessage detailMesage =
                new LocalizedMessage("Failed to initialize MPMPageModel");
            throw new EMSystemException(MessageType.ERROR, conciseMesage,
                                        detailMesage, e);
        }
    }
    
    public PageTemplateModel
        customizePageTemplateModel(PageTemplateModel pageTemplateModel)
    {
        pageTemplateModel.setPageTitle("Notification Configuration");
        return pageTemplateModel;
    }

    /**
     * Pushes the page's list to the model, then rebuilds the working list from what the model
     * returns, so later edits again work on copies.
     */
    public void apply(){
        model.setBusinessTerms(businessTerms);
        loadConfigData();
    }

    public void revert(){
        System.out.println("page: revert");
        loadConfigData();
    }
    
    /**
     * Copies term name, description, resource bundle and type into new objects so page edits never
     * touch the model's instances; an empty model list leaves the working list empty.
     */
    private void loadConfigData() {       
        List<BusinessTermInfo> terms = model.getBusinessTerms();
        businessTerms.clear();
        for(int i=0; i<terms.size(); i++) {
            BusinessTermInfo term = terms.get(i);
            BusinessTermInfo copy = new BusinessTermInfo();
            copy.setTermName(term.getTermName());
            copy.setDescription(term.getDescription());
            copy.setResourceBundle(term.getResourceBundle());
            copy.setType(term.getType());
           
            businessTerms.add(copy);
        }
    }
    
    /*******************************************************************************
     * UI Manipulation Methods
     ******************************************************************************/   
    public String getPageHeader()
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(SDPMsg.class.getName(), getLocale());
      // Rebuilt on every call from the PAGE_HEADER message for the page locale, with the two fixed
      // strings as arguments {0} and {1}; the field only caches the last result.
      pageHeader =
        MessageFormat.format(rb.getString("PAGE_HEADER"), "NotificationService",
                             "Composite Application");
      return pageHeader;
    }
    
    public void addTerm() {
        // A blank term appended to the working list; it reaches the model only through apply.
        BusinessTermInfo info = new BusinessTermInfo();
        businessTerms.add(info);
    }
    
    public void deleteTerm() {
        // Walks the selection from last to first so that removing a higher index does not shift
        // the ones still to remove. With selection [1, 3] on five terms, index 3 goes first, then
        // 1, removing the second and fourth terms. This holds when the selection is in ascending
        // order.
        for (int i=selectedTermIndexes.size()-1; i>=0;i--) {
            int index = selectedTermIndexes.get(i).intValue();
            // Passing the int makes remove take an index; passing the Integer itself would call
            // remove(Object) instead.
            businessTerms.remove(index);
        }
    }
    
    // Getter & Setters
    public void setBusinessTerms(List<BusinessTermInfo> businessTerms)
    {
        this.businessTerms = businessTerms;
    }
    
    public List<BusinessTermInfo> getBusinessTerms()
    {
        return businessTerms;
    }
    
    public void setSelectedTermIndexes(List<Integer> selectedTermIndexes)
    {
        this.selectedTermIndexes = selectedTermIndexes;
    }
    
    public List<Integer> getSelectedTermIndexes()
    {
        return selectedTermIndexes;
    }

}
