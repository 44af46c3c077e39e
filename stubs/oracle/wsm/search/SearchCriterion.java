// Stand-in for oracle.wsm.search: one criterion of a policy-store search, kept as given and written out as text.
package oracle.wsm.search;

import javax.xml.namespace.QName;

public class SearchCriterion
{
    public enum Comparator { EQUALS, EQUALS_NOCASE, LIKE, LIKE_NOCASE }

    private final String text;
    private final String documentURI;

    private SearchCriterion(String text, String documentURI, boolean raw)
    {
        this.text = text;
        this.documentURI = documentURI;
    }

    /** All documents of a type. */
    public SearchCriterion(String documentType, boolean all, String name, String value)
    {
        this("type(" + documentType + ")" + (name == null ? "" : "&" + name + "=" + value), null, true);
    }

    /** The document of a type at a URI. */
    public SearchCriterion(String documentType, String documentURI)
    {
        this("type(" + documentType + ")&uri=" + documentURI, documentURI, true);
    }

    public SearchCriterion(QName attribute, Comparator comparator, String value)
    {
        this(attribute + " " + comparator + " " + value, null, true);
    }

    public SearchCriterion(QName attribute, String[] values)
    {
        this(attribute + " IN " + String.join("|", values), null, true);
    }

    public SearchCriterion(SearchExpression expression)
    {
        this("(" + expression.getString() + ")", null, true);
    }

    /** Reads a criterion written by getString; text that is no criterion fails. */
    public static SearchCriterion fromString(String text) throws java.text.ParseException
    {
        if (text == null || text.isEmpty())
        {
            throw new java.text.ParseException("empty search criterion", 0);
        }
        return parsed(text);
    }

    static SearchCriterion parsed(String text)
    {
        int uri = text.indexOf("&uri=");
        return new SearchCriterion(text, uri < 0 ? null : text.substring(uri + 5), true);
    }

    public String getDocumentURI()
    {
        return documentURI;
    }

    public String getString()
    {
        return text;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
