/*
 * Row holder for a table of security providers: description, version, provider type, MBean type,
 * and validator, builder and current builder flags, each stored as set with no checks.
 */
package oracle.sysman.as.wlsc.model.cvo.security.providers;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ProviderTableBean extends ConsoleValueObject {

    private String description;
    private String version;
    private String providerType;
    private String providerMBeanType;
    private boolean validator;
    private boolean builder;
    private boolean currentBuilder;

    /**
     * Overrides the inherited description accessors to use this class's own field, so a
     * description set through either method is read back from here, not from the superclass.
     */
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(final String value) {
        description = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(final String value) {
        version = value;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(final String value) {
        providerType = value;
    }

    public void setProviderMBeanType(final String value) {
        providerMBeanType = value;
    }

    public String getProviderMBeanType() {
        return providerMBeanType;
    }

    public void setValidator(final boolean value) {
        validator = value;
    }

    public boolean isValidator() {
        return validator;
    }

    public void setBuilder(final boolean value) {
        builder = value;
    }

    public boolean isBuilder() {
        return builder;
    }
       /**
        * Like builder and validator, this flag stands alone; nothing keeps currentBuilder false
        * when builder is false.
        */
       public void setCurrentBuilder(final boolean value) {
        currentBuilder = value;
    }

    public boolean isCurrentBuilder() {
        return currentBuilder;
    }


}
