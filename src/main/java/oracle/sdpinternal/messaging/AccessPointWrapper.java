/*
 * JPA entity for the CLIENT_ACCESS_POINT table, with one row per access point per application
 * instance. The composite key is the access point, joined through ACCESS_POINT_ID, plus the
 * application instance name. The application name is a plain column, and AccessPointWrapperPK is
 * the id class.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import oracle.sdp.messaging.AccessPoint;

/**
 * The registration of an access point by one instance of an application.
 */
@Entity
@Table(name = "CLIENT_ACCESS_POINT")
@IdClass(AccessPointWrapperPK.class)
public class AccessPointWrapper implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Under the IdClass rules, this key part matches AccessPointWrapperPK.accessPoint, a String,
   * which holds the referenced access point's identifier.
   */
  @Id
  @ManyToOne
  @JoinColumn(name = "ACCESS_POINT_ID")
  private AccessPointImpl accessPoint;

  @Id
  @Column(name = "APPLICATION_INSTANCE_NAME")
  private String applicationInstanceName;

  @Basic
  @Column(name = "APPLICATION_NAME")
  private String applicationName;

  /**
   * JPA needs this no-argument constructor to build entities from loaded rows.
   */
  public AccessPointWrapper() {
  }

  /**
   * Copies both names out of requestInfo, which must not be null; later changes to requestInfo do
   * not touch this registration.
   */
  public AccessPointWrapper(AccessPointImpl accessPoint, RequestInfo requestInfo) {
    this.accessPoint = accessPoint;
    this.applicationName = requestInfo.getApplicationName();
    this.applicationInstanceName = requestInfo.getApplicationInstanceName();
  }

  public AccessPoint getAccessPoint() {
    return accessPoint;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public String getApplicationInstanceName() {
    return applicationInstanceName;
  }

  @Override
  public String toString() {
    return "AccessPointWrapper[" + accessPoint + ", " + applicationName + ":" + applicationInstanceName + "]";
  }
}
