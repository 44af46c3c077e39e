/*
 * Reads and writes attributes of one JMX MBean, turning attribute metadata into AttrValue rows for
 * a form and sending edited rows back as JMX attribute updates. getAttrValue walks the metadata,
 * fetches each Attribute's current value and sets its facet, writability and restart flag by value
 * type; a group becomes a header row followed by its members, read recursively. setAttrValue
 * converts rows back to typed JMX attributes, skipping group rows, and relies on validateAttrValue
 * for Integer text. modifyDependentAttr changes row writability when a list entry is chosen. The
 * result list and the current row are instance fields, so rows accumulate across getAttrValue
 * calls on the same instance.
 */
package oracle.sysman.emas.model.logcfg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.validator.ValidatorException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.Attribute;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeGroup;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeMetaData;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LabelValuePair;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.logcfg.LogConfigMsg;

public class GenLogCfgJMXUtil {

    /**
     * Facet strings stored in AttrValue.setFacet; group rows are recognised later by comparing
     * against ATTRIBUTE_GROUP ignoring case.
     */
    private static final String ATTRIBUTE_TEXT = "attribute_text";
    private static final String ATTRIBUTE_BOOLEAN = "attribute_boolean";
    private static final String ATTRIBUTE_LIST = "attribute_list";
    private static final String ATTRIBUTE_GROUP = "attribute_group";
    /**
     * Compared with equalsIgnoreCase, so "TRUE" and "True" also count as true.
     */
    private static final String TRUE = "true"; 

    /**
     * Working row shared with the recursive getAttrValue calls; it only holds the row being built.
     */
    private AttrValue attrValue = null;
    /**
     * Recursive calls append to this same list and return it, so the reassignment after a group
     * keeps every row already added.
     */
    private List<AttrValue> attrValueList = new ArrayList<AttrValue>();

