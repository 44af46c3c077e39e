/*
 * Holds the editing state for one collected metric: its name, enabled flag, handle, namespace and
 * metric type choices, and its attribute and instance selections. Each selection is kept as
 * available and chosen collections plus plain-string and expression forms. Two setters couple
 * fields: marking the type as known clears the custom type text, and marking it as custom blanks
 * the selected metric type. The order in which a form binds these properties therefore decides
 * which values survive. toString adds only the metric type to the parent's text.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.Collection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;

public class CollectedMetricBean extends ConsoleValueObject {
	
    private String name;
    private boolean enabled;
    private Handle handle;
    /**
     * The list collections start as null, unlike in ConfigMetricBean, so callers must check for
     * null before iterating until a setter has run.
     */
    private Collection nameSpaces;
    private String nameSpace;
    private Collection metricTypes;
    private String metricType;
    /**
     * knownMetricType and customMetricType are separate booleans; their setters clear the related
     * text fields but do not change each other.
     */
    private boolean knownMetricType;
    private boolean customMetricType;
    /**
     * Starts as an empty string rather than null, so the getter returns "" before any set.
     */
    private String customMetricTypeStr = "";
    private String shortName;
	
    private Collection availableAttributes;
    private Collection chosenAttributes;
    private String attributeExpressions;
    private String attributes;

    private Collection availableInstances;
    private Collection chosenInstances;
    /**
     * The string forms of the instance selection are stored apart from the chosen collection and
     * are not computed from it.
     */
    private String instances;
    private String instanceExpressions;
    /**
     * The array is stored by reference as given, so later changes to the caller's array show
     * through the getter.
     */
    private MetricInstanceTableBean[] preselectedInstances;
    private String mbType;
    
    public CollectedMetricBean() {
    } 

    public String toString() {
        // Appends the metric type in braces to the parent's text, for example ending in
        // {metricType=null} when no type has been set.
        return super.toString()+"{metricType="+metricType+"}";
    }    
    
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled( boolean enabled ) {
        this.enabled = enabled;
    }

    public Handle getHandle() {
        return this.handle;
    }

    public void setHandle( Handle value ) {
        this.handle = value;
    }


    public Collection getNameSpaces() {
        return nameSpaces;
    }
    
    public void setNameSpaces( Collection value ) {
        this.nameSpaces = value;
    }

    public String getNameSpace() {
        return nameSpace;
    }
    
    public void setNameSpace( String value ) {
        this.nameSpace = value;
    }
 

    public Collection getMetricTypes() {
        return this.metricTypes;
    }
    
    public void setMetricTypes( Collection value ) {
        this.metricTypes = value;
    }
 
    public String getMetricType() {
        return metricType;
    }
    
    public void setMetricType( String value ) {
        this.metricType = value;
    }
    
    public boolean isKnownMetricType() {
        return knownMetricType;
    }
    
    public void setKnownMetricType( boolean value ) {
        this.knownMetricType = value;
        
        // Choosing a known type discards any custom type text. After setCustomMetricTypeStr("abc")
        // then setKnownMetricType(true), the getter returns "". Passing false leaves the text as
        // it was.
        if( isKnownMetricType() )
            setCustomMetricTypeStr("");
    }
    
    public boolean isCustomMetricType() {
        return customMetricType;
    }
    
    public void setCustomMetricType( boolean value ) {
        this.customMetricType = value;
        
        // Switching to a custom type sets metricType to "" rather than null. A setMetricType call
        // made after this restores a value, so the binding order matters.
        if( isCustomMetricType() )
            setMetricType("");
    }
    
    public void setCustomMetricTypeStr( String customMetricTypeStr ) {
        this.customMetricTypeStr = customMetricTypeStr;
    }
    
    public String getCustomMetricTypeStr() {
        return customMetricTypeStr;
    }
    
    public String getShortName() {
        return shortName;
    }
	  
    public void setShortName(String value) {
        this.shortName = value;
    }


    public Collection getAvailableAttributes() {
        return this.availableAttributes;
    }

    public void setAvailableAttributes(Collection value) {
        this.availableAttributes = value;
    }

    
    public Collection getChosenAttributes() {
        return this.chosenAttributes;
    }

    public void setChosenAttributes(Collection value) {
        this.chosenAttributes = value;
    }
    
  
    public String getAttributes() {
        return this.attributes;
    }

    public void setAttributes(String value) {
        this.attributes = value;
    }

    
    public String getAttributeExpressions() {
        return this.attributeExpressions;
    }
    
    public void setAttributeExpressions(String value) {
        this.attributeExpressions = value;
    }
    

    public MetricInstanceTableBean[] getPreselectedInstances() {
        return preselectedInstances;
    }
  
    public void setPreselectedInstances(MetricInstanceTableBean[] preselectedInstances) {
        this.preselectedInstances = preselectedInstances;
    }
  
    public Collection getAvailableInstances() {
        return availableInstances;
    }
  
    public void setAvailableInstances(Collection value) {
        this.availableInstances = value;
    }


    public Collection getChosenInstances() {
        return chosenInstances;
    }

    public void setChosenInstances(Collection value) {
        this.chosenInstances = value;
    }
    
    public String getInstances() {
        return instances;
    }

    public void setInstances(String value) {
        this.instances = value;
    }

    
    public String getInstanceExpressions() {
        return instanceExpressions;
    }
    
    public void setInstanceExpressions(String value) {
        this.instanceExpressions = value;
    }
	
    public String getMbType() {
        return mbType;
    }
    
    public void setMbType(String value) {
        this.mbType = value;
    }

}
