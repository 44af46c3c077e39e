// Stand-in for oracle.ord.im: a media value of the database media types.
package oracle.ord.im;

public interface OrdDomainIOInterface {
    String getMimeType();
}
