// Stand-in for oracle.ord.html: builds the URL that delivers a media value of a row.
package oracle.ord.html;

public class OrdURLBuilder {
    private final String url;

    public OrdURLBuilder(String appId, String viewObject, Object row, String attribute, String retrievePath, String contentDisposition) {
        String key = row instanceof oracle.jbo.Row ? ((oracle.jbo.Row) row).getKey().toStringFormat(false) : String.valueOf(row);
        url = retrievePath + "?appId=" + enc(appId) + "&voName=" + enc(viewObject) + "&rowKey=" + enc(key) + "&attrName=" + enc(attribute);
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s == null ? "" : s, java.nio.charset.StandardCharsets.UTF_8);
    }

    public String getOrdDomainURL() { return url; }
}
