// Stand-in for oracle.jbo: a business-components application module.
package oracle.jbo;

public interface ApplicationModule {
    Session getSession();
    ApplicationModule findApplicationModule(String name);
    Transaction getTransaction();
    ViewObject findViewObject(String name);
}
