/*
 * Carries one JMS module table row: a type string plus fourteen long counters, one for each kind
 * of module resource, such as queues, topics, quotas and templates. Each setter stores its
 * argument as given and each getter returns it, with no checks and no links between fields. A
 * counter that was never set therefore reads 0, and negative values are kept as passed.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.modules;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * @class JMSModuleTableBean <br>
 *        A JMSModuleTableBean bean is used to store the information
 *        required to display a JMS module table row.
 */
public class JMSModuleTableBean extends ScopedConsoleValueObject {
    /**
     * @property type <br>
     *           The type of the module.
     */
    private String _type;

    /**
     * Counts start at the long default of 0, so a row where no setter was called shows zero for
     * that kind rather than an absent value.
     */
    private long   _queues;
    private long   _topics;
    private long   _connectionFactories;
    private long   _distributedQueues;
    private long   _distributedTopics;
    private long   _foreignServers;
    private long   _quotas;
    private long   _sAFErrorHandlers;
    private long   _sAFImportedDestinations;
    private long   _sAFRemoteContexts;
    private long   _templates;
    private long   _uniformDistributedQueues;
    private long   _uniformDistributedTopics;
    private long   _destinationKeys;


    /**
     * Type is the only non-numeric column and stays null until setType is called.
     */
    public String getType() {
        return this._type;
    }

    public void setType(String type) {
        this._type = type;
    }

    public void setQueues(long value) {
        _queues = value;
    }

    public long getQueues() {
        return _queues;
    }

    public void setTopics(long value) {
        _topics = value;
    }

    public long getTopics() {
        return _topics;
    }

    public void setConnectionFactories(long value) {
        _connectionFactories = value;
    }

    public long getConnectionFactories() {
        return _connectionFactories;
    }

    public void setDistributedQueues(long value) {
        _distributedQueues = value;
    }

    public long getDistributedQueues() {
        return _distributedQueues;
    }

    public void setDistributedTopics(long value) {
        _distributedTopics = value;
    }

    public long getDistributedTopics() {
        return _distributedTopics;
    }

    public void setForeignServers(long value) {
        _foreignServers = value;
    }

    public long getForeignServers() {
        return _foreignServers;
    }

    public void setQuotas(long value) {
        _quotas = value;
    }

    public long getQuotas() {
        return _quotas;
    }

    /**
     * With two leading capitals, JavaBeans introspection keeps the property name as
     * SAFErrorHandlers instead of lowering the first letter. Anything that reads this row by
     * property name must use that exact spelling, and the same holds for the
     * SAFImportedDestinations and SAFRemoteContexts accessors.
     */
    public void setSAFErrorHandlers(long value) {
        _sAFErrorHandlers = value;
    }

    public long getSAFErrorHandlers() {
        return _sAFErrorHandlers;
    }

    public void setSAFImportedDestinations(long value) {
        _sAFImportedDestinations = value;
    }

    public long getSAFImportedDestinations() {
        return _sAFImportedDestinations;
    }

    public void setSAFRemoteContexts(long value) {
        _sAFRemoteContexts = value;
    }

    public long getSAFRemoteContexts() {
        return _sAFRemoteContexts;
    }

    public void setTemplates(long value) {
        _templates = value;
    }

    public long getTemplates() {
        return _templates;
    }

    /**
     * Uniform distributed queues and topics are counted separately from the plain distributed
     * ones, so a caller must fill both pairs to get all four columns.
     */
    public void setUniformDistributedQueues(long value) {
        _uniformDistributedQueues = value;
    }

    public long getUniformDistributedQueues() {
        return _uniformDistributedQueues;
    }

    public void setUniformDistributedTopics(long value) {
        _uniformDistributedTopics = value;
    }

    public long getUniformDistributedTopics() {
        return _uniformDistributedTopics;
    }

    /**
     * The parameter is named after the property, unlike in the other setters. This needs no this
     * qualifier because the field name carries an underscore.
     */
    public void setDestinationKeys(long destinationKeys) {
        _destinationKeys = destinationKeys;
    }

    public long getDestinationKeys() {
        return _destinationKeys;
    }
}
