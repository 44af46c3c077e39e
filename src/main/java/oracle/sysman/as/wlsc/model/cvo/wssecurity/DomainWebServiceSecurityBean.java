/*
 * Holds one web service security configuration name for the console; the single field is set and
 * read directly and stays null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.wssecurity;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainWebServiceSecurityBean extends ConsoleValueObject {
    private String webServiceSecurityName;

    public String getWebServiceSecurityName() {
       return webServiceSecurityName;
    }
       
    public void setWebServiceSecurityName(String value) {
        webServiceSecurityName  = value;
    }
              
}
