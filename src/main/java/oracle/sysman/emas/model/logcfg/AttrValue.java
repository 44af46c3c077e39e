package oracle.sysman.emas.model.logcfg;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.Attribute;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LabelValuePair;

/**
 * Row model for one log-configuration entry. It is either a single attribute read over JMX or a
 * group row that only heads its child attributes. The facet starts as null and must be set before
 * the entry reaches GenLogCfgJMXUtil.setAttrValue or validateAttrValue, because both call
 * getFacet().equalsIgnoreCase.
 */
public class AttrValue {
    private String m_attrKey;
    private String m_attrValue;
    private String m_nls;
    private String m_description;
    /**
     * Set to true for group rows. For Integer entries it also turns off the number check in
     * validateAttrValue.
     */
    private boolean m_disabled = false;
    private String m_facet = null;

    // Attribute list for AttrGroup
    private List<Attribute> m_attributeList = new ArrayList<Attribute>();

    // Attribute list only for Attribute
    private Boolean m_isWritebale = true;
    private Attribute.ValueType m_valueType = Attribute.ValueType.Text;
    private Boolean m_isRestartRequired = false;


    /**
     * @param m_valyeType the m_valyeType to set
     */
    public void setValyeType(Attribute.ValueType m_valyeType)
    {
        this.m_valueType = m_valyeType;
    }

    /**
     * @return the m_valyeType
     */
    public Attribute.ValueType getValyeType()
    {
        return m_valueType;
    }

    /**
     * @param m_isWritebale the m_isWritebale to set
     */
    public void setIsWritebale(Boolean m_isWritebale)
    {
        this.m_isWritebale = m_isWritebale;
    }

    /**
     * @return the m_isWritebale
     */
    public Boolean getIsWritebale()
    {
        return m_isWritebale;
    }

    // for list
    private List<LabelValuePair> m_listValue = new ArrayList<LabelValuePair>();
    /**
     * Starts empty, not null. It holds the raw JMX value for List attributes.
     */
    private String m_selectedListValue = "";

    /**
     * @param m_selectedListValue the m_selectedListValue to set
     */
    public void setSelectedListValue(String m_selectedListValue)
    {
        this.m_selectedListValue = m_selectedListValue;
    }

    /**
     * @return the m_selectedListValue
     */
    public String getSelectedListValue()
    {
        return m_selectedListValue;
    }

    /**
     * @param m_listValue the m_listValue to set
     */
    public void setListValue(List<LabelValuePair> m_listValue)
    {
        // Keeps the given list itself, so later changes to it show through this entry.
        this.m_listValue = m_listValue;
    }

    /**
     * @return the m_listValue
     */
    public List<LabelValuePair> getListValue()
    {
        return m_listValue;
    }

    /**
     * @param m_attributeList the m_attributeList to set
     */
    public void setAttributeList(List<Attribute> m_attributeList)
    {
        // Keeps the given list itself; group rows share it with the AttributeGroup they came from.
        this.m_attributeList = m_attributeList;
    }

    /**
     * @return the m_attributeList
     */
    public List<Attribute> getAttributeList()
    {
        return m_attributeList;
    }

    /**
     * @param m_facet the m_facet to set
     */
    public void setFacet(String m_facet)
    {
        this.m_facet = m_facet;
    }

    /**
     * @return the m_facet
     */
    public String getFacet()
    {
        return m_facet;
    }

    /**
     * @param m_nls the m_nls to set
     */
    public void setNls(String m_nls)
    {
        this.m_nls = m_nls;
    }

    /**
     * @return the m_nls
     */
    public String getNls()
    {
        return m_nls;
    }

    /**
     * @param m_description the m_description to set
     */
    public void setDescription(String m_description)
    {
        this.m_description = m_description;
    }

    /**
     * @return the m_description
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * @param isDisabled the isDisabled to set
     */
    public void setDisabled(boolean isDisabled)
    {
        this.m_disabled = isDisabled;
    }

    /**
     * @return the isDisabled
     */
    public boolean isDisabled()
    {
        return m_disabled;
    }

    /**
     * constructor
     * @param key
     * @param value
     * @param nls
     * @param desc
     */

    public AttrValue(String key, String value, String nls, String desc)
    {
        this.m_attrKey = key;
        this.m_attrValue = value;
        this.m_nls = nls;
        this.m_description = desc;
    }

    /**
     * @param m_attrKey the m_attrKey to set
     */
    public void setAttrKey(String m_attrKey)
    {
        this.m_attrKey = m_attrKey;
    }

    /**
     * @return the m_attrKey
     */
    public String getAttrKey()
    {
        return m_attrKey;
    }

    /**
     * @param m_attrValue the m_attrValue to set
     */
    public void setAttrValue(String m_attrValue)
    {
        this.m_attrValue = m_attrValue;
    }

    /**
     * @return the m_attrValue
     */
    public String getAttrValue()
    {
        return m_attrValue;
    }

    /**
     * @param m_isRestartRequired the m_isRestartRequired to set
     */
    public void setIsRestartRequired(Boolean m_isRestartRequired)
    {
        // Boxed flag: a null passed here is returned as null by the getter.
        this.m_isRestartRequired = m_isRestartRequired;
    }

    /**
     * @return the m_isRestartRequired
     */
    public Boolean getIsRestartRequired()
    {
        return m_isRestartRequired;
    }

}
