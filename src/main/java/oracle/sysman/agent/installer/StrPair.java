package oracle.sysman.agent.installer;

/** A name and value that go into a URL query. */
public class StrPair
{
    private final String str1;
    private final String str2;

    public StrPair(String str1, String str2)
    {
        this.str1 = str1;
        this.str2 = str2;
    }

    public String getStr1()
    {
        return str1;
    }

    public String getStr2()
    {
        return str2;
    }
}
