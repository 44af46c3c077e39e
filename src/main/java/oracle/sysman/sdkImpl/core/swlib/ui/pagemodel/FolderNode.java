/*
 * Represents a software library category as a UI tree folder, caching its localized name,
 * description, owner and creation time. The constructor also builds a full path name by joining
 * the parent path and this name with a localized separator. Child folders and children are fetched
 * lazily through SWLibUtil on first request, cached, and reused on later calls. Load failures
 * become unchecked EMSystemExceptions.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentCategory;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.swlib.impl.component.AbstractComponent;

public class FolderNode
{
    ComponentCategory m_category;
    /**
     * Null means not loaded yet; a loaded empty list stays cached and is not fetched again.
     */
    List<? extends Node> m_children = null;
    List<FolderNode>  m_childrenCatg = null;
    URN m_urn = null;
    boolean m_rootCatg = false;
    String m_displayName;
    String m_internalName;
    String m_desc;
    boolean m_oracleOwned;
    String m_createdBy;
    String m_fullName;
    String m_createTime = null;
    
    /**
     * Passed only to the children query; child folders ignore it.
     */
    Filter  m_filter = null;
    
    
    public FolderNode(ComponentCategory category, boolean rootCatg, String parentFullName)
    {
        this(category, rootCatg, parentFullName, null);
    }
    
    /**
     * A root category ignores parentFullName, since its path starts at the separator.
     */
    public FolderNode(ComponentCategory category, boolean rootCatg, String parentFullName, Filter filter)
    {
        m_category = category;
        m_urn = category.getUrn();
        m_rootCatg = rootCatg;
        Locale locale = NLSUtil.getClientLocale();
        m_displayName = m_category.getDisplayName(locale);
        m_internalName = m_category.getInternalName();
        m_desc = m_category.getDescription(locale);
        // The category must be an AbstractComponent, or this cast throws ClassCastException.
        m_oracleOwned = ( (AbstractComponent) m_category).isOracleOwned();
        m_createdBy = m_category.getCreator();
        String sep = SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "PATH_SEP", locale);

        // Folders use the creation time, while entity nodes format the last-modified time.
        java.util.Date createdTime = category.getCreatedTime();
        if (null != createdTime) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, locale );
            m_createTime = df.format(createdTime);
        }

        // With a separator of "/", a root "A" gives "/A", and a child "B" under parent "/A" gives
        // "/A/B".
        if (rootCatg)
            m_fullName = sep + m_displayName;
        else
            m_fullName = parentFullName + sep + m_displayName;
        m_filter = filter;
    }
    
    
    /**
     * Convenience constructor for a non-root folder with no filter.
     */
    public FolderNode(ComponentCategory category, String parentFullName)
    {
        this(category,false, parentFullName);
    }
    
    
    public boolean isRoot()
    {
        return m_rootCatg;
    }
    
    public String getOwner()
    {
        if (m_oracleOwned)
        {
            return SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "ORACLE_OWNER_LBL", NLSUtil.getClientLocale());
        }
        else
            return m_createdBy;
    }
    
    public URN getUrn()
    {
        return m_urn;
    }
    public String getRowKey()
    {
        return m_urn.toString();
    }
    public String getDisplayName()
    {
        return m_displayName;
    }
    public String getDescription()
    {
        return m_desc;
    }
        
    /**
     * Folders are not rendered as rows, unlike entity nodes.
     */
    public boolean isRendered()
    {
        return false;
    }


    /**
     * Root categories ask for top-level folders by path, and others ask by their own URN. The
     * result is cached in m_childrenCatg.
     */
    public List<FolderNode> getChildFolders()
    {
        if (m_childrenCatg == null)
        {
            try{
                if (m_rootCatg)
                    m_childrenCatg = SWLibUtil.getRootCatgChildFolders(false, m_fullName);
                else
                    m_childrenCatg = SWLibUtil.getChildFolderNodes(m_urn, false, m_fullName);
            }
            catch (ComponentException ce) 
            {
                // On failure the cache stays null, so the next call tries the load again.
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                                        "An error was encountered during loading child folders. Please check the logs for the details."), null, ce);
            }   
            catch (SQLException sqle) 
            {
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                                        "An error was encountered during loading child folders. Please check the logs for the details."), null, sqle);
            }   
        }
        return m_childrenCatg;
    }
    
    /**
     * Loads children once, applying the filter given at construction, then returns the cached
     * list.
     */
    public List <? extends Node> getChildren()
    {
        if ( m_children == null)
        {
            try {
                m_children = SWLibUtil.getChildren(m_category, m_urn, m_rootCatg, m_fullName,  m_filter );
            }
            catch (ComponentException ce) 
            {
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                                        "An error was encountered during loading children. Please check the logs for the details."), null, ce);
            }   
            catch (SQLException sqle) 
            {
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                                        "An error was encountered during loading children. Please check the logs for the details."), null, sqle);
            }   
        }
        return m_children;
    }
    
    /**
     * Replaces the cache directly, so a later getChildren returns this list without querying;
     * passing null makes the next call load again.
     */
    public void setChildren(List <? extends Node> children) 
    {
        m_children = children;
    }
    
    /**
     * Returns the same flag as isRoot.
     */
    public boolean isRootCategory()
    {
        return m_rootCatg;
    }
    
    public String  getFullPathName()
    {
        return m_fullName;
    }

    public boolean isOracleOwned()
    {
        return m_oracleOwned; 
    }

    public String getCreateTime()
    {
        return m_createTime;
    }
    
    public String getInternalName()
    {
        return m_internalName;
    }
}
