/*
 * Holds one web service security property for the console: the value, a separate confirmedValue, a
 * boolean encryptValueRequired that starts false, and a raw parent Map kept by reference as set.
 * The bean never compares value with confirmedValue and never reads the flag itself, so any
 * matching or encryption decision rests with the callers that read these fields.
 */
package oracle.sysman.as.wlsc.model.cvo.wssecurity;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainWebServiceSecurityPropertyBean extends ConsoleValueObject {
    private String value;
    private boolean encryptValueRequired;
    private String confirmedValue;
    private Map parentCredTknDetailKeyAttr;
    
    public String getValue() {
       return value;
    }
       
    public void setValue(String value) {
        this.value  = value;
    }
    public boolean isEncryptValueRequired() {
        return this.encryptValueRequired;
     }
   
     public void setEncryptValueRequired(boolean value) {
         this.encryptValueRequired  = value;
     }       
    
    public String getConfirmedValue() {
       return confirmedValue;
    }
       
    public void setConfirmedValue(String value) {
        this.confirmedValue  = value;
    }

    public void setParentCredTknDetailKeyAttr(Map parentCredTknDetailKeyAttr){
        this.parentCredTknDetailKeyAttr = parentCredTknDetailKeyAttr; 
    }
    
    public Map getParentCredTknDetailKeyAttr(){
        return this.parentCredTknDetailKeyAttr;
    } 
    
}
