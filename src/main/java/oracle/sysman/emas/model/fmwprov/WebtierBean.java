/*
 * Holds one web tier target's name, instance home, OHS component name and host. All four values
 * are set only by the constructor and read back through getters.
 */
package oracle.sysman.emas.model.fmwprov;

/**
 * Relates to Web tier target
 */
public class WebtierBean {
    private String targetName = null;
    private String instanceHome = null;
    private String ohsCompName = null;
    private String host = null;

    public WebtierBean(String name, String home, String ohsComp, String host )    {
        this.targetName = name;
        this.instanceHome = home;
        this.ohsCompName = ohsComp;
        this.host = host;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getInstanceHome() {
        return instanceHome;
    }

    public String getOhsCompName() {
        return ohsCompName;
    }

    public String getHost() {
        return host;
    }
}
