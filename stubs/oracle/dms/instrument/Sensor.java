// Stand-in for oracle.dms.instrument: base of the metric sensors; each belongs to a noun.
package oracle.dms.instrument;

public abstract class Sensor {

    private final Noun parent;
    private final String name;
    private final String description;

    protected Sensor(Noun parent, String name, String description) {
        this.parent = parent;
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Noun getParent() {
        return parent;
    }
}
