// Stand-in for oracle.mds.cust: a customization layer of the metadata services, one of the layers a page's customizations are kept in.
package oracle.mds.cust;

public abstract class CustomizationClass {
}
