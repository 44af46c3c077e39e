/*
 * Carries the details of one certificate between the code that reads it and the pages that show
 * it, as a mutable bean with one getter and setter per field. No method checks, converts or
 * derives a value. Each setter stores its argument as given and each getter hands it back, so any
 * formatting of dates, names or fingerprints is left to whoever fills the object.
 */
package oracle.sysman.emas.model.sslconfig;

public class CertificateInfo {
  /**
   * Holds 0 until setKeySize is called, so an unset size cannot be told apart from an explicit
   * size of zero.
   */
  private int m_keySize;
  /**
   * The expiration and start dates are kept as text and never parsed, so ordering or comparing
   * them depends on the format the producer chose.
   */
  private String m_expirationDate;
  private String m_certificateType;
  /**
   * The setter keeps the DNInfo reference it receives, so later changes to that object show
   * through getDnInfo.
   */
  private DNInfo m_dnInfo;
  private String m_distName;
  private String m_type;
  private String m_status;
    private String m_startDate;
    private String m_issuerName;
    private String m_keyType;
    private String m_version;
    private String m_serialNumber;
    /**
     * The fingerprints are stored as given; nothing here checks their length, case or separators.
     */
    private String m_sha1FingerPrint;
    private String m_md5FingerPrint;
    /**
     * On construction the primitive fields default to false and 0, and every String field and the
     * DNInfo field default to null.
     */
    private boolean m_empty;
    private int m_index;
    private String m_alias;
    
    /**
     * Leaves every field at its default; callers fill the object through the setters in any order.
     */
    public CertificateInfo() {
    }
    
    public void setExpirationDate(String value){
    this.m_expirationDate = value;
  }

  public String getExpirationDate(){
    return m_expirationDate;
    }

  public void setStartDate(String value){
    this.m_startDate = value;
  }

  public String getStartDate(){
    return m_startDate;
  }

  public void setStatus(String value){
    this.m_status = value;
    }

  public String getStatus(){
    return m_status;
  }

  public void setDistName(String value){
    this.m_distName = value;
  }

  public String getDistName(){
    return m_distName;
  }

  public void setType(String value){
    this.m_type = value;
  }

  public String getType(){
    return m_type;
  }

  public void setKeySize(int value){
    this.m_keySize = value;
  }

  public int getKeySize(){
    return m_keySize;
  }
  public void setCertificateType(String value){
    this.m_certificateType = value;
  }

  public String getCertificateType(){
    return m_certificateType;
  }

  public void setDnInfo(DNInfo value){
    this.m_dnInfo = value;
  }

  public DNInfo getDnInfo(){
    return m_dnInfo;
  }

    public void setIssuerName(String value){
    this.m_issuerName = value;
    }

    public String getIssuerName() {
        return m_issuerName;
    }

    public void setKeyType(String value){
      this.m_keyType = value;
    }

    public String getKeyType() {
        return m_keyType;
    }

    public void setVersion(String value){
      this.m_version = value;
    }

    public String getVersion() {
      return m_version;
    }

    public void setSerialNumber(String value){
      this.m_serialNumber = value;
    }

    public String getSerialNumber() {
      return m_serialNumber;
    }

    public void setSha1FingerPrint(String value){
      this.m_sha1FingerPrint = value;
    }

    public String getSha1FingerPrint() {
        return m_sha1FingerPrint;
    }

    public void setMd5FingerPrint(String value){
      this.m_md5FingerPrint = value;
    }

    public String getMd5FingerPrint() {
      return m_md5FingerPrint;
    }

    public void setAlias(String alias) {
        this.m_alias = alias;
    }

    public String getAlias() {
        return m_alias;
    }

    public void setEmpty(boolean empty) {
        this.m_empty = empty;
    }

    public boolean isEmpty() {
        return m_empty;
    }

    public void setIndex(int index) {
        this.m_index = index;
    }

    public int getIndex() {
        return m_index;
    }
}
