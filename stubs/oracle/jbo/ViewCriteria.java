// Stand-in for oracle.jbo: a named view criteria of a view object; the rows it admits are those its condition, as the view object's definition gives it, accepts.
package oracle.jbo;

import java.util.function.Predicate;

public class ViewCriteria {
    private final String name;
    private final Predicate<Row> condition;

    public ViewCriteria(String name, Predicate<Row> condition) {
        this.name = name;
        this.condition = condition;
    }

    public String getName() { return name; }

    public boolean accepts(Row row) { return condition == null || condition.test(row); }
}
