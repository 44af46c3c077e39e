// Stand-in for oracle.wsm.search: search over policy-store documents: criteria joined by an operator.
package oracle.wsm.search;

import java.util.ArrayList;
import java.util.List;

public class SearchExpression
{
    public enum Operator { AND, OR }

    private final Operator operator;
    private final List<SearchCriterion> criteria = new ArrayList<SearchCriterion>();

    public SearchExpression()
    {
        this(Operator.OR);
    }

    public SearchExpression(Operator operator)
    {
        this.operator = operator;
    }

    public SearchExpression add(SearchCriterion criterion)
    {
        criteria.add(criterion);
        return this;
    }

    public SearchExpression addAll(List<SearchCriterion> all)
    {
        criteria.addAll(all);
        return this;
    }

    @Override
    public SearchExpression clone()
    {
        return new SearchExpression(operator).addAll(criteria);
    }

    public String getString()
    {
        StringBuilder sb = new StringBuilder();
        for (SearchCriterion c : criteria)
        {
            if (sb.length() > 0) sb.append(' ').append(operator).append(' ');
            sb.append(c.getString());
        }
        return sb.toString();
    }
}
