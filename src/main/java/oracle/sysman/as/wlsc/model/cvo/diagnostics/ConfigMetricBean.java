/*
 * Holds the configuration for one metric: namespace, short name, enabled flag, and attribute and
 * instance selections. Each selection is kept as available and chosen collections, a names string
 * and expression text. Unlike CollectedMetricBean, the four collections start as empty ArrayLists,
 * so their getters return a usable empty collection until a setter replaces it. Setters store
 * values as given, without copying or cross-checking. The names strings can therefore disagree
 * with the chosen collections unless the caller keeps them aligned.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.ArrayList;
import java.util.Collection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ConfigMetricBean extends ConsoleValueObject {
    /**
     * Starting empty lets callers iterate or add without a null check; passing null to a setter
     * removes that guarantee.
     */
    private Collection availableAttributes = new ArrayList();
    private Collection chosenAttributes = new ArrayList();
    /**
     * A separate string that is never computed from chosenAttributes.
     */
    private String chosenAttributeNames;
    private String attributeExpressions;
    private Collection availableInstances = new ArrayList();
    private Collection chosenInstances = new ArrayList();
    /**
     * Like chosenAttributeNames, this is set independently of the chosenInstances collection.
     */
    private String chosenInstanceNames;
    private String shortName;
    private String nameSpace;
    /**
     * False until set, so a new configuration starts disabled.
     */
    private boolean enabled;
    private String instanceExpressions;

    public ConfigMetricBean () {
    } 
	  
	public boolean isEnabled() {
	    return enabled;
	}
	  
	public void setEnabled(boolean enabled) {
	    this.enabled = enabled;
	}

	
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    
    public String getNameSpace() {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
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

    public String getChosenAttributeNames() {
        return this.chosenAttributeNames;
    }

    public void setChosenAttributeNames(String value) {
        this.chosenAttributeNames = value;
    }

    public String getAttributeExpressions() {  
        return this.attributeExpressions;
    }

    public void setAttributeExpressions( String attributeExpressions ) {
        this.attributeExpressions = attributeExpressions;
    } 
	 
	public Collection getAvailableInstances() {
	    return this.availableInstances;
	}
	
	
	public void setAvailableInstances(Collection availableInstances) {
	    this.availableInstances = availableInstances;
	}
	
	
	public Collection getChosenInstances() {
        return chosenInstances;
    }

    public void setChosenInstances(Collection value) {
        this.chosenInstances = value;
    }
	
    public String getChosenInstanceNames() {
        return chosenInstanceNames;
    }
    
    public void setChosenInstanceNames(String value) {
        this.chosenInstanceNames = value;
    }

    
    public String getInstanceExpressions() {
        return this.instanceExpressions;
    }
    
    public void setInstanceExpressions(String value) {
        this.instanceExpressions = value;
    }
    
}