    private static Logger m_log = Logger.getLogger("oracle.sysman.emas.model.logcfg.GenLogCfgJMXUtil",
            "oracle.sysman.emas.rsc.logcfg.LogConfigLogMsg");
    /**
     * Loaded with the client locale, while the labels and messages below use the execution context
     * locale from getLocale.
     */
    private ResourceBundle m_bundle =  ResourceBundle.getBundle(LogConfigMsg.class.getName(), NLSUtil.getClientLocale());
  
   
    /**
     * getAttrValue
     * Get attribute value from JMX and populate in List<AttrValue>
     * @param mBeanName
     * @param attrList
     * @param conn
     * @return
     */
    public List<AttrValue> getAttrValue(String mBeanName, List<? extends AttributeMetaData> attrList,
            MBeanServerConnection conn) {

        // The ObjectName is rebuilt from the same mBeanName for each attribute inside the try, so
        // a malformed name is logged once per attribute instead of aborting the loop.
        ObjectName loggingServiceObjectName = null;
        Iterator iter = attrList.iterator();

        while (iter.hasNext()) {
            Object obj = iter.next();
            // Any element that is not an Attribute is cast to AttributeGroup in the else branch.
            if (obj instanceof Attribute) {
                Attribute attr = (Attribute) obj;

                String attrKey = attr.getAttrKey();
                Object valueObj = null;
                String value = null;
                try {
                    loggingServiceObjectName = new ObjectName(mBeanName);
                    valueObj = conn.getAttribute(loggingServiceObjectName, attrKey);
                    // A null MBean value stays null instead of becoming the text "null".
                    value = (valueObj != null) ? valueObj.toString() : null;
                    attrValue = new AttrValue(attrKey, value, attr.getLabel(getLocale()), attr
                            .getDescription(getLocale()));
                    // Types other than Text, Integer, Boolean and List keep only this type and the
                    // AttrValue defaults: writable true, restart false, no facet.
                    attrValue.setValyeType(attr.getValueType());
                   
                    if (attr.getValueType().equals(Attribute.ValueType.Text) ||
                        attr.getValueType().equals(Attribute.ValueType.Integer) ){

                        attrValue.setFacet(ATTRIBUTE_TEXT);
                        attrValue.setIsWritebale(attr.getIsWriteable());
                        attrValue.setValyeType(attr.getValueType());
                        attrValue.setIsRestartRequired(attr.getIsRestartRequired());
                    }else if(attr.getValueType().equals(Attribute.ValueType.Boolean)){
                         // For Boolean, writability is copied only when the value is "true" or the
                         // metadata says not writable; e.g. value "false" with writable true
                         // leaves the default true, and writable false always gives false.
                         attrValue.setFacet(ATTRIBUTE_BOOLEAN);                        
                        // populate disable status based on radio button selection
                        if(value.equalsIgnoreCase(TRUE) || Boolean.FALSE.equals(attr.getIsWriteable()))
                            attrValue.setIsWritebale(attr.getIsWriteable());
                                                
                        attrValue.setValyeType(attr.getValueType());
                        attrValue.setIsRestartRequired(attr.getIsRestartRequired());
                        
                    }else if(attr.getValueType().equals(Attribute.ValueType.List)){
                        attrValue.setFacet(ATTRIBUTE_LIST);       
                        // The selectable entries carry their own enable and disable key lists,
                        // used later by modifyDependentAttr.
                        attrValue.setListValue(attr.getListValue(getLocale()));
                        attrValue.setSelectedListValue(value);
                        attrValue.setIsWritebale(attr.getIsWriteable());
                        attrValue.setIsRestartRequired(attr.getIsRestartRequired());
                    } 
                    
                    attrValueList.add(attrValue);

                } catch (Exception e) {
                    // Any failure for this attribute, including a failed JMX read, is logged and
                    // the attribute gets no row; the loop carries on with the next one.
                    m_log.warning("Exception occured: ", e);
                }
            } else {
                AttributeGroup attr = (AttributeGroup) obj;
                String attrKey = attr.getAttrKey();
                String value = "";
                attrValue = new AttrValue(attrKey, value, attr.getLabel(getLocale()), attr
                        .getDescription(getLocale()));
                // Group header rows are marked disabled, which makes validateAttrValue skip them.
                attrValue.setDisabled(true);
                attrValue.setAttributeList(attr.getAttrList());
                attrValue.setFacet(ATTRIBUTE_GROUP);
                attrValueList.add(attrValue);
                // Members follow directly after their header row; e.g. group G with members a and
                // b yields rows G, a, b in that order.
                attrValueList = getAttrValue(mBeanName, attr.getAttrList(), conn);

            }

        }
        return attrValueList;
    }
    
    /**
     * Writes rows in list order; a failed setAttribute is logged and rethrown, so rows before it
     * remain applied on the MBean. Returns true once any row was written and false when the list
     * is empty or holds only group rows.
     */
    public Boolean setAttrValue(String mBeanName, List<AttrValue> attrList, MBeanServerConnection conn) throws Exception{
        Boolean isSaved = false;
        ObjectName loggingServiceObjectName = null;

        // convert AttrValue to Attribute
        Iterator iter = attrList.iterator();

        while (iter.hasNext()) {
            AttrValue attrValue = (AttrValue) iter.next();
            
            if(attrValue.getFacet().equalsIgnoreCase(GenLogCfgJMXUtil.ATTRIBUTE_GROUP))
                continue;

            javax.management.Attribute attr = null;
            
            // An Integer row is parsed only if validateAttrValue returns true; a disabled Integer
            // row gets false and falls through to the string branch, and unparsable text throws
            // ValidatorException from the check.
            if(attrValue.getValyeType().equals(Attribute.ValueType.Integer)
                    && validateAttrValue(attrValue)){
                   attr = new javax.management.Attribute(attrValue.getAttrKey(),Integer.parseInt(attrValue.getAttrValue())); 
            }else if(attrValue.getValyeType().equals(Attribute.ValueType.Boolean) ){
                 // Every value other than "true" in any case is sent as false; e.g. "yes" becomes
                 // false.
                 if(attrValue.getAttrValue().equalsIgnoreCase(TRUE)){
                     attr = new javax.management.Attribute(attrValue.getAttrKey(),new Boolean(true));
                     
                 }else{
                     attr = new javax.management.Attribute(attrValue.getAttrKey(),new Boolean(false));
                     
                 }
                 
            }else{
           // default setting to string
             attr = new javax.management.Attribute(attrValue.getAttrKey(),attrValue.getAttrValue()); 
            }

            try {
                loggingServiceObjectName = new ObjectName(mBeanName);   
                conn.setAttribute(loggingServiceObjectName, attr);
            } catch (Exception ex) {
                m_log.warning("Exception occured: ", ex);
                throw ex;
            }    
          // Reached only when setAttribute did not throw, since the catch rethrows.
          isSaved = true;
        } // end while
        
        return isSaved;
    }
    
