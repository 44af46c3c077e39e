/*
 * Form state for creating a diagnostic module within a scope: whether to start from a template,
 * and which template name to use. The two values are independent, so template is kept even while
 * useTemplate is false.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class CreateModuleBean extends ScopedConsoleValueObject {
    
    public CreateModuleBean(){
    }
 
    private boolean useTemplate;
    private String template;
    
    public void setUseTemplate(boolean useTemplate) {
        this.useTemplate = useTemplate;
    }

    public boolean isUseTemplate() {
        return useTemplate;
    }
    
    public void setTemplate(String template) {
        this.template = template;
    }

    
    public String getTemplate() {
        return template;
    }    
}
