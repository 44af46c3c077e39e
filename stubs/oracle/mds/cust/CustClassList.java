// Stand-in for oracle.mds.cust: the ordered customization layers that apply to a part of the metadata.
package oracle.mds.cust;

public class CustClassList {
    private final CustomizationClass[] classes;

    public CustClassList(CustomizationClass[] classes) {
        this.classes = classes.clone();
    }

    public CustomizationClass[] getCustomizationClasses() {
        return classes.clone();
    }
}
