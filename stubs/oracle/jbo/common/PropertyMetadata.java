// Stand-in for oracle.jbo.common: a business-components configuration property and its value (a system property).
package oracle.jbo.common;

public class PropertyMetadata {
    public static final PropertyMetadata ORD_RETRIEVE_PATH = new PropertyMetadata("ord.RetrievePath", "ordDeliverMedia");

    private final String name;
    private final String defaultValue;

    private PropertyMetadata(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getProperty() {
        return System.getProperty(name, defaultValue);
    }
}
