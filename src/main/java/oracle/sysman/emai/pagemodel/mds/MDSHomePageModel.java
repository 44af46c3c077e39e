/*
 * View-scoped page model for the MDS repository home page: it gives the page title from the active
 * target's display name, remembers the partition the user selected, and keeps a map of named
 * parameters that initializeData empties. The repository name is derived again from the target
 * name on each request.
 */
package oracle.sysman.emai.pagemodel.mds;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emai.model.mds.RepositoryPartitionInfo;
import oracle.sysman.emai.rsc.mds.MDSCommonMsg;

public class MDSHomePageModel extends EMASObject implements TemplateModelCustomization 
{
    /**
     * Scoped name under which this model is registered for the /ai/mds/home view.
     */
    public static final String BEAN_NAME = "viewScope.emai_mds_home_pagemodel";

    private String mPageHeader;

    private RepositoryPartitionInfo mSelectedPartition;
    
    private String mRepositoryName;
    
    /**
     * The title comes from getPageHeader, so the target is looked up each time the template is
     * customized; the same model object is returned.
     */
    public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel) {

        // set the page title and return the new model
        ResourceBundle.getBundle(MDSCommonMsg.class.getName(), getLocale());

        pageTemplateModel.setPageTitle(getPageHeader());
        return pageTemplateModel;
    }


    /**
     * Return the label to use for the page header.  This is taken from the active target.
     * 
     * @return the display name of the active target
     */
    public String getPageHeader() 
    {
        // The target is resolved again on every call; mPageHeader only holds the latest display
        // name.
        TargetInstance ti = TargetUtil.getTargetInstance(this.getTargetName(), this.getTargetType());
        mPageHeader = ti.getDisplayName();
        return mPageHeader;
    }
    

    public RepositoryPartitionInfo getSelectedPartition() {
        return mSelectedPartition;
    }

    public void setSelectedPartition(RepositoryPartitionInfo newlySelectedObject) {
        mSelectedPartition = newlySelectedObject;
    }

    
    @Override
    public void initializeData() 
    {
        super.initializeData();
        
        mRepositoryName = getTargetName();
    
        // Cleared under this object's lock so it cannot interleave with getParam and setParam,
        // which lock on the same object.
        synchronized (this) {
            mParams.clear();
        }
    }
    
    public synchronized Object getParam(String paramName)
    {
        return mParams.get(paramName);
    }
    
    public synchronized void setParam(String paramName, Object value)
    {
        // A null value removes the key, so getParam returns null both for a parameter never set
        // and one set to null.
        if (value == null)
        {
            mParams.remove(paramName);
        }
        else
        {
            mParams.put(paramName, value);
        }
    }
    
    /**
     *    Get the MDS repository name.
     * 
     *    @return A String is returned.
     *
     */
    public String getRepositoryName() 
    {
        String target = getTargetName();
        // Keeps the text after the last character with code 47; when none occurs, lastIndexOf
        // gives -1 and -1 + 1 = 0, so the whole target name is returned.
        mRepositoryName = target.substring(target.lastIndexOf(47) + 1);
        return mRepositoryName;
    }
    
    /**
     * Parameter name to value; every access in this class goes through code locked on this object.
     */
    private HashMap mParams = new HashMap();
}
