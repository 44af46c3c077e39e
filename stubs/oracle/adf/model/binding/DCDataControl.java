// Stand-in for oracle.adf.model.binding: a data control of the binding layer.
package oracle.adf.model.binding;

public class DCDataControl {
    private final String name;

    public DCDataControl(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    private Object dataProvider;

    /** The object behind the data control (an application module for business components); set by the host. */
    public void setDataProvider(Object dataProvider) { this.dataProvider = dataProvider; }

    public Object getDataProvider() { return dataProvider; }

    /** The data provider as an application module. */
    public oracle.jbo.ApplicationModule getApplicationModule() { return (oracle.jbo.ApplicationModule) dataProvider; }
}
