/*
 * Wraps one ComponentSummary as a table row, copying and localizing its display fields in the
 * constructor with the client locale so most getters return cached values. The owner label, the
 * directory and the size text are resolved when read: components flagged as Oracle-owned show a
 * localized owner label, the directory is looked up from the parent category URN only if the
 * summary gave no path, and a zero size shows a not-available label. Hidden and create/edit flags
 * are computed once at construction from type metadata and SWLibUtil checks.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.ComponentTypeMetadata;
import oracle.sysman.emSDK.swlib.component.MaturityType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.swlib.impl.component.metadata.TypeMetadataImpl;

public class TableNode {

    private static final Logger s_log =  Logger.getLogger("sdkcore.swlib.ui");
    
    ComponentSummary m_compSummry = null;
    String m_displayName = null;
    String m_desc = null;
    String m_owner = null;
    String m_type = null;
    String m_subType = null;
    String m_revision = null;
    String m_status = null;
    String m_maturity = null;
    String m_dirName = null;
    /**
     * Enum form of the maturity, kept next to the localized string in m_maturity.
     */
    MaturityType m_currentMaturity;
    boolean m_oracleOwned;
    String m_createTime = null;
    boolean m_editAllowed = false;
    boolean m_createAllowed = false;
    long m_fileSize=0L;
    boolean m_hidden;
    
    /**
     * Type, state and maturity are dereferenced without null checks; subtype, modified time and
     * total size may be null.
     */
    public TableNode(ComponentSummary cs) {
        m_compSummry=cs;
        Locale locale = NLSUtil.getClientLocale();
        m_displayName = m_compSummry.getDisplayName(locale);
        m_desc = m_compSummry.getDescription(locale);
        m_owner = m_compSummry.getCreator();
        m_type = m_compSummry.getType().getKey().localize(locale);
        // A missing subtype leaves the subtype text null.
        m_subType = (m_compSummry.getSubtype()!=null)?m_compSummry.getSubtype().getKey().localize(locale):null;
        m_revision = m_compSummry.getVersion();
        m_status = m_compSummry.getState().getKey().localize(locale);
        m_maturity = m_compSummry.getMaturity().getKey().localize(locale);
        m_currentMaturity = m_compSummry.getMaturity();
        m_oracleOwned = cs.isOracleOwned();
        // May be null; getDirectory then computes the path on first read.
        m_dirName = cs.getCategoryDisplayPath();
        // The create-time column is filled from the last modified time, formatted with a medium
        // date and long time style; it stays null when absent.
        Date createdTime = cs.getLastModifiedTime();
        if(null != createdTime)
            m_createTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, NLSUtil.getClientLocale()).format(createdTime);
        Long fileSize = m_compSummry.getTotalSize();
        // A null size becomes 0, which getFileSizeString shows as not available.
        if(fileSize==null) m_fileSize=0L;
        else m_fileSize = fileSize.longValue();
        //populate hidden
        setHidden(m_compSummry.getType(),m_compSummry.getSubtype());
        setCreateEditAllowed(m_compSummry.getSubtype());
    }

    private void setCreateEditAllowed(ComponentSubtype cst){
        m_createAllowed = SWLibUtil.isCreateAllowedFromUI(cst);
        m_editAllowed = SWLibUtil.isEditAllowedFromUI(cst);
    }
    
    public boolean isEditAllowed(){
        return m_editAllowed;
    }

    public boolean isCreateAllowed(){
        return m_createAllowed;
    }
    
    /**
     * The component URN's string form serves as the row's unique key.
     */
    public String getRowKey() {
        return m_compSummry.getUrn().toString();
    }

    /**
     * Oracle-owned rows show a label localized on each call instead of the stored creator.
     */
    public String getOwner() {
        Locale locale = NLSUtil.getClientLocale();
        if (m_oracleOwned) {
            return SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "ORACLE_OWNER_LBL", locale);
        }
        return m_owner;
    }

    public boolean isOracleOwned() {
        return m_oracleOwned;
    }

    public ComponentSummary getComponentSummary() {
        return m_compSummry;
    }

    public String getName() {
        return m_displayName;
    }

    public String getType() {
        return m_type;
    }

    public String getSubtype() {
        return m_subType;
    }

    public void setDirectory(String dirName) {
        m_dirName = dirName;
    }

    /**
     * Sets the software library context before the lookup. On failure the error is logged and null
     * is returned; since m_dirName stays null, a later call tries again.
     */
    public String getDirectory() {
        if(m_dirName == null){
            try {
                SWLibUtil.setSwlibContext();                
                m_dirName = SWLibUtil.getPathFromUrn(m_compSummry.getParentCategoryUrn());
            }
            catch (Exception e) {
                s_log.severe("Error in retrieving parent folder.",e);               
            }
        }
        return m_dirName;
    }

    public String getRevision() {
        return m_revision;
    }

    public String getStatus() {
        return m_status;
    }

    public String getMaturity() {
        return m_maturity;
    }

    public MaturityType getCurrentMaturity() {
        return m_currentMaturity;
    }

    public String getDescription() {
        return m_desc;
    }

    public String getCreateTime() {
        return m_createTime;
    }

    /**
     * Any size not above zero shows the localized not-available label instead of formatted bytes.
     */
    public String getFileSizeString(){
        if (m_fileSize>0){
            return SWLibUtil.getFormattedBytes(m_fileSize);
        }else
            return SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "NOT_AVAIL_LBL", NLSUtil.getClientLocale());
    }

    public long getFileSize(){
        return m_fileSize;
    }

    public boolean isHidden() {
        return m_hidden;
    }

    /**
     * Hidden if either the type or the subtype metadata says so; metadata that is not a
     * TypeMetadataImpl counts as visible. A ComponentException leaves m_hidden false, because it
     * is assigned only after both checks succeed.
     */
    private void setHidden(ComponentType type, ComponentSubtype subtype) {
        try {
            ComponentTypeMetadata ctm = type.getMetadata();
            boolean cthidden = false;
            if (ctm instanceof TypeMetadataImpl)
                cthidden = ((TypeMetadataImpl)ctm).isHidden();
            boolean csthidden = false;
            if (subtype != null){
                ctm = subtype.getMetadata();
                if (ctm instanceof TypeMetadataImpl)
                    csthidden = ((TypeMetadataImpl)ctm).isHidden();
            }
            m_hidden = cthidden || csthidden;
        } catch (ComponentException e) { }
    }
}