    /**
     * validateAttrValue
     * client side validation
     * @param attrValue
     * @return
     */
    public Boolean validateAttrValue(AttrValue attrValue) {
        // Returns true for group rows and for enabled Integer rows whose text parses, and false
        // for every other type and for disabled Integer rows; e.g. "42" gives true, "12a" throws.
        Boolean isValid = false;
       // ignore validation if it's a group
        if(attrValue.getFacet().equalsIgnoreCase(GenLogCfgJMXUtil.ATTRIBUTE_GROUP))
            return true;
        
        // validate integer type
        if( attrValue.getValyeType().equals(Attribute.ValueType.Integer)
                && !attrValue.isDisabled()
           ){
            try {
               Integer.parseInt(attrValue.getAttrValue());
               isValid = true;
            } catch(NumberFormatException ex) {
                isValid = false;
                // The summary is looked up under key ATTR_NOT_A_NUMBER with the attribute key as
                // its argument, in the execution context locale.
                String summaryMsg = new LocalizedMessage(LogConfigMsg.class.getName(), "ATTR_NOT_A_NUMBER", 
                        new Object []{attrValue.getAttrKey()}).getValue(getLocale());
                FacesMessage fMsg = new FacesMessage();
                fMsg.setSummary(summaryMsg );                
               // Throwing lets the JSF validation phase show the message; the false assignment
               // above never reaches the caller.
               throw new ValidatorException(fMsg);
            }
        }
        
       return isValid;
    }
    
    /**
     * when select a list item, the value will be sent to here to see if 
     * it needs to enable/disable any fields
     * @param newVal
     */
    public void modifyDependentAttr(String newVal, List<AttrValue> attrValueList){
       
        // Each List row's entries are searched for newVal, not only the row the user changed, so a
        // matching value in any list row applies its enable and disable lists.
        Iterator iter = attrValueList.iterator();
        
        while(iter.hasNext()){
            AttrValue attrValue =  (AttrValue)iter.next();
            if(attrValue.getValyeType().equals(Attribute.ValueType.List)) {
                List<String> attToDisable = new ArrayList<String>();
                List<String> attToEnable = new ArrayList<String>();
                Iterator atIter = attrValue.getListValue().iterator();
                while(atIter.hasNext()){
                    LabelValuePair lvp = (LabelValuePair)atIter.next();
                    // Only the first entry whose value equals newVal is used; with no match both
                    // key lists stay empty and nothing changes.
                    if(lvp.getValue().equals(newVal)){
                         attToDisable = lvp.getDisableAttrList();
                         attToEnable = lvp.getEnableAttrList(); 
                        break;
                    }
                    
                }
                    
                Iterator iter1 = attrValueList.iterator();
                while(iter1.hasNext()){
                    AttrValue attrValue1 = (AttrValue)iter1.next();
           
                   // disable 
                    if(attToDisable != null && !attToDisable.isEmpty()){
                        // Disabling takes precedence: a key in both lists ends up not writable
                        // because continue skips the enable check.
                        if(attToDisable.contains(attrValue1.getAttrKey())){
                            attrValue1.setIsWritebale(false);
                            continue;
                        }
                    }                    
                    // enable 
                    if(attToEnable != null && !attToEnable.isEmpty() ){
                        // A row named in neither list keeps its current writability.
                        if(attToEnable.contains(attrValue1.getAttrKey()))
                            attrValue1.setIsWritebale(true);
                    }                
                }
         
            }           
        }        
    }
    
    /**
     * get Locale
     * @return
     */
    public Locale getLocale(){
        // Used for the labels, descriptions, list entries and validation messages built in this
        // class.
        return EMExecutionContext.getExecutionContext().getLocale();
    }

}
