/*
 * Builds a read-only view of one software library entity for a UI tree, from either a
 * ComponentSummary or a full Component. Each constructor reads display name, description, creator,
 * URN, type, subtype, revision, state and maturity once, localizing labels with the client locale,
 * and formats the last-modified time. It then sets a hidden flag from type and subtype metadata
 * and create/edit permissions from the subtype. The getters return these cached values, and the
 * node is always a rendered leaf with no children.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.ComponentTypeMetadata;
import oracle.sysman.emSDK.swlib.component.MaturityType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.swlib.impl.component.AbstractComponent;
import oracle.sysman.swlib.impl.component.metadata.TypeMetadataImpl;

public class EntityNode extends AbstractTreeNode
{
    /**
     * Only the summary constructor assigns this field; the Component constructor does not.
     */
    ComponentSummary m_compSummry;
    /**
     * All labels are localized with the client locale at construction and never refreshed, so a
     * locale change needs a new node.
     */
    String  m_displayName = null, m_desc = null, m_owner = null, m_type = null, m_subType = null, m_revision = null, m_status = null, m_maturity = null;
    URN m_urn = null;
    /**
     * Keeps the maturity value itself for logic, while m_maturity holds only its localized label.
     */
    MaturityType m_currentMaturity;
    String m_createTime = null;
    /**
     * m_hidden is true when the type or the subtype metadata is marked hidden; see setHidden.
     */
    boolean m_oracleOwned, m_hidden;
    boolean m_editAllowed = false, m_createAllowed = false;

    public EntityNode(ComponentSummary comp)
    {
        m_compSummry = comp;
        Locale locale = NLSUtil.getClientLocale();
        m_displayName = m_compSummry.getDisplayName(locale);
        m_desc = m_compSummry.getDescription(locale);
        m_owner = m_compSummry.getCreator();
        m_urn = m_compSummry.getUrn();
        m_type = m_compSummry.getType().getKey().localize(locale);
        // Subtype is optional; when absent the label stays null rather than an empty string.
        m_subType = (m_compSummry.getSubtype() != null)? comp.getSubtype().getKey().localize(locale) : null;
        m_revision = m_compSummry.getVersion();
        m_status = m_compSummry.getState().getKey().localize(locale);
        m_maturity = m_compSummry.getMaturity().getKey().localize(locale);
        m_currentMaturity = m_compSummry.getMaturity();
        m_oracleOwned = m_compSummry.isOracleOwned();

        // The create-time label comes from the last-modified time, formatted as a medium date with
        // a long time in the client locale; it stays null when no time is recorded.
        java.util.Date createdTime = m_compSummry.getLastModifiedTime();
        if (null != createdTime) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, locale );
            m_createTime = df.format(createdTime);
        }

        // Runs after m_displayName is set because setHidden puts the display name in its error
        // message.
        setHidden(m_compSummry.getType(), m_compSummry.getSubtype());

        setCreateEditAllowed(m_compSummry.getSubtype());
    }

    /**
     * Fills the same fields from a full Component; the component must be an AbstractComponent, or
     * the ownership cast throws ClassCastException.
     */
    public EntityNode(Component comp)
    {
        Locale locale = NLSUtil.getClientLocale();
        m_displayName = comp.getDisplayName(locale);
        m_desc = comp.getDescription(locale);
        m_owner = comp.getCreator();
        m_urn = comp.getUrn();
        m_type = comp.getType().getKey().localize(locale);
        m_subType = (comp.getSubtype() != null)? comp.getSubtype().getKey().localize(locale) : null;
        m_revision = comp.getVersion();
        m_status = comp.getStateType().getKey().localize(locale);
        m_maturity = comp.getMaturity().getKey().localize(locale);
        m_currentMaturity = comp.getMaturity();
        m_oracleOwned =  ( (AbstractComponent) comp).isOracleOwned();

        java.util.Date createdTime = comp.getLastModifiedTime();
        if (null != createdTime)
        {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, locale );
            m_createTime = df.format(createdTime);
        }

        setHidden(comp.getType(), comp.getSubtype());
        setCreateEditAllowed(comp.getSubtype());
    }

    /**
     * The subtype may be null here; both flags come straight from SWLibUtil checks on it.
     */
    private void setCreateEditAllowed(ComponentSubtype cst)
    {
        m_createAllowed = SWLibUtil.isCreateAllowedFromUI(cst);
        m_editAllowed = SWLibUtil.isEditAllowedFromUI(cst);
    }

    public boolean isEditAllowed()
    {
        return m_editAllowed;
    }

    public boolean isCreateAllowed()
    {
        return m_createAllowed;
    }

    public boolean isOracleOwned()
    {
        return m_oracleOwned;
    }

    /**
     * Oracle-owned entities show a localized owner label in place of the stored creator name.
     */
    public String getOwner()
    {
        if (m_oracleOwned)
        {
            return SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "ORACLE_OWNER_LBL", NLSUtil.getClientLocale());
        }
        else
        return m_owner;
    }

    public URN getComponentUrn()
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
    public String getType()
    {
        return m_type;
    }
    public String getSubtype()
    {
        return m_subType;
    }
    public String getRevision()
    {
        return m_revision;
    }
    public String getStatus()
    {
        return m_status;
    }
    
    public String getMaturity()
    {
        return m_maturity;
    }
    
    public MaturityType getCurrentMaturity()
    {
        return m_currentMaturity;
    }
    
    /**
     * Entity nodes are always rendered, unlike folder nodes.
     */
    public boolean isRendered()
    {
        return true;
    }

    /**
     * Entities are leaves, so callers get null instead of an empty list.
     */
    public List <? extends Node> getChildren()
    {
        return null;
    }

    public String getCreateTime()
    {
        return m_createTime;
    }

    public boolean isHidden() {
        return m_hidden;
    }

    /**
     * A ComponentException while reading metadata becomes an unchecked EMSystemException, so the
     * constructor fails instead of producing a node with a guessed hidden flag.
     */
    private void setHidden(ComponentType type, ComponentSubtype subtype) {
        try {
            boolean cthidden = false;
            ComponentTypeMetadata ctm = type.getMetadata();
            // Only TypeMetadataImpl exposes a hidden flag; any other metadata counts as not
            // hidden.
            if (ctm instanceof TypeMetadataImpl) {
                cthidden = ((TypeMetadataImpl)ctm).isHidden();
            }

            boolean csthidden = false;
            if (subtype != null) {
                ctm = subtype.getMetadata();
                if (ctm instanceof TypeMetadataImpl) {
                    csthidden = ((TypeMetadataImpl)ctm).isHidden();
                }
            }

            // Either level hiding is enough: a visible type with a hidden subtype still hides the
            // entity.
            m_hidden = cthidden || csthidden;
        }
        catch (ComponentException e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("An error was encountered during loading entity " + m_displayName + ". Please see logs for detail."), null, e);
        }
    }
}
