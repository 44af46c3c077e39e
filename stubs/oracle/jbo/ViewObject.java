// Stand-in for oracle.jbo: a business-components view object.
package oracle.jbo;

public interface ViewObject {
    ApplicationModule getApplicationModule();
    String getFullName();
}
