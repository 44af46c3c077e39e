/*
 * Holds one web service credential provider entry for the console: its name, class name and token
 * type as strings, plus a raw Map, parentWssDetailKeyAttr, that is kept by reference exactly as
 * set. Every accessor only stores or returns its field, with no checks or defaults, so all four
 * values read as null until their setters run.
 */
package oracle.sysman.as.wlsc.model.cvo.wssecurity;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainWebServiceCredentialProviderBean extends ConsoleValueObject {
    private String credentialProviderName;
    private String className;
    private String tokenType;
    private Map parentWssDetailKeyAttr;
    
    public String getCredentialProviderName() {
       return credentialProviderName;
    }
       
    public void setCredentialProviderName(String value) {
        credentialProviderName  = value;
    }
              
    public String getClassName() {
       return className;
    }
       
    public void setClassName(String value) {
        className  = value;
    }
              
    public String getTokenType() {
       return tokenType;
    }
       
    public void setTokenType(String value) {
        tokenType  = value;
    }
              
    public void setParentWssDetailKeyAttr(Map parentWssDetailKeyAttr){
        this.parentWssDetailKeyAttr = parentWssDetailKeyAttr; 
    }
    
    public Map getParentWssDetailKeyAttr(){
        return this.parentWssDetailKeyAttr;
    }   
    
}
